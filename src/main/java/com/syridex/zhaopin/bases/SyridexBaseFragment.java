package com.syridex.zhaopin.bases;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * Base of the app's fragments.
 */
public class SyridexBaseFragment extends Fragment {

    /** Shows a short toast while the fragment is attached. */
    public void toast(String msg) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}

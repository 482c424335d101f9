package com.syridex.zhaopin.bases;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

/**
 * Base of the screens that host fragments. A screen calls the hooks below itself; the base
 * versions do nothing, so an override may call super.
 */
public class SyridexBaseFragmentActivity extends FragmentActivity implements View.OnClickListener {

    /** Sets up the views of the screen. */
    public void initViewBase() {
    }

    /** Attaches the listeners to the views. */
    public void bindListener() {
    }

    /** Shows a short toast. */
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
    }
}

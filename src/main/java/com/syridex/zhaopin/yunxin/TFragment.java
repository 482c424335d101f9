package com.syridex.zhaopin.yunxin;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base fragment of the IM screens: view lookup and a main-thread handler.
 */
public abstract class TFragment extends Fragment {

    private final Handler handler = new Handler(Looper.getMainLooper());

    protected final Handler getHandler() {
        return handler;
    }

    /**
     * Runs the task on the main thread later, unless the fragment has been detached by then.
     */
    protected final void postRunnable(final Runnable runnable) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                runnable.run();
            }
        });
    }

    /**
     * A view of the fragment's layout by id.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) getView().findViewById(resId);
    }
}

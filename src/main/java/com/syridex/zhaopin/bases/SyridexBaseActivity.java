package com.syridex.zhaopin.bases;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Base of most screens. A screen builds itself in onCreate and calls the hooks below itself, in
 * the order it needs; the base versions do nothing, so an override may call super safely.
 */
public class SyridexBaseActivity extends AppCompatActivity implements View.OnClickListener {

    /** Log tag of the screen: its class name. */
    protected final String TAG = getClass().getSimpleName();

    /** Looks up and sets up the views of the screen. */
    public void initLayoutViews() {
    }

    /** Attaches the click and other listeners to the views. */
    public void bindViewListeners() {
    }

    /** Starts the loading animation of the screen. */
    protected void initAnimation() {
    }

    /** Stops the loading animation and frees it. */
    protected void releaseAnimation() {
    }

    /** Shows a short toast. */
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows a short toast in the middle of the screen. */
    public void toastForPhone(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onClick(View v) {
    }
}

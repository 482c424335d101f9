package com.syridex.zhaopin.bases;

import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Base of the form screens that close with a swipe to the right starting at the left edge. A
 * screen calls the hooks below itself; the base versions do nothing, so an override may call super.
 */
public class SyridexSwipeCloseActivity extends AppCompatActivity implements View.OnClickListener {

    /** Log tag of the screen: its class name. */
    protected final String TAG = getClass().getSimpleName();

    /** Width of the left edge, in dp, where a closing swipe may start. */
    private static final int EDGE_DP = 24;

    private float downX;
    private float downY;
    private boolean fromEdge;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                fromEdge = downX <= EDGE_DP * getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_UP:
                if (fromEdge) {
                    fromEdge = false;
                    float dx = ev.getRawX() - downX;
                    float dy = Math.abs(ev.getRawY() - downY);
                    int width = getResources().getDisplayMetrics().widthPixels;
                    // A mostly horizontal drag over a third of the screen closes the screen.
                    if (dx > width / 3f && dx > 2 * dy) {
                        finish();
                        overridePendingTransition(0, R.anim.base_slide_right_out);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                fromEdge = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Sets up the views of the screen. */
    public void initViewBase() {
    }

    /** Attaches the listeners to the views. */
    public void bindListener() {
    }

    /** Starts the loading animation of the screen. */
    protected void initAnimation() {
    }

    /** Stops the loading animation and frees it. */
    protected void releaseAnimation() {
    }

    /** Checks the entered phone number and code; screens with such a form override it. */
    public void checkPhoneAndCode() {
    }

    /** Sends the form of the screen; screens with such a form override it. */
    public void postMessage(String oldPassword, String eid, String newPassword) {
    }

    /** Saves the address of an uploaded picture; screens that upload override it. */
    public void postMessageToOSS(String url) {
    }

    /** Offers the ways of picking a picture; screens that pick pictures override it. */
    public void showPicChoseDialog(String camera, String album, String cancel) {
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

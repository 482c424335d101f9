package com.syridex.zhaopin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that still reports a click when the tap lands on a scrolling child (such as a
 * row of member avatars). A short touch that hardly moves calls performClick; a drag is left to
 * the child and is not a click.
 */
public class ScollerClickRelativeLayout extends RelativeLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean moved;

    public ScollerClickRelativeLayout(Context context) {
        this(context, null);
    }

    public ScollerClickRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScollerClickRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean handled = super.dispatchTouchEvent(ev);
                if (!moved && isClickable()) {
                    performClick();
                }
                return handled || isClickable();
            default:
                break;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        // Keeping the gesture makes sure the up event reaches this layout.
        return handled || isClickable();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clicks are raised from dispatchTouchEvent, so the default click on up is not repeated.
        return isClickable();
    }
}

package com.syridex.zhaopin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Multi-line EditText that scrolls its own text when it sits inside a ScrollView: while the
 * finger is on it and its text can scroll, the parents are asked not to take the gesture.
 */
public class ScollerEditText extends EditText {

    public ScollerEditText(Context context) {
        super(context);
    }

    public ScollerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScollerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (canScroll && getParent() != null) {
            int action = event.getActionMasked();
            boolean ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            getParent().requestDisallowInterceptTouchEvent(!ended);
        }
        return super.onTouchEvent(event);
    }
}

package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range slider: a left and a right handle select a part between 0 and 1.
 * <p>
 * A touch takes the nearer handle and drags it; the handles keep at least MIN_GAP apart. The
 * listener hears every move and, with finished set, the release.
 */
public class RangeSlider extends View {

    /** The smallest part of the whole that can be selected. */
    static final float MIN_GAP = 0.05f;

    private final Paint mFramePaint = new Paint();
    private final Paint mHandlePaint = new Paint();
    private final Paint mShadePaint = new Paint();
    private final float mHandleWidth;
    private float mLeft = 0f;
    private float mRight = 1f;
    /** The handle being dragged: -1 none, 0 left, 1 right. */
    private int mDragging = -1;
    private OnRangeChangeListener mListener;

    /**
     * Hears range changes.
     */
    public interface OnRangeChangeListener {
        void onRangeChange(float left, float right, boolean finished);
    }

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHandleWidth = 12 * density;
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mHandlePaint.setColor(Color.WHITE);
        mShadePaint.setColor(0x99000000);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        mListener = listener;
    }

    /**
     * Places the handles; the values are kept within 0..1 and MIN_GAP apart.
     */
    public void setRange(float left, float right) {
        float l = Math.max(0f, Math.min(1f - MIN_GAP, left));
        float r = Math.min(1f, Math.max(l + MIN_GAP, right));
        mLeft = l;
        mRight = r;
        invalidate();
    }

    public float getLeftValue() {
        return mLeft;
    }

    public float getRightValue() {
        return mRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float track = trackWidth();
        float leftX = mLeft * track;
        float rightX = mRight * track + mHandleWidth;
        canvas.drawRect(0, 0, leftX, getHeight(), mShadePaint);
        canvas.drawRect(rightX + mHandleWidth, 0, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(leftX, 0, leftX + mHandleWidth, getHeight(), mHandlePaint);
        canvas.drawRect(rightX, 0, rightX + mHandleWidth, getHeight(), mHandlePaint);
        canvas.drawRect(leftX + mHandleWidth, 0, rightX, getHeight(), mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float track = trackWidth();
        if (track <= 0) {
            return false;
        }
        float value = (event.getX() - mHandleWidth) / track;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = Math.abs(value - mLeft) <= Math.abs(value - mRight) ? 0 : 1;
                moveHandle(value, false);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveHandle(value, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveHandle(value, true);
                mDragging = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveHandle(float value, boolean finished) {
        if (mDragging == 0) {
            setRange(Math.min(value, mRight - MIN_GAP), mRight);
        } else if (mDragging == 1) {
            setRange(mLeft, Math.max(value, mLeft + MIN_GAP));
        } else {
            return;
        }
        if (mListener != null) {
            mListener.onRangeChange(mLeft, mRight, finished);
        }
    }

    /** The width the handles move over. */
    private float trackWidth() {
        return getWidth() - 2 * mHandleWidth;
    }
}

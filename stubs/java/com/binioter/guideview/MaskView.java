/*
 * Part of the stand-in for guideview (com.binioter.guideview): the overlay view of a Guide. Draws
 * the dark layer with the highlight cut out and lays out the components around the highlight.
 */
package com.binioter.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Overlay of a guide.
 */
class MaskView extends ViewGroup {

    private final Rect mTarget = new Rect();
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStyle;
    private int mCorner;
    private int mAlpha;

    MaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    void setHighlight(Rect target, int style, int corner, int alpha) {
        mTarget.set(target);
        mStyle = style;
        mCorner = corner;
        mAlpha = alpha;
    }

    void addComponent(View view, Component component) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ViewGroup.LayoutParams own = view.getLayoutParams();
        if (own != null) {
            params.width = own.width;
            params.height = own.height;
        }
        params.component = component;
        addView(view, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Component component = ((LayoutParams) child.getLayoutParams()).component;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int fit = component.getFitPosition();
            int left;
            int top;
            switch (component.getAnchor()) {
                case Component.ANCHOR_LEFT:
                    left = mTarget.left - w;
                    top = fitted(fit, mTarget.top, mTarget.bottom, h);
                    break;
                case Component.ANCHOR_RIGHT:
                    left = mTarget.right;
                    top = fitted(fit, mTarget.top, mTarget.bottom, h);
                    break;
                case Component.ANCHOR_TOP:
                    left = fitted(fit, mTarget.left, mTarget.right, w);
                    top = mTarget.top - h;
                    break;
                case Component.ANCHOR_OVER:
                    left = fitted(fit, mTarget.left, mTarget.right, w);
                    top = mTarget.top;
                    break;
                case Component.ANCHOR_BOTTOM:
                default:
                    left = fitted(fit, mTarget.left, mTarget.right, w);
                    top = mTarget.bottom;
                    break;
            }
            left += (int) (component.getXOffset() * density);
            top += (int) (component.getYOffset() * density);
            child.layout(left, top, left + w, top + h);
        }
    }

    /** Start of a span of the given size placed at the start, end or centre of [start, end]. */
    private static int fitted(int fit, int start, int end, int size) {
        if (fit == Component.FIT_END) {
            return end - size;
        }
        if (fit == Component.FIT_CENTER) {
            return (start + end - size) / 2;
        }
        return start;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(Color.argb(mAlpha, 0, 0, 0));
        if (!mTarget.isEmpty()) {
            if (mStyle == GuideBuilder.CIRCLE) {
                float radius = Math.max(mTarget.width(), mTarget.height()) / 2f;
                canvas.drawCircle(mTarget.exactCenterX(), mTarget.exactCenterY(), radius, mClearPaint);
            } else {
                canvas.drawRoundRect(new RectF(mTarget), mCorner, mCorner, mClearPaint);
            }
        }
        canvas.restoreToCount(saved);
    }

    /** Layout params carrying the component a child belongs to. */
    static class LayoutParams extends ViewGroup.LayoutParams {
        Component component;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}

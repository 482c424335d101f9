/*
 * A ViewGroup that lays out children in rows, left to right, with margins counted as part of each
 * child's width. onMeasure measures the children and sums the row heights. onLayout then places
 * the children by the same wrapping rule, so the rows match the measured size. The layout-params
 * overrides make every child carry MarginLayoutParams, which both passes cast to. maxLines is
 * fixed by the constructor, and the subclass passes 1 for a single row.
 */
package com.syridex.zhaopin.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A layout that places its children (tags) left to right and wraps to a new line when a child no
 * longer fits. The children's margins are the gaps between them.
 */
public class SyridexFlowlayoutUtils extends ViewGroup {

    /** Most lines shown; children that would need a further line are not shown. */
    private final int maxLines;

    public SyridexFlowlayoutUtils(Context context) {
        this(context, null);
    }

    public SyridexFlowlayoutUtils(Context context, AttributeSet attrs) {
        // With no limit given, lines are capped at Integer.MAX_VALUE, which in practice never
        // stops wrapping.
        this(context, attrs, Integer.MAX_VALUE);
    }

    protected SyridexFlowlayoutUtils(Context context, AttributeSet attrs, int maxLines) {
        super(context, attrs);
        this.maxLines = maxLines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every child goes on the first line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int height = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts the first child of a line on it even if it is wider than
            // available, so a line is never left empty.
            if (lineWidth > 0 && lineWidth + childWidth > available) {
                // On the last allowed line the loop stops, and the children after it add nothing
                // to the size. Example: available 300, maxLines 1, widths 120, 120, 120 give 120,
                // then 240, then 360 > 300, so it stops with width 240.
                if (lines == maxLines) {
                    break;
                }
                lines++;
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line is never closed inside the loop, so its width and height are added here.
        maxWidth = Math.max(maxWidth, lineWidth);
        height += lineHeight;

        // EXACTLY takes the parent's width as is; otherwise the widest line plus padding is used,
        // capped at widthSize under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wrapping uses the width actually given in layout, which can differ from the one seen in
        // onMeasure.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // This wrap test matches the one in onMeasure, offset by the left padding. Once full
            // is set, the !full guard skips it, and every later child is collapsed, even one
            // narrow enough to fit.
            if (!full && x > getPaddingLeft() && x - getPaddingLeft() + childWidth > available) {
                if (lines == maxLines) {
                    full = true;
                } else {
                    lines++;
                    x = getPaddingLeft();
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
            if (full) {
                // No room left: the child is laid out empty, so it is not drawn.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins shift the child inside its slot, while x advances by the full width
            // including margins, so margins act as the gaps between tags.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Given ViewGroup params are converted to MarginLayoutParams, and margins are kept when the
     * source already has them.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes ViewGroup convert them through
     * generateLayoutParams(p), so the casts in onMeasure and onLayout hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}

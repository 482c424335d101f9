/*
 * Draws the image through a rounded-rectangle clip with a 6dp corner radius. onSizeChanged
 * rebuilds the clip path for each new size, and onDraw applies it around the normal ImageView
 * drawing.
 */
package com.syridex.zhaopin.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * ImageView drawn with rounded corners (6dp), used for video covers in grids.
 */
public class RoundImageView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * The corner radius in pixels, for example 18 px at density 3.
     */
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        // The path is reset before adding the new shape; otherwise the old size's outline would
        // remain in it.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring around the clip keeps it from affecting what the view draws after
        // onDraw, such as the foreground and scrollbars.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}

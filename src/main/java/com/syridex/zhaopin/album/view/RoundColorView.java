/*
 * Draws a swatch whose colour and selected state are set from outside, by the swatch list's bind
 * step. Each setter invalidates, so onDraw repaints with the new state. The circle is fitted to
 * the smaller half of the view, inset by the ring width.
 */
package com.syridex.zhaopin.album.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round colour swatch in a template's colour list: a filled circle, with a ring around it when
 * selected.
 */
public class RoundColorView extends View {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays white until setColor is called.
     */
    private int color = Color.WHITE;

    public RoundColorView(Context context) {
        this(context, null);
    }

    public RoundColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics()));
        ringPaint.setColor(Color.parseColor("#FF521A"));
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Redraws so that onDraw shows or drops the ring for the new state.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float ring = ringPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle is inset by one stroke width so the ring, centred on this radius, stays
        // inside the view. For example, a 72 px square with a 4 px ring gives a radius of 36 - 4 =
        // 32, and the ring spans 30 to 34 px. When selected, the fill shrinks to 32 - 6 = 26.
        float radius = Math.min(cx, cy) - ring;
        fillPaint.setColor(color);
        // The swatch shrinks a little when selected to leave room for the ring.
        canvas.drawCircle(cx, cy, isSelected() ? radius - ring * 1.5f : radius, fillPaint);
        if (isSelected()) {
            canvas.drawCircle(cx, cy, radius, ringPaint);
        }
    }
}

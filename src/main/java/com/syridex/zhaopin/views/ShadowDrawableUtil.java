package com.syridex.zhaopin.views;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

/**
 * Gives a card-like view a white rounded background with a soft grey shadow around it.
 */
public class ShadowDrawableUtil {

    /** Which sides get the shadow. */
    public enum TypeEnum {
        /** Shadow on all four sides. */
        All
    }

    private ShadowDrawableUtil() {
    }

    /**
     * Replaces the view's background with the shadowed card. The shadow is drawn inside the
     * view's bounds, so the view gets padding of the shadow's width.
     */
    public static void setShadowDrawable(View view, TypeEnum type) {
        float density = view.getResources().getDisplayMetrics().density;
        int shadow = (int) (6 * density);
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                view.getResources().getDisplayMetrics());
        // Paint shadows are drawn only in software layers.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setBackground(new ShadowDrawable(shadow, radius));
        view.setPadding(view.getPaddingLeft() + shadow, view.getPaddingTop() + shadow,
                view.getPaddingRight() + shadow, view.getPaddingBottom() + shadow);
    }

    /** White rounded rectangle inset by the shadow width, with the shadow under it. */
    static class ShadowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final int shadow;
        private final float radius;

        ShadowDrawable(int shadow, float radius) {
            this.shadow = shadow;
            this.radius = radius;
            paint.setColor(Color.WHITE);
            paint.setShadowLayer(shadow, 0, 0, Color.parseColor("#1A000000"));
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            rect.set(bounds.left + shadow, bounds.top + shadow, bounds.right - shadow, bounds.bottom - shadow);
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}

/*
 * A replacement span that measures its text as plain text and draws it with a horizontal gradient
 * shader. getSize reports the text's width and copies the paint's line metrics. draw fills exactly
 * that measured width with the gradient, then puts back the paint's old shader.
 */
package com.syridex.zhaopin.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * Draws the spanned text with a left-to-right colour gradient through the three colours.
 */
public class LinearGradientFontSpan extends ReplacementSpan {

    private final int[] colors;

    public LinearGradientFontSpan(int startColor, int middleColor, int endColor) {
        this.colors = new int[]{startColor, middleColor, endColor};
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is null when the layout only asks for the width; when given, copying the paint's
        // metrics keeps the line height the same as for unspanned text.
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        float width = paint.measureText(text, start, end);
        Shader old = paint.getShader();
        // With null positions the three colours are spread evenly: start at x, middle at x + width
        // / 2, end at x + width; CLAMP keeps the end colours beyond those edges.
        paint.setShader(new LinearGradient(x, 0, x + width, 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawText(text, start, end, x, y, paint);
        // The paint is shared with the rest of the line, so the old shader must be restored or the
        // following text would be drawn with this gradient too.
        paint.setShader(old);
    }
}

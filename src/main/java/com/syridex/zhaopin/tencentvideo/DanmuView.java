package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.syridex.zhaopin.models.Barrage;

import java.util.ArrayList;
import java.util.List;

/**
 * Barrage layer: sentences drift from right to left, one row each, over the view beneath it.
 * Draws nothing while it has no sentences; release() stops the drift.
 */
public class DanmuView extends View {

    /** Pixels a sentence moves per second. */
    private static final float SPEED = 120f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> sentences = new ArrayList<>();
    private long startTime;
    private boolean running;

    public DanmuView(Context context) {
        this(context, null);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Shows the barrage texts and starts them drifting. */
    public void setSentenceList(Barrage barrage) {
        sentences.clear();
        if (barrage != null && barrage.getResults() != null) {
            sentences.addAll(barrage.getResults());
        }
        startTime = SystemClock.uptimeMillis();
        running = !sentences.isEmpty();
        invalidate();
    }

    /** Stops the barrage and clears it. */
    public void release() {
        running = false;
        sentences.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!running) {
            return;
        }
        float elapsed = (SystemClock.uptimeMillis() - startTime) / 1000f * SPEED;
        float rowHeight = paint.getTextSize() * 1.8f;
        int rows = Math.max(1, (int) (getHeight() / rowHeight));
        for (int i = 0; i < sentences.size(); i++) {
            String text = sentences.get(i);
            float width = paint.measureText(text);
            // each sentence enters a little after the one before and loops across the view
            float span = getWidth() + width;
            float x = getWidth() - ((elapsed + i * span / 3f) % span);
            float y = rowHeight * (i % rows + 1);
            canvas.drawText(text, x, y, paint);
        }
        postInvalidateOnAnimation();
    }
}

/*
 * Keeps the recording state (total progress, the end of each finished part, whether it is
 * recording and whether the maximum is reached) and draws everything from it in onDraw. The record
 * screen feeds the length through setProgress, closes a part with clipComplete on pause, and
 * removes parts with deleteLast or deleteAllPart. Taps go through performClick, which flips the
 * recording flag and tells the listener to start or pause. Each setter invalidates, so the ring
 * and centre shape follow the state on the next frame.
 */
package com.syridex.zhaopin.videorecord.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.syridex.zhaopin.videorecord.interfaces.IRecordButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Record button: a ring that fills clockwise with the recorded length (full at the maximum
 * length), white marks where recorded parts end and a small mark at the minimum length, around
 * a red disc that turns into a rounded square while recording. A tap starts or pauses recording;
 * once the maximum is reached taps do nothing until the parts are removed.
 */
public class RecordButton extends View implements IRecordButton {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private final RectF centerRect = new RectF();
    /** Progress (ms) at the end of each finished part. */
    private final List<Integer> parts = new ArrayList<>();

    private OnRecordButtonListener listener;
    /**
     * Used until setMaxDuration is called.
     */
    private int maxDuration = 13000;
    private int minDuration;
    private int progress;
    private boolean recording;
    private boolean complete;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = dp(5);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#66FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#FF521A"));
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(stroke);
        markPaint.setColor(Color.WHITE);
        centerPaint.setColor(Color.parseColor("#FF3B30"));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(80);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public void setMaxDuration(int maxDuration) {
        // Clamped to at least 1, so angleOf never divides by zero.
        this.maxDuration = Math.max(1, maxDuration);
        invalidate();
    }

    @Override
    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
        invalidate();
    }

    @Override
    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
        // With a maximum of 13000, a progress of 13000 or more sets complete, and taps are then
        // ignored once recording stops.
        complete = this.progress >= maxDuration;
        invalidate();
    }

    @Override
    public void clipComplete() {
        // A mark is added only when progress has moved past the last mark: with parts [4000] a
        // second pause at 4000 adds nothing, one at 6500 adds 6500.
        if (parts.isEmpty() || parts.get(parts.size() - 1) < progress) {
            parts.add(progress);
        }
        invalidate();
    }

    @Override
    public void deleteLast() {
        if (!parts.isEmpty()) {
            parts.remove(parts.size() - 1);
            // Progress falls back to the previous part's end: parts [4000, 6500] become [4000],
            // and the listener gets index 1 (the removed part's) and 4000 ms.
            progress = parts.isEmpty() ? 0 : parts.get(parts.size() - 1);
            if (listener != null) {
                listener.onDeleteParts(parts.size(), progress);
            }
        }
        // Cleared even with no parts, so taps start recording again.
        complete = false;
        invalidate();
    }

    @Override
    public void deleteAllPart() {
        parts.clear();
        progress = 0;
        complete = false;
        invalidate();
    }

    @Override
    public void resetRecordButton() {
        // Only the centre shape changes; parts and progress stay.
        recording = false;
        invalidate();
    }

    @Override
    public void stopRecordByComplete() {
        recording = false;
        // Taps stay ignored after this until deleteLast or deleteAllPart clears complete.
        complete = true;
        invalidate();
    }

    @Override
    public void release() {
        listener = null;
    }

    @Override
    public void setOnRecordButtonListener(OnRecordButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Consuming every event keeps the gesture with this view; only the finger lift counts as a
        // tap.
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        // While complete, a tap still pauses a recording that is running, but cannot start a new
        // one.
        if (complete && !recording) {
            return true;
        }
        recording = !recording;
        invalidate();
        if (listener != null) {
            if (recording) {
                listener.onRecordStart();
            } else {
                listener.onRecordPause();
            }
        }
        return true;
    }

    /** Ring angle (degrees, from the top) of a length in ms. */
    private float angleOf(int ms) {
        // Clamped to the maximum; with 13000 ms, 3250 ms gives 90 degrees and 20000 ms gives 360.
        return 360f * Math.min(ms, maxDuration) / maxDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the ring's outer edge inside the view.
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        ringRect.set(left, top, left + size - half * 2, top + size - half * 2);
        canvas.drawArc(ringRect, 0, 360, false, trackPaint);
        // Starting at -90 degrees puts zero at the top; positive sweeps go clockwise.
        canvas.drawArc(ringRect, -90, angleOf(progress), false, progressPaint);
        // Part ends and the minimum length are thin marks across the ring.
        for (int part : parts) {
            // Each mark is 2 degrees wide, centred on the part's angle.
            canvas.drawArc(ringRect, -90 + angleOf(part) - 1, 2, false, markPaint);
        }
        // A minimum of 0 or at or above the maximum draws no mark.
        if (minDuration > 0 && minDuration < maxDuration) {
            canvas.drawArc(ringRect, -90 + angleOf(minDuration) - 1, 2, false, markPaint);
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (recording) {
            // Half-side is 18% of the size: at 80 dp the square is about 28.8 dp across.
            float side = size * 0.18f;
            centerRect.set(cx - side, cy - side, cx + side, cy + side);
            canvas.drawRoundRect(centerRect, dp(4), dp(4), centerPaint);
        } else {
            // Radius is half the size minus the stroke and a 4 dp gap: 40 - 5 - 4 = 31 dp at 80
            // dp.
            canvas.drawCircle(cx, cy, size / 2 - trackPaint.getStrokeWidth() - dp(4), centerPaint);
        }
    }
}

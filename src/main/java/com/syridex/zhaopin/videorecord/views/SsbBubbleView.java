/*
 * Draws one text bubble from a BubbleModel: the background drawable sized to the text plus
 * padding, with the text layout drawn inside, both centred in the view. The text layout is built
 * lazily in onDraw and cached; setBubbleData and a size change drop the cache so the next frame
 * lays the text out again with the new model or width. While edit is true, one-finger moves shift
 * the view by its translation.
 */
package com.syridex.zhaopin.videorecord.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.syridex.zhaopin.videorecord.model.BubbleModel;

/**
 * Text bubble laid over a video cover: the bubble background with the text (or its hint, when
 * the text is empty) inside the model's padding, centred in the view. While editable it can be
 * dragged around the cover with one finger.
 */
public class SsbBubbleView extends View {

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private BubbleModel bubble;
    private Drawable background;
    private StaticLayout textLayout;
    /**
     * Editable from creation until setEdit(false).
     */
    private boolean edit = true;
    private float lastX;
    private float lastY;

    public SsbBubbleView(Context context) {
        this(context, null);
    }

    public SsbBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SsbBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Shows the bubble described by the model. */
    public void setBubbleData(BubbleModel bubble) {
        this.bubble = bubble;
        // A resource id of 0 means no background; only the text is drawn.
        background = bubble.getBubbleBackground() == 0 ? null
                : ContextCompat.getDrawable(getContext(), bubble.getBubbleBackground());
        // Dropping the cached layout makes the next draw pick up the new text, size and colour.
        textLayout = null;
        requestLayout();
        invalidate();
    }

    /** The model the bubble shows. */
    public BubbleModel getBubbleData() {
        return bubble;
    }

    /** True lets the bubble be dragged; false fixes it in place. */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /** Lays the text out for the width left inside the view and the bubble's padding. */
    private StaticLayout layoutText() {
        // Before layout the width is 0, so nothing is drawn until a later frame.
        if (bubble == null || getWidth() == 0) {
            return null;
        }
        boolean empty = TextUtils.isEmpty(bubble.getText());
        // The hint shows when the text is null or empty; a null hint becomes an empty string.
        String text = empty ? (bubble.getTipsText() == null ? "" : bubble.getTipsText()) : bubble.getText();
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                bubble.getTextSize() > 0 ? bubble.getTextSize() : 16, getResources().getDisplayMetrics()));
        textPaint.setColor(parseColor(empty ? bubble.getTipsTextColor() : bubble.getTextColor()));
        // Text may use 80% of the view width less the horizontal padding: a 300 px view at density
        // 2 with 10 dp each side gives 240 - 40 = 200 px.
        int maxWidth = (int) (getWidth() * 0.8f - dp(bubble.getPaddingLeft() + bubble.getPaddingRight()));
        // Short text keeps its one-line width (120.3 px rounds up to 121); longer text is capped
        // at the maximum (500 px becomes 200) and wraps. The floor of 1 keeps the width positive.
        int width = (int) Math.min(Math.max(1, maxWidth), Math.ceil(StaticLayout.getDesiredWidth(text, textPaint)));
        // Line spacing multiplier 1 and extra 0 keep the font's own line height.
        return new StaticLayout(text, textPaint, Math.max(1, width), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

    private static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            // Any colour string Color.parseColor rejects draws in white.
            return Color.WHITE;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bubble == null) {
            return;
        }
        if (textLayout == null) {
            textLayout = layoutText();
            if (textLayout == null) {
                return;
            }
        }
        // The bubble is the text layout grown by the padding converted from dp.
        float bubbleWidth = textLayout.getWidth() + dp(bubble.getPaddingLeft() + bubble.getPaddingRight());
        float bubbleHeight = textLayout.getHeight() + dp(bubble.getPaddingTop() + bubble.getPaddingBottom());
        int left = (int) ((getWidth() - bubbleWidth) / 2);
        int top = (int) ((getHeight() - bubbleHeight) / 2);
        if (background != null) {
            background.setBounds(left, top, (int) (left + bubbleWidth), (int) (top + bubbleHeight));
            background.draw(canvas);
        }
        canvas.save();
        // Moving the origin to the padding corner lets the layout draw at its own 0,0.
        canvas.translate(left + dp(bubble.getPaddingLeft()), top + dp(bubble.getPaddingTop()));
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width changes the wrap width in layoutText, so the cached layout is rebuilt.
        textLayout = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!edit) {
            // Returning false when fixed lets the touch go to the views underneath.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay steady while the view moves itself; view-relative
                // ones would shift with every translation.
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The finger's movement is added to the translation: raw X going from 100 to 130
                // moves the bubble 30 px right.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                // Up, cancel and other actions are consumed and end nothing; the bubble stays
                // where it was moved.
                return true;
        }
    }
}

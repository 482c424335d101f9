package com.syridex.zhaopin.album.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * EditText for a template's text asset that draws how many characters it holds in its bottom
 * right corner, as "count/max" when a length limit is set (e.g. "3/12"), else just the count.
 */
public class CounterEditText extends EditText {

    private final Paint counterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CounterEditText(Context context) {
        this(context, null);
    }

    public CounterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CounterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        counterPaint.setColor(Color.parseColor("#999999"));
        counterPaint.setTextAlign(Paint.Align.RIGHT);
        counterPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
    }

    /** The LengthFilter's limit, or -1 when there is none. */
    private int getMaxCount() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return -1;
    }

    /** The counter's text, e.g. "3/12". */
    String getCounterText() {
        int max = getMaxCount();
        return max >= 0 ? length() + "/" + max : String.valueOf(length());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn in view coordinates, whatever the text's scroll position.
        float x = getScrollX() + getWidth() - getPaddingRight();
        float y = getScrollY() + getHeight() - getPaddingBottom() - counterPaint.descent();
        canvas.drawText(getCounterText(), x, y, counterPaint);
    }
}

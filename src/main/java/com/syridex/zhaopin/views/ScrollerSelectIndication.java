package com.syridex.zhaopin.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Mode switch under the record button: a row of labels that slides so the chosen label sits in
 * the middle above a small dot. A tap on a label or a horizontal swipe chooses; every choice,
 * including one made by code, is reported to the listener.
 * <p>
 * The record screen has two of them, told apart by id: select_indication_time picks the length
 * limit (0 = 60 s, 1 = 13 s), the other one the source (0 = shoot, 1 = album templates).
 */
public class ScrollerSelectIndication extends FrameLayout {

    private static final int SELECTED_COLOR = Color.WHITE;
    private static final int NORMAL_COLOR = Color.parseColor("#99FFFFFF");

    private final LinearLayout row;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private OnScrollerListener onScrollerListener;
    private int selectPosition;

    public ScrollerSelectIndication(Context context) {
        this(context, null);
    }

    public ScrollerSelectIndication(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollerSelectIndication(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP));
        dotPaint.setColor(Color.WHITE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // A swipe to the left moves to the next label on the right.
                    setSelectPosition(selectPosition + (velocityX < 0 ? 1 : -1));
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (int i = 0; i < row.getChildCount(); i++) {
                    float left = row.getChildAt(i).getLeft() + row.getTranslationX();
                    float right = row.getChildAt(i).getRight() + row.getTranslationX();
                    if (e.getX() >= left && e.getX() <= right) {
                        setSelectPosition(i);
                        return true;
                    }
                }
                return false;
            }
        });
        setLabels(getId() == R.id.select_indication_time
                ? new String[]{"60秒", "13秒"} : new String[]{"拍摄", "相册"});
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void setLabels(String[] labels) {
        row.removeAllViews();
        for (String label : labels) {
            TextView item = new TextView(getContext());
            item.setText(label);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setPadding(dp(12), dp(6), dp(12), dp(10));
            row.addView(item);
        }
        updateItems();
    }

    public void setOnScrollerListener(OnScrollerListener onScrollerListener) {
        this.onScrollerListener = onScrollerListener;
    }

    /**
     * Chooses the label at position (kept within the labels), slides it to the middle and tells
     * the listener.
     */
    public void setSelectPosition(int position) {
        int count = row.getChildCount();
        if (count == 0) {
            return;
        }
        selectPosition = Math.max(0, Math.min(count - 1, position));
        updateItems();
        centerSelected(true);
        if (onScrollerListener != null) {
            onScrollerListener.onScroller(selectPosition);
        }
    }

    private void updateItems() {
        for (int i = 0; i < row.getChildCount(); i++) {
            ((TextView) row.getChildAt(i)).setTextColor(i == selectPosition ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    /** Moves the row so the chosen label's centre is at the view's centre. */
    private void centerSelected(boolean animate) {
        if (selectPosition >= row.getChildCount() || getWidth() == 0) {
            return;
        }
        TextView item = (TextView) row.getChildAt(selectPosition);
        float target = getWidth() / 2f - (item.getLeft() + item.getWidth() / 2f);
        if (animate) {
            row.animate().translationX(target).setDuration(200).start();
        } else {
            row.setTranslationX(target);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centerSelected(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = dp(2);
        canvas.drawCircle(getWidth() / 2f, getHeight() - radius * 2, radius, dotPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    /** Receives the index of the chosen label. */
    public interface OnScrollerListener {
        void onScroller(int position);
    }
}

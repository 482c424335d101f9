package com.syridex.zhaopin.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's wheel picker: a vertical list of text items that shows offset items above and below
 * the selected one and snaps to a row when scrolling stops. The selected row sits between two
 * lines and is drawn darker. However the wheel was scrolled (finger, fling, mouse wheel, keys or
 * code), the row shown at the centre once scrolling stops is the selection, and the listener hears
 * each new selection.
 * <p>
 * Indexes given to and returned by getSeletedIndex, setSeletion and onSelected count the real
 * items from 0. setSelectedIndex takes the internal index, which counts the offset's blank rows
 * too, so setSelectedIndex(offset) means the first item.
 */
public class WheelView extends ScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#222222");
    private static final int NORMAL_COLOR = Color.parseColor("#BBBBBB");

    private final LinearLayout views;
    /** The items with offset empty strings before and after them. */
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int displayItemCount;
    /** Internal index of the selected row (counting the leading blanks). */
    private int selectedIndex = 1;
    private int itemHeight;
    private int initialY;
    /** Whether a finger is on the wheel; the check for the end of scrolling waits for its lifting. */
    private boolean touching;
    private OnWheelViewListener onWheelViewListener;

    /** Checks, 50 ms apart, whether scrolling has stopped, and then snaps to the nearest row. */
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            if (initialY - newY == 0) {
                if (itemHeight == 0) {
                    return;
                }
                int remainder = initialY % itemHeight;
                int divided = initialY / itemHeight;
                if (remainder == 0) {
                    // A row reached by a snap was reported when the snap began.
                    if (selectedIndex != divided + offset) {
                        selectedIndex = divided + offset;
                        onSeletedCallBack();
                    }
                } else if (remainder > itemHeight / 2) {
                    selectedIndex = divided + offset + 1;
                    smoothScrollTo(0, initialY - remainder + itemHeight);
                    onSeletedCallBack();
                } else {
                    selectedIndex = divided + offset;
                    smoothScrollTo(0, initialY - remainder);
                    onSeletedCallBack();
                }
            } else {
                initialY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    /** How many rows show above and below the selected one (default 1). */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Shows the items. The selection keeps its internal index, moved into range, so a wheel
     * whose list is replaced stays where it was or at the last item.
     */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        selectedIndex = clampInternal(selectedIndex);
        refreshItemView();
        if (itemHeight > 0) {
            scrollTo(0, (selectedIndex - offset) * itemHeight);
        }
        post(() -> scrollTo(0, (selectedIndex - offset) * itemHeight));
    }

    private int realCount() {
        return Math.max(0, items.size() - offset * 2);
    }

    private int clampInternal(int index) {
        int last = offset + Math.max(0, realCount() - 1);
        return Math.max(offset, Math.min(last, index));
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = dip2px(12);
        tv.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            // The wheel is exactly displayItemCount rows high.
            setLayoutParamsHeight();
        }
        // Every row is one row height (Chinese words would draw a taller row than an empty one),
        // so the row between the lines is the one the scroll position selects.
        tv.setHeight(itemHeight);
        return tv;
    }

    private void setLayoutParamsHeight() {
        views.setMinimumHeight(itemHeight * displayItemCount);
        if (getLayoutParams() != null) {
            getLayoutParams().height = itemHeight * displayItemCount;
            requestLayout();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (itemHeight > 0 && displayItemCount > 0) {
            setLayoutParamsHeight();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight == 0) {
            return;
        }
        // The row nearest the middle is drawn as selected while scrolling.
        int position = t / itemHeight + offset;
        if (t % itemHeight > itemHeight / 2) {
            position++;
        }
        refreshItemView(position);
        // Scrolling not done by a finger (a fling, a snap, a mouse wheel, keys, accessibility or
        // code) also ends with the row shown at the centre selected.
        if (!touching) {
            removeCallbacks(scrollerTask);
            initialY = t;
            postDelayed(scrollerTask, 50);
        }
    }

    private void refreshItemView() {
        refreshItemView(selectedIndex);
    }

    private void refreshItemView(int position) {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView itemView = (TextView) views.getChildAt(i);
            itemView.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setBackground(new SelectionLinesDrawable());
    }

    private void onSeletedCallBack() {
        selectedIndex = clampInternal(selectedIndex);
        refreshItemView();
        if (onWheelViewListener != null && realCount() > 0) {
            onWheelViewListener.onSelected(selectedIndex - offset, items.get(selectedIndex));
        }
    }

    /** Scrolls to the real item at position and selects it. */
    public void setSeletion(int position) {
        final int p = position;
        selectedIndex = clampInternal(p + offset);
        post(() -> {
            smoothScrollTo(0, (selectedIndex - offset) * itemHeight);
            onSeletedCallBack();
        });
    }

    /** Sets the internal index of the selection (blank rows counted); see the class comment. */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /** The selected item's text, or "" when there are no items. */
    public String getSeletedItem() {
        if (realCount() == 0) {
            return "";
        }
        return items.get(clampInternal(selectedIndex));
    }

    /** The selected item's index among the real items. */
    public int getSeletedIndex() {
        return clampInternal(selectedIndex) - offset;
    }

    @Override
    public void fling(int velocityY) {
        // A slower fling keeps the wheel readable.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            touching = true;
            removeCallbacks(scrollerTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            initialY = getScrollY();
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private int dip2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                getResources().getDisplayMetrics());
    }

    /** Draws the two lines around the middle row on the wheel's background. */
    private class SelectionLinesDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SelectionLinesDrawable() {
            paint.setColor(Color.parseColor("#E5E5E5"));
            paint.setStrokeWidth(dip2px(1));
        }

        @Override
        public void draw(Canvas canvas) {
            int width = getBounds().width();
            float top = itemHeight * offset;
            float bottom = itemHeight * (offset + 1);
            canvas.drawLine(width / 6f, top, width * 5 / 6f, top, paint);
            canvas.drawLine(width / 6f, bottom, width * 5 / 6f, bottom, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /**
     * Hears the selection after scrolling stops. It is a class, not an interface, so callers can
     * override onSelected and still call super.
     */
    public static class OnWheelViewListener {
        /** selectedIndex counts the real items from 0. */
        public void onSelected(int selectedIndex, String item) {
        }
    }
}

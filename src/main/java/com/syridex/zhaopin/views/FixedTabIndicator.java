package com.syridex.zhaopin.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Filter bar of the search results: a row of equal-width tabs ("期望区域", "排序", ...), each
 * opening a drop-down. The tab whose drop-down is open is highlighted; tapping it again asks the
 * listener to close it (isClosePop true), tapping another tab asks to open that one.
 */
public class FixedTabIndicator extends LinearLayout {

    private static final int NORMAL_COLOR = Color.parseColor("#333333");
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#FF521A");
    private static final String ARROW_DOWN = " ▾";
    private static final String ARROW_UP = " ▴";

    private OnItemClickListener onItemClickListener;
    private String[] labels = new String[0];
    /** The highlighted tab, or -1. */
    private int highlighted = -1;
    /** 0 for a job seeker's bar, 1 for a company's. */
    private int type;

    public FixedTabIndicator(Context context) {
        this(context, null);
    }

    public FixedTabIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedTabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Records whose bar this is (0 job seeker, 1 company). Both look the same; the titles passed
     * to setTitles give the company bar its three tabs.
     */
    public void setType(int type) {
        this.type = type;
    }

    /** Rebuilds the bar with one tab per title. */
    public void setTitles(String[] titles) {
        removeAllViews();
        labels = titles == null ? new String[0] : titles.clone();
        highlighted = -1;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        for (int i = 0; i < labels.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setSingleLine(true);
            tab.setEllipsize(TextUtils.TruncateAt.END);
            tab.setPadding(0, padding, 0, padding);
            tab.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, position == highlighted);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            styleTab(i);
        }
    }

    /** Replaces the label of one tab, e.g. the sort tab after a sort order is chosen. */
    public void setPositionText(int position, String text) {
        if (position < 0 || position >= labels.length) {
            return;
        }
        labels[position] = text;
        styleTab(position);
    }

    /** Highlights the tab at position (its drop-down is open). */
    public void highLightPos(int position) {
        int old = highlighted;
        highlighted = position;
        styleTab(old);
        styleTab(position);
    }

    /** Returns every tab to the normal look. */
    public void resetAll() {
        int old = highlighted;
        highlighted = -1;
        styleTab(old);
    }

    private void styleTab(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        TextView tab = (TextView) getChildAt(position);
        boolean on = position == highlighted;
        tab.setText(labels[position] + (on ? ARROW_UP : ARROW_DOWN));
        tab.setTextColor(on ? HIGHLIGHT_COLOR : NORMAL_COLOR);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** A tab was tapped; isClosePop is true when its drop-down was already open. */
    public interface OnItemClickListener {
        void onItemClick(View v, int position, boolean isClosePop);
    }
}

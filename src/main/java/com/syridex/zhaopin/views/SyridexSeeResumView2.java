package com.syridex.zhaopin.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One honour or certificate on the resume share picture: its name with the date it was obtained,
 * and the explanation below. Built in code so the picture can be drawn off screen.
 */
public class SyridexSeeResumView2 extends LinearLayout {

    private final TextView tvName;
    private final TextView tvTime;
    private final TextView tvExplain;

    /**
     * @param topMargin space above this entry in pixels; the share screen passes 0 for the first entry
     *                  and 30 for the ones after it
     */
    public SyridexSeeResumView2(Context context, int topMargin) {
        super(context);
        setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        setLayoutParams(params);
        tvName = addLine(15, Color.parseColor("#222222"), true);
        tvTime = addLine(12, Color.parseColor("#999999"), false);
        tvExplain = addLine(13, Color.parseColor("#666666"), false);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private TextView addLine(float sizeSp, int color, boolean bold) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(color);
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(4);
        addView(textView, params);
        return textView;
    }

    /** Fills the entry; an empty time or explanation hides its line. */
    public void setUI(String name, String time, String explain) {
        tvName.setText(name);
        tvTime.setText(time);
        tvTime.setVisibility(TextUtils.isEmpty(time) ? GONE : VISIBLE);
        tvExplain.setText(explain);
        tvExplain.setVisibility(TextUtils.isEmpty(explain) ? GONE : VISIBLE);
    }
}

package com.syridex.zhaopin.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One work experience on the resume share picture: the period, the company and position, and
 * the job content below. Built in code so the picture can be drawn off screen.
 */
public class SyridexSeeResumView extends LinearLayout {

    private final TextView tvTime;
    private final TextView tvCompany;
    private final TextView tvContent;

    /**
     * @param topMargin space above this entry in pixels; the share screen passes 0 for the first entry
     *                  and 30 for the ones after it
     */
    public SyridexSeeResumView(Context context, int topMargin) {
        super(context);
        setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = topMargin;
        setLayoutParams(params);
        tvTime = addLine(12, Color.parseColor("#999999"), false);
        tvCompany = addLine(15, Color.parseColor("#222222"), true);
        tvContent = addLine(13, Color.parseColor("#666666"), false);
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

    /**
     * Fills the entry. A null company, position or content is left out; e.g. ("2018.03-2019.05",
     * "A公司", "店长", null) shows the period and "A公司 | 店长".
     */
    public void setUI(String time, String enterpriseName, String positionName, String workContent) {
        tvTime.setText(time);
        StringBuilder title = new StringBuilder();
        if (!TextUtils.isEmpty(enterpriseName)) {
            title.append(enterpriseName);
        }
        if (!TextUtils.isEmpty(positionName)) {
            if (title.length() > 0) {
                title.append(" | ");
            }
            title.append(positionName);
        }
        tvCompany.setText(title);
        tvCompany.setVisibility(title.length() > 0 ? VISIBLE : GONE);
        tvContent.setText(workContent);
        tvContent.setVisibility(TextUtils.isEmpty(workContent) ? GONE : VISIBLE);
    }
}

package com.syridex.zhaopin.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that can colour the characters of its text that also occur in a search query, used by
 * the position suggestion list.
 */
public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text followed by suffix, with every character of text that also occurs in specified
     * (ignoring case) drawn in color. The suffix keeps the normal colour. For "司机" with the query
     * "机" only "机" is coloured.
     */
    public void setSpecifiedTextsColor2(String text, String specified, int color, String suffix) {
        String main = text == null ? "" : text;
        SpannableStringBuilder builder = new SpannableStringBuilder(main);
        if (specified != null && specified.length() > 0) {
            String query = specified.toLowerCase();
            String lower = main.toLowerCase();
            for (int i = 0; i < lower.length(); i++) {
                if (query.indexOf(lower.charAt(i)) >= 0) {
                    builder.setSpan(new ForegroundColorSpan(color), i, i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (suffix != null) {
            builder.append(suffix);
        }
        setText(builder);
    }
}

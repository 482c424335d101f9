package com.syridex.zhaopin.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

/**
 * Search field: a ClearEditText that also filters its input, dropping emoji and other characters
 * outside the basic plane (they arrive as surrogate pairs), which the search cannot match.
 */
public class ClearEditTextFilter extends ClearEditText {

    public ClearEditTextFilter(Context context) {
        this(context, null);
    }

    public ClearEditTextFilter(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Added to the filters from XML (e.g. maxLength), not in their place.
        InputFilter[] filters = getFilters();
        InputFilter[] all = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, all, 0, filters.length);
        all[filters.length] = new SurrogateFilter();
        setFilters(all);
    }

    /** Removes surrogate characters from typed or pasted text. */
    static class SurrogateFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isSurrogate(c)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(c);
                }
            }
            // Null keeps the input unchanged.
            return kept;
        }
    }
}

package com.syridex.zhaopin.adapters;

import android.content.Context;

import java.util.List;

/**
 * Company names suggested while typing a company name; the letters of the typed text are
 * highlighted in each name.
 */
public class CorporateNameAdapter extends NameSuggestAdapter<String> {

    public CorporateNameAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String nameOf(String item) {
        return item;
    }
}

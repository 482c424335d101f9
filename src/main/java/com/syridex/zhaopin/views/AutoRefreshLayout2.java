package com.syridex.zhaopin.views;

import android.content.Context;
import android.util.AttributeSet;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * AutoRefreshLayout for the account details list, whose "no more data" footer uses the second
 * baseline layout.
 */
public class AutoRefreshLayout2 extends AutoRefreshLayout {

    public AutoRefreshLayout2(Context context) {
        super(context);
    }

    public AutoRefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getBaseLineLayout() {
        return R.layout.listview_footer_baseline2;
    }
}

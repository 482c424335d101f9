package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;

import com.syridex.zhaopin.constants.SyridexInterfaceUrl;

/**
 * The employer's membership intro for non-members: the member intro page, whose web bridge
 * leads to the membership purchase. Callers pass "membershipLevel" (0 here).
 */
public class MemberIntroActivity extends MemberUserIntroActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("url") == null) {
            getIntent().putExtra("url", SyridexInterfaceUrl.MEMBERINTRO);
        }
        super.onCreate(savedInstanceState);
    }
}

package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;

import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CloseMemberUserEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * The job seeker's membership page: the member home page, shown with the same web bridge as the
 * membership intro. A newer copy replaces it after a purchase, announced by CloseMemberUserEvent.
 */
public class MemberUserActivity extends MemberUserIntroActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("url") == null) {
            getIntent().putExtra("url", SyridexInterfaceUrl.PERMEMBERHOME);
        }
        super.onCreate(savedInstanceState);
    }

    @Subscribe
    public void onEvent(CloseMemberUserEvent event) {
        finish();
    }
}

package com.syridex.zhaopin.zhaopinruanjian;

import android.text.TextUtils;

/**
 * The job seeker's tasks and points ("我的任务"). The same task centre as the employer's; the
 * grade row leads to the job seeker's grade page and the points and tasks are asked for with type
 * 1. "Mine" passes the user's head as "photoUrl": the share task's card shows it.
 */
public class SyridexCreditTaskActivity2 extends SyridexTaskCenterActivity {

    @Override
    protected String shareHead() {
        String photoUrl = getIntent().getStringExtra("photoUrl");
        return TextUtils.isEmpty(photoUrl) ? super.shareHead() : photoUrl;
    }
}

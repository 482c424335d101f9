package com.syridex.zhaopin.zhaopinruanjian;

/**
 * The job seeker's tasks and points ("我的任务"). The same task centre as the employer's; the
 * grade row leads to the job seeker's grade page and the points are asked for with type 1. "Mine"
 * passes the user's head as "photoUrl", which this page has no place for.
 */
public class SyridexCreditTaskActivity2 extends SyridexTaskCenterActivity {
}

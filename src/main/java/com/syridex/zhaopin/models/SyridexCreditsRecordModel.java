package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getScoreLogs.do (RetrofitService.getScoreLogs).
 * No screen reads its fields yet, so it declares none.
 */
public class SyridexCreditsRecordModel {
}

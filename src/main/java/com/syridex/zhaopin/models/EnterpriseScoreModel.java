package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getEnterpriseScoreDetail.do (RetrofitService.getEnterpriseScoreDetail).
 * No screen reads its fields yet, so it declares none.
 */
public class EnterpriseScoreModel {
}

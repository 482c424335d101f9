package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getMyEnterpriseFans.do (RetrofitService.getMyEnterpriseFans).
 * No screen reads its fields yet, so it declares none.
 */
public class MyEnterpriseFansModel {
}

package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getMyUserFans.do (RetrofitService.getMyUserFans).
 * No screen reads its fields yet, so it declares none.
 */
public class MyUserFansModel {
}

package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getUserIPInfoV2 (RetrofitService.getBasicInfo).
 * No screen reads its fields yet, so it declares none.
 */
public class PersonInfoModel {
}

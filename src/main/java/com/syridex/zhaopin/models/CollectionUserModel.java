package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getUserPosition.do (RetrofitService.getUserPosition).
 * No screen reads its fields yet, so it declares none.
 */
public class CollectionUserModel {
}

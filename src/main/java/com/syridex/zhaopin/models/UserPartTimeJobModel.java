package com.syridex.zhaopin.models;

/**
 * Response of POST api/partTimeResume/getPartTimeJobs (RetrofitService.getPartTimeJobs).
 * No screen reads its fields yet, so it declares none.
 */
public class UserPartTimeJobModel {
}

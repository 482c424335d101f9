package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprise/getEnterpriseOnLineJobs.do (RetrofitService.getJobsNotIn).
 * No screen reads its fields yet, so it declares none.
 */
public class SyridexOtherWorkModel {
}

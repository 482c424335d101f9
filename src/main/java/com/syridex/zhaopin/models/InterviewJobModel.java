package com.syridex.zhaopin.models;

/**
 * Response of POST api/userApplyToJob/getInterviewJobInfo.do (RetrofitService.getInterviewJobInfo).
 * No screen reads its fields yet, so it declares none.
 */
public class InterviewJobModel {
}

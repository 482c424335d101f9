package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprise/getInterviewCommunicate.do
 * (RetrofitService.getInterviewCommunicate).
 * No screen reads its fields yet, so it declares none.
 */
public class CompanyInterviewModel {
}

package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprise/getEnterpriseAuthByUID.do
 * (RetrofitService.getEnterpriseAuthByUID).
 * No screen reads its fields yet, so it declares none.
 */
public class CompanyAuthModel {
}

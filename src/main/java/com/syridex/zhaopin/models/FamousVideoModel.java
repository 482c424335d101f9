package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprise/getAllEnterpriseVideoList.do
 * (RetrofitService.getAllEnterpriseVideoList).
 * No screen reads its fields yet, so it declares none.
 */
public class FamousVideoModel {
}

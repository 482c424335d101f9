package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprise/searchEnterpriseNameV371.do
 * (RetrofitService.searchEnterpriseNameV371).
 * No screen reads its fields yet, so it declares none.
 */
public class SearchEnterpriseModel {
}

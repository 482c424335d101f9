package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getEnterpriseUserAttention.do
 * (RetrofitService.getEnterpriseUserAttention).
 * No screen reads its fields yet, so it declares none.
 */
public class GuanzhuU {
}

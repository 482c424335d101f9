package com.syridex.zhaopin.models;

/**
 * Response of POST common/getLabels.do (RetrofitService.getLabels).
 * No screen reads its fields yet, so it declares none.
 */
public class CommonLanguageModel {
}

package com.syridex.zhaopin.bean;

/**
 * Response of POST common/getHotCities.do (RetrofitService.getHotCities); no screen reads its
 * fields yet.
 */
public class ReMenModel {
}

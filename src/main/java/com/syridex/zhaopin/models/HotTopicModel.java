package com.syridex.zhaopin.models;

/**
 * Response of POST api/videoTopic/getHotVideoTopicList.do (RetrofitService.getHotVideoTopicList).
 * No screen reads its fields yet, so it declares none.
 */
public class HotTopicModel {
}

package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterpriseVideo/getVideoInfoById.do (RetrofitService.getVideoInfoById).
 * No screen reads its fields yet, so it declares none.
 */
public class VideoDetailTopicModel {
}

package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getMyVideoInResumeByPage.do (RetrofitService.getMyVideoInResumeByPage).
 * No screen reads its fields yet, so it declares none.
 */
public class ResumeVideosModel {
}

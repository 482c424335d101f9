package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprise/getUserResumeInfo.do (RetrofitService.getUserResumeInfo).
 * Also parsed from POST api/enterprise/getUserResumeInfoV371.
 */
public class SyridexCompanyViewResumeModel {

    private SyridexMyResumeModelNew.DetailBean detail;

    public SyridexMyResumeModelNew.DetailBean getDetail() {
        return detail;
    }
}

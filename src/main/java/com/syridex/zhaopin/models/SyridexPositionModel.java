package com.syridex.zhaopin.models;

/**
 * Response of POST api/job/getJob.do (load job for edit).
 */
public class SyridexPositionModel {

    private CompanyPositionResults detail;
    private int status;

    public CompanyPositionResults getDetail() {
        return detail;
    }

    public int getStatus() {
        return status;
    }
}

/*
 * Carries a status int and three permission values (jobRelease, jobFresh, chat) that are kept as
 * raw strings, so any conversion of them is left to the caller.
 */
package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprise/getEnterpriseMemberPermission
 * (RetrofitService.getEnterpriseMemberPermission).
 */
public class TryItNowModel {

    private int status;
    private String jobRelease;
    private String jobFresh;
    private String chat;

    public int getStatus() {
        return status;
    }

    public String getJobRelease() {
        return jobRelease;
    }

    public String getJobFresh() {
        return jobFresh;
    }

    public String getChat() {
        return chat;
    }
}

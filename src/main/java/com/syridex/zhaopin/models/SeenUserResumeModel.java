package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprise/seenUserResumeV481 (RetrofitService.seenUserResume): whether
 * the company's look at a resume was recorded (status 1).
 */
public class SeenUserResumeModel {

    private int status;

    public int getStatus() {
        return status;
    }
}

package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/getMyOnLineJobsV391.do (my online jobs for poster/related-job picker).
 */
public class PosterPositionsModel {

    private List<CompanyPositionResults> details;
    private String msg;
    private int no;

    public List<CompanyPositionResults> getDetails() {
        return details;
    }

    public String getMsg() {
        return msg;
    }

    public int getNo() {
        return no;
    }
}

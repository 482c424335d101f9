package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprise/getEnterpriseVideoAuth (company auth page info).
 */
public class AuthInfoModel {

    private int no;
    private String publishesJobStr;

    public int getNo() {
        return no;
    }

    public String getPublishesJobStr() {
        return publishesJobStr;
    }
}

package com.syridex.zhaopin.models;

/**
 * Response of POST api/quickQuestion/checkQuestionAndJob (secretary quick-answer check).
 */
public class CheckQuestionModel {

    private String detail;
    private int no;

    public String getDetail() {
        return detail;
    }

    public int getNo() {
        return no;
    }
}

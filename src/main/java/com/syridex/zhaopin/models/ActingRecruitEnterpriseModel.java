package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of GET api/actingRecruitEnterprise/getActingRecruitEnterpriseByUID ("recruit on behalf
 * of" companies list (GET)).
 */
public class ActingRecruitEnterpriseModel {

    private List<DetailsBean> details;
    private int no;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public int getNo() {
        return no;
    }

    /**
     * One entry of the "details" list.
     */
    public static class DetailsBean {

        private String fullName;
        private int id;

        public String getFullName() {
            return fullName;
        }

        public int getId() {
            return id;
        }
    }
}

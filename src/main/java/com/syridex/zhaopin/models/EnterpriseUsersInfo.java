package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterprise/getUsers.do (RetrofitService.getUsers): the members of a
 * company, each with head, name, title in the company, phone and type (1 the administrator).
 */
public class EnterpriseUsersInfo {

    private int status;
    private List<ResultsBean> results;

    public int getStatus() {
        return status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One member.
     */
    public static class ResultsBean {

        private int id;
        private String name;
        private String head;
        private String enterprisePosition;
        private String phone;
        private int type;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public String getEnterprisePosition() {
            return enterprisePosition;
        }

        public String getPhone() {
            return phone;
        }

        public int getType() {
            return type;
        }
    }
}

/*
 * Holds the decoded list of followed accounts: a top-level no value plus a details list whose
 * entries each carry the followed account's uid, type, display strings and an isShow flag. Every
 * field is read through getters, and isShow is the one value a caller can change after decoding.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST @Url (my follows (URL GETMYUSERATTENTION / GETMYSINGLEUSERATTENTION)).
 */
public class MyAttentionModel {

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

        private int type;
        private int uid;
        private int isShow;
        private String head;
        private String name;
        private String position;
        private String enterpriseName;

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public int getIsShow() {
            return isShow;
        }

        /**
         * Only setter in the model, so a screen can change one entry's isShow in place without
         * reloading the list.
         */
        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String getPosition() {
            return position;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }
    }
}

/*
 * Holds share info for a friend-support activity: a msg string and a detail object that gives a
 * person's name, head image, job, enterprise, address and highlight, their degree and experience
 * codes and a share-log id.
 */
package com.syridex.zhaopin.models;

/**
 * Response of POST api/friendsSupport/getSupportShareInfo.do (friend-support activity share info).
 */
public class ShareInfoModel {

    private DetailBean detail;
    private String msg;

    public DetailBean getDetail() {
        return detail;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The "detail" object.
     */
    public static class DetailBean {

        private String address;
        /**
         * degree and exp arrive as int codes, unlike the String degree and experience labels in
         * the other models here; no mapping to labels is done in this class.
         */
        private int degree;
        private String enterprise;
        private int exp;
        private String head;
        private String highlight;
        private String job;
        private String name;
        private int shareLogId;

        public String getAddress() {
            return address;
        }

        public int getDegree() {
            return degree;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public int getExp() {
            return exp;
        }

        public String getHead() {
            return head;
        }

        public String getHighlight() {
            return highlight;
        }

        public String getJob() {
            return job;
        }

        public String getName() {
            return name;
        }

        public int getShareLogId() {
            return shareLogId;
        }
    }
}

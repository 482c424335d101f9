/*
 * Holds a list of message entries, each with content, a creation time, a button's text and type, a
 * custom string and three ints.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST @Url (RetrofitService.getMessagesV1).
 */
public class LittleSecretyModel {

    /**
     * getResults returns the stored list itself, or null when the list was never set.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private String btnText;
        private String btnType;
        private String content;
        /**
         * createTime is a string, so ordering or date arithmetic needs parsing first; comparing
         * the raw strings orders by text, not by time.
         */
        private String createTime;
        private String custom;
        private int id;
        private int membershipLevel;
        /**
         * readDelete and membershipLevel are ints with no values defined in this class.
         */
        private int readDelete;

        public String getBtnText() {
            return btnText;
        }

        public String getBtnType() {
            return btnType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustom() {
            return custom;
        }

        public int getId() {
            return id;
        }

        public int getMembershipLevel() {
            return membershipLevel;
        }

        public int getReadDelete() {
            return readDelete;
        }
    }
}

/*
 * Lists received resumes as plain read-only data. details holds one DetailsBean per resume, each
 * with person and job text ready to show. Nothing is computed; every getter returns its field as
 * stored.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Resumes a company has received (api/user/getResumeMailingResultsV391).
 */
public class DeliveryModelC {

    /**
     * The nested DetailsBean here is a separate type from this package's top-level DetailsBean
     * class and from ChattedListModel's nested one.
     */
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One entry of the "details" list.
     */
    public static class DetailsBean {

        /**
         * id, jid and dataId are three separate int ids that read 0 when not set. createTime is
         * left as raw text.
         */
        private int id;
        private int jid;
        private int workStatus;
        private int dataId;
        private String head;
        private String name;
        private int gender;
        private int age;
        private String degreeStr;
        private String expStr;
        private String jobName;
        private String createTime;

        public int getId() {
            return id;
        }

        public int getJid() {
            return jid;
        }

        public int getWorkStatus() {
            return workStatus;
        }

        public int getDataId() {
            return dataId;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getDegreeStr() {
            return degreeStr;
        }

        public String getExpStr() {
            return expStr;
        }

        public String getJobName() {
            return jobName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

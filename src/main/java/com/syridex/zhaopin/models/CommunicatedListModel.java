/*
 * Holds a list of applied-to or saved jobs as plain read-only data. The outer object carries the
 * results list. Each ResultsBean links one record to a job or part-time job (both typed JobBean)
 * and to the hiring company (EnterpriseBean). Nothing here sets or checks values: every field is
 * read through a getter and keeps Java's default (0 or null) until something fills it.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Delivery record of a job seeker (api/user/getResumeMailingListV311) and the favourite jobs
 * (api/user/getUserFavoritesV311.do): the jobs the user has applied to or saved.
 */
public class CommunicatedListModel {

    /**
     * Null until filled. The getter returns this very list, not a copy, so a caller that changes
     * the returned list changes this object's list.
     */
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private int enterpriseStatus;
        private int id;
        /**
         * job and partTimeJob share the JobBean type, so the same display code can read either.
         * Each stays null when the response leaves it out, and jobId and partTimeJobId are kept as
         * separate ids.
         */
        private JobBean job;
        private int jobId;
        private JobBean partTimeJob;
        private int partTimeJobId;
        private int type;
        private int userStatus;
        private EnterpriseBean enterprise;
        /**
         * createTime is kept as the raw text from the response; no parsing or time zone handling
         * is done here.
         */
        private String createTime;

        public int getEnterpriseStatus() {
            return enterpriseStatus;
        }

        public int getId() {
            return id;
        }

        public JobBean getJob() {
            return job;
        }

        public int getJobId() {
            return jobId;
        }

        public JobBean getPartTimeJob() {
            return partTimeJob;
        }

        public int getPartTimeJobId() {
            return partTimeJobId;
        }

        public int getType() {
            return type;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public String getCreateTime() {
            return createTime;
        }

        /**
         * The job or part-time job a conversation is about; only its status is read.
         */
        public static class JobBean {

            private int status;
            private String jobName;
            /**
             * salary is a double while salaryMinimum and salaryHighest are ints, so a single
             * figure and a range can both be present side by side.
             */
            private double salary;
            private String salaryTypeStr;
            private int salaryMinimum;
            private int salaryHighest;

            public int getStatus() {
                return status;
            }

            public String getJobName() {
                return jobName;
            }

            public double getSalary() {
                return salary;
            }

            public String getSalaryTypeStr() {
                return salaryTypeStr;
            }

            public int getSalaryMinimum() {
                return salaryMinimum;
            }

            public int getSalaryHighest() {
                return salaryHighest;
            }
        }

        /**
         * The "enterprise" object.
         */
        public static class EnterpriseBean {

            private String fullName;
            private String head;

            public String getFullName() {
                return fullName;
            }

            public String getHead() {
                return head;
            }
        }
    }
}

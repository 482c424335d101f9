/*
 * Holds the jobs tied to a chat: a response code no, an openNum count, one currentJob and an
 * otherList of further jobs. Both job types share the salary fields: a numeric salary next to
 * string base, minimum and highest amounts and string type and cycle labels. currentJob also has a
 * status, and each other job has a userId. All members are read-only after parsing.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/chat/getChatJobs (chat screen: jobs of the conversation (currentJob,
 * otherList)).
 */
public class ChatJobListModel {

    private CurrentJobBean currentJob;
    private int no;
    /**
     * A count sent by the server, not derived from otherList, so it can differ from that list's
     * size.
     */
    private int openNum;
    private List<OtherListBean> otherList;

    public CurrentJobBean getCurrentJob() {
        return currentJob;
    }

    public int getNo() {
        return no;
    }

    public int getOpenNum() {
        return openNum;
    }

    public List<OtherListBean> getOtherList() {
        return otherList;
    }

    /**
     * The "currentJob" object.
     */
    public static class CurrentJobBean {

        /**
         * Amounts come both as the double salary and as strings, so a display can use the text as
         * sent and skip number formatting.
         */
        private String baseSalary;
        private int id;
        private String jobName;
        private double salary;
        private String salaryHighest;
        private String salaryMinimum;
        private String salaryTypeStr;
        private String settlementCycleStr;
        /**
         * Only the current job carries a status; the entries of otherList have none.
         */
        private int status;
        private int type;

        public String getBaseSalary() {
            return baseSalary;
        }

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public double getSalary() {
            return salary;
        }

        public String getSalaryHighest() {
            return salaryHighest;
        }

        public String getSalaryMinimum() {
            return salaryMinimum;
        }

        public String getSalaryTypeStr() {
            return salaryTypeStr;
        }

        public String getSettlementCycleStr() {
            return settlementCycleStr;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * One entry of the "otherList" list.
     */
    public static class OtherListBean {

        private String baseSalary;
        private int id;
        private String jobName;
        private double salary;
        private String salaryHighest;
        private String salaryMinimum;
        private String salaryTypeStr;
        private String settlementCycleStr;
        private int type;
        /**
         * Only other jobs carry a userId; currentJob has none, so a caller must not expect one
         * there.
         */
        private int userId;

        public String getBaseSalary() {
            return baseSalary;
        }

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public double getSalary() {
            return salary;
        }

        public String getSalaryHighest() {
            return salaryHighest;
        }

        public String getSalaryMinimum() {
            return salaryMinimum;
        }

        public String getSalaryTypeStr() {
            return salaryTypeStr;
        }

        public String getSettlementCycleStr() {
            return settlementCycleStr;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }
    }
}

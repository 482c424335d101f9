/*
 * Holds parsed auto-communicate settings: a response code no, an overall status, and a jobList
 * with each job's id, name and its own communicateStatus value.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/job/getJobAutomaticCommunicate.do (auto-communicate settings per job).
 */
public class AutoCommunicateModel {

    private List<JobListBean> jobList;
    private int no;
    private int status;

    public List<JobListBean> getJobList() {
        return jobList;
    }

    public int getNo() {
        return no;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One entry of the "jobList" list.
     */
    public static class JobListBean {

        /**
         * Per-job value, kept separate from the top-level status field; both are plain ints with
         * no meaning fixed here.
         */
        private int communicateStatus;
        private int id;
        private String jobName;

        public int getCommunicateStatus() {
            return communicateStatus;
        }

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }
    }
}

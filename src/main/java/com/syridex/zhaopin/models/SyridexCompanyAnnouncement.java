package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterprisemessage/getNoticesV391 (RetrofitService.getNoticesE): the job
 * seekers that looked at the company's jobs, newest first ("results").
 */
public class SyridexCompanyAnnouncement {

    private int no;
    private List<ResultsBean> results;

    public int getNo() {
        return no;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One visit: the job seeker (uid, name, head, gender 0 man / 1 woman, age, degree, experience),
     * the job they looked at (jobType 1 full-time / 2 part-time), and when.
     */
    public static class ResultsBean {

        private int id;
        private int uid;
        private String name;
        private String head;
        private int gender;
        private int age;
        private String degreeStr;
        private String expStr;
        private String jobName;
        private int jobType;
        private String createTime;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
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

        public int getJobType() {
            return jobType;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/getMyInterviewsV381.do (RetrofitService.getMyInterviewsV1): the job
 * seeker's interviews of one status (0 invited, 1 accepted, 2 declined), each with its job,
 * company, time and place.
 */
public class SyridexMyInteviewRootModel {

    private int status;
    private List<DetailsBean> details;

    public int getStatus() {
        return status;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One interview.
     */
    public static class DetailsBean {

        private int id;
        private int jobId;
        private String jobName;
        private String enterpriseName;
        private String interviewTime;
        private String address;

        public int getId() {
            return id;
        }

        public int getJobId() {
            return jobId;
        }

        public String getJobName() {
            return jobName;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getInterviewTime() {
            return interviewTime;
        }

        public String getAddress() {
            return address;
        }
    }
}

/*
 * Holds a job seeker's notice list. Each ResultsBean carries a creation time and id, the
 * enterprise behind the notice, and both a job and a partTimeJob object next to an int jobType.
 * Whichever of the two job objects the response omits stays null, so callers should check it
 * before reading it. Every field is read-only.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/usermessage/getNoticesV391 (RetrofitService.getNoticesU): the companies
 * that looked at the job seeker, newest first ("results").
 */
public class SyridexUserAnnouncement2 {

    private int no;
    /**
     * Stays null when the response has no results key.
     */
    private List<ResultsBean> results;

    public int getNo() {
        return no;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {

        private String createTime;
        private EnterpriseBean enterprise;
        private int id;
        private JobBean job;
        /**
         * This is a plain int that is kept next to the job and partTimeJob objects. Nothing in
         * this class ties it to which of them is filled.
         */
        private int jobType;
        private PartTimeJobBean partTimeJob;

        public String getCreateTime() {
            return createTime;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public int getId() {
            return id;
        }

        public JobBean getJob() {
            return job;
        }

        public int getJobType() {
            return jobType;
        }

        public PartTimeJobBean getPartTimeJob() {
            return partTimeJob;
        }

        /**
         * The "enterprise" object.
         */
        public static class EnterpriseBean {

            private String enterprisePosition;
            private String fullName;
            private String head;
            private String name;

            public String getEnterprisePosition() {
                return enterprisePosition;
            }

            public String getFullName() {
                return fullName;
            }

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * The "job" object.
         */
        public static class JobBean {

            private ActingRecruitEnterpriseBean actingRecruitEnterprise;
            private String jobName;
            /**
             * These salaries are Strings here, while SyridexWorkListRootModel.ResultsBean keeps
             * its salaries as ints, so shared display code would need a conversion.
             */
            private String salaryHighest;
            private String salaryMinimum;

            public ActingRecruitEnterpriseBean getActingRecruitEnterprise() {
                return actingRecruitEnterprise;
            }

            public String getJobName() {
                return jobName;
            }

            public String getSalaryHighest() {
                return salaryHighest;
            }

            public String getSalaryMinimum() {
                return salaryMinimum;
            }

            /**
             * The "actingRecruitEnterprise" object.
             */
            public static class ActingRecruitEnterpriseBean {

                private String fullName;
                /**
                 * This nested bean carries an id, which the bean of the same name in
                 * SyridexWorkListRootModel does not.
                 */
                private int id;

                public String getFullName() {
                    return fullName;
                }

                public int getId() {
                    return id;
                }
            }
        }

        /**
         * The "partTimeJob" object.
         */
        public static class PartTimeJobBean {

            private String jobName;
            /**
             * The salary is a numeric int, while its type and settlement cycle arrive as
             * ready-made text.
             */
            private int salary;
            private String salaryTypeStr;
            private String settlementCycleStr;

            public String getJobName() {
                return jobName;
            }

            public int getSalary() {
                return salary;
            }

            public String getSalaryTypeStr() {
                return salaryTypeStr;
            }

            public String getSettlementCycleStr() {
                return settlementCycleStr;
            }
        }
    }
}

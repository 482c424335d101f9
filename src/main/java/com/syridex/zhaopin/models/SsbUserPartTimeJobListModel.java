/*
 * Holds one page of the job-seeker part-time job feed. It has the same lastId, no and results
 * shape as the recruiter-side feed model, but each result describes a job and nests an
 * EnterpriseBean for the company posting it. Callers read results, then each entry's enterprise.
 * The outer object and EnterpriseBean only have getters, while ResultsBean lets advertiseId,
 * advertisingLink, flag and showPictures be changed after loading. Fields that were never set read
 * as 0, 0.0, false or null.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/partTimeJob/getPartTimeJobList (seeker part-time job feed (cursor lastId)).
 */
public class SsbUserPartTimeJobListModel {

    private int lastId;
    private int no;
    /**
     * May be null when the source has no results list; callers must check before looping.
     */
    private List<ResultsBean> results;

    public int getLastId() {
        return lastId;
    }

    public int getNo() {
        return no;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private int advertiseId;
        private String advertisingLink;
        private boolean flag;
        private String showPictures;
        /**
         * id and enterpriseId are separate ints: the first names this entry, the second links it
         * to a company. A missing value of either reads 0.
         */
        private int id;
        private int enterpriseId;
        private String jobName;
        /**
         * A double, so a whole amount comes back as, for example, 150.0. Printing it directly
         * shows "150.0", not "150", unless the caller formats it.
         */
        private double salary;
        private String salaryTypeStr;
        private String settlementCycleStr;
        /**
         * An absent distance reads 0.0, which cannot be told apart from a real zero.
         */
        private double distance;
        private String workDistrictStr;
        private String description;
        /**
         * May be null; guard before calling getHead, getName or the other EnterpriseBean getters.
         */
        private EnterpriseBean enterprise;

        public int getAdvertiseId() {
            return advertiseId;
        }

        public void setAdvertiseId(int advertiseId) {
            this.advertiseId = advertiseId;
        }

        public String getAdvertisingLink() {
            return advertisingLink;
        }

        public void setAdvertisingLink(String advertisingLink) {
            this.advertisingLink = advertisingLink;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getShowPictures() {
            return showPictures;
        }

        public void setShowPictures(String showPictures) {
            this.showPictures = showPictures;
        }

        public int getId() {
            return id;
        }

        public int getEnterpriseId() {
            return enterpriseId;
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

        public String getSettlementCycleStr() {
            return settlementCycleStr;
        }

        public double getDistance() {
            return distance;
        }

        public String getWorkDistrictStr() {
            return workDistrictStr;
        }

        public String getDescription() {
            return description;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        /**
         * The "enterprise" object.
         */
        public static class EnterpriseBean {

            private String head;
            private String name;
            private String fullName;
            /**
             * May be null, or an empty list, independently of head and name.
             */
            private List<String> photoList;
            /**
             * An int, so a missing value reads 0.
             */
            private int authVideo;

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public String getFullName() {
                return fullName;
            }

            public List<String> getPhotoList() {
                return photoList;
            }

            public int getAuthVideo() {
                return authVideo;
            }
        }
    }
}

/*
 * Holds one page of job listings. The top level carries the paging values (offset, last), the
 * match type and a status, and each job is one ResultsBean. A job nests its company
 * (EnterpriseBean with a commodity list), an acting recruiter company and a business area.
 * SyridexOtherSimilarPositionModel1 reuses ResultsBean for its own results, so a change here
 * changes that response too. The only setters are for the advertise id, link, pictures and flag of
 * a job and for the same flag of a commodity, so only these can be changed after parsing.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/job/getJobsMatchPosition1.do (seeker search jobs / job-detail swipe list).
 * Also parsed from POST api/job/{path}, POST api/job/getChannel.do.
 */
public class SyridexWorkListRootModel {

    private int last;
    private String matchType;
    private int offset;
    /**
     * Stays null when the response has no results key.
     */
    private List<ResultsBean> results;
    private int status;

    public int getLast() {
        return last;
    }

    public String getMatchType() {
        return matchType;
    }

    public int getOffset() {
        return offset;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private ActingRecruitEnterpriseBean actingRecruitEnterprise;
        private int advertiseId;
        private String advertisingLink;
        /**
         * The base salary and its flag are separate ints, and each stays 0 when its key is absent.
         */
        private int baseSalary;
        private int baseSalaryFlag;
        private BusinessAreasBean businessAreas;
        private String createTime;
        private double distance;
        /**
         * Both eid and enterpriseId are kept as separate ints, and nothing here checks that they
         * agree.
         */
        private int eid;
        private EnterpriseBean enterprise;
        private int enterpriseId;
        private String highlights;
        private int id;
        private String jobName;
        /**
         * These salaries are ints, unlike the String salaries of SyridexUserAnnouncement2's
         * JobBean.
         */
        private int salaryHighest;
        private int salaryMinimum;
        private String showPictures;
        private String workCityStr;
        private String workDistrictStr;
        /**
         * This is false until set, either by setFlag or by a flag key in the response.
         */
        private boolean flag;

        public ActingRecruitEnterpriseBean getActingRecruitEnterprise() {
            return actingRecruitEnterprise;
        }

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

        public int getBaseSalary() {
            return baseSalary;
        }

        public int getBaseSalaryFlag() {
            return baseSalaryFlag;
        }

        public BusinessAreasBean getBusinessAreas() {
            return businessAreas;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getDistance() {
            return distance;
        }

        public int getEid() {
            return eid;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public String getHighlights() {
            return highlights;
        }

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public int getSalaryHighest() {
            return salaryHighest;
        }

        public int getSalaryMinimum() {
            return salaryMinimum;
        }

        public String getShowPictures() {
            return showPictures;
        }

        public void setShowPictures(String showPictures) {
            this.showPictures = showPictures;
        }

        public String getWorkCityStr() {
            return workCityStr;
        }

        public String getWorkDistrictStr() {
            return workDistrictStr;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        /**
         * The "businessAreas" object.
         */
        public static class BusinessAreasBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * The "actingRecruitEnterprise" object.
         */
        public static class ActingRecruitEnterpriseBean {

            private String fullName;

            public String getFullName() {
                return fullName;
            }
        }

        /**
         * The "enterprise" object.
         */
        public static class EnterpriseBean {

            private int authVideo;
            /**
             * The commodities come both as a list of beans and as one ready-made string, and the
             * two are parsed independently.
             */
            private List<EnterpriseCommoditiesBean> enterpriseCommodities;
            private String enterpriseCommoditiesStr;
            private String enterprisePosition;
            private int famous;
            private String fullName;
            private String head;
            private String hiringLastLoginTime;
            /**
             * This is an int and stays 0 when the key is absent.
             */
            private int membershipLevel;
            private String name;
            private List<String> photoList;
            private String cImName;

            public int getAuthVideo() {
                return authVideo;
            }

            public List<EnterpriseCommoditiesBean> getEnterpriseCommodities() {
                return enterpriseCommodities;
            }

            public String getEnterpriseCommoditiesStr() {
                return enterpriseCommoditiesStr;
            }

            public String getEnterprisePosition() {
                return enterprisePosition;
            }

            public int getFamous() {
                return famous;
            }

            public String getFullName() {
                return fullName;
            }

            public String getHead() {
                return head;
            }

            public String getHiringLastLoginTime() {
                return hiringLastLoginTime;
            }

            public int getMembershipLevel() {
                return membershipLevel;
            }

            public String getName() {
                return name;
            }

            public List<String> getPhotoList() {
                return photoList;
            }

            /**
             * The accessor keeps the field's lower-case first letter (getcImName), so callers must
             * use that exact name.
             */
            public String getcImName() {
                return cImName;
            }

            /**
             * One entry of the "enterpriseCommodities" list.
             */
            public static class EnterpriseCommoditiesBean {

                private String name;
                /**
                 * This is the only settable field of a commodity, so the caller can mark each
                 * entry after parsing.
                 */
                private boolean same;

                public String getName() {
                    return name;
                }

                public boolean isSame() {
                    return same;
                }

                public void setSame(boolean same) {
                    this.same = same;
                }
            }
        }
    }
}

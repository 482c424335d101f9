/*
 * Models the details of a chat started about a job. The details object holds a full-time job with
 * its enterprise, a part-time job, a full-time resume, a part-time resume, the related job ids and
 * a uid, plus a top-level no value. Nested beans reuse one another and types from
 * SyridexWorkListRootModel and SyridexMyResumeModelNew, so the shape parsed here depends on those
 * classes too. Every field is read through getters; only the two match flags of an expected
 * position can be changed after the model is built.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/chat/createChatByJob (start chat about a job).
 * Also parsed from POST api/chat/getChatInfoV411.
 */
public class SsbChatInfoModel {

    /**
     * Null unless it is filled from outside, so callers need a null check before walking into the
     * nested beans.
     */
    private DetailsBean details;
    private int no;

    public DetailsBean getDetails() {
        return details;
    }

    public int getNo() {
        return no;
    }

    /**
     * The "details" object.
     */
    public static class DetailsBean {

        /**
         * Typed as JobBean.EnterpriseBean, the same class used for job.enterprise, so the
         * top-level enterprise and the one inside job share one shape and one set of getters.
         */
        private JobBean.EnterpriseBean enterprise;
        private JobBean job;
        /**
         * jobId and partTimeJobId are plain ints, so an absent id reads as 0; the class itself
         * never checks which of the two is set.
         */
        private int jobId;
        /**
         * partTimeJob and job sit side by side and nothing here makes them exclusive, so callers
         * must decide by their own checks which one to show.
         */
        private PartTimeJobBean partTimeJob;
        private int partTimeJobId;
        /**
         * Unlike the resume field, the part-time resume wraps its person data in a separate user
         * object.
         */
        private PartTimeResumeBean partTimeResume;
        private ResumeBean resume;
        /**
         * An int that reads as 0 when nothing fills it.
         */
        private int uid;

        public JobBean.EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public JobBean getJob() {
            return job;
        }

        public int getJobId() {
            return jobId;
        }

        public PartTimeJobBean getPartTimeJob() {
            return partTimeJob;
        }

        public int getPartTimeJobId() {
            return partTimeJobId;
        }

        public PartTimeResumeBean getPartTimeResume() {
            return partTimeResume;
        }

        public ResumeBean getResume() {
            return resume;
        }

        public int getUid() {
            return uid;
        }

        /**
         * The "job" object.
         */
        public static class JobBean {

            /**
             * Uses its own nested ActingRecruitEnterpriseBean, a type distinct from
             * RecruitPositionModel's class of the same name, which holds only fullName.
             */
            private ActingRecruitEnterpriseBean actingRecruitEnterprise;
            private int baseSalary;
            /**
             * baseSalaryFlag sits next to baseSalary as a separate int; this class draws no link
             * between the two.
             */
            private int baseSalaryFlag;
            private BusinessAreasBean businessAreas;
            private String createTime;
            /**
             * distance is a double with no unit stated in this class; the same name appears as a
             * separate field in the part-time job and in both resumes.
             */
            private double distance;
            private EnterpriseBean enterprise;
            private String highlights;
            private String jobName;
            /**
             * Full-time salary bounds are ints here, while the part-time job keeps its salary as a
             * String.
             */
            private int salaryHighest;
            private int salaryMinimum;
            /**
             * status is a raw int code; this class gives its values no meaning.
             */
            private int status;
            private String workDistrictStr;

            public ActingRecruitEnterpriseBean getActingRecruitEnterprise() {
                return actingRecruitEnterprise;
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

            public EnterpriseBean getEnterprise() {
                return enterprise;
            }

            public String getHighlights() {
                return highlights;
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

            public int getStatus() {
                return status;
            }

            public String getWorkDistrictStr() {
                return workDistrictStr;
            }

            /**
             * The "businessAreas" object.
             */
            public static class BusinessAreasBean {

                /**
                 * Only the name of the business area is kept, with no id.
                 */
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

                /**
                 * authVideo, famous and membershipLevel are int codes rather than booleans; this
                 * class does not define what their values mean.
                 */
                private int authVideo;
                /**
                 * Entries use the commodity type nested in SyridexWorkListRootModel, so this list
                 * shares that model's shape for enterprise commodities.
                 */
                private List<SyridexWorkListRootModel.ResultsBean.EnterpriseBean.EnterpriseCommoditiesBean> enterpriseCommodities;
                private String enterprisePosition;
                private int famous;
                private String fullName;
                private String head;
                /**
                 * The last login time of the hiring side, kept as text; no formatting is done
                 * here.
                 */
                private String hiringLastLoginTime;
                private int membershipLevel;
                private String name;
                /**
                 * The getter returns this list itself, so edits by a caller change the model.
                 */
                private List<String> photoList;
                /**
                 * Reads as 0 when missing, which looks the same as having no videos.
                 */
                private int videoCount;

                public int getAuthVideo() {
                    return authVideo;
                }

                public List<SyridexWorkListRootModel.ResultsBean.EnterpriseBean.EnterpriseCommoditiesBean> getEnterpriseCommodities() {
                    return enterpriseCommodities;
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

                public int getVideoCount() {
                    return videoCount;
                }
            }
        }

        /**
         * The "partTimeJob" object.
         */
        public static class PartTimeJobBean {

            /**
             * customCycle is a String kept next to the int workCycleType and its label
             * workCycleTypeStr; this class derives none of them from another.
             */
            private String customCycle;
            private double distance;
            private String jobName;
            private int partTimeType;
            /**
             * salary is a String, unlike the int bounds in JobBean; nothing here parses it into a
             * number.
             */
            private String salary;
            private String salaryTypeStr;
            private String settlementCycleStr;
            /**
             * shortWorkBeginTime/shortWorkEndTime and workHoursBegin/workHoursEnd are separate
             * String pairs, and none of them is checked here for order or format.
             */
            private String shortWorkBeginTime;
            private String shortWorkEndTime;
            private int status;
            private int workCycleType;
            private String workCycleTypeStr;
            private String workDistrictStr;
            private String workHoursBegin;
            private String workHoursEnd;

            public String getCustomCycle() {
                return customCycle;
            }

            public double getDistance() {
                return distance;
            }

            public String getJobName() {
                return jobName;
            }

            public int getPartTimeType() {
                return partTimeType;
            }

            public String getSalary() {
                return salary;
            }

            public String getSalaryTypeStr() {
                return salaryTypeStr;
            }

            public String getSettlementCycleStr() {
                return settlementCycleStr;
            }

            public String getShortWorkBeginTime() {
                return shortWorkBeginTime;
            }

            public String getShortWorkEndTime() {
                return shortWorkEndTime;
            }

            public int getStatus() {
                return status;
            }

            public int getWorkCycleType() {
                return workCycleType;
            }

            public String getWorkCycleTypeStr() {
                return workCycleTypeStr;
            }

            public String getWorkDistrictStr() {
                return workDistrictStr;
            }

            public String getWorkHoursBegin() {
                return workHoursBegin;
            }

            public String getWorkHoursEnd() {
                return workHoursEnd;
            }
        }

        /**
         * The "partTimeResume" object.
         */
        public static class PartTimeResumeBean {

            private String degreeStr;
            private double distance;
            /**
             * Expected positions reuse the part-time type from SyridexMyResumeModelNew, while
             * expected regions reuse ResumeBean.ResumeExpectRegionsBean, so the part-time and
             * full-time resumes share one shape for regions.
             */
            private List<SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean> partTimeResumeExpectPositions;
            private List<ResumeBean.ResumeExpectRegionsBean> partTimeResumeExpectRegions;
            /**
             * Person data (age, gender, head, name, social identity, video count) lives in this
             * nested user object rather than on the resume itself, so callers reach it through
             * getUser().
             */
            private UserBean user;

            public String getDegreeStr() {
                return degreeStr;
            }

            public double getDistance() {
                return distance;
            }

            public List<SyridexMyResumeModelNew.DetailBean.PartTimeResumeExpectPositionsBean> getPartTimeResumeExpectPositions() {
                return partTimeResumeExpectPositions;
            }

            public List<ResumeBean.ResumeExpectRegionsBean> getPartTimeResumeExpectRegions() {
                return partTimeResumeExpectRegions;
            }

            public UserBean getUser() {
                return user;
            }

            /**
             * The "user" object.
             */
            public static class UserBean {

                /**
                 * age and gender are ints, so missing values read as 0.
                 */
                private int age;
                private int gender;
                private String head;
                private String name;
                /**
                 * socialIdentity is an int code with no meaning set in this class.
                 */
                private int socialIdentity;
                private int videoCount;

                public int getAge() {
                    return age;
                }

                public int getGender() {
                    return gender;
                }

                public String getHead() {
                    return head;
                }

                public String getName() {
                    return name;
                }

                public int getSocialIdentity() {
                    return socialIdentity;
                }

                public int getVideoCount() {
                    return videoCount;
                }
            }
        }

        /**
         * The "resume" object.
         */
        public static class ResumeBean {

            private int age;
            /**
             * An int id that holds 0 when nothing fills it.
             */
            private int applyJobMemberLevelId;
            private String degreeStr;
            private double distance;
            /**
             * Education start and finish dates are Strings taken as given; nothing here checks
             * that the start comes before the finish.
             */
            private String eduFinishDate;
            private String eduStartDate;
            private String expStr;
            /**
             * expectSalaryHigh and expectSalaryMin are two separate ints, and this class keeps no
             * rule between them.
             */
            private int expectSalaryHigh;
            private int expectSalaryMin;
            private int gender;
            private String head;
            private String highlights;
            private String name;
            private List<String> photoList;
            /**
             * Expected commodities reuse the full-time type from SyridexMyResumeModelNew, while
             * expected positions and work experiences use the types nested below.
             */
            private List<SyridexMyResumeModelNew.DetailBean.ResumeExpectCommoditiesBean> resumeExpectCommodities;
            private List<ResumeExpectPositionsBean> resumeExpectPositions;
            private List<ResumeWorkExperiencesBean> resumeWorkExperiences;
            private String schoolName;
            private String specialty;
            /**
             * userCityStr is a ready label, with no city id kept beside it.
             */
            private String userCityStr;
            private int videoCount;

            public int getAge() {
                return age;
            }

            public int getApplyJobMemberLevelId() {
                return applyJobMemberLevelId;
            }

            public String getDegreeStr() {
                return degreeStr;
            }

            public double getDistance() {
                return distance;
            }

            public String getEduFinishDate() {
                return eduFinishDate;
            }

            public String getEduStartDate() {
                return eduStartDate;
            }

            public String getExpStr() {
                return expStr;
            }

            public int getExpectSalaryHigh() {
                return expectSalaryHigh;
            }

            public int getExpectSalaryMin() {
                return expectSalaryMin;
            }

            public int getGender() {
                return gender;
            }

            public String getHead() {
                return head;
            }

            public String getHighlights() {
                return highlights;
            }

            public String getName() {
                return name;
            }

            public List<String> getPhotoList() {
                return photoList;
            }

            public List<SyridexMyResumeModelNew.DetailBean.ResumeExpectCommoditiesBean> getResumeExpectCommodities() {
                return resumeExpectCommodities;
            }

            public List<ResumeExpectPositionsBean> getResumeExpectPositions() {
                return resumeExpectPositions;
            }

            public List<ResumeWorkExperiencesBean> getResumeWorkExperiences() {
                return resumeWorkExperiences;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getSpecialty() {
                return specialty;
            }

            public String getUserCityStr() {
                return userCityStr;
            }

            public int getVideoCount() {
                return videoCount;
            }

            /**
             * One entry of the "resumeExpectPositions" list.
             */
            public static class ResumeExpectPositionsBean {

                /**
                 * position1 is the label, and positionId and positionId1 are two int ids; this
                 * class does not state how they relate.
                 */
                private String position1;
                private int positionId;
                private int positionId1;
                /**
                 * allMatch and singleMatch are the only fields in this file with setters, so a
                 * screen can mark an expected position after the data arrives; both start as
                 * false.
                 */
                private boolean allMatch;
                private boolean singleMatch;

                public String getPosition1() {
                    return position1;
                }

                public int getPositionId() {
                    return positionId;
                }

                public int getPositionId1() {
                    return positionId1;
                }

                public boolean isAllMatch() {
                    return allMatch;
                }

                public void setAllMatch(boolean allMatch) {
                    this.allMatch = allMatch;
                }

                public boolean isSingleMatch() {
                    return singleMatch;
                }

                public void setSingleMatch(boolean singleMatch) {
                    this.singleMatch = singleMatch;
                }
            }

            /**
             * One expected region of a resume, holding only its district label; the part-time
             * resume's regions use it too.
             */
            public static class ResumeExpectRegionsBean {

                private String districtStr;

                public String getDistrictStr() {
                    return districtStr;
                }
            }

            /**
             * One entry of the "resumeWorkExperiences" list.
             */
            public static class ResumeWorkExperiencesBean {

                /**
                 * Each work-experience entry keeps just the company and position names, with no
                 * dates.
                 */
                private String enterpriseName;
                private String positionName;

                public String getEnterpriseName() {
                    return enterpriseName;
                }

                public String getPositionName() {
                    return positionName;
                }
            }
        }
    }
}

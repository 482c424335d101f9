/*
 * Holds a trimmed resume for template preview: a detail with personal text, a salary range,
 * education dates and five lists of expectations, honors and work history. The root, DetailBean
 * and every nested bean implement java.io.Serializable. Java serialization needs this for each
 * object reachable from the root, so the whole tree can be written with ObjectOutputStream or put
 * into an Intent or Bundle as a Serializable extra. Fields are only read through getters; nothing
 * here assigns them.
 */
package com.syridex.zhaopin.models;

import java.io.Serializable;
import java.util.List;

/**
 * Response of POST api/user/getResumeInfo.do (resume template preview).
 */
public class SyridexMyResumeModelNew2 implements Serializable {

    /**
     * Unlike the other resume models there is no status field, so a serialized preview carries
     * only detail.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * The "detail" object.
     */
    public static class DetailBean implements Serializable {

        /**
         * None of these classes declares serialVersionUID, so the runtime derives one from each
         * class's shape. Adding, removing or retyping a field changes it, and a stream written
         * before the change then fails to read back.
         */
        private int age;
        private String degreeStr;
        private String eduFinishDate;
        private String eduStartDate;
        private String expStr;
        private String expect;
        private int expectSalaryHigh;
        private int expectSalaryMin;
        private int gender;
        private String head;
        private String highlights;
        private String name;
        /**
         * Any nested type added to these lists must also implement Serializable; otherwise writing
         * the object fails with NotSerializableException when serialization reaches that element.
         */
        private List<ResumeExpectCommoditiesBean> resumeExpectCommodities;
        private List<ResumeExpectPositionsBean> resumeExpectPositions;
        private List<ResumeExpectRegionsBean> resumeExpectRegions;
        private List<ResumeHonorsBean> resumeHonors;
        private List<ResumeWorkExperiencesBean> resumeWorkExperiences;
        private String schoolName;
        private String specialty;
        private String userCityStr;
        /**
         * Location is kept only as province and city text, without a district or any ids.
         */
        private String userProvinceStr;

        public int getAge() {
            return age;
        }

        public String getDegreeStr() {
            return degreeStr;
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

        public String getExpect() {
            return expect;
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

        public List<ResumeExpectCommoditiesBean> getResumeExpectCommodities() {
            return resumeExpectCommodities;
        }

        public List<ResumeExpectPositionsBean> getResumeExpectPositions() {
            return resumeExpectPositions;
        }

        public List<ResumeExpectRegionsBean> getResumeExpectRegions() {
            return resumeExpectRegions;
        }

        public List<ResumeHonorsBean> getResumeHonors() {
            return resumeHonors;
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

        public String getUserProvinceStr() {
            return userProvinceStr;
        }

        /**
         * One entry of the "resumeExpectCommodities" list.
         */
        public static class ResumeExpectCommoditiesBean implements Serializable {

            private String commodityStr;

            public String getCommodityStr() {
                return commodityStr;
            }
        }

        /**
         * One entry of the "resumeExpectPositions" list.
         */
        public static class ResumeExpectPositionsBean implements Serializable {

            /**
             * Only position1 is kept from each expected position; the other name, the ids and the
             * match flags found in the other resume models are not carried, so each entry holds
             * one name.
             */
            private String position1;

            public String getPosition1() {
                return position1;
            }
        }

        /**
         * One entry of the "resumeExpectRegions" list.
         */
        public static class ResumeExpectRegionsBean implements Serializable {

            /**
             * Regions keep only the province and city names; the district and the numeric ids are
             * left out.
             */
            private String cityStr;
            private String provinceStr;

            public String getCityStr() {
                return cityStr;
            }

            public String getProvinceStr() {
                return provinceStr;
            }
        }

        /**
         * One entry of the "resumeHonors" list.
         */
        public static class ResumeHonorsBean implements Serializable {

            private String appGetTime;
            private String honorExplain;
            /**
             * id is a long here, where SyridexMyResumeModelNew uses an int for the same honor
             * list. Copying values from that model to this one widens the id, and copying back
             * needs a narrowing cast.
             */
            private long id;
            private String name;

            public String getAppGetTime() {
                return appGetTime;
            }

            public String getHonorExplain() {
                return honorExplain;
            }

            public long getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One entry of the "resumeWorkExperiences" list.
         */
        public static class ResumeWorkExperiencesBean implements Serializable {

            private String enterpriseName;
            private String finishDate;
            /**
             * Also a long id; positionId, present in the edit-screen model, is left out.
             */
            private long id;
            private String positionName;
            /**
             * startDate and finishDate are plain strings with no order check.
             */
            private String startDate;
            private String workContent;

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getFinishDate() {
                return finishDate;
            }

            public long getId() {
                return id;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getWorkContent() {
                return workContent;
            }
        }
    }
}

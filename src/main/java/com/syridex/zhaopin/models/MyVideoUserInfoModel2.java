/*
 * Carries the signed-in user's own homepage header. Unlike the other homepage model, every count
 * and profile value sits inside the single details object, and the top level holds only that
 * object and no. Fields are never assigned here, so a missing int reads as 0 and a missing details
 * object reads as null.
 */
package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getMyVideoDetails.do (personal homepage header
 * (details{fans,attention,praise,video counts})).
 */
public class MyVideoUserInfoModel2 {

    /**
     * Callers must null-check this before reading any count, since all of them live inside it.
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

        private int age;
        private int applyJobGrade;
        private int attentionCount;
        private String cityStr;
        private int fansCount;
        private int gender;
        private String globalCode;
        private String head;
        private int isAttention;
        private String name;
        /**
         * The like total, named praiseCount here but praise at the top level of the other homepage
         * model.
         */
        private int praiseCount;
        private String provinceStr;
        private int videoCount;

        public int getAge() {
            return age;
        }

        public int getApplyJobGrade() {
            return applyJobGrade;
        }

        public int getAttentionCount() {
            return attentionCount;
        }

        public String getCityStr() {
            return cityStr;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getGender() {
            return gender;
        }

        public String getGlobalCode() {
            return globalCode;
        }

        public String getHead() {
            return head;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public String getName() {
            return name;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public String getProvinceStr() {
            return provinceStr;
        }

        public int getVideoCount() {
            return videoCount;
        }
    }
}

/*
 * Carries a homepage header for another user or company. The counts (follows, fans, jobs,
 * part-time jobs, likes, videos) and the isAttention flag sit at the top level, while the profile
 * fields sit in the nested detail object. Nothing here assigns a field, so every value is what the
 * response held; a missing int reads as 0 and a missing string or detail reads as null.
 */
package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/getEnterpriseUserInfo.do (recruiter/seeker public homepage header
 * (counts, isAttention)).
 */
public class MyVideoUserInfoModel {

    private int attentionCount;
    /**
     * Stays null unless filled from the response, so callers should check it before reading any
     * profile field.
     */
    private DetailBean detail;
    private int fansCount;
    /**
     * Kept as an int rather than a boolean; the class holds the raw number and leaves its meaning
     * to callers.
     */
    private int isAttention;
    private int jobCount;
    private int no;
    private int partTimeJobCount;
    /**
     * Named praise here, while the personal header model keeps its like total as praiseCount
     * inside its details object.
     */
    private int praise;
    private int videoCount;

    public int getAttentionCount() {
        return attentionCount;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getJobCount() {
        return jobCount;
    }

    public int getNo() {
        return no;
    }

    public int getPartTimeJobCount() {
        return partTimeJobCount;
    }

    public int getPraise() {
        return praise;
    }

    public int getVideoCount() {
        return videoCount;
    }

    /**
     * The "detail" object.
     */
    public static class DetailBean {

        private int age;
        private int auth;
        private String backGroundUrl;
        private String cityStr;
        private String createTime;
        private String enterprisePosition;
        private String fullName;
        private int gender;
        private String globalCode;
        private String head;
        private int hiringGrade;
        private int id;
        private String industryStr;
        /**
         * Both head and logo are kept as separate strings; the class does not choose between them.
         */
        private String logo;
        private String name;
        private String provinceStr;
        private String scaleStr;
        private String signature;
        private int uid;

        public int getAge() {
            return age;
        }

        public int getAuth() {
            return auth;
        }

        public String getBackGroundUrl() {
            return backGroundUrl;
        }

        public String getCityStr() {
            return cityStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEnterprisePosition() {
            return enterprisePosition;
        }

        public String getFullName() {
            return fullName;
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

        public int getHiringGrade() {
            return hiringGrade;
        }

        public int getId() {
            return id;
        }

        public String getIndustryStr() {
            return industryStr;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getProvinceStr() {
            return provinceStr;
        }

        public String getScaleStr() {
            return scaleStr;
        }

        public String getSignature() {
            return signature;
        }

        public int getUid() {
            return uid;
        }
    }
}

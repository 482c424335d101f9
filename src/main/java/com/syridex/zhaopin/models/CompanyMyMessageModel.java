/*
 * Carries the recruiter's own account and company state as plain read-only data: counts,
 * completion and status codes, a frozen reason, the home region codes and a list of refused
 * authentication records. No method computes anything. Each getter returns its field as stored,
 * and primitive fields stay 0 or false when never set.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterprise/getMeV2.do (recruiter "Me"/company info: enterpriseCompleted,
 * auth, refuses, frozenReason, counts).
 */
public class CompanyMyMessageModel {

    private int allJobsCount;
    private int enterpriseCompleted;
    /**
     * frozenReason stays null when never set, so check it for null before showing it.
     */
    private String frozenReason;
    private boolean hasPw;
    /** Null when the answer carries no level. */
    private Integer memberShipLevel;
    private int needUpdate;
    /**
     * Each RefusesBean pairs a license with both a raw reason and a reasonStr. The list is
     * returned as held, not copied.
     */
    private List<RefusesBean> refuses;
    private int resumeIsSMS;
    private int status;
    private int userCity;
    private int userDistrict;
    private int userProvince;

    public int getAllJobsCount() {
        return allJobsCount;
    }

    public int getEnterpriseCompleted() {
        return enterpriseCompleted;
    }

    public String getFrozenReason() {
        return frozenReason;
    }

    public boolean isHasPw() {
        return hasPw;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    /**
     * Returned boxed. Assigning it to an int unboxes it and throws NullPointerException when the
     * level is null.
     */
    public Integer getMemberShipLevel() {
        return memberShipLevel;
    }

    public List<RefusesBean> getRefuses() {
        return refuses;
    }

    public int getResumeIsSMS() {
        return resumeIsSMS;
    }

    public int getStatus() {
        return status;
    }

    public int getUserCity() {
        return userCity;
    }

    public int getUserDistrict() {
        return userDistrict;
    }

    public int getUserProvince() {
        return userProvince;
    }

    /**
     * One entry of the "refuses" list.
     */
    public static class RefusesBean {

        private int enterpriseAuth;
        private String license;
        private String reason;
        private String reasonStr;

        public int getEnterpriseAuth() {
            return enterpriseAuth;
        }

        public String getLicense() {
            return license;
        }

        public String getReason() {
            return reason;
        }

        public String getReasonStr() {
            return reasonStr;
        }
    }

    public static class UpGradeBean {

        private int grade;
        private String gradeHead;
        private String name;

        public int getGrade() {
            return grade;
        }

        public String getGradeHead() {
            return gradeHead;
        }

        public String getName() {
            return name;
        }
    }
}

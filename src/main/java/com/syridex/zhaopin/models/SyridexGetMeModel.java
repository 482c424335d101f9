/*
 * Holds the data for a job seeker's own profile tab as one flat object: personal details, location
 * ids with their display text, counters, resume and account flags, and member-level data. Two
 * nested types carry task data: a single DefaultTaskBean, and UrctBean entries in the urct list.
 * The upgrade data reuses CompanyMyMessageModel.UpGradeBean. Every field is exposed only through a
 * getter, so the object is filled once and then read. Unset ints read 0, booleans false and
 * objects null.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/getMeV481 ("Me" tab for seeker: profile, counters, resume flags, member
 * level).
 */
public class SyridexGetMeModel {

    /**
     * age and birthday are stored independently; nothing here derives one from the other, so they
     * can disagree.
     */
    private int age;
    private int applyJobGrade;
    private int attentionCount;
    private String backGroundUrl;
    private String birthday;
    private String createTime;
    /**
     * Null when the source has no default task.
     */
    private DefaultTaskBean defaultTask;
    private String degree;
    private int fansCount;
    private String frozenReason;
    private int gender;
    private String globalCode;
    /**
     * hasVideo and the resume...Is... values below are ints, not booleans, so callers compare them
     * against numbers. A missing value reads 0, the same as an explicit 0.
     */
    private int hasVideo;
    private String head;
    private int integrity;
    private int interviewsCount;
    private String name;
    private int needUpdate;
    private String newExp;
    private int praiseCount;
    private int ptrIsCompleted;
    /**
     * Location is held in two sets: resumeProviceStr and resumeCityStr for the resume, and
     * userProvince, userCity and userDistrict with their Str texts for the user. Nothing links the
     * two sets.
     */
    private String resumeCityStr;
    private int resumeIsCompleted;
    private int resumeIsCreated;
    private int resumeIsSMS;
    private String resumeProviceStr;
    private int resumeVideoIsCreated;
    private String schoolName;
    private int scoreCount;
    private String signature;
    private int status;
    private int subscribe;
    /**
     * Typed with a class from the company-side message model, so a change there changes what this
     * field can hold.
     */
    private CompanyMyMessageModel.UpGradeBean upGrade;
    /**
     * May be null or empty; check before iterating.
     */
    private List<UrctBean> urct;
    /**
     * The id and its Str text are separate fields and are not kept in step here. Code that changes
     * the id must also supply the matching text.
     */
    private int userCity;
    private String userCityStr;
    private int userDistrict;
    private String userDistrictStr;
    private int userMemberLevel;
    private int userProvince;
    private String userProvinceStr;
    /**
     * videoTotalCount and videoTotalNum are two separate ints; neither is computed from the other
     * in this class.
     */
    private int videoTotalCount;
    private int videoTotalNum;
    private String weixin;
    /**
     * workStatus and wxBind are plain ints with no range check here, so any value passes through
     * unchanged.
     */
    private int workStatus;
    private int wxBind;
    /**
     * The last four fields are real booleans read through is- getters, unlike the earlier on/off
     * values, which are ints.
     */
    private boolean hasPw;
    private boolean partTimeResumeIsOpen;
    private boolean phoneIsOpen;
    private boolean resumeIsOpen;

    public int getAge() {
        return age;
    }

    public int getApplyJobGrade() {
        return applyJobGrade;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public String getBackGroundUrl() {
        return backGroundUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DefaultTaskBean getDefaultTask() {
        return defaultTask;
    }

    public String getDegree() {
        return degree;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getFrozenReason() {
        return frozenReason;
    }

    public int getGender() {
        return gender;
    }

    public String getGlobalCode() {
        return globalCode;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public String getHead() {
        return head;
    }

    public int getIntegrity() {
        return integrity;
    }

    public int getInterviewsCount() {
        return interviewsCount;
    }

    public String getName() {
        return name;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public String getNewExp() {
        return newExp;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getPtrIsCompleted() {
        return ptrIsCompleted;
    }

    public String getResumeCityStr() {
        return resumeCityStr;
    }

    public int getResumeIsCompleted() {
        return resumeIsCompleted;
    }

    public int getResumeIsCreated() {
        return resumeIsCreated;
    }

    public int getResumeIsSMS() {
        return resumeIsSMS;
    }

    public String getResumeProviceStr() {
        return resumeProviceStr;
    }

    public int getResumeVideoIsCreated() {
        return resumeVideoIsCreated;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public String getSignature() {
        return signature;
    }

    public int getStatus() {
        return status;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public CompanyMyMessageModel.UpGradeBean getUpGrade() {
        return upGrade;
    }

    public List<UrctBean> getUrct() {
        return urct;
    }

    public int getUserCity() {
        return userCity;
    }

    public String getUserCityStr() {
        return userCityStr;
    }

    public int getUserDistrict() {
        return userDistrict;
    }

    public String getUserDistrictStr() {
        return userDistrictStr;
    }

    public int getUserMemberLevel() {
        return userMemberLevel;
    }

    public int getUserProvince() {
        return userProvince;
    }

    public String getUserProvinceStr() {
        return userProvinceStr;
    }

    public int getVideoTotalCount() {
        return videoTotalCount;
    }

    public int getVideoTotalNum() {
        return videoTotalNum;
    }

    public String getWeixin() {
        return weixin;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public int getWxBind() {
        return wxBind;
    }

    public boolean isHasPw() {
        return hasPw;
    }

    public boolean isPartTimeResumeIsOpen() {
        return partTimeResumeIsOpen;
    }

    public boolean isPhoneIsOpen() {
        return phoneIsOpen;
    }

    public boolean isResumeIsOpen() {
        return resumeIsOpen;
    }

    /**
     * The "defaultTask" object.
     */
    public static class DefaultTaskBean {

        /**
         * reward is text, not a number, so arithmetic on it needs parsing first.
         */
        private String reward;
        private String taskType;

        public String getReward() {
            return reward;
        }

        public String getTaskType() {
            return taskType;
        }
    }

    /**
     * One entry of the "urct" list.
     */
    public static class UrctBean {

        private int id;
        private String msg;
        /**
         * An int, so a missing value reads 0.
         */
        private int number;
        private String taskType;

        public int getId() {
            return id;
        }

        public String getMsg() {
            return msg;
        }

        public int getNumber() {
            return number;
        }

        public String getTaskType() {
            return taskType;
        }
    }
}

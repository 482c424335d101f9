/*
 * Holds one page of talent search results. The top level carries the paging values (offset, last,
 * rbLast), the match type, special-resume data and a status, and each candidate is one Results
 * entry. For its expected commodities and positions, a Results entry reuses the beans of
 * SyridexMyResumeModel.DetailBean, and for work history it uses this file's own
 * resumeWorkExperiencesBean. Most fields are read-only. The setters on Results let the caller
 * change the advertise id, link, pictures and flag of an entry after parsing.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/searchResumes373.do (recruiter search talents).
 * Also parsed from POST api/user/{path}, POST api/user/getEnterpriseFavorites.do, POST
 * api/user/getResumesV373.do.
 */
public class SyridexTalentInofModel {

    private int last;
    private String matchType;
    private int offset;
    private int rbLast;
    /**
     * Stays null when the response has no results key, so check it before iterating.
     */
    private List<Results> results;
    /**
     * This is one String, not a list, and its content is passed through without being split.
     */
    private String specialResumeIds;
    private int specialStatus;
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

    public int getRbLast() {
        return rbLast;
    }

    public List<Results> getResults() {
        return results;
    }

    public String getSpecialResumeIds() {
        return specialResumeIds;
    }

    public int getSpecialStatus() {
        return specialStatus;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One entry of the "results" list.
     */
    public static class Results {

        /**
         * This field and the advertising link, pictures and flag fields are the only ones in
         * Results with setters, so only they can be changed after parsing.
         */
        private int advertiseId;
        private String advertisingLink;
        private int age;
        private String applyJobLastLoginTime;
        private int applyJobMemberLevelId;
        private String degreeStr;
        /**
         * This is a double and stays 0.0 when the key is absent.
         */
        private double distance;
        private String eduFinishDate;
        private String eduStartDate;
        private String expStr;
        /**
         * The low and high expected salary are two separate ints, and nothing in this class
         * compares them.
         */
        private int expectSalaryHigh;
        private int expectSalaryMin;
        private int gender;
        private String head;
        private String highlights;
        private int id;
        private String name;
        private List<String> photoList;
        private int pubUserPhone;
        /**
         * The element types come from SyridexMyResumeModel.DetailBean, so a change to those beans
         * changes what these lists parse into.
         */
        private List<SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> resumeExpectCommodities;
        private List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> resumeExpectPositions;
        /**
         * The element type is the lower-case nested class defined at the end of this file.
         */
        private List<resumeWorkExperiencesBean> resumeWorkExperiences;
        private String schoolName;
        private String showPictures;
        private String specialty;
        private int uid;
        private String userCityStr;
        private int videoCount;
        private String uImName;
        /**
         * This is false until set, either by setFlag or by a flag key in the response.
         */
        private boolean flag;
        private int fid;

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

        public int getAge() {
            return age;
        }

        public String getApplyJobLastLoginTime() {
            return applyJobLastLoginTime;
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

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getPhotoList() {
            return photoList;
        }

        public int getPubUserPhone() {
            return pubUserPhone;
        }

        public List<SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> getResumeExpectCommodities() {
            return resumeExpectCommodities;
        }

        public List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> getResumeExpectPositions() {
            return resumeExpectPositions;
        }

        public List<resumeWorkExperiencesBean> getResumeWorkExperiences() {
            return resumeWorkExperiences;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getShowPictures() {
            return showPictures;
        }

        public void setShowPictures(String showPictures) {
            this.showPictures = showPictures;
        }

        public String getSpecialty() {
            return specialty;
        }

        public int getUid() {
            return uid;
        }

        public String getUserCityStr() {
            return userCityStr;
        }

        public int getVideoCount() {
            return videoCount;
        }

        /**
         * The accessor keeps the field's lower-case first letter (getuImName), so callers must use
         * that exact name.
         */
        public String getuImName() {
            return uImName;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public int getFid() {
            return fid;
        }
    }

    /**
     * Holds only the employer name and position name of one work-history entry, because other keys
     * of that object have no field here.
     */
    public static class resumeWorkExperiencesBean {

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

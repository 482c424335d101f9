/*
 * Holds a member detail record as plain mutable fields: a number, a countdown, one user, a list of
 * detail entries and a list of broadcast strings. Every field starts at 0 or null and changes only
 * through its setter. No method validates, copies or derives anything. UserBean and DetailsBean
 * are static nested holders built the same way, so each can be created without an outer instance.
 */
package com.syridex.zhaopin.models;

import java.util.List;

public class MemberDetailModel {

    private int no;
    /**
     * The only long field at this level, so it can hold values past the int limit of 2147483647.
     */
    private long countdown;
    private UserBean user;
    /**
     * Null until setDetails runs; readers must handle both null and an empty list.
     */
    private List<DetailsBean> details;
    /**
     * Plain strings with no structure imposed here; the list may also be null.
     */
    private List<String> broadcast;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    /**
     * Returns the stored UserBean itself, which is null if none was set. Changes made to it are
     * seen through this model.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this model.
     */
    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show through getDetails.
     */
    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * Shares the stored list the same way getDetails does.
     */
    public List<String> getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(List<String> broadcast) {
        this.broadcast = broadcast;
    }

    /**
     * Every int field defaults to 0, so an unset value cannot be told apart from a real 0.
     */
    public static class UserBean {

        /**
         * Null until set, and no format is checked.
         */
        private String head;
        private int id;
        private String name;
        private String enterprisePosition;
        private int identities;
        private int age;
        private int enterpriseScore;
        private int userScore;
        private int iflag;
        /**
         * Stored as an int, so it tops out at 2147483647. The setter accepts any value, including
         * negatives.
         */
        private int sigExpireTime;
        private int loginType;
        private int enterpriseId;
        private int quit;
        private int jobId;
        private int videoCount;
        private int memberId;
        private int enterpriseVideoAuth;
        private int enterpriseLicenseAuth;
        private int enterpriseEntryAuthStatus;
        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored as given.
         */
        private int isRobot;
        private int deviceType;
        private int memberType;
        /**
         * Kept separate from enterpriseScore and iosEnterpriseScore; no method here combines or
         * compares the three.
         */
        private int androidEnterpriseScore;
        private int iosEnterpriseScore;
        private int userType;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnterprisePosition() {
            return enterprisePosition;
        }

        public void setEnterprisePosition(String enterprisePosition) {
            this.enterprisePosition = enterprisePosition;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getIdentities() {
            return identities;
        }

        public void setIdentities(int identities) {
            this.identities = identities;
        }

        public int getEnterpriseScore() {
            return enterpriseScore;
        }

        public void setEnterpriseScore(int enterpriseScore) {
            this.enterpriseScore = enterpriseScore;
        }

        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        public int getIflag() {
            return iflag;
        }

        public void setIflag(int iflag) {
            this.iflag = iflag;
        }

        public int getSigExpireTime() {
            return sigExpireTime;
        }

        public void setSigExpireTime(int sigExpireTime) {
            this.sigExpireTime = sigExpireTime;
        }

        public int getLoginType() {
            return loginType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public int getQuit() {
            return quit;
        }

        public void setQuit(int quit) {
            this.quit = quit;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        /**
         * Reads a field distinct from id, and nothing keeps the two equal.
         */
        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getEnterpriseVideoAuth() {
            return enterpriseVideoAuth;
        }

        public void setEnterpriseVideoAuth(int enterpriseVideoAuth) {
            this.enterpriseVideoAuth = enterpriseVideoAuth;
        }

        public int getEnterpriseLicenseAuth() {
            return enterpriseLicenseAuth;
        }

        public void setEnterpriseLicenseAuth(int enterpriseLicenseAuth) {
            this.enterpriseLicenseAuth = enterpriseLicenseAuth;
        }

        public int getEnterpriseEntryAuthStatus() {
            return enterpriseEntryAuthStatus;
        }

        public void setEnterpriseEntryAuthStatus(int enterpriseEntryAuthStatus) {
            this.enterpriseEntryAuthStatus = enterpriseEntryAuthStatus;
        }

        public int getIsRobot() {
            return isRobot;
        }

        public void setIsRobot(int isRobot) {
            this.isRobot = isRobot;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public int getAndroidEnterpriseScore() {
            return androidEnterpriseScore;
        }

        public void setAndroidEnterpriseScore(int androidEnterpriseScore) {
            this.androidEnterpriseScore = androidEnterpriseScore;
        }

        public int getIosEnterpriseScore() {
            return iosEnterpriseScore;
        }

        public void setIosEnterpriseScore(int iosEnterpriseScore) {
            this.iosEnterpriseScore = iosEnterpriseScore;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    /**
     * Holds one element of details; like UserBean, its fields change only through setters.
     */
    public static class DetailsBean {

        private int id;
        private int memberLevelId;
        private String memberName;
        /**
         * A double, so a decimal amount such as 19.9 is stored as the nearest binary value. Round
         * it before displaying or comparing.
         */
        private double presentPrice;
        /**
         * No method relates the two prices, so originalPrice may be lower than, equal to or higher
         * than presentPrice.
         */
        private double originalPrice;
        private String memberProductImg;
        /**
         * validityTime and serviceLife are plain ints with no unit or range enforced here.
         */
        private int validityTime;
        private int serviceLife;
        private String specialOffer;
        private String iapCode;
        /**
         * An int kept apart from the double presentPrice; nothing keeps the two consistent.
         */
        private int presentPriceScore;
        /**
         * recommendContent and privilegeContent are free strings, null until set.
         */
        private String recommendContent;
        private String privilegeContent;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberLevelId() {
            return memberLevelId;
        }

        public void setMemberLevelId(int memberLevelId) {
            this.memberLevelId = memberLevelId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public double getPresentPrice() {
            return presentPrice;
        }

        /**
         * Accepts any double, including negative, NaN or infinite values, without checking.
         */
        public void setPresentPrice(double presentPrice) {
            this.presentPrice = presentPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getMemberProductImg() {
            return memberProductImg;
        }

        public void setMemberProductImg(String memberProductImg) {
            this.memberProductImg = memberProductImg;
        }

        public int getValidityTime() {
            return validityTime;
        }

        public void setValidityTime(int validityTime) {
            this.validityTime = validityTime;
        }

        public int getServiceLife() {
            return serviceLife;
        }

        public void setServiceLife(int serviceLife) {
            this.serviceLife = serviceLife;
        }

        public String getSpecialOffer() {
            return specialOffer;
        }

        public void setSpecialOffer(String specialOffer) {
            this.specialOffer = specialOffer;
        }

        public String getIapCode() {
            return iapCode;
        }

        public void setIapCode(String iapCode) {
            this.iapCode = iapCode;
        }

        public int getPresentPriceScore() {
            return presentPriceScore;
        }

        public void setPresentPriceScore(int presentPriceScore) {
            this.presentPriceScore = presentPriceScore;
        }

        public String getRecommendContent() {
            return recommendContent;
        }

        public void setRecommendContent(String recommendContent) {
            this.recommendContent = recommendContent;
        }

        public String getPrivilegeContent() {
            return privilegeContent;
        }

        public void setPrivilegeContent(String privilegeContent) {
            this.privilegeContent = privilegeContent;
        }
    }
}

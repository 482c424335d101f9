/*
 * Holds one page of the recruiter-side part-time talent feed as plain fields. The top level has
 * lastId, no and a results list. Each result carries a UserBean and a list of expected-position
 * entries, so callers walk results, then each entry's user and partTimeResumeExpectPositions. Only
 * advertiseId, advertisingLink, showPictures, flag, allMatch and singleMatch have setters, so
 * these are the only values a caller can change after the object is built. Every other field keeps
 * the value it was loaded with, or its Java default: 0, 0.0, false or null.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/getPartTimeJobResumes (recruiter part-time talent feed).
 */
public class SsbCompanyPartTimeJobListModel {

    /**
     * Nothing in this class assigns lastId or no, so a page without them reads 0 for both, and 0
     * is indistinguishable from a real zero.
     */
    private int lastId;
    private int no;
    /**
     * Null when the source had no results; nothing here replaces a missing list with an empty one,
     * so check for null before iterating.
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
        private String degreeStr;
        /**
         * Kept as a double, so fractional values survive as sent. A missing distance reads 0.0,
         * the same as a real zero distance.
         */
        private double distance;
        /**
         * Each inner list here and in photos may be null independently of the others; one entry
         * can have photos but no expected positions.
         */
        private List<PartTimeResumeExpectPositionsBean> partTimeResumeExpectPositions;
        private List<String> photos;
        private String showPictures;
        private UserBean user;
        private int userId;
        private int videoCount;
        /**
         * Defaults to false. The setter lets a caller mark an entry after loading without touching
         * any other field.
         */
        private boolean flag;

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

        public String getDegreeStr() {
            return degreeStr;
        }

        public double getDistance() {
            return distance;
        }

        public List<PartTimeResumeExpectPositionsBean> getPartTimeResumeExpectPositions() {
            return partTimeResumeExpectPositions;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getShowPictures() {
            return showPictures;
        }

        public void setShowPictures(String showPictures) {
            this.showPictures = showPictures;
        }

        public UserBean getUser() {
            return user;
        }

        public int getUserId() {
            return userId;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        /**
         * One entry of the "partTimeResumeExpectPositions" list.
         */
        public static class PartTimeResumeExpectPositionsBean {

            private int positionSecond;
            private String positionSecondName;
            /**
             * allMatch and singleMatch are independent booleans and nothing keeps them consistent,
             * so both can be true, or both false, at once.
             */
            private boolean allMatch;
            private boolean singleMatch;

            public int getPositionSecond() {
                return positionSecond;
            }

            public String getPositionSecondName() {
                return positionSecondName;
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
         * The "user" object.
         */
        public static class UserBean {

            /**
             * age is a String here, not an int as in the seeker profile model, so code that needs
             * a number must parse it and handle null or non-numeric text.
             */
            private String age;
            private int applyJobMemberLevelId;
            private int gender;
            private String head;
            private String name;
            /**
             * Stored as an int, so an absent value reads 0.
             */
            private int pubUserPhone;
            private int socialIdentity;
            private String uImName;

            public String getAge() {
                return age;
            }

            public int getApplyJobMemberLevelId() {
                return applyJobMemberLevelId;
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

            public int getPubUserPhone() {
                return pubUserPhone;
            }

            public int getSocialIdentity() {
                return socialIdentity;
            }

            public String getUImName() {
                return uImName;
            }
        }
    }
}

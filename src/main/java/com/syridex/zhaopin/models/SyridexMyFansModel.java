/*
 * Holds one page of the fans list: a list of DetailsBean entries and an int no. The entries are
 * read-only except isAttention, whose setter lets a caller change that one flag on an entry in
 * place without fetching the list again.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/getMyFans.do (my fans list).
 */
public class SyridexMyFansModel {

    /**
     * Null until filled, so an absent list and an empty one differ; iterate only after a null
     * check.
     */
    private List<DetailsBean> details;
    private int no;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public int getNo() {
        return no;
    }

    /**
     * One entry of the "details" list.
     */
    public static class DetailsBean {

        private int age;
        private String degreeStr;
        private String expStr;
        private String fullName;
        private String genderStr;
        private String head;
        private int isAttention;
        private String name;
        private int type;
        private int uid;

        public int getAge() {
            return age;
        }

        public String getDegreeStr() {
            return degreeStr;
        }

        public String getExpStr() {
            return expStr;
        }

        public String getFullName() {
            return fullName;
        }

        public String getGenderStr() {
            return genderStr;
        }

        public String getHead() {
            return head;
        }

        public int getIsAttention() {
            return isAttention;
        }

        /**
         * The only setter in the file; it overwrites the value on the entry itself, so every
         * holder of this object sees the change.
         */
        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }
    }
}

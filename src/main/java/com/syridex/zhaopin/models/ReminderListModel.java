/*
 * Holds a list of video-shooting reminders plus a top-level no value. Each details entry describes
 * a person by head image, name, gender, age and degree and experience labels, together with the
 * position and topic names and a creation time.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterpriseVideo/getShootVideoNoticeList.do (video-shooting reminders list).
 */
public class ReminderListModel {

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

        /**
         * Kept as the text received; nothing here parses it or orders entries by it.
         */
        private String createTime;
        private int id;
        private String head;
        private String name;
        /**
         * gender and age are raw ints with no mapping in this class; a missing value reads as 0.
         */
        private int gender;
        private int age;
        private String degreeStr;
        private String expStr;
        private String positionName;
        private String topicName;

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public int getGender() {
            return gender;
        }

        public int getAge() {
            return age;
        }

        public String getDegreeStr() {
            return degreeStr;
        }

        public String getExpStr() {
            return expStr;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getTopicName() {
            return topicName;
        }
    }
}

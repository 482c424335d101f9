package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/chat/getChatList (RetrofitService.getChatList): the people the user has
 * chatted with that match the filters sent, newest chat first.
 */
public class ChattedListModel {

    private int no;
    private List<DetailsBean> details;

    public int getNo() {
        return no;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One chat partner: their IM account (easeMobName), user id, name, head, gender (0 man /
     * 1 woman), age, degree and experience, the job the chat is about and the last chat time.
     */
    public static class DetailsBean {

        private int uid;
        private String easeMobName;
        private String name;
        private String head;
        private int gender;
        private int age;
        private String degreeStr;
        private String expStr;
        private String jobName;
        private String lastTime;

        public int getUid() {
            return uid;
        }

        public String getEaseMobName() {
            return easeMobName;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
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

        public String getJobName() {
            return jobName;
        }

        public String getLastTime() {
            return lastTime;
        }
    }
}

package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/videoTopic/getVideoTopics.do (topic list for "remind to shoot video"
 * dialog).
 */
public class VideoTopicsModel {

    private int no;
    private List<DetailsBean> details;

    public int getNo() {
        return no;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One entry of the "details" list.
     */
    public static class DetailsBean {

        private String name;
        private boolean choice;
        private int id;

        public String getName() {
            return name;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }

        public int getId() {
            return id;
        }
    }
}

/*
 * Holds a parsed list of company videos, each with an id, an iflag value, a cover photo and a
 * video address, plus a response code no. The same shape is parsed from two endpoints.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of GET api/enterpriseVideo/getEnterpriseVideosByPopularize (videos for promotion card
 * (GET)).
 * Also parsed from GET api/enterpriseVideo/getEnterpriseVideosByUnionJob.
 */
public class AssociatedVideoModel {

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

        private int id;
        private int iflag;
        private String photo;
        private String video;
        /**
         * The only member with a setter. It lets a picker mark entries in place; the other members
         * stay as parsed.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public int getIflag() {
            return iflag;
        }

        public String getPhoto() {
            return photo;
        }

        public String getVideo() {
            return video;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}

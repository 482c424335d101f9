/*
 * Holds a parsed ad list: a response code no and details entries, each with an id, a picture
 * address, a link and a showNum count. All members are read-only after parsing.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/advertise/getAdvertise (home list ads (details[])).
 */
public class AdsModel {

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

        private String advertisingLink;
        private int id;
        private int showNum;
        /**
         * The picture to show, held as a string; advertisingLink is the separate target of a tap.
         */
        private String showPictures;

        public String getAdvertisingLink() {
            return advertisingLink;
        }

        public int getId() {
            return id;
        }

        public int getShowNum() {
            return showNum;
        }

        public String getShowPictures() {
            return showPictures;
        }
    }
}

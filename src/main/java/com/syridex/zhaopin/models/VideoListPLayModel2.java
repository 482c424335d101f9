/*
 * Pairs a page of feed videos with the topic they belong to. details reuses
 * VideoListPLayModel.DetailsBean, so these rows can be handled by the same code as feed rows. obj
 * carries the topic's own name, seeCount, content and isVideoShoot.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/videoTopic/getVideoListByTopic.do (topic detail page
 * (obj{name,seeCount,content}, details[])).
 */
public class VideoListPLayModel2 {

    private List<VideoListPLayModel.DetailsBean> details;
    private int no;
    private ObjBean obj;

    public List<VideoListPLayModel.DetailsBean> getDetails() {
        return details;
    }

    public int getNo() {
        return no;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * The "obj" object.
     */
    public static class ObjBean {

        private String content;
        private String name;
        private int seeCount;
        /**
         * Same isVideoShoot flag and isIsVideoShoot getter shape as
         * VideoListPLayModel.DetailsBean.VideoTopicVOListBean.
         */
        private boolean isVideoShoot;

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public int getSeeCount() {
            return seeCount;
        }

        public boolean isIsVideoShoot() {
            return isVideoShoot;
        }
    }
}

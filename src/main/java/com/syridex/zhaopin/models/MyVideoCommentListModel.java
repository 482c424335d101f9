package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/userVideoComment/getUserVideoCommentListV2.do
 * (RetrofitService.getUserVideoCommentList and getEnterpriseVideoCommentList): the comments the
 * user's videos received, newest first, with the commenter and the video.
 */
public class MyVideoCommentListModel {

    private int no;
    private List<DetailsBean> details;

    public int getNo() {
        return no;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One comment: who wrote it (uid, type 1 job seeker / 2 company, name, head), the text, when,
     * and the video it is on.
     */
    public static class DetailsBean {

        private int id;
        private int uid;
        private int type;
        private String name;
        private String head;
        private String content;
        private String createTime;
        private VideoListPLayModel.DetailsBean video;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public VideoListPLayModel.DetailsBean getVideo() {
            return video;
        }
    }
}

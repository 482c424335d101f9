package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/{url} (RetrofitService.getPraiseList): the likes the user's videos
 * received, newest first, with the liker and the liked video.
 */
public class PraiseListModel implements VideoNoticePage {

    private int no;
    private List<DetailsBean> details;

    public int getNo() {
        return no;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One like: who liked (uid, type 1 job seeker / 2 company, name, head), when, and the video.
     */
    public static class DetailsBean {

        private int id;
        private int uid;
        private int type;
        private String name;
        private String head;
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

        public String getCreateTime() {
            return createTime;
        }

        public VideoListPLayModel.DetailsBean getVideo() {
            return video;
        }
    }
}

package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/userVideoComment/getUserVideoCommentListV2.do
 * (RetrofitService.getUserVideoCommentList and getEnterpriseVideoCommentList): the comments the
 * user's videos received, newest first, with the commenter and the video.
 */
public class MyVideoCommentListModel implements VideoNoticePage {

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
     * and the video it is on: a like's fields and the text.
     */
    public static class DetailsBean extends PraiseListModel.DetailsBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}

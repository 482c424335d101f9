/*
 * Holds one page of the video comment list as it comes back from the server: a paging value
 * lastId, the status no, the totalCount and the rows in results. Each row is a ResultsBean. Only a
 * row's counters (childCount, praise, twoActualNum, userPraiseCount) have setters, so those are
 * the only row fields code can change after the page is built. The ids, the text and the author
 * stay as received.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST @Url (comment list (URL GETCOMMENTLIST/…USER)).
 */
public class VideoCommentListModel {

    private int lastId;
    private int no;
    /**
     * Has no initializer, so it stays null when no results list is assigned; check it before
     * iterating.
     */
    private List<ResultsBean> results;
    private int totalCount;

    public int getLastId() {
        return lastId;
    }

    public int getNo() {
        return no;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        /**
         * Reply count of this comment. Unlike the identifying fields, it can be changed in place
         * through setChildCount.
         */
        private int childCount;
        private int commentId;
        private String content;
        private String enterprisePosition;
        private String head;
        private String name;
        private int praise;
        private int twoActualNum;
        private int type;
        /**
         * An int here, while the viewer id in VideoCommentListLoadModel is a String, so comparing
         * the two needs a conversion.
         */
        private int userId;
        private int userPraiseCount;
        private int videoId;
        private int videoPlayType;

        public int getChildCount() {
            return childCount;
        }

        public void setChildCount(int childCount) {
            this.childCount = childCount;
        }

        public int getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public String getEnterprisePosition() {
            return enterprisePosition;
        }

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getTwoActualNum() {
            return twoActualNum;
        }

        public void setTwoActualNum(int twoActualNum) {
            this.twoActualNum = twoActualNum;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserPraiseCount() {
            return userPraiseCount;
        }

        public void setUserPraiseCount(int userPraiseCount) {
            this.userPraiseCount = userPraiseCount;
        }

        public int getVideoId() {
            return videoId;
        }

        public int getVideoPlayType() {
            return videoPlayType;
        }
    }
}

/*
 * Holds one page of replies under a video comment, and is parsed from both the company-video and
 * user-video reply endpoints. It has a top-level int no and a list of ResultsBean replies. Each
 * reply points to its parents through oneParentId and parentId and carries the praise and
 * userPraiseCount values. Setters for oneParentId, praise, userPraiseCount and gone let the caller
 * change a reply in place after parsing.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterpriseVideoComment/getEnterpriseVideoCommentChild (replies (company
 * video)).
 * Also parsed from POST api/userVideoComment/getUserVideoCommentChild.
 */
public class VideoChildCommentListModel {

    private int no;
    /**
     * Stays null when the response has no results key.
     */
    private List<ResultsBean> results;

    public int getNo() {
        return no;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private int commentId;
        private String commentatorName;
        private String content;
        private String enterprisePosition;
        private String head;
        private String name;
        /**
         * Of the two parent ids, only oneParentId has a setter, so parentId keeps its parsed
         * value.
         */
        private int oneParentId;
        private int parentId;
        /**
         * The praise and userPraiseCount values are independent ints, so setting one does not
         * update the other.
         */
        private int praise;
        private int type;
        private int userId;
        private int userPraiseCount;
        /**
         * This is false until setGone is called, unless the response carries a gone key.
         */
        private boolean gone;

        public int getCommentId() {
            return commentId;
        }

        public String getCommentatorName() {
            return commentatorName;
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

        public int getOneParentId() {
            return oneParentId;
        }

        public void setOneParentId(int oneParentId) {
            this.oneParentId = oneParentId;
        }

        public int getParentId() {
            return parentId;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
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

        public boolean isGone() {
            return gone;
        }

        public void setGone(boolean gone) {
            this.gone = gone;
        }
    }
}

package com.syridex.zhaopin.models;

/**
 * The "expand N replies" row placed after a top-level comment that has replies. It remembers
 * which comment and video the replies belong to, how many there are, how many are already shown
 * and the cursor for the next page.
 */
public class VideoCommentListLoadModel {

    /** Replies of the parent comment not yet counted as shown, as the "展开N条回复" text. */
    private int num;
    /** Replies already inserted above this row. */
    private int actualNum;
    private final int commentId;
    private final int videoId;
    private final int videoPlayType;
    /** The viewer's id, sent as userId when the next page of replies is fetched. */
    private final String userId;
    /** Id of the last reply loaded, the cursor of the next request; 0 before the first page. */
    private int lastId;
    /** True while more replies can be fetched from the server. */
    private boolean haveLoad = true;
    /** True while the loaded replies are shown. */
    private boolean open;
    /** True when the loaded replies are hidden and only need to be shown again, not fetched. */
    private boolean loadComment;

    public VideoCommentListLoadModel(int num, int commentId, int videoId, int videoPlayType, String userId) {
        this.num = num;
        this.commentId = commentId;
        this.videoId = videoId;
        this.videoPlayType = videoPlayType;
        this.userId = userId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getActualNum() {
        return actualNum;
    }

    public void setActualNum(int actualNum) {
        this.actualNum = actualNum;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoPlayType() {
        return videoPlayType;
    }

    public String getUserId() {
        return userId;
    }

    public int getLastId() {
        return lastId;
    }

    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public boolean isHaveLoad() {
        return haveLoad;
    }

    public void setHaveLoad(boolean haveLoad) {
        this.haveLoad = haveLoad;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isLoadComment() {
        return loadComment;
    }

    public void setLoadComment(boolean loadComment) {
        this.loadComment = loadComment;
    }
}

/*
 * Carries one watch record as a plain mutable bean. Every field has a getter and a setter, and
 * nothing is checked or derived, so callers can fill it in any order before it is sent. rate and
 * the other numbers are plain ints with no range enforced here. actionTime and videoTimes are kept
 * as strings, so their format is whatever the caller writes.
 */
package com.syridex.zhaopin.models;

/**
 * How much of a video was watched, collected while scrolling the feed and sent in batches to
 * api/enterpriseVideo/pushVideoCompletionRates.
 */
public class VideoCompletionRate {

    private String actionTime;
    private int from;
    private int fromType;
    private int rate;
    private int to;
    private int toType;
    private int videoId;
    /**
     * Stored as text, unlike the int rate; nothing in this class parses or validates it.
     */
    private String videoTimes;
    private int videoType;

    public String getActionTime() {
        return actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getVideoTimes() {
        return videoTimes;
    }

    public void setVideoTimes(String videoTimes) {
        this.videoTimes = videoTimes;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
}

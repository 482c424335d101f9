/*
 * Bundles what the share popup needs about one video: the cover image URL, the video id, the
 * publisher's name and avatar URL, and the play type. All are set once in the constructor and only
 * read back through getters.
 */
package com.syridex.zhaopin.event;

/**
 * Asks the main video screen to show the share popup for a just-published video.
 */
public class ShowShareVideoPWEvent {

    private final String imgUrl;
    private final int videoId;
    private final String fullName;
    private final String headUrl;
    private final int videoPlayType;

    /**
     * No argument is checked, so null URLs or names pass straight through to the reader.
     */
    public ShowShareVideoPWEvent(String imgUrl, int videoId, String fullName, String headUrl,
            int videoPlayType) {
        this.imgUrl = imgUrl;
        this.videoId = videoId;
        this.fullName = fullName;
        this.headUrl = headUrl;
        this.videoPlayType = videoPlayType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getVideoPlayType() {
        return videoPlayType;
    }
}

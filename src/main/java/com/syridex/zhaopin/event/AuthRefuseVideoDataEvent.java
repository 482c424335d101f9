package com.syridex.zhaopin.event;

/**
 * Carries the video chosen to resubmit a refused company authentication: the kind of
 * authentication and the local video file to upload.
 */
public class AuthRefuseVideoDataEvent {

    private final int authType;
    private final String videoUrl;

    public AuthRefuseVideoDataEvent(int authType, String videoUrl) {
        this.authType = authType;
        this.videoUrl = videoUrl;
    }

    public int getAuthType() {
        return authType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

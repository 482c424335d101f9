package com.syridex.zhaopin.tencentvideo;

import java.util.ArrayList;
import java.util.List;

/**
 * Text bubbles placed on the video in the current edit session. The editor and publish screens clear it when a
 * session ends; no screen of the app places a text bubble on the video yet, so it stays empty.
 */
public class TCBubbleViewInfoManager {

    private static TCBubbleViewInfoManager sInstance;
    private final List<ViewInfo> mViewInfoList = new ArrayList<>();

    /** A text bubble shown on the video from startTime to endTime (ms). */
    public static class ViewInfo {
        public long startTime;
        public long endTime;
    }

    private TCBubbleViewInfoManager() {
    }

    public static synchronized TCBubbleViewInfoManager getInstance() {
        if (sInstance == null) {
            sInstance = new TCBubbleViewInfoManager();
        }
        return sInstance;
    }

    public void clear() {
        mViewInfoList.clear();
    }
}

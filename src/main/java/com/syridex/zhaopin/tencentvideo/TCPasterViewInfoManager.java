package com.syridex.zhaopin.tencentvideo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stickers placed on the video in the current edit session. The editor and publish screens clear it when a
 * session ends; no screen of the app places a sticker on the video yet, so it stays empty.
 */
public class TCPasterViewInfoManager {

    private static TCPasterViewInfoManager sInstance;
    private final List<ViewInfo> mViewInfoList = new ArrayList<>();

    /** A sticker shown on the video from startTime to endTime (ms). */
    public static class ViewInfo {
        public long startTime;
        public long endTime;
    }

    private TCPasterViewInfoManager() {
    }

    public static synchronized TCPasterViewInfoManager getInstance() {
        if (sInstance == null) {
            sInstance = new TCPasterViewInfoManager();
        }
        return sInstance;
    }

    public void clear() {
        mViewInfoList.clear();
    }
}

package com.syridex.zhaopin.tencentvideo;

import java.util.ArrayList;
import java.util.List;

/**
 * Motion effect spans marked on the timeline in this edit session. The editor and publish screens clear it
 * when a session ends; no screen of the app marks a motion effect yet, so it stays empty.
 */
public class TCMotionViewInfoManager {

    private static TCMotionViewInfoManager sInstance;
    private final List<MarkInfo> mMarkInfoList = new ArrayList<>();

    /** A motion effect marked from startTime to endTime (ms). */
    public static class MarkInfo {
        public int effect;
        public long startTime;
        public long endTime;
    }

    private TCMotionViewInfoManager() {
    }

    public static synchronized TCMotionViewInfoManager getInstance() {
        if (sInstance == null) {
            sInstance = new TCMotionViewInfoManager();
        }
        return sInstance;
    }

    public void clearMarkInfoList() {
        mMarkInfoList.clear();
    }
}

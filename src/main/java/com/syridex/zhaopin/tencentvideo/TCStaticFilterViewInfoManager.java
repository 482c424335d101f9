package com.syridex.zhaopin.tencentvideo;

/**
 * 滤镜选择记录：当前编辑会话选中的滤镜位置（0 为无滤镜）。
 */
public class TCStaticFilterViewInfoManager {

    private static TCStaticFilterViewInfoManager sInstance;
    private int mCurrentPosition;

    private TCStaticFilterViewInfoManager() {
    }

    public static synchronized TCStaticFilterViewInfoManager getInstance() {
        if (sInstance == null) {
            sInstance = new TCStaticFilterViewInfoManager();
        }
        return sInstance;
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** Back to no filter. */
    public void clearCurrentPosition() {
        mCurrentPosition = 0;
    }
}

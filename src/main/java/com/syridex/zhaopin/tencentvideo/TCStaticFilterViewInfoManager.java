package com.syridex.zhaopin.tencentvideo;

/**
 * The filter chosen in the current editing session, by position (0 is no filter).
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

package com.syridex.zhaopin.tencentvideo;

/**
 * The time effect chosen in the current editing session.
 */
public class TCTimeViewInfoManager {

    /** No time effect. */
    public static final int EFFECT_NONE = 0;
    /** Reverse: the video plays backwards. */
    public static final int EFFECT_REVERSE = 1;

    private static TCTimeViewInfoManager sInstance;
    private int mCurrentEffect = EFFECT_NONE;

    private TCTimeViewInfoManager() {
    }

    public static synchronized TCTimeViewInfoManager getInstance() {
        if (sInstance == null) {
            sInstance = new TCTimeViewInfoManager();
        }
        return sInstance;
    }

    public void setCurrentEffect(int effect) {
        mCurrentEffect = effect;
    }

    public int getCurrentEffect() {
        return mCurrentEffect;
    }

    /** Back to no time effect. */
    public void clearEffect() {
        mCurrentEffect = EFFECT_NONE;
    }
}

package com.syridex.zhaopin.interfacessb;

/**
 * Called when the user skips the guide.
 */
public interface OnJumpGuideListener {

    void onJumpGuide();
}

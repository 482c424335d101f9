package com.syridex.zhaopin.interfacessb;

/**
 * Called when the user chooses to share to get a prop card instead of buying one.
 */
public interface OnBuyMemberPropCardInterface {

    void onShareGetReward();
}

package com.syridex.zhaopin.interfacessb;

/**
 * Called when the user goes on from the album template step.
 */
public interface OnTemplateNextListener {

    void onTemplateNext();
}

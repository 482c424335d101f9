package com.syridex.zhaopin.interfacessb;

/**
 * The answer to a two-button question about the item at a position.
 */
public interface PromptDialogInterface {

    void onClickSure(int position);

    void onClickCancel(int position);
}

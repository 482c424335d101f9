// Stand-in for the NetEase IM UI kit's DialogMaker: the kit's shared progress dialog.
package com.netease.nim.uikit.common.ui.dialog;

/**
 * The kit's progress dialog. The stand-in kit never opens one (its calls answer at once), so
 * closing it has nothing to close.
 */
public class DialogMaker {

    public static void dismissProgressDialog() {
        // No progress dialog is ever shown by the stand-in kit.
    }
}

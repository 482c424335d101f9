package com.syridex.zhaopin.utils.download;

/**
 * Handle on a running download, given to the listener's onStart so a progress dialog can stop it.
 */
public interface ControlCallBack {

    /** Stops the download and deletes the partly written file; the listener then gets onDeleted. */
    void cancel();
}

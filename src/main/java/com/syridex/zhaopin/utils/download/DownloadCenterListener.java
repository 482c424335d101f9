package com.syridex.zhaopin.utils.download;

/**
 * Callbacks of a DownloadCenter download, all delivered on the main thread. Every method does
 * nothing by default, so listeners override only what they need (and may call super).
 */
public abstract class DownloadCenterListener {

    /** The download started; callBack can cancel it. */
    public void onStart(ControlCallBack callBack) {
    }

    /**
     * Bytes written so far of totalSize. The last report has bytesWritten == totalSize; when the
     * server gives no length, only that last report is sent. isDownloading is false on it.
     */
    public void onProgress(String url, long bytesWritten, long totalSize, boolean isDownloading) {
    }

    /** The download paused before it finished; DownloadCenter has no pause and never sends it. */
    public void onPaused(String url) {
    }

    /** The file is complete at path. */
    public void onSuccess(String path) {
    }

    /** The download was cancelled and its partial file deleted. */
    public void onDeleted(String url) {
    }

    /** The download failed; the partial file is deleted. */
    public void onError(String url, Throwable throwable) {
    }
}

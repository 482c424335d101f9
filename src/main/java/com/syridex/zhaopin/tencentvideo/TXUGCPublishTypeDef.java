package com.syridex.zhaopin.tencentvideo;

/**
 * Video publishing parameters, results and callbacks, used by TXUGCPublish.
 */
public class TXUGCPublishTypeDef {

    /**
     * What to publish.
     */
    public static class TXPublishParam {
        /** The upload signature from the backend's getUploadSignature. */
        public String signature;
        /** The video file to upload. */
        public String videoPath;
        /** The cover image file to upload; may be empty. */
        public String coverPath;
        /** The name the video is stored under; the video file's own name when empty. */
        public String fileName;
    }

    /**
     * The outcome of a publish. retCode 0 is success; then videoId, videoURL and coverURL are the
     * backend's. Otherwise descMsg says why (for network failures it holds the exception's text).
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    /**
     * Receives the upload progress in bytes and the result. Both arrive on the main thread.
     */
    public interface ITXVideoPublishListener {

        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}

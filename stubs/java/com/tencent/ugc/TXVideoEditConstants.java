package com.tencent.ugc;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

/**
 * Stand-in for the LiteAV UGC SDK's editing types (com.tencent.ugc.TXVideoEditConstants): video
 * info, generate result, preview parameters and the watermark rectangle.
 */
public class TXVideoEditConstants {

    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;

    /** What TXVideoInfoReader reports about a file. */
    public static class TXVideoInfo {
        /** A frame of the video, or a one-colour image of its size where no frame can be decoded. */
        public Bitmap coverImage;
        /** Length in ms. */
        public long duration;
        public int width;
        public int height;
    }

    /** The outcome of TXVideoEditer.generateVideo. */
    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }

    /** Where TXVideoEditer shows its preview. */
    public static class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    /** A watermark's place: x, y and width as fractions of the video's width and height. */
    public static class TXRect {
        public float x;
        public float y;
        public float width;
    }
}

package com.tencent.ugc;

import android.os.Bundle;

/**
 * Stand-in for the LiteAV UGC SDK's recording types (com.tencent.ugc.TXRecordCommon): the two
 * preview configs, the record result and the record listener TXUGCRecord talks to.
 */
public class TXRecordCommon {

    /** Result code of a recording that produced a video. */
    public static final int RECORD_RESULT_OK = 0;
    /** Result code of a recording that produced nothing (no part, or the file could not be written). */
    public static final int RECORD_RESULT_FAILED = -1;

    /** Event sent when a part has been closed by pauseRecord (or by stopping the preview). */
    public static final int EVT_ID_PAUSE = 1;

    /** Video quality presets for TXUGCSimpleConfig.videoQuality: low, medium, high. */
    public static final int VIDEO_QUALITY_LOW = 0;
    public static final int VIDEO_QUALITY_MEDIUM = 1;
    public static final int VIDEO_QUALITY_HIGH = 2;

    /** Resolutions for TXUGCCustomConfig.videoResolution. */
    public static final int VIDEO_RESOLUTION_360_640 = 0;
    public static final int VIDEO_RESOLUTION_540_960 = 1;
    public static final int VIDEO_RESOLUTION_720_1280 = 2;
    public static final int VIDEO_RESOLUTION_1080_1920 = 3;

    /** Preview and recording with a quality preset. */
    public static class TXUGCSimpleConfig {
        public int videoQuality = VIDEO_QUALITY_MEDIUM;
        /** Shortest recording in ms. */
        public int minDuration = 5000;
        /** Longest recording in ms; the recorder stops by itself once the parts reach it. */
        public int maxDuration = 60000;
        public boolean isFront = true;
        public boolean needEdit = true;
    }

    /** Preview and recording with explicit resolution, bitrate, GOP and frame rate. */
    public static class TXUGCCustomConfig {
        public int videoResolution = VIDEO_RESOLUTION_540_960;
        public int videoBitrate = 6500;
        public int videoGop = 3;
        public int videoFps = 20;
        /** Shortest recording in ms. */
        public int minDuration = 5000;
        /** Longest recording in ms; the recorder stops by itself once the parts reach it. */
        public int maxDuration = 60000;
        public boolean isFront = true;
        public boolean needEdit = true;
    }

    /** What stopRecord produced: the joined video and its cover, both real files. */
    public static class TXRecordResult {
        public int retCode;
        public String descMsg;
        public String videoPath;
        public String coverPath;
    }

    /** Receives the recorder's events, its progress and the result of stopRecord. */
    public interface ITXVideoRecordListener {

        void onRecordEvent(int event, Bundle param);

        /** Total recorded time in ms: the closed parts plus the running one. */
        void onRecordProgress(long milliSecond);

        void onRecordComplete(TXRecordResult result);
    }
}

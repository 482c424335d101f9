package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

/**
 * Stand-in for the LiteAV UGC SDK's media info reader (com.tencent.ugc.TXVideoInfoReader). It
 * reports a file from what it holds: a stand-in video written by the recorder or the editer gives
 * its own duration and size; any other file is asked through MediaMetadataRetriever; what that
 * cannot tell is filled with defaults (10 s, 540x960). The cover is the first frame where one can be
 * decoded, otherwise a one-colour image of the video's size.
 */
public class TXVideoInfoReader {

    static final long DEFAULT_DURATION_MS = 10000;
    static final int DEFAULT_WIDTH = 540;
    static final int DEFAULT_HEIGHT = 960;

    private static TXVideoInfoReader sInstance;

    private TXVideoInfoReader() {
    }

    public static synchronized TXVideoInfoReader getInstance() {
        if (sInstance == null) {
            sInstance = new TXVideoInfoReader();
        }
        return sInstance;
    }

    public static TXVideoInfoReader getInstance(Context context) {
        return getInstance();
    }

    /**
     * @return the info, or null when path is empty or no such file exists
     */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        TXVideoEditConstants.TXVideoInfo info = UGCMediaFiles.readVideo(new File(path));
        if (info == null) {
            info = readWithRetriever(path);
        }
        if (info.coverImage == null) {
            info.coverImage = UGCMediaFiles.solidBitmap(info.width, info.height, Color.DKGRAY);
        }
        return info;
    }

    /** There is no background reading to stop. */
    public void cancel() {
    }

    private static TXVideoEditConstants.TXVideoInfo readWithRetriever(String path) {
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.duration = DEFAULT_DURATION_MS;
        info.width = DEFAULT_WIDTH;
        info.height = DEFAULT_HEIGHT;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), info.duration);
            info.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), info.width);
            info.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), info.height);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                info.coverImage = frame;
            }
        } catch (RuntimeException e) {
            // Not a readable video: the defaults stay.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
        return info;
    }

    private static long parse(String value, long fallback) {
        if (TextUtils.isEmpty(value)) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

package com.tencent.liteav.beauty;

import android.graphics.Bitmap;

/**
 * Stand-in for the LiteAV SDK's beauty manager (reached through TXUGCRecord.getBeautyManager()).
 * There are no camera frames to process, so it keeps the settings the app makes.
 */
public class TXBeautyManager {

    private int mBeautyStyle;
    private float mBeautyLevel;
    private float mWhitenessLevel;
    private Bitmap mFilter;
    private float mFilterStrength;

    public void setBeautyStyle(int style) {
        mBeautyStyle = style;
    }

    public void setBeautyLevel(float level) {
        mBeautyLevel = level;
    }

    public void setWhitenessLevel(float level) {
        mWhitenessLevel = level;
    }

    /** A colour lookup image, or null for no filter. */
    public void setFilter(Bitmap image) {
        mFilter = image;
    }

    public void setFilterStrength(float strength) {
        mFilterStrength = strength;
    }
}

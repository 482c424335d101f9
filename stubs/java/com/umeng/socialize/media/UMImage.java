/*
 * Stand-in for Umeng share's UMImage (com.umeng.socialize.media.UMImage): an image to share or to
 * use as a thumbnail, given as a URL, a bitmap or a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A shared image; exactly one of its sources is set.
 */
public class UMImage extends BaseMediaObject {

    private String mUrl;
    private Bitmap mBitmap;
    private int mResId;

    public UMImage(Context context, String url) {
        mUrl = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public UMImage(Context context, int resId) {
        mResId = resId;
    }

    /** The image URL, or null. */
    public String asUrlImage() {
        return mUrl;
    }

    /** The bitmap, or null. */
    public Bitmap asBitmap() {
        return mBitmap;
    }

    /** The drawable resource id, or 0. */
    public int asResId() {
        return mResId;
    }
}

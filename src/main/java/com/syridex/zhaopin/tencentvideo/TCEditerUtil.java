package com.syridex.zhaopin.tencentvideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Video editing helpers: image decoding and output paths.
 */
public class TCEditerUtil {

    private static final String OUTPUT_DIR_NAME = "TXUGC";

    private TCEditerUtil() {
    }

    /**
     * Decodes an image file, sampled down by a power of two so that it is no smaller than
     * reqWidth x reqHeight where possible: a 4000x3000 photo asked for 720x1280 is decoded at
     * 2000x1500 (sample size 2).
     *
     * @return the bitmap, or null when the file is not an image
     */
    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The largest power of two that keeps both sides at or above the requested ones.
     */
    static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * A new video output path under the external storage's TXUGC folder, e.g.
     * .../TXUGC/TXVideo_20240101_120000123.mp4.
     */
    public static String generateVideoPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), OUTPUT_DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date());
        return new File(dir, "TXVideo_" + time + ".mp4").getAbsolutePath();
    }

    /**
     * The gallery path: fileName under DCIM/Camera, the folder the gallery shows. fileName may start with
     * "/"; the folder is made when missing.
     */
    public static String generateVideoCameraPath(String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(),
                Environment.DIRECTORY_DCIM + File.separator + "Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = fileName.startsWith(File.separator) ? fileName.substring(1) : fileName;
        return new File(dir, name).getAbsolutePath();
    }
}

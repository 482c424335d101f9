package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Part of the stand-in for Tencent's LiteAV UGC SDK: the files the stand-in writes in place of
 * encoded video. A stand-in video is a small text file, a marker line followed by its duration,
 * width and height as "key=value" lines, so TXVideoInfoReader can report what was recorded. Real
 * video files (picked from the gallery) are only ever copied.
 */
final class UGCMediaFiles {

    private static final String MARKER = "TXUGC-STAND-IN-VIDEO";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private UGCMediaFiles() {
    }

    /** Writes a stand-in video of the given length and size. */
    static void writeVideo(File file, long durationMs, int width, int height) throws IOException {
        makeParent(file);
        Writer writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            writer.write(MARKER + "\n");
            writer.write("duration=" + durationMs + "\n");
            writer.write("width=" + width + "\n");
            writer.write("height=" + height + "\n");
        } finally {
            writer.close();
        }
    }

    /**
     * Reads the info of a stand-in video.
     *
     * @return the info, or null when the file is not a stand-in video
     */
    static TXVideoEditConstants.TXVideoInfo readVideo(File file) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF_8));
            if (!MARKER.equals(reader.readLine())) {
                return null;
            }
            TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String key = line.substring(0, eq);
                String value = line.substring(eq + 1).trim();
                if ("duration".equals(key)) {
                    info.duration = Long.parseLong(value);
                } else if ("width".equals(key)) {
                    info.width = Integer.parseInt(value);
                } else if ("height".equals(key)) {
                    info.height = Integer.parseInt(value);
                }
            }
            return info;
        } catch (IOException | NumberFormatException e) {
            return null;
        } finally {
            closeQuietly(reader);
        }
    }

    /** A bitmap of one colour, used for covers and thumbnails (there are no decoded frames). */
    static Bitmap solidBitmap(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Writes a one-colour JPEG of the given size. */
    static void writeSolidJpeg(File file, int width, int height, int color) throws IOException {
        makeParent(file);
        Bitmap bitmap = solidBitmap(width, height, color);
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
    }

    static void copy(File from, File to) throws IOException {
        makeParent(to);
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * The file to write for a path the app asked for: the path itself when its folder exists or can
     * be made and is writable, otherwise a file of the same name under the app's files dir, in
     * fallbackDir.
     */
    static File writableFile(Context context, String path, String fallbackDir) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && (parent.isDirectory() || parent.mkdirs()) && parent.canWrite()) {
            return file;
        }
        File dir = new File(context.getFilesDir(), fallbackDir);
        dir.mkdirs();
        return new File(dir, file.getName());
    }

    /** A folder the app asked for when it can be used, otherwise fallbackDir under the files dir. */
    static File writableDir(Context context, String path, String fallbackDir) {
        if (path != null && path.length() > 0) {
            File dir = new File(path);
            if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
                return dir;
            }
        }
        File dir = new File(context.getFilesDir(), fallbackDir);
        dir.mkdirs();
        return dir;
    }

    private static void makeParent(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing was written through it
            }
        }
    }
}

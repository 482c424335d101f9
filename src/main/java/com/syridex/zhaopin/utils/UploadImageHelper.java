package com.syridex.zhaopin.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.photoselected.SyridexTencentPhotosActivity;
import com.syridex.zhaopin.service.DataManager;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Takes pictures from the camera or the album, trims them to the use (a square avatar, a wide
 * cover) and uploads them to the backend's image store. The screen forwards its onActivityResult
 * here; the results come back through the {@link Callback}.
 * <p>
 * Upload: a multipart POST of field "file" (JPEG) with "type" (the use) and "uid" to
 * {@link #UPLOAD_PATH} under the API root; the answer is JSON {status: 1, url: "..."}.
 */
public class UploadImageHelper {

    /** Upload address, relative to the API root. */
    public static final String UPLOAD_PATH = "common/uploadImage.do";

    private static final int REQUEST_CAMERA = 0x5101;
    private static final int REQUEST_ALBUM = 0x5102;
    /** Longest side of a prepared picture, in pixels. */
    private static final int MAX_SIDE = 1280;

    /** What the results of the helper are told. */
    public interface Callback {
        /** A picture was taken or picked and trimmed; the Uri is a local file. */
        void onCropResult(Uri uri);

        /** A picture for a document (no trimming): its Uri and file path. */
        void onActionImageResult(Uri uri, String path);

        /** Pictures picked in the multi-photo picker (file paths). */
        void onResults(List<String> paths);

        /** One picture was uploaded; its address. */
        void onUploadSuccess(String url);

        /** All pictures of doOSSSetting2 were uploaded; their addresses in order. */
        void onUploadSuccess(List<String> urls);

        void onUploadError(Throwable error);
    }

    private final Activity activity;
    /** The use of the pictures: "head" (square), "backGroundUrl" (wide), "auth" (untrimmed), others. */
    private final String type;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Callback callback;
    /** Where the camera writes its picture. */
    private Uri cameraUri;

    public UploadImageHelper(SyridexBaseActivity activity) {
        this(activity, "");
    }

    public UploadImageHelper(Activity activity, String type) {
        this.activity = activity;
        this.type = type == null ? "" : type;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Prepares the place the next camera picture is written to. */
    public void genTemPhotoPath() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            e.printStackTrace();
            cameraUri = null;
        }
    }

    /** Opens the camera; the picture comes back trimmed through onCropResult. */
    public void openCameraCut() {
        if (cameraUri == null) {
            genTemPhotoPath();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /** Opens the album to pick one picture; it comes back trimmed through onCropResult. */
    public void openPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /** To be called from the screen's onActivityResult with what it got. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || callback == null) {
            return;
        }
        if (data != null && data.hasExtra(SyridexTencentPhotosActivity.EXTRA_SELECTED)) {
            ArrayList<String> paths = data.getStringArrayListExtra(SyridexTencentPhotosActivity.EXTRA_SELECTED);
            callback.onResults(paths == null ? new ArrayList<>() : paths);
            return;
        }
        Uri source = null;
        if (requestCode == REQUEST_CAMERA) {
            source = data != null && data.getData() != null ? data.getData() : cameraUri;
            cameraUri = null;
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            source = data.getData();
        }
        if (source == null) {
            return;
        }
        File prepared = prepare(source);
        if (prepared == null) {
            callback.onUploadError(new IOException("图片读取失败"));
            return;
        }
        Uri uri = Uri.fromFile(prepared);
        if ("auth".equals(type)) {
            callback.onActionImageResult(uri, prepared.getAbsolutePath());
        } else {
            callback.onCropResult(uri);
        }
    }

    /**
     * Reads the picture, trims it to the use (square for "head", 16:9 for "backGroundUrl"), scales
     * it to at most MAX_SIDE and writes it as a JPEG into the app's cache; null when it cannot be read.
     */
    private File prepare(Uri source) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = activity.getContentResolver().openInputStream(source);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        if (bitmap == null) {
            return null;
        }
        Bitmap trimmed = trim(bitmap);
        File file = new File(activity.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            trimmed.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(out);
        }
    }

    private Bitmap trim(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cropW = w;
        int cropH = h;
        if ("head".equals(type)) {
            cropW = cropH = Math.min(w, h);
        } else if ("backGroundUrl".equals(type)) {
            cropH = Math.min(h, w * 9 / 16);
            cropW = Math.min(w, cropH * 16 / 9);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(cropW, cropH));
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(cropW * scale), Math.round(cropH * scale), true);
        }
        return cropped;
    }

    /** Uploads one picture file; the address comes back through onUploadSuccess(String). */
    public void doOSSSetting(final String path, Activity activity) {
        new Thread(() -> {
            try {
                final String url = upload(path);
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onUploadSuccess(url);
                    }
                });
            } catch (final IOException e) {
                postError(e);
            }
        }).start();
    }

    /** Uploads the picture files in order; the addresses come back through onUploadSuccess(List). */
    public void doOSSSetting2(final List<String> paths) {
        new Thread(() -> {
            try {
                final List<String> urls = new ArrayList<>();
                for (String path : paths) {
                    urls.add(upload(path));
                }
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onUploadSuccess(urls);
                    }
                });
            } catch (final IOException e) {
                postError(e);
            }
        }).start();
    }

    private void postError(final Throwable e) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onUploadError(e);
            }
        });
    }

    /** Sends one file to the image store and returns its address. */
    private String upload(String path) throws IOException {
        if (TextUtils.isEmpty(path)) {
            throw new IOException("no picture");
        }
        File file = new File(Uri.decode(path));
        if (!file.exists()) {
            throw new IOException("no picture at " + path);
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type)
                .addFormDataPart("uid", SyridexUtil.getEid(activity))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder().url(SyridexInterfaceUrl.getRoot() + UPLOAD_PATH).post(body).build();
        try (Response response = DataManager.genericClient(activity).build().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("upload failed: HTTP " + response.code());
            }
            JSONObject json = new JSONObject(response.body().string());
            String url = json.optString("url");
            if (json.optInt("status") != 1 || TextUtils.isEmpty(url)) {
                throw new IOException("upload refused: " + json.optString("msg"));
            }
            return url;
        } catch (org.json.JSONException e) {
            throw new IOException("bad upload answer", e);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}

package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.syridex.zhaopin.service.RetrofitHelper;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Short video publishing: uploads the video and its cover to the backend.
 * <p>
 * The upload goes to the app's own backend through RetrofitService.getResponseBody, so it uses the
 * configured base URL and client: a form POST to {@link #UPLOAD_URL} with the fields
 * signature, customKey, fileName, video and videoName, and (when there is a cover) cover and
 * coverName. video and cover are the files' bytes in URL-safe Base64 without line breaks. The backend
 * answers {"no":1,"videoId":…,"videoURL":…,"coverURL":…} or {"no":0,"msg":reason}.
 */
public class TXUGCPublish {

    /** The upload endpoint, relative to the API base URL. */
    public static final String UPLOAD_URL = "common/uploadVideo.do";

    private static final int RESULT_OK = 0;
    private static final int RESULT_FAILED = -1;

    private final Context mContext;
    private final String mCustomKey;
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;

    /**
     * @param customKey a key the backend can use to tell the uploader's uploads apart
     */
    public TXUGCPublish(Context context, String customKey) {
        mContext = context.getApplicationContext();
        mCustomKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /**
     * Uploads the video and cover of param. Progress is reported when the upload starts (0 bytes)
     * and when the backend has taken it (all bytes); the result follows.
     */
    public void publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        String signature = param.signature;
        if (TextUtils.isEmpty(signature)) {
            signature = VideoDataMgr.getInstance().getLastPublishSig();
        }
        // A refused publish is reported after this call returns, as every result is.
        if (TextUtils.isEmpty(signature)) {
            postComplete(failure("上传签名为空"));
            return;
        }
        if (TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            postComplete(failure("视频文件不存在: " + param.videoPath));
            return;
        }
        final File video = new File(param.videoPath);
        final File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
        final long totalBytes = video.length() + (cover != null && cover.isFile() ? cover.length() : 0);
        final String sig = signature;
        if (mListener != null) {
            mListener.onPublishProgress(0, totalBytes);
        }
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws IOException {
                Map<String, String> fields = new HashMap<>();
                fields.put("signature", sig);
                fields.put("customKey", mCustomKey == null ? "" : mCustomKey);
                fields.put("fileName", TextUtils.isEmpty(param.fileName) ? video.getName() : param.fileName);
                fields.put("video", encodeFile(video));
                fields.put("videoName", video.getName());
                if (cover != null && cover.isFile()) {
                    fields.put("cover", encodeFile(cover));
                    fields.put("coverName", cover.getName());
                }
                return fields;
            }
        }).flatMap(fields -> RetrofitHelper.getServer().getResponseBody(UPLOAD_URL, fields))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        TXUGCPublishTypeDef.TXPublishResult result;
                        try {
                            JSONObject json = new JSONObject(body.string());
                            if (json.optInt("no") == 1) {
                                if (mListener != null) {
                                    mListener.onPublishProgress(totalBytes, totalBytes);
                                }
                                result = new TXUGCPublishTypeDef.TXPublishResult();
                                result.retCode = RESULT_OK;
                                result.descMsg = "publish success";
                                result.videoId = json.optString("videoId");
                                result.videoURL = json.optString("videoURL");
                                result.coverURL = json.optString("coverURL");
                            } else {
                                result = failure(json.optString("msg", "上传失败"));
                            }
                        } catch (Exception e) {
                            result = failure(e.toString());
                        }
                        complete(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        complete(failure(e.toString()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Gets the video's thumbnail: writes the video's cover (TXVideoInfoReader) as a JPEG in the cache dir.
     *
     * @return the JPEG's path, or null when the video cannot be read or the file not written
     */
    public String getVideoThumb(String videoPath) {
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance(mContext).getVideoFileInfo(videoPath);
        if (info == null || info.coverImage == null) {
            return null;
        }
        File dir = new File(mContext.getCacheDir(), "TXUGCThumb");
        File thumb = new File(dir, new File(videoPath).getName() + ".jpg");
        return writeJpeg(info.coverImage, thumb);
    }

    /**
     * Saves a picture: writes bitmap as a JPEG under the app's files dir.
     *
     * @return the JPEG's path, or null when bitmap is null or the file cannot be written
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), "TXUGCCover");
        return writeJpeg(bitmap, new File(dir, "cover_" + System.currentTimeMillis() + ".jpg"));
    }

    private static String writeJpeg(Bitmap bitmap, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private static String encodeFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream((int) file.length());
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
        } finally {
            in.close();
        }
    }

    private static TXUGCPublishTypeDef.TXPublishResult failure(String message) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = RESULT_FAILED;
        result.descMsg = message;
        return result;
    }

    private void postComplete(final TXUGCPublishTypeDef.TXPublishResult result) {
        new Handler(Looper.getMainLooper()).post(() -> complete(result));
    }

    private void complete(TXUGCPublishTypeDef.TXPublishResult result) {
        if (mListener != null) {
            mListener.onPublishComplete(result);
        }
    }
}

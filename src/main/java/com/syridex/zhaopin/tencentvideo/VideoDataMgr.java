package com.syridex.zhaopin.tencentvideo;

import android.text.TextUtils;
import android.util.Log;

import com.syridex.zhaopin.service.RetrofitHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Data the video publishing needs: the upload signature.
 * getPublishSig asks the backend for an upload signature and keeps the last one it got;
 * TXUGCPublish falls back to it when a publish is started without a signature.
 */
public class VideoDataMgr {

    private static final String TAG = "VideoDataMgr";
    private static VideoDataMgr sInstance;
    private String mPublishSig;

    private VideoDataMgr() {
    }

    public static synchronized VideoDataMgr getInstance() {
        if (sInstance == null) {
            sInstance = new VideoDataMgr();
        }
        return sInstance;
    }

    /**
     * Gets the upload signature. The backend answers {"no":1,"msg":signature}; any other answer leaves the kept
     * signature as it was.
     */
    public void getPublishSig() {
        RetrofitHelper.getServer().getUploadSignature()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            String msg = json.optString("msg");
                            if (json.optInt("no") == 1 && !TextUtils.isEmpty(msg)) {
                                mPublishSig = msg;
                            }
                        } catch (Exception e) {
                            Log.w(TAG, "getPublishSig: " + e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w(TAG, "getPublishSig: " + e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The last signature getPublishSig received, or null.
     */
    String getLastPublishSig() {
        return mPublishSig;
    }

    /**
     * Reports the video's info. The backend learns about a published video through the app's own publish calls
     * (insertUserVideo, updateEnterpriseVideo …), so the report is only written to the log.
     *
     * @param videoId the id the upload returned
     * @param name    the name of the reporting app
     */
    public void reportVideoInfo(String videoId, String name) {
        Log.i(TAG, "reportVideoInfo: videoId=" + videoId + ", from " + name);
    }
}

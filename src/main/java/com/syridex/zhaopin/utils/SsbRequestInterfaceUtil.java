package com.syridex.zhaopin.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.syridex.zhaopin.bases.SyridexApplication;
import com.syridex.zhaopin.service.RetrofitHelper;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Small reports to the server: the device a user receives pushes on, and user-behaviour counts.
 * Both send their fields as AES-encrypted JSON in "data"; answers are not read.
 */
public class SsbRequestInterfaceUtil {

    private SsbRequestInterfaceUtil() {
    }

    /** Registers this device for the user's pushes (after a login). */
    public static void getTuisong(String uid, Activity activity) {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", uid);
            json.put("deviceCode", SyridexUtil.getAndroid_Id(activity));
            json.put("deviceType", "2");
            json.put("phoneFirm", Build.MANUFACTURER);
            json.put("phoneVersion", Build.MODEL);
            send(RetrofitHelper.getServer().updateDeviceCode(AESEncryptUtils.encryptAES(json.toString())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts a step of the user: the flow (e.g. 1 registration), the role or page (1 role choice,
     * 2 seeker, 3 recruiter) and the action within it.
     */
    public static void statistics(int type, int page, int action) {
        Context app = SyridexApplication.getContext();
        try {
            JSONObject json = new JSONObject();
            json.put("uid", SyridexUtil.getEid(app));
            json.put("type", type);
            json.put("page", page);
            json.put("action", action);
            json.put("deviceType", "2");
            json.put("device", SyridexUtil.getAndroid_Id(app));
            send(RetrofitHelper.getServer().userBehaviorSave(AESEncryptUtils.encryptAES(json.toString())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void send(Observable<ResponseBody> call) {
        call.subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody value) {
                value.close();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

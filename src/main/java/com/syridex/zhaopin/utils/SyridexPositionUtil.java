package com.syridex.zhaopin.utils;

import android.app.Activity;
import android.content.SharedPreferences;

import com.syridex.zhaopin.service.RetrofitHelper;

import org.json.JSONObject;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * The position lists of the search screen, cached as files in the app's files: the whole position
 * tree per role (refreshed when the server has a newer version) and the hot positions.
 */
public class SyridexPositionUtil {

    private SyridexPositionUtil() {
    }

    private static String allPositionFile(boolean isCompany) {
        return isCompany ? "allPositionCompany.json" : "allPosition.json";
    }

    public static String readAllPositionData(Activity activity, boolean isCompany) {
        return SyridexUtil.readFile(new File(activity.getFilesDir(), allPositionFile(isCompany)));
    }

    public static void writeAllPositionData(String data, Activity activity, boolean isCompany) {
        SyridexUtil.writeFile(new File(activity.getFilesDir(), allPositionFile(isCompany)), data);
    }

    public static String readHotPositionData(Activity activity, String fileName) {
        return SyridexUtil.readFile(new File(activity.getFilesDir(), fileName));
    }

    public static void writeHotPositionData(String data, Activity activity, String fileName) {
        SyridexUtil.writeFile(new File(activity.getFilesDir(), fileName), data);
    }

    /**
     * Asks for the position tree newer than the saved version ("isfirstAllPosition" preferences,
     * per role) and saves it when the server sends a new version.
     */
    public static void getAllPositionDataFromHttp(final Activity activity, final boolean isCompany) {
        final SharedPreferences sp = activity.getSharedPreferences("isfirstAllPosition", Activity.MODE_PRIVATE);
        final String key = isCompany ? "versionCompany" : "versionUser";
        final int version = sp.getInt(key, 0);
        OkRequestParams params = new OkRequestParams();
        params.put("version", String.valueOf(version));
        params.put("type", isCompany ? "2" : "1");
        fetch(RetrofitHelper.getServer().getAllPositionList(params), (data, json) -> {
            int newVersion = json.optInt("version");
            if (newVersion != version) {
                writeAllPositionData(data, activity, isCompany);
                sp.edit().putInt(key, newVersion).apply();
            }
        });
    }

    /** Asks for the hot positions (path under "common/", type 1 seeker / 2 company) and saves them. */
    public static void getHotPositionDataFromHttp(final Activity activity, String path, int type, int industryId,
                                                  final String fileName) {
        fetch(RetrofitHelper.getServer().getHotPosition(path, type, industryId == 0 ? null : industryId),
                (data, json) -> writeHotPositionData(data, activity, fileName));
    }

    private interface Saver {
        void save(String data, JSONObject json);
    }

    /** Runs the request; an answer with status 1 goes to the saver. */
    private static void fetch(Observable<ResponseBody> call, final Saver saver) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String data = value.string();
                            JSONObject json = new JSONObject(data);
                            if (json.optInt("status") == 1) {
                                saver.save(data, json);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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

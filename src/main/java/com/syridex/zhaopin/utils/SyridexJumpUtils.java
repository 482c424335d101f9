package com.syridex.zhaopin.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syridex.zhaopin.event.CompanySeeResumeEvent;
import com.syridex.zhaopin.event.JobDetailsEvent;
import com.syridex.zhaopin.models.SsbCompanyPartTimeJobListModel;
import com.syridex.zhaopin.models.SsbUserPartTimeJobListModel;
import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.zhaopinruanjian.SsbCompanySeeResumeActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbJobDetailsActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens, with the extras each target reads.
 */
public class SyridexJumpUtils {

    private SyridexJumpUtils() {
    }

    /** Starts a screen from any context (a new task when the context is not an activity). */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens a screen without extras. */
    public static void doJumpToActivity(Context context, Class<?> target) {
        start(context, new Intent(context, target));
    }

    /** Opens a screen with a text in the extra "phonenumber" (the frozen screen reads its reason there). */
    public static void doJumpToActivity(Context context, Class<?> target, String text) {
        Intent intent = new Intent(context, target);
        intent.putExtra("phonenumber", text);
        start(context, intent);
    }

    /** Opens a screen with a text in the extra "flag". */
    public static void doJumpToActivityFlag(Context context, Class<?> target, String flag) {
        Intent intent = new Intent(context, target);
        intent.putExtra("flag", flag);
        start(context, intent);
    }

    /** Opens a screen with a number in the extra "flag". */
    public static void doJumpToActivityInteger(Context context, Class<?> target, int flag) {
        Intent intent = new Intent(context, target);
        intent.putExtra("flag", flag);
        start(context, intent);
    }

    /** Opens a screen for a result. */
    public static void doJumpToActivityForResult(Activity activity, Class<?> target, int requestCode) {
        activity.startActivityForResult(new Intent(activity, target), requestCode);
    }

    /** Opens a screen with a yes/no in "flag" and a text in "resumeData". */
    public static void doJumpToActivityBoolean(Activity activity, Class<?> target, boolean flag, String resumeData) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("flag", flag);
        intent.putExtra("resumeData", resumeData);
        activity.startActivity(intent);
    }

    /** Opens an edit screen for a result, with its title, text and origin in "key1".."key3". */
    public static void doJumpToActivityMany2(Activity activity, Class<?> target, int requestCode,
                                             String key1, String key2, String key3) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("key1", key1);
        intent.putExtra("key2", key2);
        intent.putExtra("key3", key3);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the points popup with its kind ("type"), the reason ("content") and the points ("score"). */
    public static void doJumpToActivityScore(Activity activity, Class<?> target, String type, String content, int score) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("score", score);
        activity.startActivity(intent);
    }

    /** Opens a web page screen on the address in "url". */
    public static void doJumpToActivityWebView(Activity activity, Class<?> target, String url) {
        Intent intent = new Intent(activity, target);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /** Opens the detail of one full-time job. */
    public static void doJumpToActivityJobDetail(Context context, int jobId, String from) {
        doJumpToActivityJobDetail(context, jobId, from, 0);
    }

    /**
     * Opens the detail of one job: fullPartFlag 0 a full-time job, otherwise a part-time job. The
     * detail pager gets the job as a one-item list through the sticky JobDetailsEvent; with a
     * "from" other than the list screens it loads no further pages.
     */
    public static void doJumpToActivityJobDetail(Context context, int jobId, String from, int fullPartFlag) {
        JobDetailsEvent event = new JobDetailsEvent();
        String idJson = "{\"id\":" + jobId + "}";
        if (fullPartFlag == 0) {
            List<SyridexWorkListRootModel.ResultsBean> results = new ArrayList<>();
            results.add(SyridexGson.fromJson(idJson, SyridexWorkListRootModel.ResultsBean.class));
            event.setResults(results);
        } else {
            List<SsbUserPartTimeJobListModel.ResultsBean> results = new ArrayList<>();
            results.add(SyridexGson.fromJson(idJson, SsbUserPartTimeJobListModel.ResultsBean.class));
            event.setUserResultsBean(results);
        }
        event.setPosition(0);
        event.setFrom(from);
        event.setFullPartFlag(fullPartFlag);
        EventBus.getDefault().postSticky(event);
        start(context, new Intent(context, SsbJobDetailsActivity.class));
    }

    /** Opens the resume of one seeker (by user id) for the full-time side. */
    public static void doJumpToActivityResume(Context context, int userId, int jobId, String from) {
        doJumpToActivityResume(context, userId, jobId, from, 0);
    }

    /**
     * Opens the resume of one seeker (by user id), for the job jobId (0 none): fullPartFlag 0 the
     * full-time resume, otherwise the part-time one. The resume pager gets it as a one-item list
     * through the sticky CompanySeeResumeEvent; "yulan" is the seeker's own preview.
     */
    public static void doJumpToActivityResume(Context context, int userId, int jobId, String from, int fullPartFlag) {
        CompanySeeResumeEvent event = new CompanySeeResumeEvent();
        if (fullPartFlag == 0) {
            List<SyridexTalentInofModel.Results> results = new ArrayList<>();
            results.add(SyridexGson.fromJson("{\"uid\":" + userId + "}", SyridexTalentInofModel.Results.class));
            event.setResults(results);
        } else {
            List<SsbCompanyPartTimeJobListModel.ResultsBean> results = new ArrayList<>();
            results.add(SyridexGson.fromJson("{\"userId\":" + userId + "}", SsbCompanyPartTimeJobListModel.ResultsBean.class));
            event.setResultsBeans(results);
        }
        event.setPosition(0);
        event.setJobId(jobId);
        event.setFrom(from);
        event.setFullPartFlag(fullPartFlag);
        EventBus.getDefault().postSticky(event);
        start(context, new Intent(context, SsbCompanySeeResumeActivity.class));
    }
}

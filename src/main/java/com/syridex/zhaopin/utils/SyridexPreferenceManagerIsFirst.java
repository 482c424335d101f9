package com.syridex.zhaopin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syridex.zhaopin.bases.SyridexApplication;

/**
 * One-time guides and hints, kept in the SharedPreferences file "syridex_isfirst". Unlike the
 * user settings these survive a logout.
 */
public class SyridexPreferenceManagerIsFirst {

    private static final String FILE = "syridex_isfirst";

    private static SyridexPreferenceManagerIsFirst instance;

    private final SharedPreferences sp;

    private SyridexPreferenceManagerIsFirst(Context context) {
        sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SyridexPreferenceManagerIsFirst getInstance() {
        if (instance == null) {
            instance = new SyridexPreferenceManagerIsFirst(SyridexApplication.getContext());
        }
        return instance;
    }

    /** Guide of the recorder for company videos; true until shown. */
    public boolean isVideoFirstGuide() {
        return sp.getBoolean("videoFirstGuide", true);
    }

    public void setVideoFirstGuide(boolean first) {
        sp.edit().putBoolean("videoFirstGuide", first).apply();
    }

    /** Guide of the recorder for seeker videos; true until shown. */
    public boolean isUserVideoFirstGuide() {
        return sp.getBoolean("userVideoFirstGuide", true);
    }

    public void setUserVideoFirstGuide(boolean first) {
        sp.edit().putBoolean("userVideoFirstGuide", first).apply();
    }

    /** Guide of the album templates; true until shown. */
    public boolean isAlbumTemplateGuide() {
        return sp.getBoolean("albumTemplateGuide", true);
    }

    public void setAlbumTemplateGuide(boolean first) {
        sp.edit().putBoolean("albumTemplateGuide", first).apply();
    }

    /** Guide of the four video kinds; true until shown. */
    public boolean getFourVideoGuide() {
        return sp.getBoolean("fourVideoGuide", true);
    }

    public void setFourVideoGuide(boolean first) {
        sp.edit().putBoolean("fourVideoGuide", first).apply();
    }

    /** First visit of the recruiter's job tab; true until seen. */
    public boolean isComJobFirst() {
        return sp.getBoolean("comJobFirst", true);
    }

    public void setComJobFirst(boolean first) {
        sp.edit().putBoolean("comJobFirst", first).apply();
    }

    /** First visit of the seeker's job tab; true until seen. */
    public boolean isResumeJobFirst() {
        return sp.getBoolean("resumeJobFirst", true);
    }

    public void setResumeJobFirst(boolean first) {
        sp.edit().putBoolean("resumeJobFirst", first).apply();
    }

    /** Hint on the job detail swipe; true until shown. */
    public boolean isShowJobHint() {
        return sp.getBoolean("showJobHint", true);
    }

    public void setShowJobHint(boolean show) {
        sp.edit().putBoolean("showJobHint", show).apply();
    }

    /** Highlights last entered on the job form. */
    public String getHighlight() {
        return sp.getString("highlight", "");
    }

    public void setHighlight(String highlight) {
        sp.edit().putString("highlight", highlight).apply();
    }

    public void setenterpriseAuth(int auth) {
        sp.edit().putInt("enterpriseAuth", auth).apply();
    }

    public void sethuanjingAuth(int auth) {
        sp.edit().putInt("huanjingAuth", auth).apply();
    }
}

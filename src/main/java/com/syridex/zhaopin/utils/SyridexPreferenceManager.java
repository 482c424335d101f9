package com.syridex.zhaopin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.syridex.zhaopin.bases.SyridexApplication;
import com.syridex.zhaopin.models.ReleasePartTimeJobsModel;
import com.syridex.zhaopin.models.SyridexCompanyReleaseModel;
import com.syridex.zhaopin.models.SyridexMyResumeModel;

/**
 * Settings and small caches of the logged-in user, kept in the SharedPreferences file
 * "syridex_user". {@link #clear()} empties it on logout.
 */
public class SyridexPreferenceManager {

    private static final String FILE = "syridex_user";

    private static SyridexPreferenceManager instance;

    private final SharedPreferences sp;

    private SyridexPreferenceManager(Context context) {
        sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized SyridexPreferenceManager getInstance() {
        if (instance == null) {
            instance = new SyridexPreferenceManager(SyridexApplication.getContext());
        }
        return instance;
    }

    /** Forgets everything stored for the user. */
    public void clear() {
        sp.edit().clear().apply();
    }

    private void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    private void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    private void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    // ---- account and location ----

    /** Reason the account is frozen, shown by the frozen screen. */
    public String getFrozon() {
        return sp.getString("frozon", "");
    }

    public void setFrozon(String reason) {
        putString("frozon", reason);
    }

    /** Last known latitude, "0" when none is known. */
    public String getMyLat() {
        return sp.getString("myLat", "0");
    }

    public void setMyLat(String lat) {
        putString("myLat", lat);
    }

    /** Last known longitude, "0" when none is known. */
    public String getMyLng() {
        return sp.getString("myLng", "0");
    }

    public void setMyLng(String lng) {
        putString("myLng", lng);
    }

    public void saveuUserCityStr(String city) {
        putString("uUserCityStr", city);
    }

    /** Details of a third-party (WeChat/QQ/Weibo) login, used to prefill the profile. */
    public void setThirdName(String name) {
        putString("thirdName", name);
    }

    public void setThirdIcon(String icon) {
        putString("thirdIcon", icon);
    }

    public void setThirdGender(String gender) {
        putString("thirdGender", gender);
    }

    /** Greeting words sent automatically when a chat starts. */
    public void setUserCustomSayHello(String word) {
        putString("userCustomSayHello", word);
    }

    public void setComCustomSayHello(String word) {
        putString("comCustomSayHello", word);
    }

    public String getUserCustomSayHello() {
        return sp.getString("userCustomSayHello", "");
    }

    public String getComCustomSayHello() {
        return sp.getString("comCustomSayHello", "");
    }

    // ---- membership ----

    /** Recruiter's membership level, 0 for a free account. */
    public int getMemberShipLevel() {
        return sp.getInt("memberShipLevel", 0);
    }

    public void setMemberShipLevel(int level) {
        putInt("memberShipLevel", level);
    }

    public int getMemberType() {
        return sp.getInt("memberType", 0);
    }

    public void setMemberType(int type) {
        putInt("memberType", type);
    }

    /** Seeker's membership level. */
    public int getUserMemberLevel() {
        return sp.getInt("userMemberLevel", 0);
    }

    public void setUserMemberLevel(int level) {
        putInt("userMemberLevel", level);
    }

    public boolean getisMember() {
        return sp.getBoolean("isMember", false);
    }

    public void setisMember(boolean member) {
        putBoolean("isMember", member);
    }

    public int getApplyJobGrade() {
        return sp.getInt("applyJobGrade", 0);
    }

    public void setApplyJobGrade(int grade) {
        putInt("applyJobGrade", grade);
    }

    public String getUserPosition() {
        return sp.getString("userPosition", "");
    }

    public void setUserPosition(String position) {
        putString("userPosition", position);
    }

    // ---- WeChat service account ----

    /** 1 when the user follows the WeChat service account. */
    public int getWechatSubscribe() {
        return sp.getInt("wechatSubscribe", 0);
    }

    public void saveWechatSubscribe(int subscribe) {
        putInt("wechatSubscribe", subscribe);
    }

    /** Whether the user already tapped the "follow the service account" entry. */
    public boolean getWechatSubscribeClick() {
        return sp.getBoolean("wechatSubscribeClick", false);
    }

    public void setWechatSubscribeClick(boolean clicked) {
        putBoolean("wechatSubscribeClick", clicked);
    }

    public boolean getJumpWechatService() {
        return sp.getBoolean("jumpWechatService", true);
    }

    public void setJumpWechatService(boolean jump) {
        putBoolean("jumpWechatService", jump);
    }

    public long getJumpWechatServiceTime() {
        return sp.getLong("jumpWechatServiceTime", 0L);
    }

    public void setJumpWechatServiceTime(long time) {
        putLong("jumpWechatServiceTime", time);
    }

    // ---- recruiter jobs ----

    /** Every released full-time job of the recruiter, as last loaded. */
    public SyridexCompanyReleaseModel getEnterpriseAllJobs() {
        return SyridexGson.fromJson(sp.getString("enterpriseAllJobs", null), SyridexCompanyReleaseModel.class);
    }

    public void setEnterpriseAllJobs(SyridexCompanyReleaseModel model) {
        putString("enterpriseAllJobs", SyridexGson.toJson(model));
    }

    /** Every released part-time job of the recruiter, as last loaded. */
    public ReleasePartTimeJobsModel getAllPartTimeJobs() {
        return SyridexGson.fromJson(sp.getString("allPartTimeJobs", null), ReleasePartTimeJobsModel.class);
    }

    public void setAllPartTimeJobs(ReleasePartTimeJobsModel model) {
        putString("allPartTimeJobs", SyridexGson.toJson(model));
    }

    /** The full-time job the recruiter's talent feed is filtered by. */
    public int getEnterpriseJobId() {
        return sp.getInt("enterpriseJobId", 0);
    }

    public void setEnterpriseJobId(int id) {
        putInt("enterpriseJobId", id);
    }

    public void removeEnterpriseJobId() {
        sp.edit().remove("enterpriseJobId").apply();
    }

    public void removeEnterpriseJobName() {
        sp.edit().remove("enterpriseJobName").apply();
    }

    public void removeEnterpriseJobPosition() {
        sp.edit().remove("enterpriseJobPosition").apply();
    }

    public int getJobIdChannel() {
        return sp.getInt("jobIdChannel", 0);
    }

    public void setJobIdChannel(int id) {
        putInt("jobIdChannel", id);
    }

    public int getJobIdChannel1() {
        return sp.getInt("jobIdChannel1", 0);
    }

    public void setJobIdChannel1(int id) {
        putInt("jobIdChannel1", id);
    }

    /** The part-time job the recruiter's part-time talent feed is filtered by. */
    public int getPartTimeJobId() {
        return sp.getInt("partTimeJobId", 0);
    }

    public void setPartTimeJobId(int id) {
        putInt("partTimeJobId", id);
    }

    public int getPartTimeChannelJobId() {
        return sp.getInt("partTimeChannelJobId", 0);
    }

    public void setPartTimeChannelJobId(int id) {
        putInt("partTimeChannelJobId", id);
    }

    /** Free job releases left, props held and the service life of a release. */
    public void setReleaseJobInfo(int releaseJobCount, int propCount, int serviceLife) {
        sp.edit().putInt("releaseJobCount", releaseJobCount)
                .putInt("releasePropCount", propCount)
                .putInt("releaseJobServiceLife", serviceLife)
                .apply();
    }

    public int getReleaseJobCount() {
        return sp.getInt("releaseJobCount", 0);
    }

    public int getReleasePropCount() {
        return sp.getInt("releasePropCount", 0);
    }

    public int getReleaseJobServiceLife() {
        return sp.getInt("releaseJobServiceLife", 0);
    }

    public void saveIndustryId(int id) {
        putInt("industryId", id);
    }

    /** The company's full name as last sent in the company form. */
    public String getcurrentFullName() {
        return sp.getString("currentFullName", "");
    }

    public void setcurrentFullName(String fullName) {
        putString("currentFullName", fullName);
    }

    public void setmCurrentProviceId(int id) {
        putInt("currentProviceId", id);
    }

    public void setmCurrentCityId(int id) {
        putInt("currentCityId", id);
    }

    public void setmCurrentAreaId(int id) {
        putInt("currentAreaId", id);
    }

    // ---- seeker ----

    /** The seeker's expected jobs, as last loaded. */
    public SyridexMyResumeModel getUserAllExpectJobs() {
        return SyridexGson.fromJson(sp.getString("userAllExpectJobs", null), SyridexMyResumeModel.class);
    }

    public void setUserAllExpextJobs(SyridexMyResumeModel model) {
        putString("userAllExpectJobs", SyridexGson.toJson(model));
    }

    /** The trade filter of the seeker's feed. */
    public String getCommodityUser() {
        return sp.getString("commodityUser", "");
    }

    public void saveCommodityUser(String commodity) {
        putString("commodityUser", commodity);
    }

    /** Ids of the jobs whose reminder the seeker set, comma separated. */
    public String getRemindIdList() {
        return sp.getString("remindIdList", "");
    }

    public void setRemindIdList(String ids) {
        putString("remindIdList", ids);
    }

    // ---- once-a-day prompts and popups ----

    public long getShowFirstPositionTime() {
        return sp.getLong("showFirstPositionTime", 0L);
    }

    public void setShowFirstPositionTime(long time) {
        putLong("showFirstPositionTime", time);
    }

    public boolean getShowComFirstVideo() {
        return sp.getBoolean("showComFirstVideo", false);
    }

    /** Marks the "first company video" prompt as shown, and when. */
    public void setShowComFirstVideo(boolean shown) {
        sp.edit().putBoolean("showComFirstVideo", shown)
                .putLong("showComFirstVideoTime", System.currentTimeMillis())
                .apply();
    }

    public long getShowComFirstVideoTime() {
        return sp.getLong("showComFirstVideoTime", 0L);
    }

    public void setShowCompanyEveryDay(boolean show) {
        putBoolean("showCompanyEveryDay", show);
    }

    public void setShowUserEveryDay(boolean show) {
        putBoolean("showUserEveryDay", show);
    }

    public int getLowerPopIdCompany() {
        return sp.getInt("lowerPopIdCompany", 0);
    }

    public void setLowerPopIdCompany(int id) {
        putInt("lowerPopIdCompany", id);
    }

    public int getLowerPopIdUser() {
        return sp.getInt("lowerPopIdUser", 0);
    }

    public void setLowerPopIdUser(int id) {
        putInt("lowerPopIdUser", id);
    }

    public long getHomeTopCloseTime() {
        return sp.getLong("homeTopCloseTime", 0L);
    }

    public void setHomeTopCloseTime(long time) {
        putLong("homeTopCloseTime", time);
    }

    public long getChatTopCloseTime() {
        return sp.getLong("chatTopCloseTime", 0L);
    }

    public void setChatTopCloseTime(long time) {
        putLong("chatTopCloseTime", time);
    }

    /** Time a statistic was last sent, by its name. */
    public String getStatisticsTime(String name) {
        return sp.getString("statisticsTime_" + name, "");
    }

    public void saveStatisticsTime(String name, String time) {
        putString("statisticsTime_" + name, time);
    }

    // ---- chat list ----

    public int getUserSecretMessageTop() {
        return sp.getInt("userSecretMessageTop", 0);
    }

    public void setUserSecretMessageTop(int top) {
        putInt("userSecretMessageTop", top);
    }

    public int getComSecretMessageTop() {
        return sp.getInt("comSecretMessageTop", 0);
    }

    public void setComSecretMessageTop(int top) {
        putInt("comSecretMessageTop", top);
    }

    public int getUserSeeMessageTop() {
        return sp.getInt("userSeeMessageTop", 0);
    }

    public void setUserSeeMessageTop(int top) {
        putInt("userSeeMessageTop", top);
    }

    public int getComSeeMessageTop() {
        return sp.getInt("comSeeMessageTop", 0);
    }

    public void setComSeeMessageTop(int top) {
        putInt("comSeeMessageTop", top);
    }

    /**
     * State of a phone exchange in a chat ("1" asked, "2" refused, "3" agreed), by the other
     * party's account, the own id and the own role; null when none is stored.
     */
    public String getPhoneStateByNameFromSP(String account, String eid, String role) {
        return sp.getString("phoneState_" + account + "_" + eid + "_" + role, null);
    }

    public void savePhoneStateByNameToSP(String account, String eid, String role, String state) {
        putString("phoneState_" + account + "_" + eid + "_" + role, state);
    }

    // ---- videos ----

    /** Positions in the video lists, so a list reopens where it was left. */
    public int getVideoListRv() {
        return sp.getInt("videoListRv", 0);
    }

    public void setVideoListRv(int position) {
        putInt("videoListRv", position);
    }

    public int getVideoListRuv() {
        return sp.getInt("videoListRuv", 0);
    }

    public void setVideoListRuv(int position) {
        putInt("videoListRuv", position);
    }

    public int getComVideoListRv() {
        return sp.getInt("comVideoListRv", 0);
    }

    public void setComVideoListRv(int position) {
        putInt("comVideoListRv", position);
    }

    public int getComVideoListRuv() {
        return sp.getInt("comVideoListRuv", 0);
    }

    public void setComVideoListRuv(int position) {
        putInt("comVideoListRuv", position);
    }

    public boolean getVideoRecommend() {
        return sp.getBoolean("videoRecommend", false);
    }

    public void setVideoRecommend(boolean recommend) {
        putBoolean("videoRecommend", recommend);
    }

    public String getVideoGuideStr() {
        return sp.getString("videoGuideStr", "");
    }

    public void setVideoGuideStr(String guide) {
        putString("videoGuideStr", guide);
    }

    public String getUserVideoGuideStr() {
        return sp.getString("userVideoGuideStr", "");
    }

    public void setUserVideoGuideStr(String guide) {
        putString("userVideoGuideStr", guide);
    }

    public void setHaveVideo(int haveVideo) {
        putInt("haveVideo", haveVideo);
    }

    public void setHaveVideoUser(int haveVideo) {
        putInt("haveVideoUser", haveVideo);
    }

    /** Whether the beauty filter of the recorder was not tried yet (its hint dot shows). */
    public boolean isFirstMeiyan() {
        return sp.getBoolean("firstMeiyan", true);
    }

    public void setFirstMeiyan(boolean first) {
        putBoolean("firstMeiyan", first);
    }

    /** Whether the music of the video editor was not tried yet (its hint dot shows). */
    public boolean isYinyue() {
        return sp.getBoolean("yinyue", true);
    }

    public void setYinyue(boolean yinyue) {
        putBoolean("yinyue", yinyue);
    }

    public void setTopicTip(boolean tip) {
        putBoolean("topicTip", tip);
    }

    public void setUploaVieoTip(boolean tip) {
        putBoolean("uploadVideoTip", tip);
    }
}

/*
 * Shows a swipeable set of video tabs that opens on page index 2, and restyles the title bar
 * depending on whether index 2 is the selected page. The screen registers with EventBus on create
 * and unregisters on destroy; while registered, events switch tabs or show a share popup that
 * closes itself after three seconds. Each time the screen resumes with a non-empty eid, it sends a
 * daily login request with location and device details. The response can store guide text, show a
 * closable bottom banner and open an entry dialog. initLayoutViews sets eid, isCompany and the
 * coordinates that onResume and the request rely on.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.adapters.MainVideoTabPagerAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.event.FirstVideoSubmitEvent;
import com.syridex.zhaopin.event.JumpToTuijianEvent;
import com.syridex.zhaopin.event.SelectVideoTabEvent;
import com.syridex.zhaopin.event.ShowShareVideoPWEvent;
import com.syridex.zhaopin.event.VideoAndHomepageFocusEvent;
import com.syridex.zhaopin.models.EveryDayLoginModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes2;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SSBLocation;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.UpLoadVideoSharePopupWindow;
import com.syridex.zhaopin.views.dialog.OperateActivityDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexMainVideoBinding;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SyridexMainVideoActivity extends SyridexBaseFragmentActivity implements ViewPager.OnPageChangeListener {

    private MainVideoTabPagerAdapter pagerAdapter;
    private UpLoadVideoSharePopupWindow upLoadVideoSharePopupWindow;
    private OperateActivityDialog operateActivityDialog;
    /**
     * Read once in initLayoutViews and used as the uid in both server calls; when it is empty,
     * onResume sends no daily request.
     */
    private String eid;
    /**
     * Selects the "2" (company) or "1" type code and which of the two preference keys is read and
     * written.
     */
    private boolean isCompany;
    /**
     * Taken once at creation, so the request sends these coordinates even if the location changes
     * later; a value of exactly 0 is left out of the request.
     */
    private double latitude, longitude;
    /**
     * Set from the response only when the banner type is 1; closeLowerPop saves it so a later
     * response carrying the same id keeps the banner hidden. It is 0 until a response sets it.
     */
    private int lowerPopUpId;
    /**
     * Stays null until a response shows the banner, so taps on the banner image do nothing before
     * then.
     */
    private String lowerPopUpLink;
    private ActivitySyridexMainVideoBinding binding;
    /**
     * Created during field initialisation on the UI thread, so the dismiss runnable runs there.
     * The runnable is kept in a field so the same instance can be removed before each new post and
     * in onDestroy.
     */
    private final Handler shareDismissHandler = new Handler();
    private final Runnable shareDismissRunnable = () -> {
        if (upLoadVideoSharePopupWindow != null) {
            upLoadVideoSharePopupWindow.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexMainVideoBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        Eyes2.setStatusBarLightMode(this);
        // Needed for the @Subscribe methods below; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        // The page listener is attached in bindViewListeners only after initLayoutViews has
        // selected index 2, so onPageSelected does not run for that first selection. This is why
        // initLayoutViews applies the index-2 title style itself.
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one, so coming back to this screen repeats the
        // request and can show the banners or dialog again.
        if (!TextUtils.isEmpty(eid)) {
            getDailyLoginScore(eid, isCompany ? "2" : "1");
        }
    }

    public void initLayoutViews() {
        isCompany = SyridexUtil.checkIsCompany(this);
        eid = SyridexUtil.getEid(this);
        latitude = SSBLocation.getInstance().getLatitude();
        longitude = SSBLocation.getInstance().getLongitude();
        pagerAdapter = new MainVideoTabPagerAdapter(getSupportFragmentManager(), this, isCompany);
        // Keeps up to six pages on each side of the current one alive, so swiping between tabs
        // does not recreate their fragments.
        binding.vpMainVideo.setOffscreenPageLimit(6);
        binding.vpMainVideo.setAdapter(pagerAdapter);
        binding.tabsMainVideo.setViewPager(binding.vpMainVideo);
        binding.vpMainVideo.setCurrentItem(2);
        // Same styling as the index-2 branch of onPageSelected, because that listener is not
        // attached yet.
        binding.relTitle.setBackgroundResource(R.drawable.bg_home_video);
        binding.tabsMainVideo.setTextColor(Color.parseColor("#ffffff"));
        binding.tabsMainVideo.setSelectedTextColor(Color.parseColor("#ffffff"));
    }

    @Subscribe
    public void onEvent(SelectVideoTabEvent selectVideoTabEvent) {
        // The event's tab id is used directly as the pager index, with no range check here.
        binding.vpMainVideo.setCurrentItem(selectVideoTabEvent.getmTabId());
    }

    public void bindViewListeners() {
        binding.vpMainVideo.addOnPageChangeListener(this);
        binding.imgLowerPop.setOnClickListener(view -> openLowerPop());
        binding.imgLowerPopClose.setOnClickListener(view -> closeLowerPop());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Only index 2 gets the video background and white tab text; every other index gets the
        // wheel_bg background and dark text.
        if (i == 2) {
            binding.relTitle.setBackgroundResource(R.drawable.bg_home_video);
            binding.tabsMainVideo.setTextColor(Color.parseColor("#ffffff"));
            binding.tabsMainVideo.setSelectedTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.relTitle.setBackgroundResource(R.drawable.wheel_bg);
            binding.tabsMainVideo.setTextColor(Color.parseColor("#222222"));
            binding.tabsMainVideo.setSelectedTextColor(Color.parseColor("#222222"));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void openLowerPop() {
        if (TextUtils.isEmpty(lowerPopUpLink)) {
            return;
        }
        // The click is reported without waiting for the server, and then the link page opens.
        clickPopUp(lowerPopUpId);
        Intent intent = new Intent(SyridexMainVideoActivity.this, SyridexBannerActivity.class);
        intent.putExtra("url", lowerPopUpLink);
        intent.putExtra("flag", "show");
        startActivity(intent);
    }

    private void closeLowerPop() {
        // The banner is hidden and its id is saved per role. The response handler compares against
        // this saved id, so only a banner with a different id from the server appears again.
        binding.relLowerPop.setVisibility(View.GONE);
        if (isCompany) {
            SyridexPreferenceManager.getInstance().setLowerPopIdCompany(lowerPopUpId);
        } else {
            SyridexPreferenceManager.getInstance().setLowerPopIdUser(lowerPopUpId);
        }
    }

    /**
     * 一次性活动点击弹窗次数
     */
    private void clickPopUp(int id) {
        // Both the result and any error are ignored, and the subscription is not kept, so this
        // call cannot cancel or block the navigation that follows it.
        RetrofitHelper.getServer().clickPopup(eid, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody button) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Subscribe
    public void onEvent(JumpToTuijianEvent jumpToTuijianEvent) {
        if (jumpToTuijianEvent != null) {
            // The tab id is passed to the pager unchecked, just as in the SelectVideoTabEvent
            // handler.
            int tabId = jumpToTuijianEvent.getmTabId();
            binding.vpMainVideo.setCurrentItem(tabId);
        }
    }

    @Subscribe
    public void onEvent(ShowShareVideoPWEvent showSharePopupWindowEvent) {
        if (showSharePopupWindowEvent != null) {
            String imgUrl = showSharePopupWindowEvent.getImgUrl();
            int videoId = showSharePopupWindowEvent.getVideoId();
            String fullName = showSharePopupWindowEvent.getFullName();
            String headUrl = showSharePopupWindowEvent.getHeadUrl();
            int videoPalyType = showSharePopupWindowEvent.getVideoPlayType();
            // The popup is created the first time it is needed and then reused; each event
            // replaces its share data before showing it.
            if (upLoadVideoSharePopupWindow == null) {
                upLoadVideoSharePopupWindow = new UpLoadVideoSharePopupWindow(this);
            }
            upLoadVideoSharePopupWindow.setShareData(imgUrl, videoId, fullName, headUrl, videoPalyType);
            upLoadVideoSharePopupWindow.showAtLocation(binding.relTitle, Gravity.TOP, 0, 0);
            // Removing the pending dismiss first restarts the 3000 ms timer. For example, events
            // at 0 ms and 2000 ms close the popup at 5000 ms, not at 3000 ms.
            shareDismissHandler.removeCallbacks(shareDismissRunnable);
            shareDismissHandler.postDelayed(shareDismissRunnable, 3000);
        }
    }

    /**
     * 每日签到
     *
     * @param eid
     */
    private void getDailyLoginScore(String eid, String type) {
        OkRequestParams params = new OkRequestParams();
        params.put("uid", eid);
        params.put("type", type);
        // A coordinate of exactly 0 is treated as unknown and is not sent.
        if (latitude != 0)
            params.put("lat", String.valueOf(latitude));
        if (longitude != 0)
            params.put("lng", String.valueOf(longitude));
        // Always sent as "2" from this screen.
        params.put("deviceType", "2");
        String version = SyridexUtil.getVersionName(this);
        if (!TextUtils.isEmpty(version)) {
            params.put("appVersion", version);
        }
        String deviceBrand = Build.MANUFACTURER;
        String model = Build.MODEL;
        String systemVersion = Build.VERSION.RELEASE;
        // Each device field is added only when the platform reports a non-empty value.
        if (!TextUtils.isEmpty(deviceBrand))
            params.put("phoneFirm", deviceBrand);
        if (!TextUtils.isEmpty(model))
            params.put("phoneVersion", model);
        if (!TextUtils.isEmpty(systemVersion))
            params.put("phoneSystemVersion", systemVersion);
        params.put("device", SyridexUtil.getAndroid_Id(this));
        params.put("market", String.valueOf(SyridexUtil.getUmengChannel(this)));
        RetrofitHelper.getServer().everydayLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EveryDayLoginModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EveryDayLoginModel everyDayLoginModel) {
                        // A response that arrives while the activity is finishing makes no changes
                        // to the UI.
                        if (SyridexMainVideoActivity.this == null || SyridexMainVideoActivity.this.isFinishing()) {
                            return;
                        }
                        if (everyDayLoginModel != null) {
                            int status = everyDayLoginModel.getStatus();
                            // The status is passed to checkLoginIsSuccess before any other part of
                            // the response is handled; it also chooses the entry-dialog branch
                            // further down.
                            SyridexUtil.checkLoginIsSuccess(status, SyridexMainVideoActivity.this);
                            String hint = everyDayLoginModel.getHint();
                            if (!TextUtils.isEmpty(hint)) {
                                if (isCompany) {
                                    // The old value is read before the new hint overwrites it. The
                                    // event is posted only when the old value was empty. For
                                    // example, if the stored text is "" and the hint is "abc",
                                    // "abc" is stored and the event is posted; the next response
                                    // finds "abc" and posts nothing. An empty hint stores nothing.
                                    String str = SyridexPreferenceManager.getInstance().getVideoGuideStr();
                                    SyridexPreferenceManager.getInstance().setVideoGuideStr(hint);
                                    if (TextUtils.isEmpty(str)) {
                                        EventBus.getDefault().post(new FirstVideoSubmitEvent());
                                    }
                                } else {
                                    String str = SyridexPreferenceManager.getInstance().getUserVideoGuideStr();
                                    SyridexPreferenceManager.getInstance().setUserVideoGuideStr(hint);
                                    if (TextUtils.isEmpty(str)) {
                                        EventBus.getDefault().post(new FirstVideoSubmitEvent());
                                    }
                                }
                            }
                            //一次性活动弹窗
                            EveryDayLoginModel.LowerPopUpBean lowerPopUpBean = everyDayLoginModel.getLowerPopUp();
                            // A null bean leaves the banner's current visibility as it is.
                            if (lowerPopUpBean != null) {
                                //type为1时显示，否则隐藏
                                if (lowerPopUpBean.getType() == 1) {
                                    // The id is recorded even when the banner is then hidden, so
                                    // the field always holds the server's latest banner id.
                                    lowerPopUpId = lowerPopUpBean.getId();
                                    int showId = isCompany ? SyridexPreferenceManager.getInstance().getLowerPopIdCompany() :
                                            SyridexPreferenceManager.getInstance().getLowerPopIdUser();
                                    // Matches only the id the user closed for this role, so a new
                                    // banner id from the server is shown again.
                                    if (showId != lowerPopUpId) {
                                        binding.relLowerPop.setVisibility(View.VISIBLE);
                                        Glide.with(SyridexMainVideoActivity.this).load(lowerPopUpBean.getImage()).into(binding.imgLowerPop);
                                        // The link is set only in the shown branch, which is why
                                        // openLowerPop needs a shown banner before it will
                                        // navigate.
                                        lowerPopUpLink = lowerPopUpBean.getLink();
                                    } else {
                                        binding.relLowerPop.setVisibility(View.GONE);
                                    }
                                } else {
                                    binding.relLowerPop.setVisibility(View.GONE);
                                }
                            }
                            //活动页面
                            EveryDayLoginModel.EntryPopUpBean entryPopUpBean = everyDayLoginModel.getEntryPopUp();
                            // With status 1, a type-1 entry shows the dialog and also sets this
                            // role's show-every-day flag; with status 0, it shows the same dialog
                            // without setting the flag; any other status shows no dialog.
                            if (status == 1) {
                                if (entryPopUpBean != null) {
                                    if (entryPopUpBean.getType() == 1) {
                                        String picUrl = entryPopUpBean.getImage();
                                        String link = entryPopUpBean.getLink();
                                        int activityId = entryPopUpBean.getId();
                                        // A new dialog is built for each response; the field keeps
                                        // the latest one so onDestroy can dismiss it.
                                        operateActivityDialog = new OperateActivityDialog(SyridexMainVideoActivity.this, R.style.dialog,
                                                picUrl, link, activityId);
                                        operateActivityDialog.show();
                                        if (!isCompany) {
                                            SyridexPreferenceManager.getInstance().setShowUserEveryDay(true);
                                        } else {
                                            SyridexPreferenceManager.getInstance().setShowCompanyEveryDay(true);
                                        }
                                    }
                                }
                            } else if (status == 0) {
                                //type=1则显示弹窗
                                if (entryPopUpBean != null) {
                                    if (entryPopUpBean.getType() == 1) {
                                        String picUrl = entryPopUpBean.getImage();
                                        String link = entryPopUpBean.getLink();
                                        int activityId = entryPopUpBean.getId();
                                        operateActivityDialog = new OperateActivityDialog(SyridexMainVideoActivity.this, R.style.dialog,
                                                picUrl, link, activityId);
                                        operateActivityDialog.show();
                                    }
                                }
                            }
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each gain or loss of window focus is forwarded to EventBus subscribers.
        EventBus.getDefault().post(new VideoAndHomepageFocusEvent(hasFocus));
    }

    @Override
    protected void onDestroy() {
        // The pending dismiss is removed and the popup and dialog are closed before the activity
        // goes away, so the runnable and the windows do not run or stay open after it.
        shareDismissHandler.removeCallbacks(shareDismissRunnable);
        if (upLoadVideoSharePopupWindow != null) {
            upLoadVideoSharePopupWindow.dismiss();
        }
        if (operateActivityDialog != null) {
            operateActivityDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so that share flows started from this screen
        // get their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

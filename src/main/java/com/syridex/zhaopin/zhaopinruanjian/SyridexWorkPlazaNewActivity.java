/*
 * Shows the job plaza screen: a two-tab pager, a search bar that can appear only on the second
 * tab, and a prompt strip above it that the user can dismiss. initTopView picks the strip's text
 * from the account type, the current tab, the resume display flags and the location permission. It
 * stores that choice in topViewType, so that a click on the strip's button runs the matching
 * action. EventBus events and location callbacks update the shared flags and re-run initTopView.
 * onResume restarts location after a trip to the app settings page, and may show a complaints
 * dialog when the date has moved past a stored one.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import com.amap.api.location.AMapLocation;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.adapters.MainWorkPlazaTabPagerAdapter;
import com.syridex.zhaopin.bases.SyridexBaseFragmentActivity;
import com.syridex.zhaopin.event.HomePositionEmptyEvent;
import com.syridex.zhaopin.event.JumpToSettingActivityEvent;
import com.syridex.zhaopin.event.RefreshListHomeEvent;
import com.syridex.zhaopin.event.RequsetLocationPermissionEvent;
import com.syridex.zhaopin.event.SearchIsVisibleEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes2;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SSBLocation;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManagerIsFirst;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SsbRequestInterfaceUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexWorkPlazaNewBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 职位广场
 */
public class SyridexWorkPlazaNewActivity extends SyridexBaseFragmentActivity implements SSBLocation.OnLocationResultListener {
    /**
     * Request code that onRequestPermissionsResult compares against before it starts location.
     */
    private static final int MY_PERMISSIONS_LOCATION = 0x03E8;

    private ActivitySyridexWorkPlazaNewBinding binding;
    /**
     * Set by goIntentSetting before it leaves for the system settings page; onResume reads it and
     * clears it, so openLocation2 runs once on the return.
     */
    private boolean isJumpToSetting; // 是否跳转到权限设置页面

    private String eid;
    private ACache aCache;
    private boolean isCompany; // 是否是企业账号
    /**
     * Starts false and is changed only by HomePositionEmptyEvent, so the full-time resume prompt
     * (type 1) cannot appear before that event arrives.
     */
    private boolean isFullShow; // 全职是否是显示状态
    /**
     * Same rule as isFullShow, for the part-time prompt (type 2) on tab 0.
     */
    private boolean isPartShow; // 兼职是否是显示状态
    /**
     * Read when initViewBase picks the initial visibility, and on each later switch to tab 1 for
     * personal accounts; SearchIsVisibleEvent updates it.
     */
    private boolean searchIsVisible; // 搜索框是否展示
    private int topViewType; // 顶部样式 0 为没有样式 1 为全职 2 为兼职 3为定位

    /**
     * 是否定位成功
     */
    private boolean isLocationSuccess = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Eyes2.setStatusBarLightMode(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The binding is inflated and set as content only after the no-title feature is requested,
        // because window features must be requested before content is added.
        binding = ActivitySyridexWorkPlazaNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the views are set up and unregistered in onDestroy, which ties the
        // subscriptions to this activity's lifetime.
        EventBus.getDefault().register(this);
        //设置状态栏颜色
        SyridexUtil.setStatusBarColor2(this);
        // initViewBase creates aCache, which onResume reads later; onResume always follows
        // onCreate, so aCache is set by then.
        initViewBase();
        bindListener();
        initLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preference file holds one flag that tells whether the complaints timestamp has been
        // stored yet.
        SharedPreferences isSsbComplains = getSharedPreferences("isSsbComplains", Context.MODE_PRIVATE);
        // 吐槽 是否存储第一次
        boolean isFirst = isSsbComplains.getBoolean("firstComplains", true);
        // True only after goIntentSetting sent the user to settings; the flag is cleared so that
        // later resumes do not retry location.
        if (isJumpToSetting) {
            openLocation2();
            isJumpToSetting = false;
        }

        // Re-evaluated on each resume because location permission may have changed while the
        // activity was in the background.
        initTopView();

        Date dt = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatted with the same pattern as the stored value, so that both strings split the same
        // way on the space and on the dashes.
        String currentTime = sdf.format(dt);

        // On the first run the current time is stored and the flag is flipped; no dialog is shown
        // on that run.
        if (isFirst) {
            aCache.put("ss", currentTime);
            isSsbComplains.edit().putBoolean("firstComplains", false).apply();
        } else {
            String time = aCache.getAsString("ss");
            // A missing or empty stored time skips the comparison and the dialog.
            if (!TextUtils.isEmpty(time)) {
                // Year*10000 + month*100 + day keeps calendar order because month and day each fit
                // in two digits. For example, the last day of one year is smaller than the first
                // day of the next year.
                String[] split1 = currentTime.split(" ")[0].split("-");
                String[] split = time.split(" ")[0].split("-");

                // Only the date part before the space is compared, as one yyyyMMdd integer; the
                // time of day is ignored. The dialog needs a date strictly later than the stored one.
                if (Integer.parseInt(split1[0]) * 10000 + Integer.parseInt(split1[1]) * 100 + Integer.parseInt(split1[2])
                        > Integer.parseInt(split[0]) * 10000 + Integer.parseInt(split[1]) * 100 + Integer.parseInt(split[2])) {
                    // 日大于
                    SyridexUtil.showComplaints(this, isSsbComplains, aCache);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initViewBase() {
        // These values are read once; isCompany then stays fixed for the life of the activity and
        // selects every company branch below.
        aCache = ACache.get(this);
        eid = SyridexUtil.getEid(this);
        isCompany = SyridexUtil.checkIsCompany(this);
        MainWorkPlazaTabPagerAdapter mainWorkPlazaTabPagerAdapter = new MainWorkPlazaTabPagerAdapter(getSupportFragmentManager(), this);
        binding.vpMainVideo.setAdapter(mainWorkPlazaTabPagerAdapter);
        // Binding the tab strip to the pager makes its page listener, set in bindListener, receive
        // selection changes.
        binding.tabsMainWorkplaza.setViewPager(binding.vpMainVideo);

        // bindListener runs after this method, so this initial setCurrentItem does not reach
        // onPageSelected; search visibility is therefore set here directly.
        if (isCompany) {
            // 企业
            if (SyridexUtil.getPartTimeJobCount() > 0 || SyridexUtil.getJobCount() <= 0) {
                // A company lands on tab 0 when it has part-time jobs or has no jobs. Example:
                // part-time count 0 and job count 3 selects tab 1 with search shown.
                binding.vpMainVideo.setCurrentItem(0);
                binding.relSearch.setVisibility(View.GONE);
            } else {
                binding.vpMainVideo.setCurrentItem(1);
                binding.relSearch.setVisibility(View.VISIBLE);
            }
        } else {
            boolean partTimeResumeIsOpen = SyridexUtil.getPartTimeResumeIsOpen(); // 兼职
            boolean resumeIsOpen = SyridexUtil.getResumeIsOpen(); // 全职
            // A personal account lands on tab 1 only when the part-time resume is closed and the
            // full-time resume is open; search then follows searchIsVisible.
            if (partTimeResumeIsOpen || !resumeIsOpen) {
                binding.vpMainVideo.setCurrentItem(0);
                binding.relSearch.setVisibility(View.GONE);
            } else {
                binding.vpMainVideo.setCurrentItem(1);
                binding.relSearch.setVisibility(searchIsVisible ? View.VISIBLE : View.GONE);
            }
        }

        // --------------------------------------------------------------------------- 统计是否第一次
        if (isCompany) {
            // The statistic is sent once per flag and the flag is cleared right after. Inside this
            // branch isCompany is true, so the second argument is 3; in the other branch it is 2.
            if (SyridexPreferenceManagerIsFirst.getInstance().isComJobFirst()) {
                SsbRequestInterfaceUtil.statistics(1, isCompany ? 3 : 2, 6);
                SyridexPreferenceManagerIsFirst.getInstance().setComJobFirst(false);
            }
        } else {
            if (SyridexPreferenceManagerIsFirst.getInstance().isResumeJobFirst()) {
                SsbRequestInterfaceUtil.statistics(1, isCompany ? 3 : 2, 6);
                SyridexPreferenceManagerIsFirst.getInstance().setResumeJobFirst(false);
            }
        }
    }

    @Override
    public void bindListener() {
        // 搜索
        binding.relSearch.setOnClickListener(v -> clickSearch());

        // 顶部样式点击
        binding.btnTopPrompt.setOnClickListener(v -> clickTopPrompt());

        // 关闭提示栏
        binding.imgClose.setOnClickListener(v -> closePrompt());

        // 兼职，职位切换监听
        binding.tabsMainWorkplaza.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tab 1 slides the search bar in: always for companies, and only when
                // searchIsVisible is set for personal accounts. Any other tab slides it out.
                if (position == 1) {
                    if (isCompany) {
                        binding.relSearch.setAnimation(AnimationUtils.makeInAnimation(SyridexWorkPlazaNewActivity.this, false));
                        binding.relSearch.setVisibility(View.VISIBLE);
                    } else {
                        if (searchIsVisible) {
                            binding.relSearch.setAnimation(AnimationUtils.makeInAnimation(SyridexWorkPlazaNewActivity.this, false));
                            binding.relSearch.setVisibility(View.VISIBLE);
                        } else {
                            binding.relSearch.setVisibility(View.GONE);
                        }
                    }
                } else {
                    binding.relSearch.setAnimation(AnimationUtils.makeOutAnimation(SyridexWorkPlazaNewActivity.this, true));
                    binding.relSearch.setVisibility(View.GONE);
                }

                // 当切换的时候，要重新加载显示的样式
                initTopView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // 还没有城市信息时开始定位
        String text = SSBLocation.getInstance().getCity();
        // The listener is attached to the shared instance even when location does not start. If a
        // city is already known, the callbacks below may not fire from this call.
        SSBLocation.getInstance().setOnLocationResultListener(this);
        if (TextUtils.isEmpty(text)) {
            SSBLocation.getInstance().startLocation();
        }
    }

    @Override
    public void onLocationSuccess(AMapLocation location) {
        initTopView();
        // Subscribers reload their lists after a successful fix.
        EventBus.getDefault().post(new RefreshListHomeEvent());
    }

    @Override
    public void onLocationError() {
        initTopView();
    }

    // 初始化顶部提示样式
    private void initTopView() {
        // The strip is re-evaluated only after seven days (604,800,000 ms) have passed since
        // closePrompt stored its time. Inside that window this method changes nothing, so the
        // strip keeps its current visibility.
        final long curTime = System.currentTimeMillis();
        long homeTopCloseTime = SyridexPreferenceManager.getInstance().getHomeTopCloseTime();
        if (curTime - homeTopCloseTime > 7 * 24 * 60 * 60 * 1000L) {
            if (isCompany) { // 公司
                // A company sees the location prompt (type 3) when either location permission is
                // missing and getLocationState is false; otherwise the strip is hidden.
                if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        && !SyridexPreferenceCityManager.getInstance().getLocationState()) {
                    topViewType = 3;
                    binding.relTopPrompt.setVisibility(View.VISIBLE);
                    binding.tvTopPrompt.setText(getResources().getString(R.string.workplaze_location_company));
                    binding.btnTopPrompt.setText("立即开启");
                } else {
                    topViewType = 0;
                    binding.relTopPrompt.setVisibility(View.GONE);
                }
            } else {
                // For personal accounts the checks run in priority order: the full-time prompt on
                // tab 1, then the part-time prompt on tab 0, then location. Example: on tab 1,
                // with isFullShow true and the resume closed, type 1 wins even when location
                // permission is missing.
                if (binding.vpMainVideo.getCurrentItem() == 1 && isFullShow && !SyridexUtil.getResumeIsOpen()) {
                    topViewType = 1;
                    binding.relTopPrompt.setVisibility(View.VISIBLE);
                    binding.tvTopPrompt.setText("展示全职简历，让好机会主动找上门");
                    binding.btnTopPrompt.setText("立即展示");
                } else if (binding.vpMainVideo.getCurrentItem() == 0 && isPartShow && !SyridexUtil.getPartTimeResumeIsOpen()) {
                    topViewType = 2;
                    binding.relTopPrompt.setVisibility(View.VISIBLE);
                    binding.tvTopPrompt.setText("展示兼职简历，让好机会主动找上门");
                    binding.btnTopPrompt.setText("立即展示");
                } else if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        && !SyridexPreferenceCityManager.getInstance().getLocationState()) {
                    topViewType = 3;
                    binding.relTopPrompt.setVisibility(View.VISIBLE);
                    binding.tvTopPrompt.setText(getResources().getString(R.string.workplaze_location_position));
                    binding.btnTopPrompt.setText("立即开启");
                } else {
                    topViewType = 0;
                    binding.relTopPrompt.setVisibility(View.GONE);
                }
            }
        }
    }

    // 顶部样式点击
    private void clickTopPrompt() {
        // Type 0 means the strip is hidden, so a click then does nothing.
        if (topViewType == 1) {
            openResume();
        } else if (topViewType == 2) {
            openPartTimeResume();
        } else if (topViewType == 3) {
            openLocation();
        }
    }

    /**
     * 定位
     */
    private void openLocation() {
        // Location starts only when both fine and coarse permission are granted; one of them alone
        // is not enough.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            SSBLocation.getInstance().startLocation();
        } else { // 权限没被授予
            // When getLocationState is false the user goes straight to settings; otherwise a
            // RequsetLocationPermissionEvent is posted for whichever subscriber asks for the
            // permission.
            if (!SyridexPreferenceCityManager.getInstance().getLocationState()) {
                // 选择了不再提示的情况，直接跳转设置
                goIntentSetting();
            } else {
                // 请求定位权限
                EventBus.getDefault().post(new RequsetLocationPermissionEvent());
            }
        }
    }

    /**
     * 设置跳转
     */
    private void goIntentSetting() {
        // Set before startActivity, so the flag is still raised on the next onResume even if the
        // start throws and the exception is only printed.
        isJumpToSetting = true;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on return from settings. It starts location only when both permissions are now granted
     * and no city is known yet; otherwise it does nothing.
     */
    private void openLocation2() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            String city = SSBLocation.getInstance().getCity();
            if (TextUtils.isEmpty(city)) {
                SSBLocation.getInstance().startLocation();
            }
        }
    }

    private void closePrompt() {
        binding.relTopPrompt.setVisibility(View.GONE);
        long curTime = System.currentTimeMillis();
        // Storing the close time makes initTopView skip its checks for the next seven days.
        SyridexPreferenceManager.getInstance().setHomeTopCloseTime(curTime);
    }

    // 搜索
    private void clickSearch() {
        Intent intent = new Intent(this, SyridexSearchActivity.class);
        if (isCompany) {
            MobclickAgent.onEvent(this, "enterprise_home_search");
        } else {
            // 默认搜索词取第一个期望职位
            SyridexMyResumeModel syridexMyResumeModel = SyridexPreferenceManager.getInstance().getUserAllExpectJobs();
            // Every level is null-checked. The first expected position becomes the "default" extra
            // only when the list has at least one entry; otherwise the search opens without it.
            if (syridexMyResumeModel != null && syridexMyResumeModel.getDetail() != null && syridexMyResumeModel.getDetail().getResumeExpectPositions() != null && syridexMyResumeModel.getDetail().getResumeExpectPositions().size() > 0) {
                String position1 = syridexMyResumeModel.getDetail().getResumeExpectPositions().get(0).getPosition1();
                intent.putExtra("default", position1);
            }
            // The analytics event name differs between company and personal accounts.
            MobclickAgent.onEvent(this, "employee_home_search");
        }
        startActivity(intent);
    }

    private void openResume() {
        try {
            // The payload sets workStatus to "1" for the current resume id and user. It is
            // AES-encrypted before it is sent, the request runs on the io scheduler, and the
            // result is handled on the main thread.
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("workStatus", "1");
            jsonObject.putOpt("id", SyridexUtil.getResumeId(this));
            jsonObject.putOpt("uid", eid);
            RetrofitHelper.getServer().updateResumeInfo(AESEncryptUtils.encryptAES(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // The body is read once; a failure to read or parse it is caught
                                // here and only printed.
                                String string = responseBody.string();
                                JSONObject jsonObject = new JSONObject(string);
                                int status = jsonObject.optInt("status");
                                // Status -3 opens the error page. Status 1 marks the local user
                                // record, shows a toast and re-runs initTopView. Any other status
                                // shows the server's msg when it is not empty.
                                if (status == -3) {
                                    SyridexUtil.errorPage(SyridexWorkPlazaNewActivity.this);
                                } else if (status == 1) {
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare13.eq("1"));
                                    toast("简历展示成功");
                                    initTopView();
                                } else {
                                    String msg = jsonObject.optString("msg");
                                    if (!TextUtils.isEmpty(msg)) {
                                        toast(jsonObject.optString("msg"));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any transport failure shows the same generic network message.
                            toast("网络异常，请稍后重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPartTimeResume() {
        OkRequestParams params = new OkRequestParams();
        // The part-time resume id is sent with type "2" as plain request params, not as an
        // encrypted JSON body like openResume.
        params.put("id", SyridexUtil.getPartTimeResumeId());
        params.put("type", "2");
        RetrofitHelper.getServer().editJobWorkStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            JSONObject jsonObject = new JSONObject(string);
                            // Only status -3 is checked here; success is judged by the "no" field,
                            // and values other than 1 pass without a message.
                            int status = jsonObject.optInt("status");
                            if (status == -3) {
                                SyridexUtil.errorPage(SyridexWorkPlazaNewActivity.this);
                            } else {
                                int no = jsonObject.optInt("no");
                                if (no == 1) {
                                    ToastUtil.show(SyridexWorkPlazaNewActivity.this, "简历展示成功");
                                    // spare19 is set for the part-time flag, where openResume sets
                                    // spare13.
                                    SyridexUtil.updateSingleUserData(UserData_Table.spare19.eq("1"));
                                    initTopView();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts only when the code matches and both permissions are granted; otherwise
        // the app details settings page opens.
        if (requestCode == MY_PERMISSIONS_LOCATION && PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            SSBLocation.getInstance().startLocation();
        } else {
            goToSettingActivity();
        }
    }

    @Subscribe
    public void onEvent(JumpToSettingActivityEvent jumpToSettingActivityEvent) {
        // Lets other components send the user to the app settings page through this activity.
        goToSettingActivity();
    }

    @Subscribe
    public void onEvent(HomePositionEmptyEvent homePositionEmptyEvent) {
        if (homePositionEmptyEvent != null) {
            int isFullEmpty = homePositionEmptyEvent.getIsFullEmpty();
            // 0 leaves the flag unchanged, 1 hides the prompt, and any other value allows it. The
            // same rule applies to isPartEmpty below.
            if (isFullEmpty
                    != 0) {
                isFullShow = isFullEmpty != 1;
            }

            int isPartEmpty = homePositionEmptyEvent.getIsPartEmpty();
            if (isPartEmpty
                    != 0) {
                isPartShow = isPartEmpty != 1;
            }

            // Runs even when neither value changed.
            initTopView();
        }
    }

    @Subscribe
    public void onEvent(SearchIsVisibleEvent searchIsVisibleEvent) {
        if (searchIsVisibleEvent != null) {
            // The new value is applied at once only on tab 1, because tab 0 always keeps search
            // hidden. onPageSelected uses the stored value on later switches.
            searchIsVisible = searchIsVisibleEvent.isVisible();
            if (binding.vpMainVideo.getCurrentItem() == 1) {
                binding.relSearch.setVisibility(searchIsVisible ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void goToSettingActivity() {
        // Unlike goIntentSetting, this does not set isJumpToSetting, so returning from this
        // settings page skips openLocation2 in onResume.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to UMShareAPI so that it can complete flows that it
        // started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

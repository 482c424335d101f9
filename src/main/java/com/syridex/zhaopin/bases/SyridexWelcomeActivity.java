/*
 * Runs the launch splash screen. It shows a start-up image with a countdown, handles the privacy
 * and storage-permission steps, starts the start-up network calls, and then sends the user to
 * login, profile completion, a frozen screen or the main screen. All routing goes through one
 * handler message, MESSAGE_SUCCESS. The countdown timer, a countdown click, an incoming push, a
 * start-up data error or the return from the update screen can send it. Any screen that must hold
 * the splash open removes pending copies of it first. After a push, the push target is opened on
 * top of the main screen.
 */
package com.syridex.zhaopin.bases;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.FinishSplashEvent;
import com.syridex.zhaopin.event.UpdateEvent;
import com.syridex.zhaopin.event.WelcomGoToEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.PushModel;
import com.syridex.zhaopin.models.SyridexUpdateModel2;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexTimeCountdown;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.CorporatePersonalInfoActivity;
import com.syridex.zhaopin.zhaopinruanjian.CorporatePersonalInfoActivity2;
import com.syridex.zhaopin.zhaopinruanjian.DeliveryRecordActivity;
import com.syridex.zhaopin.zhaopinruanjian.DeliveryRecordCActivity;
import com.syridex.zhaopin.zhaopinruanjian.FrozenActivity;
import com.syridex.zhaopin.zhaopinruanjian.PositionManagementActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexBannerActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexComPraiseListActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCommentActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexCompanyDetailNewActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexHuoyueActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLittleSecretaryActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLoginActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMainActivity2;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMyFansActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexStartSelectActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexThemeAreaWebActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexUpdateActivity;
import com.syridex.zhaopin.zhaopinruanjian.UserInfo2Activity;
import com.syridex.zhaopin.zhaopinruanjian.WhoSawMeActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexSplashBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the Umeng notification-click activity so that push clicks arrive through onMessage.
 * EventBus events can continue the start-up flow or close this screen.
 */
public class SyridexWelcomeActivity extends UmengNotifyClickActivity {

    /**
     * The only message code the handler acts on; messages with any other code do nothing.
     */
    public final static int MESSAGE_SUCCESS = 10086;

    /**
     * Set by onMessage. It is read only while isJumpPush is true, which also guarantees that its
     * extra is not null.
     */
    private PushModel model;

    private ActivitySyridexSplashBinding binding;

    private SyridexTimeCountdown time;

    /**
     * Link of the start-up entry chosen in getStartupInfo. A click on the image opens it in the
     * banner screen.
     */
    private String linkNow;

    /**
     * Holds the last value from the version check and stays null if that call delivers nothing.
     */
    private SyridexUpdateModel2 updateModel;
    /**
     * Starts at 0, which the handler treats as no pending update. So if the version check has not
     * finished when the timer fires, a logged-out user goes straight to login.
     */
    private int updateStatus;
    private int buttonType;
    private String content;

    /**
     * hint is the server's prompt mode and updataInfo the stored one. The handler compares them,
     * together with updataInfoTime (the stored day) and format (today), to tell whether an update
     * screen was shown on this launch.
     */
    private int hint;
    private int updataInfo;
    private String updataInfoTime;
    private String format;

    /**
     * Created with the activity on the main thread, so its messages are handled there whatever
     * thread sends them.
     */
    public MyHandler handler = new MyHandler(this);

    /**
     * Routes the user once MESSAGE_SUCCESS arrives. The weak reference decides whether the
     * activity still exists. The jumps themselves use mActivity and the outer fields aCache and
     * binding.
     */
    private class MyHandler extends Handler {
        Activity mActivity = null;
        final WeakReference<SyridexWelcomeActivity> mActivityReference;

        MyHandler(SyridexWelcomeActivity activity) {
            mActivityReference = new WeakReference<SyridexWelcomeActivity>(activity);
            mActivity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // A cleared reference means the activity is gone, and the message then does
                // nothing.
                final SyridexWelcomeActivity activity = mActivityReference.get();
                if (activity != null) {
                    if (msg.what == MESSAGE_SUCCESS) {
                        // The cached enterprise status wins when it is non-empty and non-zero.
                        // Otherwise the stored value from SyridexUtil is used. 0 means info
                        // not completed and 2 leads to the frozen screen.
                        String entStatus = aCache.getAsString("enterpriseCompleted");
                        int msgWhat = 0;
                        if (!TextUtils.isEmpty(entStatus)) {
                            // A non-numeric cached value throws here, and the catch at the end
                            // drops the whole message without navigating.
                            msgWhat = Integer.parseInt(entStatus);
                        }
                        if (msgWhat == 0) {
                            msgWhat = SyridexUtil.getEnterpriseCompleted(mActivity);
                        }
                        // Logged-in users are routed by role alone; the update state is not
                        // consulted on this side.
                        if (SyridexUtil.checkLogin(activity.getApplicationContext())) {
                            binding.imgWelcome.setVisibility(View.VISIBLE);
                            binding.textCountdown.setVisibility(View.VISIBLE);
                            String userRole = SyridexUtil.checkUserRole(mActivity);
                            // An empty role goes to role selection.
                            if (userRole.equals("")) {
                                SyridexJumpUtils.doJumpToActivity(mActivity, SyridexStartSelectActivity.class);
                                activity.finish();
                                // Passing 0 as the enter animation keeps the next screen still
                                // while the splash slides out to the right.
                                activity.overridePendingTransition(0, R.anim.base_slide_right_out);
                            } else if (userRole.equals("来找活")) {
                                // The resume state is a dash-separated string whose third part
                                // must exist; with fewer parts the index throws and the message
                                // ends in the catch. A third part of "1" leads on to the main or
                                // frozen screen; anything else leads to an info screen.
                                String[] arr = SyridexUtil.getResumeState(mActivity).split("-");
                                if (TextUtils.equals(arr[2], "1")) {
                                    int userAuthVideoOff = RegularPreference.getInstance().getUserAuthVideoOff();
                                    int getloulian = RegularPreference.getInstance().getloulian();
                                    // Frozen status is checked only in this case. When
                                    // userAuthVideoOff is neither -1 nor 2 and loulian is not 0,
                                    // the else branch opens the main screen even if msgWhat is 2.
                                    // loulian is saved by getServerControls, so the value read
                                    // here can come from an earlier launch if that response has
                                    // not arrived yet.
                                    if (userAuthVideoOff == -1 || userAuthVideoOff == 2 || getloulian == 0) {
                                        if (msgWhat == 2) {
                                            // Unlike the main-screen path, this path neither
                                            // finishes the splash nor opens the push target.
                                            SyridexJumpUtils.doJumpToActivity(mActivity, FrozenActivity.class, SyridexPreferenceManager.getInstance().getFrozon());
                                        } else {
                                            SyridexJumpUtils.doJumpToActivity(mActivity, SyridexMainActivity2.class);
                                            // Runs after the main screen is started so that the
                                            // push target lands on top of it.
                                            jumpPushActivity();
                                            mActivity.finish();
                                            mActivity.overridePendingTransition(0, R.anim.base_slide_right_out);
                                        }
                                    } else {
                                        SyridexJumpUtils.doJumpToActivity(mActivity, SyridexMainActivity2.class);
                                        jumpPushActivity();
                                        mActivity.finish();
                                        mActivity.overridePendingTransition(0, R.anim.base_slide_right_out);
                                    }
                                } else {
                                    Intent intent = new Intent();
                                    // A non-empty is_second_user cache entry marks a returning
                                    // user, who is sent to UserInfo2Activity with is_return_user
                                    // set.
                                    String isReturnUser = aCache.getAsString("is_second_user");
                                    if (!TextUtils.isEmpty(isReturnUser)) {
                                        intent.setClass(mActivity, UserInfo2Activity.class);
                                        intent.putExtra("is_return_user", "true");
                                    } else {
                                        intent.setClass(mActivity, CorporatePersonalInfoActivity.class);
                                    }
                                    intent.putExtra("origin", "welcome");
                                    intent.putExtra("type", "1");
                                    mActivity.startActivity(intent);
                                    activity.finish();
                                    activity.overridePendingTransition(0, R.anim.base_slide_right_out);
                                }
                            } else if (userRole.equals("来招人")) {
                                // A non-empty is_second_enterprise cache entry picks
                                // CorporatePersonalInfoActivity2 and adds the is_return extra.
                                if (msgWhat == 0) {
                                    String isReturn = aCache.getAsString("is_second_enterprise");
                                    Intent intent = new Intent();
                                    if (!TextUtils.isEmpty(isReturn)) {
                                        intent.setClass(mActivity, CorporatePersonalInfoActivity2.class);
                                        intent.putExtra("is_return", "true");
                                    } else {
                                        intent.setClass(mActivity, CorporatePersonalInfoActivity.class);
                                    }
                                    intent.putExtra("origin", "welcome");
                                    mActivity.startActivity(intent);
                                    mActivity.finish();
                                    mActivity.overridePendingTransition(0, R.anim.base_slide_right_out);
                                } else if (msgWhat == 2) {
                                    // As on the job-seeker side, the frozen screen leaves the
                                    // splash running.
                                    SyridexJumpUtils.doJumpToActivity(mActivity, FrozenActivity.class, SyridexPreferenceManager.getInstance().getFrozon());
                                } else {
                                    // Opens the main screen and the push target; unlike the other
                                    // exits, no slide-out animation is set.
                                    SyridexJumpUtils.doJumpToActivity(mActivity, SyridexMainActivity2.class);
                                    jumpPushActivity();
                                    mActivity.finish();
                                }
                            }
                        } else {
                            // Logged-out users reach login only when no update screen is pending.
                            // Example: with server hint 1 and a stored updataInfo of 0,
                            // getUpdateInfo opened the update screen, updataInfo is 0 here, and
                            // nothing happens. The update screen's continue result later sets
                            // updateStatus to 0 and resends the message. With hint 3 and a stored
                            // date equal to today, the screen was skipped, so login opens.
                            if (activity.updateStatus == 0 || (activity.hint == 1 && activity.updataInfo == 1) || (activity.hint == 3 && !TextUtils.isEmpty(activity.updataInfoTime) && TextUtils.equals(activity.updataInfoTime, activity.format))) {
                                activity.startActivity(new Intent(activity, SyridexLoginActivity.class));
                                activity.finish();
                                activity.overridePendingTransition(0, R.anim.base_slide_right_out);
                            }
                        }
                    }
                }
            } catch (Exception e){

            }

        }
    }

    /**
     * Cache the handler and jumpToUrl read for the enterprise-completion and returning-user
     * entries; it is set in onCreate.
     */
    private ACache aCache;

    /**
     * Ten candidate values for SyridexConstants.CURRENTKEY. getNumber picks one by the index the
     * server returns.
     */
    private String[] keys = new String[]{
            "SECRET_KEY_0",
            "SECRET_KEY_1",
            "SECRET_KEY_2",
            "SECRET_KEY_3",
            "SECRET_KEY_4",
            "SECRET_KEY_5",
            "SECRET_KEY_6",
            "SECRET_KEY_7",
            "SECRET_KEY_8",
            "SECRET_KEY_9",
    };

    /**
     * Server-chosen position in keys. It stays 0 until a successful getNumber response, so the
     * fallback before then uses the first entry.
     */
    private int index;

    /**
     * Set when a push with an extra arrives. It stops getStartupInfo from starting the countdown
     * and timer, and it enables jumpPushActivity.
     */
    private boolean isJumpPush = false;
    /**
     * Splash duration in seconds: 2 unless the chosen start-up entry supplies another value.
     */
    private int times;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //解决闪屏退到后台后重新打开时，不回到闪屏页桌面启动问题
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        binding = ActivitySyridexSplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Umeng push start-up hook, called on every normal launch.
        PushAgent.getInstance(this).onAppStart();
        // Registered before the privacy step because, in the code shown, the flow continues after
        // the agreement only through a WelcomGoToEvent delivered here.
        EventBus.getDefault().register(this);

        aCache = ACache.get(this);
        initLayoutViews();

        bindViewListener();

        // FIRSTRIVACY defaults to true. On first launch only the privacy agreement is shown, and
        // the flow waits for a WelcomGoToEvent, whose handler calls goToNext. Launches with the
        // flag false go there directly.
        SharedPreferences sp = getSharedPreferences("isfirst", Activity.MODE_PRIVATE);
        boolean first = sp.getBoolean("FIRSTRIVACY", true);
        if (first) {
            SyridexUtil.showPrivacyAgreement(SyridexWelcomeActivity.this);
        } else {
            goToNext();
        }
    }

    private void goToNext() {
        // When both storage permissions are already granted, the start-up calls run at once.
        if (ContextCompat.checkSelfPermission(SyridexWelcomeActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(SyridexWelcomeActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            getUpdateInfo();

        } else {
            // If the system would show a rationale for both permissions, the flow continues
            // without asking. Otherwise both are requested, and onRequestPermissionsResult
            // continues whether they were granted or not.
            if (ActivityCompat
                    .shouldShowRequestPermissionRationale(SyridexWelcomeActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    ActivityCompat
                            .shouldShowRequestPermissionRationale(SyridexWelcomeActivity.this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                getUpdateInfo();
            } else {
                ActivityCompat.requestPermissions(SyridexWelcomeActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION);
            }
        }
    }


    private void initLayoutViews() {

    }

    /**
     * A click on the image opens the start-up link; a click on the countdown text skips the
     * remaining wait.
     */
    private void bindViewListener() {
        binding.imgWelcome.setOnClickListener(v -> {
            jumpToUrl();
        });

        binding.textCountdown.setOnClickListener(v -> jumpCountdown());
    }

    @Override
    public void onMessage(Intent intent) {
        //接收友盟推送消息
        super.onMessage(intent);
        // The body extra is JSON parsed into PushModel. A push without an extra leaves isJumpPush
        // false, and the splash runs as usual.
        if (intent != null) {
            String body = intent.getStringExtra("body");
            PushModel pushModel = SyridexGson.fromJson(body, PushModel.class);
            model = pushModel;
            if (model != null && model.getExtra() != null) {
                isJumpPush = true;
                // Replaces any pending timer message, so the router runs about 50 ms later.
                // Because isJumpPush is now set, getStartupInfo, if it runs afterwards, schedules
                // no timer of its own.
                handler.removeMessages(MESSAGE_SUCCESS);
                handler.sendEmptyMessageDelayed(MESSAGE_SUCCESS, 50L);
            }
        }
    }

    /**
     * Opens the push target after the main screen was started. Only intents whose component is set
     * and is not SyridexMainActivity2 are started, because the main screen is already open. An
     * unmatched webview identity or an empty type therefore starts nothing.
     */
    private void jumpPushActivity() {
        if (isJumpPush) {
            // model and its extra are non-null here, since onMessage sets isJumpPush only after
            // checking both.
            String view = model.getExtra().getView();
            int identities = model.getExtra().getIdentities();
            String type = model.getExtra().getType();
            String url = model.getExtra().getUrl();
            if (!TextUtils.isEmpty(view)) {
                Intent intent = new Intent();
                if ("webview".equals(view)) {
                    // Identity 0 opens the web target on either side; 1 only for a non-company
                    // user with a type; 2 only for a company. The wrong side gets the main screen,
                    // which the final check then does not start.
                    if (identities == 0) {
                        setPushData(this, intent, type, url);
                    } else if (1 == identities) {
                        if (!SyridexUtil.checkIsCompany(this)) {
                            if (!TextUtils.isEmpty(type)) {
                                setPushData(this, intent, type, url);
                            }
                        } else {
                            intent.setClass(this, SyridexMainActivity2.class);
                        }
                    } else if (2 == identities) {
                        if (SyridexUtil.checkIsCompany(this)) {
                            setPushData(this, intent, type, url);
                        } else {
                            intent.setClass(this, SyridexMainActivity2.class);
                        }
                    }
                } else if ("enterprise_message".equals(view) || "user_message".equals(view)) {
                    intent.setClass(this, SyridexLittleSecretaryActivity.class);
                } else if ("user_notice".equals(view) || "enterprise_notice".equals(view)) {
                    intent.setClass(this, WhoSawMeActivity.class);
                } else if (TextUtils.equals("resume_info", view)) {
                    if (SyridexUtil.checkIsCompany(this)) {
                        // The resume and job-detail jumps start their own screen and return, so
                        // the component check below does not apply to them.
                        SyridexJumpUtils.doJumpToActivityResume(this, model.getExtra().getId(), 0, "singlePage");
                        return;
                    } else {
                        // On a side mismatch a centered toast is shown and the intent points at
                        // the main screen, so nothing more is started. Example: view update_job
                        // for a non-company user gives the toast and no new screen.
                        ToastUtil.showCenter(this, "请切换至企业端查看该消息");
                        intent.setClass(this, SyridexMainActivity2.class);
                    }
                } else if (TextUtils.equals("enterprise_info", view)) {
                    if (SyridexUtil.checkIsCompany(this)) {
                        ToastUtil.showCenter(this, "请切换至求职端查看该消息");
                        intent.setClass(this, SyridexMainActivity2.class);
                    } else {
                        intent.setClass(this, SyridexCompanyDetailNewActivity.class);
                        intent.putExtra("enterpriseId2", model.getExtra().getId());
                    }
                } else if (TextUtils.equals("enterprise_deliver_log", view)) {
                    intent.setClass(this, DeliveryRecordCActivity.class);
                } else if (TextUtils.equals("user_deliver_log", view)) {
                    intent.setClass(this, DeliveryRecordActivity.class);
                } else if (TextUtils.equals("job_info", view)) {
                    if (!SyridexUtil.checkIsCompany(this)) {
                        SyridexJumpUtils.doJumpToActivityJobDetail(this, model.getExtra().getId(), "singlePage");
                        return;
                    } else {
                        ToastUtil.showCenter(this, "请切换至求职端查看该消息");
                        intent.setClass(this, SyridexMainActivity2.class);
                    }
                } else if (TextUtils.equals("service_view", view)) {
                    intent.setClass(this, SyridexHuoyueActivity.class);
                } else if (TextUtils.equals("enterpriseVideoCommentList", view) || TextUtils.equals("userVideoCommentListV2", view)) {
                    if (SyridexUtil.checkIsCompany(this)) {
                        intent.setClass(this, SyridexCommentActivity.class);
                    } else {
                        ToastUtil.showCenter(this, "请切换至企业端查看该消息");
                        intent.setClass(this, SyridexMainActivity2.class);
                    }
                } else if (TextUtils.equals("enterpriseVideoCommentListV2", view) || TextUtils.equals("userVideoCommentList", view)) {
                    if (SyridexUtil.checkIsCompany(this)) {
                        ToastUtil.showCenter(this, "请切换至求职端查看该消息");
                        intent.setClass(this, SyridexMainActivity2.class);
                    } else {
                        intent.setClass(this, SyridexCommentActivity.class);
                    }
                } else if (TextUtils.equals("myPraiseList", view)) {
                    if (SyridexUtil.checkIsCompany(this)) {
                        intent.setClass(this, SyridexComPraiseListActivity.class);
                    } else {
                        ToastUtil.showCenter(this, "请切换至企业端查看该消息");
                        intent.setClass(this, SyridexMainActivity2.class);
                    }
                } else if (TextUtils.equals("myUserPraiseList", view)) {
                    if (SyridexUtil.checkIsCompany(this)) {
                        ToastUtil.showCenter(this, "请切换至求职端查看该消息");
                        intent.setClass(this, SyridexMainActivity2.class);
                    } else {
                        intent.setClass(this, SyridexComPraiseListActivity.class);
                    }
                } else if (TextUtils.equals("myFans", view)) {
                    if (SyridexUtil.checkIsCompany(this)) {
                        intent.setClass(this, SyridexMyFansActivity.class);
                    } else {
                        ToastUtil.showCenter(this, "请切换至企业端查看该消息");
                        intent.setClass(this, SyridexMainActivity2.class);
                    }
                } else if (TextUtils.equals("myUserFans", view)) {
                    if (SyridexUtil.checkIsCompany(this)) {
                        ToastUtil.showCenter(this, "请切换至求职端查看该消息");
                        intent.setClass(this, SyridexMainActivity2.class);
                    } else {
                        intent.setClass(this, SyridexMyFansActivity.class);
                    }
                } else if (TextUtils.equals("update_job", view)) {
                    if (!SyridexUtil.checkIsCompany(this)) {
                        ToastUtil.showCenter(this, "请切换至企业端查看该消息");
                        intent.setClass(this, SyridexMainActivity2.class);
                    } else {
                        intent.setClass(this, PositionManagementActivity.class);
                    }
                } else {
                    // Unknown views also map to the main screen and therefore open nothing.
                    intent.setClass(this, SyridexMainActivity2.class);
                }
                ComponentName componentName = intent.getComponent();
                if (componentName != null) {
                    String activityName = componentName.getShortClassName();
                    // An intent is started only when its short class name does not contain
                    // SyridexMainActivity2. An intent left without a component, as after
                    // setPushData with an unknown type, is skipped by the null check.
                    if (!TextUtils.isEmpty(activityName) && !activityName.contains(SyridexMainActivity2.class.getSimpleName())) {
                        // setFlags replaces any flags already on the intent.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Fills the intent only for type banner or special. Any other or empty type leaves it without
     * a component, so jumpPushActivity starts nothing. Both targets receive the URL and flag show;
     * special also gets the saved latitude and longitude.
     */
    private void setPushData(Context context, Intent intent, String type, String url) {
        if (!TextUtils.isEmpty(type)) {
            if ("banner".equals(type)) {
                intent.setClass(context, SyridexBannerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("flag", "show");
            } else if ("special".equals(type)) {
                intent.setClass(context, SyridexThemeAreaWebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("flag", "show");
                intent.putExtra("getFromHtml", "getFromHtml");
                intent.putExtra("lat", SyridexPreferenceManager.getInstance().getMyLat());
                intent.putExtra("lng", SyridexPreferenceManager.getInstance().getMyLng());
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void jumpToUrl() {
        // Needs a start-up link and a login. The role checks below mirror the handler, so only
        // users who would reach the main or frozen screen can open the link; an empty role
        // returns.
        if (!TextUtils.isEmpty(linkNow) && SyridexUtil.checkLogin(this)) {
            //判断如果是求职端或者企业端且需要审核用户才能跳转
            if (!TextUtils.isEmpty(SyridexUtil.checkUserRole(SyridexWelcomeActivity.this))) {
                String userRole = SyridexUtil.checkUserRole(SyridexWelcomeActivity.this);
                if (userRole.equals("来找活")) {
                    String[] arr = SyridexUtil.getResumeState(SyridexWelcomeActivity.this).split("-");
                    // Mirrors the handler: only an incomplete resume keeps the link closed. With a
                    // complete one the user leaves for the main or frozen screen, whatever
                    // userAuthVideoOff and loulian are.
                    if (!TextUtils.equals(arr[2], "1")) {
                        return;
                    }
                } else if (userRole.equals("来招人")) {
                    // The cached value wins when it is non-zero; otherwise the stored completion
                    // decides. Example: an empty cache with stored 0 returns without opening the
                    // link, while stored 2 still allows it.
                    int companyAuthenticationStatus = 0;
                    String isCompleted = aCache.getAsString("enterpriseCompleted");
                    if (!TextUtils.isEmpty(isCompleted)) {
                        companyAuthenticationStatus = Integer.parseInt(isCompleted);
                    }
                    if (companyAuthenticationStatus == 0) {
                        if (SyridexUtil.getEnterpriseCompleted(SyridexWelcomeActivity.this) == 0) {
                            //没完善企业信息
                            return;
                        }
                    }
                }
            } else {
                return;
            }
            // Removing the pending message keeps the splash from routing away while the banner is
            // open. It moves on only when MESSAGE_SUCCESS is sent again, for example by a click on
            // the countdown.
            handler.removeMessages(MESSAGE_SUCCESS);
            Intent intent = new Intent(SyridexWelcomeActivity.this, SyridexBannerActivity.class);
            intent.putExtra("url", linkNow);
            intent.putExtra("flag", "show");
            intent.putExtra("from", "link");
            startActivity(intent);
        }
    }

    private void jumpCountdown() {
        // 避免多次点击
        handler.removeMessages(MESSAGE_SUCCESS);
        // Sent with no delay, so the router runs now instead of when the timer would fire; the
        // countdown display itself is not stopped.
        handler.sendEmptyMessage(MESSAGE_SUCCESS);
    }


    /**
     * Shows the message as a short toast centered on screen, reusing the view of a standard text
     * toast. Any exception is printed instead of thrown.
     */
    public void toastForPhone(String message) {

        try {
            View view = Toast.makeText(SyridexWelcomeActivity.this, message, Toast.LENGTH_SHORT).getView();

            Toast thread_StartIntentService_toast = new Toast(SyridexWelcomeActivity.this);

            thread_StartIntentService_toast.setView(view);

            thread_StartIntentService_toast.setGravity(Gravity.CENTER, 0, 0);

            thread_StartIntentService_toast.setText(message);

            thread_StartIntentService_toast.setDuration(Toast.LENGTH_SHORT);

            thread_StartIntentService_toast.show();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Sends the stored control version and saves the server's feature switches into
     * RegularPreference. A failed request is ignored, which leaves the last saved switches in
     * place.
     */
    private void getServerControls(int versionControl) {
        RetrofitHelper.getServer().getServerControls(String.valueOf(versionControl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String data = value.string();
                            JSONObject resultObj = new JSONObject(data);
                            // version and status come from the top level of the response. optInt
                            // gives 0 when a key is absent, so a missing status falls to the
                            // default case.
                            int version = resultObj.optInt("version");
                            int result = resultObj.optInt("status");
                            // getJSONObject throws when detail is missing. The catch then prints
                            // the trace, and the status handling below is skipped too.
                            JSONObject detail = resultObj.getJSONObject("detail");
                            if (detail != null) {
                                // Detail keys "1" to "4", "6" and "7" map to the saved switches;
                                // optInt gives 0 for any absent key.
                                int loulian = detail.optInt("1");
                                int isJumpEnterprise = detail.optInt("2");
                                int isJoinEnterprise = detail.optInt("3");
                                int isChangeAuth = detail.optInt("4");
                                int PropertyDisplaySwitch = detail.optInt("6");
                                int AuthPageSwitch = detail.optInt("7");
                                RegularPreference.getInstance().saveloulian(loulian);
                                RegularPreference.getInstance().saveisJumpEnterprise(isJumpEnterprise);
                                RegularPreference.getInstance().saveIsJumpAuth(AuthPageSwitch);
                                RegularPreference.getInstance().saveisJoinEnterprise(isJoinEnterprise);
                                RegularPreference.getInstance().saveIsChangeAuth(isChangeAuth);
                                RegularPreference.getInstance().saveIsOpenProp(PropertyDisplaySwitch);
                            }
                            switch (result) {
                                case 1:
                                    SharedPreferences getServerControls = getSharedPreferences("getServerControls", Context.MODE_PRIVATE);
                                    // Status 1 stores the server's version for the next launch.
                                    // Example: stored 0 and server version 5 saves 5, and the next
                                    // call sends "5".
                                    if (version != versionControl) {
                                        getServerControls.edit().putInt("versionControl", version).apply();
                                    }
                                    break;
                                case -3:
                                    // Status -3 hands off to the shared error page, as the other
                                    // start-up calls do.
                                    SyridexUtil.errorPage(SyridexWelcomeActivity.this);
                                    break;
                                default:
                                    break;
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

    //获取版本信息
    @SuppressWarnings("Duplicates")
    public void getUpdateInfo() {
        // Sends "2" and this app's version name. onNext only keeps the model; every decision waits
        // for onComplete, and an error leaves updateStatus at 0. The calls after subscribe,
        // including getStartupInfo, which starts the timer, run at once without waiting for this
        // response.
        RetrofitHelper.getServer().checkAPPVersion("2", getVername())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexUpdateModel2>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SyridexUpdateModel2 value) {
                        updateModel = value;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        try {
                            // Status 1 means an update exists. buttonType 1 always shows the
                            // update screen; otherwise hint sets how often: 1 until it has been
                            // shown once, 2 on every launch, 3 once per day.
                            updateStatus = updateModel.getStatus();
                            if (1 == updateStatus) {
                                buttonType = updateModel.getButtonType();
                                content = updateModel.getContent();
                                hint = updateModel.getHint();
                                if (updateModel != null) {
                                    if (updateModel.getStatus() == 1) {
                                        if (buttonType == 1) {
                                            // Each display does three things. It posts the model
                                            // as a sticky UpdateEvent, so a subscriber that
                                            // registers later still receives it. It removes the
                                            // pending router message, so the timer cannot leave
                                            // the splash. It then waits for request code 9001 in
                                            // onActivityResult.
                                            EventBus.getDefault().postSticky(new UpdateEvent(updateModel));
                                            handler.removeMessages(MESSAGE_SUCCESS);
                                            Intent intent = new Intent(SyridexWelcomeActivity.this, SyridexUpdateActivity.class);
                                            startActivityForResult(intent, 9001);
                                        } else if (hint == 1) {
                                            updataInfo = RegularPreference.getInstance().getUpdataInfo();
                                            if (updataInfo != 1) {
                                                EventBus.getDefault().postSticky(new UpdateEvent(updateModel));
                                                handler.removeMessages(MESSAGE_SUCCESS);
                                                Intent intent = new Intent(SyridexWelcomeActivity.this, SyridexUpdateActivity.class);
                                                startActivityForResult(intent, 9001);
                                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                                String totay = df.format(new Date());
                                                // Storing mode 1 makes every later launch skip this
                                                // prompt while the server still sends hint 1.
                                                RegularPreference.getInstance().saveUpdataInfo(hint, totay);
                                            }

                                        } else if (hint == 2) {
                                            EventBus.getDefault().postSticky(new UpdateEvent(updateModel));
                                            handler.removeMessages(MESSAGE_SUCCESS);
                                            Intent intent = new Intent(SyridexWelcomeActivity.this, SyridexUpdateActivity.class);
                                            startActivityForResult(intent, 9001);

                                        } else if (hint == 3) {
                                            updataInfo = RegularPreference.getInstance().getUpdataInfo();
                                            // Example: stored mode 3 with yesterday's date shows
                                            // the screen and saves today. A second launch the same
                                            // day finds equal dates and skips it, and the handler
                                            // then lets a logged-out user reach login.
                                            if (updataInfo == 3) {
                                                updataInfoTime = RegularPreference.getInstance().getUpdataInfoTime();
                                                SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd");
                                                format = dff.format(new Date());
                                                // Day strings use yyyy-MM-dd in the device's default
                                                // time zone, so the once-per-day rule turns over at
                                                // local midnight.
                                                if (!TextUtils.equals(updataInfoTime, format)) {
                                                    EventBus.getDefault().postSticky(new UpdateEvent(updateModel));
                                                    handler.removeMessages(MESSAGE_SUCCESS);
                                                    Intent intent = new Intent(SyridexWelcomeActivity.this, SyridexUpdateActivity.class);
                                                    startActivityForResult(intent, 9001);
                                                    RegularPreference.getInstance().saveUpdataInfo(hint, format);
                                                }

                                            } else {
                                                // Any stored mode other than 3 shows the screen and
                                                // stores mode 3 with today's date.
                                                EventBus.getDefault().postSticky(new UpdateEvent(updateModel));
                                                handler.removeMessages(MESSAGE_SUCCESS);
                                                Intent intent = new Intent(SyridexWelcomeActivity.this, SyridexUpdateActivity.class);
                                                startActivityForResult(intent, 9001);
                                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                                String totay = df.format(new Date());
                                                RegularPreference.getInstance().saveUpdataInfo(hint, totay);
                                            }

                                        }
                                    }
                                }
                            } else if (updateStatus == -3) {
                                SyridexUtil.errorPage(SyridexWelcomeActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        //启动页图片
        getStartupInfo();
        //key
        getNumber();
        SyridexUtil.getAppConfig(this);
        SyridexUtil.getPhoneCheckData(this);
        // The last saved control version is 0 until a status-1 response has stored one, and it is
        // passed to getServerControls.
        SharedPreferences getServerControls = getSharedPreferences("getServerControls", Context.MODE_PRIVATE);
        int versionControl = getServerControls.getInt("versionControl", 0);
        getServerControls(versionControl);
        String versionName = SyridexUtil.getVersionName(getApplicationContext());
        int umengChannel = SyridexUtil.getUmengChannel(getApplicationContext());
        String phoneDevice = SyridexDensityUtil.getPhoneDevice();
        // Reports an install record with the version name, the fixed value "1", the Umeng channel,
        // the device string from SyridexDensityUtil and the Android ID.
        SyridexUtil.getInstallCounts(versionName, "1", String.valueOf(umengChannel), phoneDevice, SyridexUtil.getAndroid_Id(this));

    }

    /**
     * Reads this package's own version name. A missing package cannot occur for the running app,
     * so the lookup failure is rethrown as an AssertionError.
     */
    public String getVername() {
        PackageManager packageManager = this.getPackageManager();
        String packName = this.getPackageName();
        String versionName = "";
        try {
            versionName = packageManager.getPackageInfo(packName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        return versionName;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it instead of the launch
        // intent.
        setIntent(intent);
    }

    @Subscribe
    public void onEvent(FinishSplashEvent event) {
        finish();
    }

    private static final int MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION: {
                // Continues the start-up flow whether or not the permissions were granted; other
                // request codes are ignored.
                getUpdateInfo();
            }
        }
    }


    //获取接口安全码
    private void getNumber() {
        // Offline, the key saved by an earlier successful call is used, or keys[index] if none was
        // saved.
        if (!SyridexNetUtils.isNetworkAvailable(getApplicationContext())) {
            // 没有网络，使用本地保存的密钥
            SharedPreferences myPreferences = this.getSharedPreferences("secret", MODE_PRIVATE);
            SyridexConstants.CURRENTKEY = myPreferences.getString("secretKey", keys[index]);
        } else {
            RetrofitHelper.getServer().getSecretIndex()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                String result = value.string();
                                final JSONObject object = new JSONObject(result);
                                int status = object.optInt("status");
                                // Status -3 opens the error page and leaves the current key
                                // untouched.
                                if (status == -3) {
                                    SyridexUtil.errorPage(SyridexWelcomeActivity.this);
                                    return;
                                }
                                int type = object.getInt("status");
                                if (type == 1) {
                                    // An index outside 0 to 9 throws on the array access; the
                                    // catch prints it and CURRENTKEY keeps its previous value.
                                    index = object.getInt("index");
                                    SyridexConstants.CURRENTKEY = keys[index];
                                    SharedPreferences preference = getSharedPreferences("secret", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preference.edit();
                                    editor.putString("secretKey", SyridexConstants.CURRENTKEY);
                                    // commit writes synchronously, so the chosen key is on disk
                                    // before this callback returns.
                                    editor.commit();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request falls back the same way as the offline case.
                            SharedPreferences myPreferences = SyridexWelcomeActivity.this.getSharedPreferences("secret", MODE_PRIVATE);
                            SyridexConstants.CURRENTKEY = myPreferences.getString("secretKey", keys[index]);

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    private void getStartupInfo() {
        //获取启动页信息
        String userRole = SyridexUtil.getUserRole(this);
        SharedPreferences sp = getSharedPreferences("isfirst", Activity.MODE_PRIVATE);
        String currentStartupInfo = "";
        String defaultStartupInfo = "";
        times = 2;
        if (TextUtils.equals(userRole, "0")) {
            currentStartupInfo = sp.getString("currentStartup", "");
            defaultStartupInfo = sp.getString("defaultStartup", "");
        } else if (TextUtils.equals(userRole, "1")) {
            currentStartupInfo = sp.getString("currentStartupUser", "");
            defaultStartupInfo = sp.getString("defaultStartupUser", "");
        } else if (TextUtils.equals(userRole, "2")) {
            currentStartupInfo = sp.getString("currentStartupCom", "");
            defaultStartupInfo = sp.getString("defaultStartupCom", "");
        }
        String cover = "";
        if (!TextUtils.isEmpty(currentStartupInfo)) {
            try {
                JSONArray response = new JSONArray(currentStartupInfo);
                int lent = response.length();
                if(lent > 0) {
                    // One entry of the saved list is picked at random on each launch.
                    JSONObject jsonObject = response.optJSONObject(new Random().nextInt(lent));
                    if (jsonObject != null) {
                        String endTime = jsonObject.optString("endTime");
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // endTime must match yyyy-MM-dd HH:mm:ss. An empty or different value
                        // throws ParseException, so no image is shown and times stays 2.
                        Date dateTime = sdf.parse(endTime);
                        long endTimes = dateTime.getTime();
                        //已过期显示默认的
                        if (endTimes < System.currentTimeMillis()) {
                            //默认图片
                            if (!TextUtils.isEmpty(defaultStartupInfo)) {
                                JSONObject obj = new JSONObject(defaultStartupInfo);
                                cover = obj.optString("cover");
                                linkNow = obj.optString("link");
                                // optInt yields 0 when times is missing, which makes the router
                                // message fire with no delay.
                                times = obj.optInt("times");
                            }
                        } else {
                            cover = jsonObject.optString("cover");
                            linkNow = jsonObject.optString("link");
                            times = jsonObject.optInt("times");
                        }
                    }
                }else {
                    //默认图片
                    if (!TextUtils.isEmpty(defaultStartupInfo)) {
                        JSONObject obj = new JSONObject(defaultStartupInfo);
                        cover = obj.optString("cover");
                        linkNow = obj.optString("link");
                        times = obj.optInt("times");
                    }
                }
            } catch (JSONException | ParseException e) {
                e.printStackTrace();
            }
        }
        //使用glide读取图片
        if (!TextUtils.isEmpty(cover)) {
            // centerCrop fills the image view, and DiskCacheStrategy.ALL caches both the
            // downloaded and the resized image on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(SyridexWelcomeActivity.this).load(cover)
                    .apply(requestOptions)
                    .into(binding.imgWelcome);
        }


        binding.imgWelcome.setVisibility(View.VISIBLE);
        binding.textCountdown.setVisibility(View.VISIBLE);

        // Example: times 3 gives a 4000 ms countdown ticking each second and the router message at
        // 3000 ms. After a push neither starts, because onMessage has already scheduled the
        // router.
        if (!isJumpPush) {
            time = new SyridexTimeCountdown((times + 1) * 1000, 1000L, binding.textCountdown);
            time.start();
            handler.sendEmptyMessageDelayed(MESSAGE_SUCCESS, times * 1000);
        }
        OkRequestParams params = new OkRequestParams();
        params.put("type", userRole);
        // The fresh start-up data is only saved for the next launch; this launch has already used
        // what was saved before.
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.GETSTARTUP, params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String data = value.string();
                            JSONObject dataJson = new JSONObject(data);
                            int no = dataJson.optInt("no");
                            if (no == 1) {
                                String showStartup = dataJson.optString("currentStartup");
                                String backStartup = dataJson.optString("defaultStartup");
                                if (TextUtils.equals(userRole, "0")) {
                                    sp.edit().putString("currentStartup", showStartup).apply();
                                    sp.edit().putString("defaultStartup", backStartup).apply();
                                } else if (TextUtils.equals(userRole, "1")) {
                                    sp.edit().putString("currentStartupUser", showStartup).apply();
                                    sp.edit().putString("defaultStartupUser", backStartup).apply();
                                } else if (TextUtils.equals(userRole, "2")) {
                                    sp.edit().putString("currentStartupCom", showStartup).apply();
                                    sp.edit().putString("defaultStartupCom", backStartup).apply();
                                }
                            } else if (dataJson.optInt("status") == -3) {
                                SyridexUtil.errorPage(SyridexWelcomeActivity.this);
                            }
                        } catch (Exception e) {
                            // A response that cannot be read or parsed ends the wait at once by
                            // sending the router message now.
                            e.printStackTrace();
                            handler.removeMessages(MESSAGE_SUCCESS);
                            handler.sendEmptyMessage(MESSAGE_SUCCESS);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK before checking the update screen's result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Choosing exit on the update screen closes the splash.
        if (requestCode == 9001 && resultCode == SyridexUpdateActivity.RESULT_EXIT) {
            finish();
        }
        if (requestCode == 9001 && resultCode == SyridexUpdateActivity.RESULT_CONTINUE) {
            // Choosing continue clears updateStatus, so the handler's logged-out branch reaches
            // login, and routing runs immediately.
            updateStatus = 0;
            handler.sendEmptyMessage(MESSAGE_SUCCESS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the Umeng analytics session; onPause pauses it.
        MobclickAgent.onResume(this);
    }

    @Subscribe
    public void onEvent(WelcomGoToEvent event) {
        // Continues from the privacy step; in this class, this and onCreate are the only callers
        // of goToNext.
        if (event != null) {
            goToNext();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes every pending message and callback, so a delayed MESSAGE_SUCCESS cannot route
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }


}

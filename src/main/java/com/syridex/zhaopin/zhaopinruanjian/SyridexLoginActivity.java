/*
 * Runs the login screen: a two-page pager holding a code-login and a password-login fragment, plus
 * third-party sign-in through UMShareAPI and a ShanYan one-key phone login for accounts the server
 * does not yet know. A third-party authorization fills the shared fields channel, openId,
 * thirdName and iconurl, then thirdPartyLogin asks the server; status 1 means a known user, while
 * status 0 leads to requestPermission, the one-key auth page and postOneKeyLogin. A successful
 * server answer is persisted by initLoginData, or by the inline copy in thirdPartyLogin, into
 * SharedPreferences, ACache, several preference managers and the single UserData row with id 1,
 * and the IM account is logged in. jumpToActivity then routes by the saved role.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import anet.channel.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.syridex.dbflow.UserData;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.LoginEvent;
import com.syridex.zhaopin.event.PhoneEvent;
import com.syridex.zhaopin.fragments.SyridexLoginCodeFragment;
import com.syridex.zhaopin.fragments.SyridexLoginPasswordFragment;
import com.syridex.zhaopin.models.SayHelloModelList;
import com.syridex.zhaopin.models.SyridexLoginModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.shanyan.AbScreenUtils;
import com.syridex.zhaopin.shanyan.ConfigUtils;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SsbRequestInterfaceUtil;
import com.syridex.zhaopin.yunxin.DemoCache;
import com.syridex.zhaopin.yunxin.config.preference.Preferences;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexLoginBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the layout-change listener that detects the soft keyboard and as the
 * ShanYanCustomInterface whose onClick opens the code-login fallback from the one-key auth page.
 */
public class SyridexLoginActivity extends FragmentActivity implements View.OnLayoutChangeListener, ShanYanCustomInterface {


    /**
     * View binding inflated in onCreate; every view access below goes through it, so it must be
     * set before initLayoutViews or bindViewListeners run.
     */
    private ActivitySyridexLoginBinding binding;
    /**
     * One lazily created spinner dialog shared by the authorization, server-login and binding
     * flows; each flow null-checks it before showing or dismissing it.
     */
    private ProgressDialog progressDialog;
    private MyPagerAdapter pagerAdapter;
    ACache aCache;
    /**
     * Page fragments indexed by pager position: 0 is the code-login fragment, 1 the password-login
     * fragment, matching the adapter's two titles.
     */
    private List<Fragment> comFragments = new ArrayList<Fragment>();
    /**
     * Read by the second page listener and sent in a PhoneEvent on every page switch; it stays
     * null unless something outside the shown methods assigns it.
     */
    public String phone;
    /**
     * Third-party state shared across callbacks: channel is "1", "3" or "2" depending on which
     * sign-in button was tapped, and openId, thirdName and iconurl come from the authorization
     * result. The fallback intents, postOneKeyLogin and changeBind all read these fields.
     */
    String channel, openId, thirdName, iconurl, cIMPassword;
    /**
     * Identity code taken from the server user in initLoginData: 0 saves an empty role, 1 and 2
     * save the two role strings and pick the matching IM credentials.
     */
    int identities;
    /**
     * Set only by postOneKeyLogin's onNext; initLoginData and changeBind read it, so initLoginData
     * must not run before a one-key login response has arrived.
     */
    SyridexLoginModel loginModel;
    /**
     * Timestamp of the last back press that showed the exit toast; it starts at 0, so the first
     * press always counts as older than 2000 ms.
     */
    private long mExitTime;
    /**
     * IM account and password chosen by identity, from either the uIM or the cIM pair, and passed
     * to loginYunXin.
     */
    private String loginPass, loginCount;
    /**
     * Both IM account pairs from the latest login response are kept so either one can be written
     * into the UserData row.
     */
    String uIMName = "", cIMName = "", uIMPassword;
    /**
     * Handle for the NIM login in flight; onLoginDone clears it whether the login succeeds, fails
     * or throws.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    /**
     * Filled from loginModel in initLoginData; the UserData row's resumeId column is written from
     * this field in that method.
     */
    public String resumeId = "";
    private String gender;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before setContentView, and the pager adapter is
        // attached before initComFragments fills the list it reads from.
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        aCache = ACache.get(this);
        // The adapter only asks for fragments when the pager populates, and that has to happen
        // after initComFragments below has added both pages.
        initLayoutViews();
        bindViewListeners();
        initComFragments();
        // Called last, after this activity's own views, listeners and pages are set up.
        ActivityControl.getInstance().closeAll();

    }


    /**
     * Connects the pager to its adapter and the tab strip to the pager, so the strip takes its tab
     * titles from MyPagerAdapter.getPageTitle.
     */
    public void initLayoutViews() {
        binding.vpLoginWay.setNoScroll(true);//去掉vp左右滑动事件
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.vpLoginWay.setAdapter(pagerAdapter);
        binding.tabLoginWay.setViewPager(binding.vpLoginWay);
    }

    /**
     * Registers the keyboard-detecting layout listener, two independent page-change listeners and
     * the click handlers for the sign-in and legal-text links.
     */
    public void bindViewListeners() {
        binding.linOutside.addOnLayoutChangeListener(this);
        // First listener: reports one analytics event per page and closes the soft keyboard when
        // the user switches login mode.
        binding.vpLoginWay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Position 0 is the code-login page and any other position is the password page,
                // because the adapter only has two pages.
                if (i == 0) {
                    MobclickAgent.onEvent(SyridexLoginActivity.this, "common_codeLogin");
                } else {
                    MobclickAgent.onEvent(SyridexLoginActivity.this, "common_password");
                }
                // getCurrentFocus() can return null when no view has focus; the catch below
                // absorbs the exception that the chained call would then throw.
                if (((InputMethodManager) (SyridexLoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))).isActive()) {
                    try {
                        ((InputMethodManager) (SyridexLoginActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)))
                                .hideSoftInputFromWindow(SyridexLoginActivity.this.getCurrentFocus().getWindowToken(),
                                        InputMethodManager.HIDE_NOT_ALWAYS);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Second listener: posts a PhoneEvent carrying the phone field and the newly selected page
        // index, for any EventBus subscriber that wants to follow the switch.
        binding.vpLoginWay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                PhoneEvent phoneEvent = new PhoneEvent();
                phoneEvent.setPhone(phone);
                phoneEvent.setFrom(i);
                EventBus.getDefault().post(phoneEvent);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Each sign-in button first sets channel and then starts UMShareAPI authorization with the
        // shared authListener, so channel is already set when the callbacks read it.
        binding.llImgLoginWeixin.setOnClickListener(view -> loginWechat());
        binding.llQq.setOnClickListener(view -> loginQq());
        binding.llSina.setOnClickListener(view -> loginSina());
        binding.txtProtol.setOnClickListener(view -> JumpToProtol());
        binding.tvYinsi.setOnClickListener(view -> jumpToYinsi());
    }

    /**
     * The insertion order fixes the page order: code login at index 0 and password login at index
     * 1, matching the adapter's title array.
     */
    private void initComFragments() {
        SyridexLoginCodeFragment codeFragment = new SyridexLoginCodeFragment();
        comFragments.add(codeFragment);

        SyridexLoginPasswordFragment passwordFragment = new SyridexLoginPasswordFragment();
        comFragments.add(passwordFragment);
    }
    /**
     * Channel "1" is tied to SHARE_MEDIA.WEIXIN; that platform is checked for installation first,
     * and if it is missing only a toast appears and no authorization starts.
     */
    private void loginWechat() {
        MobclickAgent.onEvent(SyridexLoginActivity.this,"common_thirdLogin_weChat");
        channel = "1";
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        } else {
            toastForPhone("请安装微信");
        }
    }

    /**
     * Channel "3" for SHARE_MEDIA.QQ; no installation check is done before starting authorization.
     */
    private void loginQq() {
        MobclickAgent.onEvent(SyridexLoginActivity.this,"common_thirdLogin_qq");
        channel = "3";
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
    }

    /**
     * Channel "2" for SHARE_MEDIA.SINA; an exception thrown while starting authorization is only
     * printed, so the user gets no feedback in that case.
     */
    private void loginSina() {
        MobclickAgent.onEvent(SyridexLoginActivity.this,"common_thirdLogin_weibo");
        channel = "2";
        try {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the web view activity with the protocol URL and title extras; the same pattern is used
     * for the privacy page below.
     */
    private void JumpToProtol() {
        Intent intent = new Intent(this, SyridexWebviewActivity.class);
        intent.putExtra("url", SyridexInterfaceUrl.PROTOCOLURL);
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    private void jumpToYinsi() {
        Intent intent = new Intent(this, SyridexWebviewActivity.class);
        intent.putExtra("url", SyridexInterfaceUrl.PRIVACYPOLICY);
        intent.putExtra("title", "个人信息保护政策");
        startActivity(intent);
    }

    /**
     * Callbacks for UMShareAPI platform info; they are delivered only because onActivityResult
     * forwards results to UMShareAPI.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platformName) {
            // The dialog is built once and reused; later flows dismiss this same instance.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(SyridexLoginActivity.this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("登录中...");
                progressDialog.setCancelable(true);
            }

            progressDialog.show();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Drops a result that arrives after the activity has started finishing, so no dialog
            // is shown on a dying window.
            if (SyridexLoginActivity.this == null || SyridexLoginActivity.this.isFinishing()) {
                return;
            }
            String platformName = platform.name();
            // SHARE_MEDIA.SINA delivers its avatar under "avatar_hd"; every other platform uses
            // "iconurl". Name and gender use the same keys everywhere.
            switch (platformName) {
                case "SINA":
                    thirdName = data.get("name");
                    iconurl = data.get("avatar_hd");
                    gender = data.get("gender");
                    break;
                default:
                    iconurl = data.get("iconurl");
                    thirdName = data.get("name");
                    gender = data.get("gender");
                    break;
            }
            // Only non-empty values are written, so an authorization without an avatar keeps
            // whatever icon the preferences already held.
            if (!TextUtils.isEmpty(iconurl)) {
                SyridexPreferenceManager.getInstance().setThirdIcon(iconurl);
            }
            if (!TextUtils.isEmpty(thirdName)) {
                SyridexPreferenceManager.getInstance().setThirdName(thirdName);
            }
            if (!TextUtils.isEmpty(gender)) {
                SyridexPreferenceManager.getInstance().setThirdGender(gender);
            }
            // Shows the spinner again, because onStart's dialog may have been dismissed by onPause
            // while the platform's own screen covered this activity.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(SyridexLoginActivity.this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("登录中...");
                progressDialog.setCancelable(true);
            }
            progressDialog.show();
            // The platform's "uid" becomes openId, which thirdPartyLogin sends and which the
            // fallback and binding requests reuse later.
            openId = data.get("uid");

            // Clears a static flag on another activity before this new-style third-party login
            // continues.
            LoginActivity.isOldLogin = false;
            thirdPartyLogin();
        }

        // Failure and cancel both just close the spinner and show a toast; channel keeps the value
        // from the button that was tapped.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(SyridexLoginActivity.this, "授权失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(SyridexLoginActivity.this, "取消授权", Toast.LENGTH_LONG).show();
        }
    };


    /**
     * Requests the given permissions through AndPermission; if granted it opens the ShanYan
     * one-key auth page, and if denied it goes straight to the code-login fallback with the
     * third-party fields.
     */
    private void requestPermission(String... permissions) {
        // Reached only when thirdPartyLogin gets status 0, that is, when the server has no account
        // for this openId and channel.
        AndPermission.with(SyridexLoginActivity.this)
                .permission(permissions)
                .onGranted(permissions1 -> {
                    //获取read_phone_state权限
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getUiConfig(SyridexLoginActivity.this, SyridexLoginActivity.this));
                    // The theme config gets this activity both as the context and as the second
                    // argument before the page opens; the first listener reports whether the page
                    // could be opened and the second reports the login result.
                    OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
                        @Override
                        public void getOpenLoginAuthStatus(int code, String msg) {
                            // 拉起授权页失败时改用验证码登录
                            if (1000 != code) {
                                // Any open-status other than 1000 counts as failure: the SDK
                                // message is shown and the user is sent to
                                // SyridexThirdPartyCodeLoginActivity with channel, openId, name
                                // and icon so the binding can still finish by SMS code.
                                AbScreenUtils.showToast(SyridexLoginActivity.this.getApplicationContext(), msg);
                                Intent intent = new Intent(SyridexLoginActivity.this, SyridexThirdPartyCodeLoginActivity.class);
                                intent.putExtra("loginType", channel);
                                intent.putExtra("openId", openId);
                                intent.putExtra("thirdName", thirdName);
                                intent.putExtra("iconurl", iconurl);
                                intent.putExtra("fromAct", "newLogin");
                                startActivity(intent);
                            }
                        }
                    }, new OneKeyLoginListener() {
                        @Override
                        public void getOneKeyLoginStatus(int code, String result) {
                            // Code 1011 is returned early, so nothing further happens and this
                            // activity stays as it is.
                            if (1011 == code) {
                                return;
                            }
                            // On 1000 the result is JSON whose "token" field is handed to
                            // postOneKeyLogin; any other code is ignored. A JSON parse error is
                            // only printed.
                            if (1000 == code) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // The first argument is passed unchanged as appId in the
                                    // request body.
                                    postOneKeyLogin("YOUR_SHANYAN_APP_ID", jsonObject.optString("token"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                })
                .onDenied(permissions12 -> {
                    // The same fallback intent used on an auth-page failure and in onClick, so all
                    // three paths give the code-login screen the same extras.
                    Intent intent = new Intent(this, SyridexThirdPartyCodeLoginActivity.class);
                    intent.putExtra("loginType", channel);
                    intent.putExtra("openId", openId);
                    intent.putExtra("thirdName", thirdName);
                    intent.putExtra("iconurl", iconurl);
                    intent.putExtra("fromAct", "newLogin");
                    startActivity(intent);
                }).start();
    }


    /**
     * Sends the one-key token plus device data to getDensityFreePhone, encrypted as a single AES
     * string; the reply is stored in loginModel and handled in onComplete, because RxJava calls
     * onComplete only after onNext on success.
     */
    final void postOneKeyLogin(String appId, String accessToken) {
        // The device fields are always sent, even when empty; thirdPartyLogin instead skips empty
        // ones.
        String versionName = SyridexUtil.getVersionName(SyridexLoginActivity.this);
        String phoneFirm = android.os.Build.MANUFACTURER;
        String phoneVersion = android.os.Build.MODEL;
        String phoneSystemVersion = android.os.Build.VERSION.RELEASE;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("appVersion", versionName);
            // Both deviceType and type are fixed at "2" in this request.
            jsonObject.putOpt("deviceType", "2");
            jsonObject.putOpt("phoneFirm", phoneFirm);
            jsonObject.putOpt("phoneSystemVersion", phoneSystemVersion);
            jsonObject.putOpt("phoneVersion", phoneVersion);
            jsonObject.putOpt("accessToken", accessToken);
            jsonObject.putOpt("type", "2");
            jsonObject.putOpt("appId", appId);
            // Third-party fields are added only when non-empty, so a one-key login that did not
            // start from a platform authorization carries just the token and device data.
            if (!TextUtils.isEmpty(openId)) {
                jsonObject.putOpt("openId", openId);
            }
            if (!TextUtils.isEmpty(iconurl)) {
                jsonObject.putOpt("head", iconurl);
            }
            if (!TextUtils.isEmpty(thirdName)) {
                jsonObject.putOpt("nickName", thirdName);
            }
            if (!TextUtils.isEmpty(channel)) {
                jsonObject.putOpt("loginType", channel);
            }
            // The observer runs on the main thread because of observeOn, which lets onComplete
            // show dialogs and start activities directly.
            RetrofitHelper.getServer().getDensityFreePhone(AESEncryptUtils.encryptAES(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SyridexLoginModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(SyridexLoginModel model) {
                            // Saving the reply to the field lets initLoginData and changeBind,
                            // which read loginModel, see the same response later.
                            loginModel = model;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network or parse error only the spinner and a toast are shown;
                            // loginModel keeps any earlier value.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            toastForPhone("登录失败");
                        }

                        @Override
                        public void onComplete() {
                            // A failure anywhere in the handling below, including inside
                            // initLoginData, is caught and printed, and the user then stays on
                            // this screen.
                            try {
                                if (loginModel != null) {
                                    // Status 1 is success; any other status just closes the
                                    // spinner without a message.
                                    if (loginModel.getStatus() == 1) {
                                        // no == -2 means the response also lists third-party
                                        // bindings. Each non-null platform block opens its own
                                        // dialog, so two bound platforms stack two dialogs.
                                        if (loginModel.getNo() == -2) {
                                            // A binding with a nickname gets the dialog showing
                                            // avatar and name; a binding with an empty nickname
                                            // gets the text-only dialog.
                                            if (loginModel.getWechat() != null) {
                                                if (!TextUtils.isEmpty(loginModel.getWechat().getNickName())) {
                                                    showAccountError(loginModel.getWechat().getNickName(), loginModel.getWechat().getThirdPartyHead());
                                                } else {
                                                    showAccountError2();
                                                }
                                            }
                                            if (loginModel.getQq() != null) {
                                                if (!TextUtils.isEmpty(loginModel.getQq().getNickName())) {
                                                    showAccountError(loginModel.getQq().getNickName(), loginModel.getQq().getThirdPartyHead());
                                                } else {
                                                    showAccountError2();
                                                }
                                            }
                                            if (loginModel.getWeibo() != null) {
                                                if (!TextUtils.isEmpty(loginModel.getWeibo().getNickName())) {
                                                    showAccountError(loginModel.getWeibo().getNickName(), loginModel.getWeibo().getThirdPartyHead());

                                                } else {
                                                    showAccountError2();
                                                }
                                            }
                                            // In the -2 branch the login data is saved but there
                                            // is no navigation yet; only a successful changeBind
                                            // from a dialog goes on to jumpToActivity.
                                            initLoginData();
                                        } else {
                                            // Without -2 the data is saved and the user is routed
                                            // by role right away.
                                            initLoginData();
                                            jumpToActivity();
                                        }
                                    } else {
                                        // Dismissed without a null check; by this point either
                                        // onStart or onComplete of authListener has created the
                                        // dialog.
                                        progressDialog.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server whether this channel and openId already belong to an account. On status 1
     * the full login is saved inline, in the same way as initLoginData does, and routed; on status
     * 0 the one-key flow begins.
     */
    private void thirdPartyLogin() {

        try {
            JSONObject jsonObject = new JSONObject();
            // Null rather than empty checks here; putOpt leaves the key out when the value is
            // null.
            if (channel != null) {
                jsonObject.putOpt("loginType", channel);
            }
            if (openId != null) {
                jsonObject.putOpt("openId", openId);
            }
            // Device fields are added only when non-empty, unlike postOneKeyLogin, which always
            // sends them.
            jsonObject.putOpt("deviceType", "2");
            String versionName = SyridexUtil.getVersionName(SyridexLoginActivity.this);
            if (!TextUtils.isEmpty(versionName)) {
                jsonObject.putOpt("appVersion", versionName);
            }

            String phoneFirm = android.os.Build.MANUFACTURER;
            String phoneVersion = android.os.Build.MODEL;
            String phoneSystemVersion = android.os.Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(phoneFirm)) {
                jsonObject.putOpt("phoneFirm", phoneFirm);
            }
            if (!TextUtils.isEmpty(phoneVersion)) {
                jsonObject.putOpt("phoneVersion", phoneVersion);
            }
            if (!TextUtils.isEmpty(phoneSystemVersion)) {
                jsonObject.putOpt("phoneSystemVersion", phoneSystemVersion);
            }

            // Because the reply is a raw ResponseBody, the status can be checked before Gson maps
            // it into a SyridexLoginModel.
            RetrofitHelper.getServer().thirdPartyLogin(AESEncryptUtils.encryptAES(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody body) {
                            try {
                                String string = body.string();
                                JSONObject jsonObject = new JSONObject(string);
                                // This endpoint reports its result in "status"; optInt gives 0 if
                                // the key is missing, which then takes the no-account branch.
                                int no = jsonObject.optInt("status");
                                if (no == 0) {
                                    progressDialog.dismiss();
                                    // A new account must first prove a phone number, so the
                                    // READ_PHONE_STATE request leads to the ShanYan page or, if
                                    // denied, to the code-login fallback.
                                    requestPermission("android.permission.READ_PHONE_STATE");
                                } else if (no == 1) {
                                    // This local shadows the loginModel field, so the field is
                                    // left untouched and a later changeBind would not find a UID
                                    // from this path.
                                    SyridexLoginModel loginModel = null;
                                    loginModel = SyridexGson.fromJson(string, SyridexLoginModel.class);
                                    if (loginModel != null) {
                                        SyridexConstants.isAllPosition = false;
                                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                        SharedPreferences sharedPreferences = getSharedPreferences("info",
                                                MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putBoolean("isComUpdate", true);
                                        editor.apply();

                                        // Same steps as initLoginData but driven by locals, with
                                        // one difference: spare20 also receives the user global
                                        // code here.
                                        SyridexLoginModel finalLoginModel = loginModel;
                                        uIMName = finalLoginModel.getuIMName();
                                        uIMPassword = finalLoginModel.getuIMPassword();
                                        cIMName = finalLoginModel.getcIMName();
                                        cIMPassword = finalLoginModel.getcIMPassword();
                                        int auth = loginModel.getAuth();

                                        // getUser() must not be null; if it is, the exception is
                                        // caught at the end of onNext and the user stays here with
                                        // the spinner still up.
                                        String uid = String.valueOf(loginModel.getUser().getId());
                                        SsbRequestInterfaceUtil.getTuisong(uid, SyridexLoginActivity.this);
                                        // This local also shadows the phone field, so the public
                                        // phone field used by the page listener does not change.
                                        String phone = loginModel.getUser().getPhone();
                                        String token = loginModel.getToken();
                                        int enterpriseCompleted = loginModel.getEnterpriseCompleted();

                                        // The frozen reason is saved so jumpToActivity can later
                                        // pass it to FrozenActivity when the enterprise state is
                                        // 2.
                                        SyridexPreferenceManager.getInstance().setFrozon(loginModel.getFrozenReason());
                                        int jobcount = loginModel.getJobCount();
                                        int allJobCount = loginModel.getAllJobsCount();
                                        int spare4 = loginModel.getUser().getIdentities();
                                        String resumeIsCreated = loginModel.getResumeIsCreated();
                                        int resumeId = loginModel.getResumeId();
                                        int ptrId = loginModel.getPtrId();
                                        int enterpriseId = loginModel.getEnterpriseId();
                                        // city stays "" when the response has no enterprise
                                        // address, and that empty value is what goes into the
                                        // UserData row.
                                        String city = "";
                                        SyridexLoginModel.EnterpriseAddressBean enterpriseAddress = loginModel.getEnterpriseAddress();
                                        if (enterpriseAddress != null) {
                                            city = enterpriseAddress.getCityStr();
                                            SyridexPreferenceCityManager.getInstance().setCityNameCompany(city);
                                            SyridexPreferenceCityManager.getInstance().setPartCityNameCompany(city);
                                            String provinceStr = enterpriseAddress.getProvinceStr();
                                            String districtStr = enterpriseAddress.getDistrictStr();
                                            String street = enterpriseAddress.getStreet();

                                            // The full address is the non-empty parts joined with
                                            // no separator, for example province "A", city "B",
                                            // empty district and street "D" give "ABD".
                                            StringBuilder builder = new StringBuilder();
                                            if (!TextUtils.isEmpty(provinceStr)) {
                                                builder.append(provinceStr);
                                            }
                                            if (!TextUtils.isEmpty(city)) {
                                                builder.append(city);
                                            }
                                            if (!TextUtils.isEmpty(districtStr)) {
                                                builder.append(districtStr);
                                            }
                                            if (!TextUtils.isEmpty(street)) {
                                                builder.append(street);
                                            }
                                            // The parts are also saved one by one, including empty
                                            // or null ones, while the combined string skips those.
                                            RegularPreference.getInstance().saveEnterpriseAddress(builder.toString());
                                            RegularPreference.getInstance().saveProvinceEnterprise(provinceStr);
                                            RegularPreference.getInstance().saveCityEnterprise(city);
                                            RegularPreference.getInstance().saveDistrictEnterprise(districtStr);
                                            RegularPreference.getInstance().saveStreetEnterprise(street);
                                        }

                                        // Identity 0 saves an empty role, so jumpToActivity later
                                        // sends the user to SyridexStartSelectActivity. Identity 1
                                        // uses the uIM pair and identity 2 the cIM pair for the IM
                                        // login.
                                        if (spare4 == 0) {
                                            MobclickAgent.onEvent(SyridexLoginActivity.this, "new_reg");
                                            SyridexUtil.saveUserRole(SyridexLoginActivity.this, "");
                                        } else if (spare4 == 1) {
                                            SyridexUtil.saveUserRole(SyridexLoginActivity.this, "来找活");
                                            loginCount = uIMName;
                                            loginPass = uIMPassword;
                                            SyridexUtil.sendBroadcast(SyridexLoginActivity.this, "action_expected_job_position_updated");
                                        } else if (spare4 == 2) {
                                            SyridexUtil.saveUserRole(SyridexLoginActivity.this, "来招人");
                                            SyridexUtil.sendBroadcast(SyridexLoginActivity.this, "action_enterprise_job_updated");
                                            loginCount = cIMName;
                                            loginPass = cIMPassword;
                                        }

                                        // The IM login runs only for a chosen identity; a new user
                                        // with identity 0 has no IM session started here.
                                        if (spare4 > 0) {
                                            loginYunXin(loginCount, loginPass);
                                        }


                                        SyridexUtil.updateAvatar(loginModel.getUser().getHead(), SyridexLoginActivity.this);
                                        SyridexUtil.update(loginModel.getUser().getName(), SyridexLoginActivity.this);
                                        // The event is posted only when uid is non-empty and has
                                        // no whitespace; a non-numeric uid would make parseInt
                                        // throw into the outer catch.
                                        if (!TextUtils.isEmpty(uid) && TextUtils.isGraphic(uid)) {
                                            EventBus.getDefault().post(LoginEvent.create(Integer.parseInt(uid)));
                                        }


                                        SyridexLoginModel.UserGreetingSettingsBean userGreetingSettings = loginModel.getUserGreetingSettings();

                                        // Local user storage is a single row with id 1; its
                                        // presence decides between insert and update below.
                                        UserData findUser = SQLite.select()
                                                .from(UserData.class)
                                                .where(UserData_Table.id.eq(1))
                                                .querySingle();
                                        // Both branches fill a fresh UserData rather than the row
                                        // just read, so the stored values are replaced wholesale.
                                        // name is assigned only when the server name is non-empty.
                                        if (findUser == null) {
                                            UserData userData = new UserData();
                                            userData.id = 1;
                                            userData.ueasemobname = uIMName;
                                            userData.ceasemobname = cIMName;
                                            userData.spare1 = uIMPassword;
                                            userData.spare2 = cIMPassword;
                                            userData.uid = uid;
                                            userData.spare6 = String.valueOf(enterpriseId);
                                            userData.phone = phone;
                                            if (!TextUtils.isEmpty(loginModel.getUser().getName())) {
                                                userData.name = loginModel.getUser().getName();
                                            }
                                            userData.token = token;
                                            userData.resumeId = String.valueOf(resumeId);
                                            userData.spare18 = String.valueOf(ptrId);
                                            userData.isLogin = true;
                                            userData.enterprisecompleted = enterpriseCompleted;
                                            aCache.put("enterpriseCompleted", enterpriseCompleted + "");
                                            userData.jobcount = jobcount;
                                            userData.spare5 = String.valueOf(allJobCount);
                                            userData.authmsg = String.valueOf(auth);
                                            // A missing resume flag is stored as "0".
                                            userData.resumeiscreated = TextUtils.isEmpty(resumeIsCreated) ? "0" : resumeIsCreated;
                                            userData.city = city;
                                            // spare20 is written only on this path; initLoginData
                                            // does not set it.
                                            userData.spare20 = loginModel.getUserGlobalCode();
                                            if (userGreetingSettings != null) {
                                                userData.spare8 = String.valueOf(userGreetingSettings.getUserSet());
                                                userData.spare9 = String.valueOf(userGreetingSettings.getEnterpriseSet());
                                                userData.spare10 = String.valueOf(userGreetingSettings.getuDefaultIDSet());
                                                userData.spare11 = String.valueOf(userGreetingSettings.geteDefaultIDSet());
                                                SayHelloModelList.GreetingWord word = userGreetingSettings.getGreetingWordUser();
                                                if (word != null) {
                                                    String userWord = word.getWord();
                                                    if (!TextUtils.isEmpty(userWord)) {
                                                        SyridexPreferenceManager.getInstance().setUserCustomSayHello(userWord);
                                                    }
                                                }
                                                SayHelloModelList.GreetingWord cword = userGreetingSettings.getGreetingWordEnterprise();
                                                if (cword != null) {
                                                    String cUserWord = cword.getWord();
                                                    if (!TextUtils.isEmpty(cUserWord)) {
                                                        SyridexPreferenceManager.getInstance().setComCustomSayHello(cUserWord);
                                                    }
                                                }
                                            }
                                            // insert for the first login on this device, update
                                            // afterwards, both keyed by id 1.
                                            userData.insert();
                                        } else {
                                            // The update branch sets the same columns as the
                                            // insert branch, only in a different order.
                                            UserData userData = new UserData();
                                            userData.id = 1;
                                            userData.ueasemobname = uIMName;
                                            userData.ceasemobname = cIMName;
                                            userData.uid = uid;
                                            userData.spare6 = String.valueOf(enterpriseId);
                                            userData.phone = phone;
                                            if (!TextUtils.isEmpty(loginModel.getUser().getName())) {
                                                userData.name = loginModel.getUser().getName();
                                            }
                                            userData.token = token;
                                            userData.resumeId = String.valueOf(resumeId);
                                            userData.spare18 = String.valueOf(ptrId);
                                            userData.isLogin = true;
                                            userData.enterprisecompleted = enterpriseCompleted;
                                            aCache.put("enterpriseCompleted", enterpriseCompleted + "");
                                            userData.jobcount = jobcount;
                                            userData.spare5 = String.valueOf(allJobCount);
                                            userData.authmsg = String.valueOf(auth);
                                            userData.spare1 = uIMPassword;
                                            userData.spare2 = cIMPassword;
                                            userData.resumeiscreated = TextUtils.isEmpty(resumeIsCreated) ? "0" : resumeIsCreated;
                                            userData.city = city;
                                            userData.spare20 = loginModel.getUserGlobalCode();
                                            if (userGreetingSettings != null) {
                                                userData.spare8 = String.valueOf(userGreetingSettings.getUserSet());
                                                userData.spare9 = String.valueOf(userGreetingSettings.getEnterpriseSet());
                                                userData.spare10 = String.valueOf(userGreetingSettings.getuDefaultIDSet());
                                                userData.spare11 = String.valueOf(userGreetingSettings.geteDefaultIDSet());
                                                SayHelloModelList.GreetingWord word = userGreetingSettings.getGreetingWordUser();
                                                if (word != null) {
                                                    String userWord = word.getWord();
                                                    if (!TextUtils.isEmpty(userWord)) {
                                                        SyridexPreferenceManager.getInstance().setUserCustomSayHello(userWord);
                                                    }
                                                }
                                                SayHelloModelList.GreetingWord cword = userGreetingSettings.getGreetingWordEnterprise();
                                                if (cword != null) {
                                                    String cUserWord = cword.getWord();
                                                    if (!TextUtils.isEmpty(cUserWord)) {
                                                        SyridexPreferenceManager.getInstance().setComCustomSayHello(cUserWord);
                                                    }
                                                }
                                            }
                                            userData.update();
                                        }

                                        //上报用户登陆信息
                                        try {
                                            // The login-time upload runs on its own thread, so
                                            // jumpToActivity below does not wait for it; by then
                                            // the role has already been saved above.
                                            new Thread(() -> {
                                                SyridexUtil.uploadLoginTime(SyridexUtil.getUserRole(getApplicationContext()),
                                                        SyridexUtil.getEid(getApplicationContext()));
                                            }).start();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Reached only when Gson produced a model; a null model
                                        // leaves the spinner showing and no navigation happens.
                                        jumpToActivity();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Dismissed without a null check; onStart or onComplete of
                            // authListener has created the dialog before this request starts.
                            progressDialog.dismiss();
                            toastForPhone("登录失败");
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


    /**
     * 云信登陆
     *
     * @param account
     * @param token
     */
    private void loginYunXin(final String account, String token) {
        // 登录
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {

            // On success the account and token are saved through Preferences and cached in
            // DemoCache, and a static online flag is set.
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e("song", "登录成功->" + param);
                // Static flag visible to the rest of the app; it is not reset here when a login
                // fails.
                SyridexConstants.isOnline = true;
                onLoginDone();
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);

            }

            @Override
            public void onFailed(int code) {
                // Every outcome goes through onLoginDone so the request handle is cleared and the
                // NIM progress dialog closes, whether the login succeeds, fails or throws.
                onLoginDone();
                // Codes 302 and 404 are logged with a fixed resource id; any other code is logged
                // as a number. No toast is shown in either case.
                if (code == 302 || code == 404) {
                    Log.e("song", "登录失败原因->" + R.string.login_failed);
                } else {
                    Log.e("song", "登录失败返回的错误码->" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("song", "登录异常->" + R.string.login_exception);
                onLoginDone();
            }
        });
    }

    /**
     * Common end of the IM login: clears the pending request and closes DialogMaker's dialog,
     * which is separate from this activity's progressDialog.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    /**
     * Stores the IM credentials passed to loginYunXin, not the server's login token.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * Routes by the role SyridexUtil.checkUserRole returns. An empty role goes to role selection,
     * the role "来找活" is routed by resume state, and the role "来招人" is routed by the
     * enterprise-completed state.
     */
    private void jumpToActivity() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A role that is non-empty but matches neither string leads to no navigation, and the
        // spinner has already been closed.
        String role = SyridexUtil.checkUserRole(this);
        if (TextUtils.isEmpty(role)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // finish() followed by overridePendingTransition(0, ...) plays only the slide-out
            // animation for this activity.
            SyridexJumpUtils.doJumpToActivity(SyridexLoginActivity.this, SyridexStartSelectActivity.class);
            finish();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        } else {
            if (role.equals("来找活")) {
                String resumeState = SyridexUtil.getResumeState(SyridexLoginActivity.this);
                // The resume state is a '-'-separated string whose third field decides the route;
                // for example "1-0-1" gives "1" and opens SyridexMainActivity2, while anything
                // else opens CorporatePersonalInfoActivity.
                String[] split = resumeState.split("-");
                if (TextUtils.equals(split[2], "1")) {
                    SyridexJumpUtils.doJumpToActivity(SyridexLoginActivity.this, SyridexMainActivity2.class);
                    finish();
                    overridePendingTransition(0, R.anim.base_slide_right_out);
                } else {
                    // This branch does not finish this activity, so the login screen remains
                    // underneath the info screen.
                    Intent intent = new Intent(SyridexLoginActivity.this, CorporatePersonalInfoActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            } else if (role.equals("来招人")) {
                // 判断用户信息资料是否完善
                int state = SyridexUtil.getEnterpriseCompleted(Utils.context);
                // State 0 opens the info-completion screen with origin "login", state 2 opens
                // FrozenActivity with the saved frozen reason, and every other value opens the
                // main screen.
                if (state == 0) {
                    Intent intent = new Intent(SyridexLoginActivity.this, CorporatePersonalInfoActivity.class);
                    intent.putExtra("origin", "login");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(0, R.anim.base_slide_right_out);
                } else if (state == 2) {
                    SyridexJumpUtils.doJumpToActivity(SyridexLoginActivity.this, FrozenActivity.class, SyridexPreferenceManager.getInstance().getFrozon());
                    finish();
                } else {
                    SyridexJumpUtils.doJumpToActivity(SyridexLoginActivity.this, SyridexMainActivity2.class);
                    finish();
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Closes the spinner whenever another screen covers this one, such as a platform's
        // authorization screen or the ShanYan page, so it does not stay shown;
        // authListener.onComplete shows it again.
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms leave the app: for example a first press at t=10000 stores
        // that time, and a second at t=11500 differs by 1500, which is not above 2000, so the home
        // intent fires.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            //弹出提示
            Toast.makeText(SyridexLoginActivity.this, "再按一次退出" + getResources().getString(R.string.app_name), Toast.LENGTH_LONG)
                    .show();
            mExitTime = System.currentTimeMillis();
        } else {
            // Sends the user to the launcher with a home intent instead of finishing, so this
            // activity stays alive in the background.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish the platform authorization and call
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(Context context, View view) {
        // ShanYanCustomInterface callback; it opens the same code-login fallback, with the same
        // third-party extras, as a failed auth page or a denied permission.
        Intent intent = new Intent(this, SyridexThirdPartyCodeLoginActivity.class);
        intent.putExtra("loginType", channel);
        intent.putExtra("openId", openId);
        intent.putExtra("thirdName", thirdName);
        intent.putExtra("iconurl", iconurl);
        intent.putExtra("fromAct", "newLogin");
        startActivity(intent);
    }

    @Override  //用于刷新软键盘的开闭状态
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Display display = getWindowManager().getDefaultDisplay(); //获取屏幕高度
        // The threshold is one third of the screen height; for example on a 1920-pixel display it
        // is 640.
        int screenHight = display.getHeight() / 3;
        // A drop of the bottom edge by more than the threshold is taken as the keyboard opening;
        // for example a bottom going from 1800 to 1000 is a drop of 800, which is above 640, so
        // the image header is hidden and the text header shown. Zero values from the first layout
        // pass are ignored.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > screenHight) {
            binding.imgLoginHead.setVisibility(View.GONE);
            binding.tvLoginHead.setVisibility(View.VISIBLE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > screenHight)) {
            binding.imgLoginHead.setVisibility(View.VISIBLE);
            binding.tvLoginHead.setVisibility(View.GONE);
        }
    }


    /**
     * Serves fragments from comFragments by position; the title array and the fragment list must
     * keep the same length and order.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Index 0 is the code-login title and index 1 the password-login title, matching the
         * fragments added in initComFragments.
         */
        String[] title1 = {"验证码登录", "密码登录"};

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the prebuilt instance, so each page always shows the same fragment object.
         */
        @Override
        public Fragment getItem(int position) {
            return comFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the title array, so getItem would fail for a position if
            // the fragment list were shorter.
            return title1.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title1[position];
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }
    }

    /**
     * Shows a short toast in the middle of the screen; any failure while building it is only
     * printed.
     */
    public void toastForPhone(String msg) {
        try {
            Toast toast = Toast.makeText(SyridexLoginActivity.this, msg, Toast.LENGTH_SHORT);
            // The first toast is made only to borrow its standard layout view, which setText below
            // needs because that view holds the message text.
            View view = toast.getView();
            // A new Toast is used because gravity and view are set on this instance before it is
            // shown.
            toast = new Toast(SyridexLoginActivity.this);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dialog for a phone number that already has a third-party binding; it shows that binding's
     * avatar, cropped to a circle, and its nickname.
     */
    void showAccountError(String name, String head) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        // Cannot be cancelled from outside, so the user has to pick one of the two buttons.
        alertDialog.setCancelable(false);
        // show() runs before setContentView because an AlertDialog sets up its own content when
        // first shown; setting the window content afterwards replaces it.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_account_error);
        ImageView ivHead = (ImageView) window.findViewById(R.id.iv_head);
        TextView tvName = (TextView) window.findViewById(R.id.tv_name);
        RelativeLayout relCancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout relShenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        // With an empty head URL or an empty name, the layout's defaults stay visible.
        if (!TextUtils.isEmpty(head)) {
            Glide.with(getApplicationContext()).load(head).apply(new com.bumptech.glide.request.RequestOptions()
                    .transform(new CircleCrop())).into(ivHead);
        }
        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }
        relCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        // The confirm button rebinds the current third-party identity to this account through
        // changeBind, then closes the dialog.
        relShenhe.setOnClickListener(view -> {
            changeBind(openId, channel, thirdName, iconurl);
            alertDialog.dismiss();
        });
    }


    /**
     * Text-only form of the binding dialog, used when the existing binding has no nickname; its
     * buttons act the same way.
     */
    void showAccountError2() {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_account_error_txt);
        RelativeLayout relCancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout relShenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        relCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        relShenhe.setOnClickListener(view -> {
            changeBind(openId, channel, thirdName, iconurl);
            alertDialog.dismiss();
        });
    }


    /**
     * Posts the new binding to updateBinding, adding each value only when it is present; when the
     * reply reports success it saves the login and routes the user.
     */
    private void changeBind(String openId, String type, String name, String head) {
        OkRequestParams map = new OkRequestParams();
        // The UID comes from loginModel, which only postOneKeyLogin sets; without it the request
        // has no UID.
        if (loginModel != null && loginModel.getUser() != null) {
            map.put("UID", loginModel.getUser().getId() + "");
        }
        if (!TextUtils.isEmpty(openId)) {
            map.put("OpenID", openId);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("nickName", name);
        }
        if (!TextUtils.isEmpty(head)) {
            map.put("thirdPartyHead", head);
        }
        RetrofitHelper.getServer().updateBinding(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String string = body.string();
                            JSONObject jsonObject = new JSONObject(string);
                            // This endpoint reports success in "no", not in "status" as
                            // thirdPartyLogin does; a missing key reads as 0 and counts as
                            // failure.
                            int no = jsonObject.optInt("no");
                            // Success finishes the login that postOneKeyLogin saved but did not
                            // route: the data is saved again, the IM login runs, and
                            // jumpToActivity is called.
                            if (no == 1) {
                                initLoginData();
                                jumpToActivity();
                            } else {
                                // On failure the server's "msg" text is shown as it is, and the
                                // user stays on this screen.
                                Toast.makeText(SyridexLoginActivity.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        toastForPhone("登录失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Saves the login held in loginModel: preferences, identity role, IM login, address, greeting
     * words and the UserData row with id 1. Callers must have a non-null loginModel with a user,
     * and they catch any exception thrown here.
     */
    private void initLoginData() {
        SyridexConstants.isAllPosition = false;
        SharedPreferences sharedPreferences = getSharedPreferences("info",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isComUpdate", true);
        editor.apply();

        // These fields are overwritten on every call, so the IM login and the saved row always use
        // the newest response.
        uIMName = loginModel.getuIMName();
        uIMPassword = loginModel.getuIMPassword();
        cIMName = loginModel.getcIMName();
        cIMPassword = loginModel.getcIMPassword();
        int auth = loginModel.getAuth();

        String uid = String.valueOf(loginModel.getUser().getId());
        SsbRequestInterfaceUtil.getTuisong(uid, SyridexLoginActivity.this);
        String phone = loginModel.getUser().getPhone();
        String token = loginModel.getToken();
        int enterpriseCompleted = loginModel.getEnterpriseCompleted();

        SyridexPreferenceManager.getInstance().setFrozon(loginModel.getFrozenReason());
        int jobcount = loginModel.getJobCount();
        // Unlike the inline copy in thirdPartyLogin, the identity is kept in a field, though
        // routing still goes by the saved role string.
        identities = loginModel.getUser().getIdentities();
        // 0 saves an empty role for role selection, 1 selects the uIM pair, 2 selects the cIM
        // pair; only identities above 0 start an IM login.
        if (identities == 0) {
            MobclickAgent.onEvent(SyridexLoginActivity.this, "new_reg");
            SyridexUtil.saveUserRole(SyridexLoginActivity.this, "");
        } else if (identities == 1) {
            SyridexUtil.saveUserRole(SyridexLoginActivity.this, "来找活");
            loginCount = uIMName;
            loginPass = uIMPassword;
            SyridexUtil.sendBroadcast(SyridexLoginActivity.this, "action_expected_job_position_updated");

        } else if (identities == 2) {
            SyridexUtil.saveUserRole(SyridexLoginActivity.this, "来招人");
            SyridexUtil.sendBroadcast(SyridexLoginActivity.this, "action_enterprise_job_updated");
            loginCount = cIMName;
            loginPass = cIMPassword;
        }

        if (identities > 0) {
            loginYunXin(loginCount, loginPass);
        }

        SyridexUtil.updateAvatar(loginModel.getUser().getHead(), SyridexLoginActivity.this);
        SyridexUtil.update(loginModel.getUser().getName(), SyridexLoginActivity.this);
        // The uid must be non-empty and free of whitespace before parseInt; a non-numeric uid
        // throws back to the caller's catch.
        if (!TextUtils.isEmpty(uid) && TextUtils.isGraphic(uid)) {
            EventBus.getDefault().post(LoginEvent.create(Integer.parseInt(uid)));
        }
        int enterpriseId = loginModel.getEnterpriseId();
        // Stored in the field, then converted again to a string for the UserData row.
        resumeId = String.valueOf(loginModel.getResumeId());
        int ptrId = loginModel.getPtrId();
        int allJobCount = loginModel.getAllJobsCount();
        String resumeIsCreated = loginModel.getResumeIsCreated();
        String city = "";
        SyridexLoginModel.EnterpriseAddressBean enterpriseAddress = loginModel.getEnterpriseAddress();
        if (enterpriseAddress != null) {
            city = enterpriseAddress.getCityStr();
            SyridexPreferenceCityManager.getInstance().setCityNameCompany(city);
            SyridexPreferenceCityManager.getInstance().setPartCityNameCompany(city);
            String provinceStr = enterpriseAddress.getProvinceStr();
            String districtStr = enterpriseAddress.getDistrictStr();
            String street = enterpriseAddress.getStreet();
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(provinceStr)) {
                builder.append(provinceStr);
            }
            if (!TextUtils.isEmpty(city)) {
                builder.append(city);
            }
            if (!TextUtils.isEmpty(districtStr)) {
                builder.append(districtStr);
            }
            if (!TextUtils.isEmpty(street)) {
                builder.append(street);
            }
            RegularPreference.getInstance().saveEnterpriseAddress(builder.toString());
            RegularPreference.getInstance().saveProvinceEnterprise(provinceStr);
            RegularPreference.getInstance().saveCityEnterprise(city);
            RegularPreference.getInstance().saveDistrictEnterprise(districtStr);
            RegularPreference.getInstance().saveStreetEnterprise(street);
        }
        SyridexLoginModel.UserGreetingSettingsBean userGreetingSettings = loginModel.getUserGreetingSettings();

        // The single local user row has id 1; finding it decides between update and insert.
        UserData userData1 = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
        if (userData1 == null) {
            UserData userData = new UserData();
            userData.id = 1;
            userData.ueasemobname = uIMName;
            userData.ceasemobname = cIMName;
            userData.spare1 = uIMPassword;
            userData.spare2 = cIMPassword;
            userData.uid = uid;
            userData.spare6 = String.valueOf(enterpriseId);
            userData.phone = phone;
            if (!TextUtils.isEmpty(loginModel.getUser().getName())) {
                userData.name = loginModel.getUser().getName();
            }
            userData.token = token;
            // Converts the resumeId field set above; spare20 is not written in this method.
            userData.resumeId = String.valueOf(resumeId);
            userData.spare18 = String.valueOf(ptrId);
            userData.isLogin = true;
            userData.enterprisecompleted = enterpriseCompleted;
            aCache.put("enterpriseCompleted", enterpriseCompleted + "");
            userData.jobcount = jobcount;
            userData.spare5 = String.valueOf(allJobCount);
            userData.authmsg = String.valueOf(auth);
            userData.resumeiscreated = TextUtils.isEmpty(resumeIsCreated) ? "0" : resumeIsCreated;
            userData.city = city;
            if (userGreetingSettings != null) {
                userData.spare8 = String.valueOf(userGreetingSettings.getUserSet());
                userData.spare9 = String.valueOf(userGreetingSettings.getEnterpriseSet());
                userData.spare10 = String.valueOf(userGreetingSettings.getuDefaultIDSet());
                userData.spare11 = String.valueOf(userGreetingSettings.geteDefaultIDSet());
                SayHelloModelList.GreetingWord word = userGreetingSettings.getGreetingWordUser();
                if (word != null) {
                    String userWord = word.getWord();
                    if (!TextUtils.isEmpty(userWord)) {
                        SyridexPreferenceManager.getInstance().setUserCustomSayHello(userWord);
                    }
                }
                SayHelloModelList.GreetingWord cword = userGreetingSettings.getGreetingWordEnterprise();
                if (cword != null) {
                    String cUserWord = cword.getWord();
                    if (!TextUtils.isEmpty(cUserWord)) {
                        SyridexPreferenceManager.getInstance().setComCustomSayHello(cUserWord);
                    }
                }
            }
            // Inserted on the first login on this device.
            userData.insert();
        } else {
            // A fresh object with id 1 replaces the stored row's values rather than editing the
            // row that was read.
            UserData userData = new UserData();
            userData.id = 1;
            userData.ueasemobname = uIMName;
            userData.ceasemobname = cIMName;
            userData.uid = uid;
            userData.spare6 = String.valueOf(enterpriseId);
            userData.phone = phone;
            if (!TextUtils.isEmpty(loginModel.getUser().getName())) {
                userData.name = loginModel.getUser().getName();
            }
            userData.token = token;
            userData.resumeId = String.valueOf(resumeId);
            userData.spare18 = String.valueOf(ptrId);
            userData.isLogin = true;
            userData.enterprisecompleted = enterpriseCompleted;
            aCache.put("enterpriseCompleted", enterpriseCompleted + "");
            userData.jobcount = jobcount;
            userData.spare5 = String.valueOf(allJobCount);
            userData.authmsg = String.valueOf(auth);
            userData.spare1 = uIMPassword;
            userData.spare2 = cIMPassword;
            userData.resumeiscreated = TextUtils.isEmpty(resumeIsCreated) ? "0" : resumeIsCreated;
            userData.city = city;
            if (userGreetingSettings != null) {
                userData.spare8 = String.valueOf(userGreetingSettings.getUserSet());
                userData.spare9 = String.valueOf(userGreetingSettings.getEnterpriseSet());
                userData.spare10 = String.valueOf(userGreetingSettings.getuDefaultIDSet());
                userData.spare11 = String.valueOf(userGreetingSettings.geteDefaultIDSet());
                SayHelloModelList.GreetingWord word = userGreetingSettings.getGreetingWordUser();
                if (word != null) {
                    String userWord = word.getWord();
                    if (!TextUtils.isEmpty(userWord)) {
                        SyridexPreferenceManager.getInstance().setUserCustomSayHello(userWord);
                    }
                }
                SayHelloModelList.GreetingWord cword = userGreetingSettings.getGreetingWordEnterprise();
                if (cword != null) {
                    String cUserWord = cword.getWord();
                    if (!TextUtils.isEmpty(cUserWord)) {
                        SyridexPreferenceManager.getInstance().setComCustomSayHello(cUserWord);
                    }
                }
            }
            userData.update();
        }

        //上报用户登陆信息
        try {
            // Runs the login-time upload on a separate thread so the caller can go on to
            // jumpToActivity without waiting.
            new Thread(() -> {
                SyridexUtil.uploadLoginTime(SyridexUtil.getUserRole(SyridexLoginActivity.this),
                        SyridexUtil.getEid(SyridexLoginActivity.this));
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

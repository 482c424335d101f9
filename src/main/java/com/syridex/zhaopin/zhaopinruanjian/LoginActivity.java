/*
 * Runs the login screen, which on creation first clears any stored session and then offers two
 * ways in: third-party sign-in through UMShareAPI (WeChat, QQ, Weibo) and one-key phone login
 * through OneKeyLoginManager. A third-party result is sent, encrypted, to the server. Status 0
 * starts a binding flow, which needs READ_PHONE_STATE and falls back to a code-login screen.
 * Status 1, or a one-key login, is written to preferences, the cache and the single UserData row
 * with id 1, then logs in to the IM service and routes by saved role in jumpToActivity. The fields
 * channel, openId, thirdName, iconurl, loginModel and isThirdBind carry state between these
 * asynchronous callbacks, so each flow must set them before the callback that reads them fires.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.syridex.dbflow.UserData;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.FinishEvent;
import com.syridex.zhaopin.event.LoginEvent;
import com.syridex.zhaopin.event.MessageCountEvent;
import com.syridex.zhaopin.models.SayHelloModelList;
import com.syridex.zhaopin.models.SyridexLoginModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.shanyan.ConfigUtils;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.PreferenceManager;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SsbRequestInterfaceUtil;
import com.syridex.zhaopin.views.dialog.EquipmentIdentificationDialog;
import com.syridex.zhaopin.yunxin.DemoCache;
import com.syridex.zhaopin.yunxin.config.preference.Preferences;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActLoginBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing ShanYanCustomInterface lets clicks on the custom views of the one-key auth page
 * come back to onClick. The layout's config is built by ConfigUtils with this activity passed as
 * the listener.
 */
public class LoginActivity extends SyridexBaseActivity implements ShanYanCustomInterface {
    private ActLoginBinding binding;
    private ProgressDialog progressDialog;
    public static final String TAG = "LoginActivity";
    /**
     * The two request codes tell onRequestPermissionsResult which flow asked for READ_PHONE_STATE.
     * Code 100 belongs to the third-party bind flow and code 200 to the quick one-key flow.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 100;
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE2 = 200;
    /**
     * The IM account and password picked by identity: the u pair for identity 1 and the c pair for
     * identity 2. Other identities leave whatever an earlier login stored here.
     */
    private String loginCount;
    private String loginPass;
    /**
     * Written by loginYj (true) and by the end of third-party authorization (false). Because it is
     * public static, it outlives this activity instance and other classes can read it.
     */
    public static boolean isOldLogin;
    /**
     * The platform uid from third-party authorization. loginYj clears only this field, so channel,
     * thirdName and iconurl keep values from an earlier third-party attempt, and postOneKeyLogin
     * still sends them when they are non-empty.
     */
    private String openId;
    private String thirdName;
    private String iconurl;
    private String gender;
    /**
     * Set by the one-key login response in onNext and read by onComplete, initLoginData and
     * changeBind. initLoginData dereferences it and its user without checks, so it must be set
     * before that method runs.
     */
    SyridexLoginModel loginModel;
    /**
     * The IM credentials for both roles, taken from the server's login model. The u pair serves
     * identity 1 and the c pair identity 2, and both pairs are written into UserData.
     */
    String uIMName = "";
    String uIMPassword;
    String cIMName = "";
    String cIMPassword;
    /**
     * Assigned only in initLoginData. The third-party status-1 path declares a local of the same
     * name, so this field keeps its old value on that path.
     */
    int identities;
    public String phone;
    /**
     * Holds the resume id as text after a one-key login. The third-party path uses a local int
     * instead and leaves this field at its previous value.
     */
    public String resumeId = "";
    /**
     * The pending IM login. onLoginDone sets it back to null on success, failure and exception
     * alike.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    private String channel;
    ACache aCache;
    /**
     * True while the bind flow (requestPermission) is active and false for the quick flow
     * (requestPermission2). onClick uses it to choose which fallback screen to open.
     */
    private boolean isThirdBind;
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view binding has to be inflated before setContentView and before bindViewListeners,
        // which reads its views.
        binding = ActLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // The cache is used later when login data is stored, to keep the enterpriseCompleted flag.
        aCache = ACache.get(this);

        // initLayoutViews calls logout, so every creation of this screen first ends any existing
        // session before the listeners are attached.
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        logout();
    }

    @Override
    public void bindViewListeners() {
        // Each third-party button sets channel before authorization starts. The value travels with
        // the server request and with the bind screens, so it has to match the platform that was
        // actually used.
        binding.llLoginWechat.setOnClickListener(v -> loginWechat());
        binding.imgLoginQq.setOnClickListener(v -> loginQQ());
        binding.imgLoginSina.setOnClickListener(v -> loginSina());
        binding.imgLoginYj.setOnClickListener(v -> loginYj());
        binding.txtProtol.setOnClickListener(v -> jumpToProtol());
        binding.tvYinsi.setOnClickListener(v -> jumpToYinsi());
    }

    private void loginWechat() {
        // Records the click as an analytics event, then tags the request with channel "1".
        MobclickAgent.onEvent(this, "common_thirdLogin_weChat");
        channel = "1";
        // Authorization starts only when the app is installed. Otherwise a centered toast is shown
        // and no dialog or request follows.
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)){
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        } else{
            toastForPhone("请安装微信");
        }
    }

    private void loginQQ() {
        MobclickAgent.onEvent(this, "common_thirdLogin_qq");
        channel = "3";
        // Has no install check, unlike WeChat, and the outcome arrives at the shared authListener
        // with channel "3".
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
    }

    private void loginSina() {
        MobclickAgent.onEvent(this, "common_thirdLogin_weibo");
        channel = "2";
        // Any exception from starting Weibo authorization is only printed: no toast appears and
        // channel stays at "2".
        try {
            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loginYj() {
        // Clears openId so that postOneKeyLogin sends no third-party id on this path, then goes
        // through the quick permission flow.
        isOldLogin = true;
        openId = "";
        requestPermission2();
    }

    private void jumpToProtol() {
        // Opens the user agreement URL in SyridexWebviewActivity, passing the page address and its
        // title as the "url" and "title" extras.
        Intent intent = new Intent(this, SyridexWebviewActivity.class);
        intent.putExtra("url", SyridexInterfaceUrl.PROTOCOLURL);
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    private void jumpToYinsi() {
        // Same pattern as jumpToProtol, pointing at the privacy policy URL with its own title.
        Intent intent = new Intent(this, SyridexWebviewActivity.class);
        intent.putExtra("url", SyridexInterfaceUrl.PRIVACYPOLICY);
        intent.putExtra("title", "个人信息保护政策");
        startActivity(intent);
    }

    /**
     * A single listener shared by all three platforms. onStart shows the spinner, and onComplete
     * copies the profile fields, persists them and calls thirdPartyLogin. onError and onCancel
     * only dismiss the spinner and show a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // Once the activity is finishing, no window can be added for it, so the dialog is
            // skipped then.
            if (!isFinishing()) {
                // The dialog is created lazily once and reused by the later login steps, which all
                // dismiss this same instance.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(LoginActivity.this);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setMessage("登录中...");
                    progressDialog.setCancelable(true);
                }
                progressDialog.show();
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("disanfang", "onComplete: " + data.toString());
            // QQ and any platform not listed use the default keys. Weibo reads the picture from
            // "avatar_hd" instead of "iconurl". The default label before the SINA case doesn't
            // stop SINA from matching its own case.
            switch (platform) {
                case WEIXIN:
                    iconurl = data.get("iconurl");
                    thirdName = data.get("name");
                    gender = data.get("gender");
                    break;
                case QQ:
                default:
                    iconurl = data.get("iconurl");
                    thirdName = data.get("name");
                    gender = data.get("gender");
                    break;
                case SINA:
                    thirdName = data.get("name");
                    iconurl = data.get("avatar_hd");
                    gender = data.get("gender");
                    break;
            }
            // Only non-empty values overwrite the stored third-party profile, so an empty name or
            // icon keeps what an earlier sign-in saved.
            if (!TextUtils.isEmpty(iconurl)){
                SyridexPreferenceManager.getInstance().setThirdIcon(iconurl);
            }
            if (!TextUtils.isEmpty(thirdName)){
                SyridexPreferenceManager.getInstance().setThirdName(thirdName);
            }
            if (!TextUtils.isEmpty(gender)){
                SyridexPreferenceManager.getInstance().setThirdGender(gender);
            }
            // onPause dismisses the dialog. If the activity was paused while the platform's auth
            // screen was in front, the dialog is shown again here before the server request.
            if (!isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(LoginActivity.this);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setMessage("登录中...");
                    progressDialog.setCancelable(true);
                }
                progressDialog.show();
            }
            // The platform uid becomes openId, the key the server uses to find the linked account.
            openId = data.get("uid");
            isOldLogin = false;
            thirdPartyLogin();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Only dismisses the dialog when it exists, because onError can arrive before onStart
            // ever created it.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(LoginActivity.this, "授权失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(LoginActivity.this, "取消授权", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 第三方登录
     */
    private void thirdPartyLogin() {
        // Builds the request body. putOpt skips null values, and the isEmpty checks also drop
        // empty version and device strings, so absent fields are left out rather than sent as
        // blanks.
        try {
            JSONObject jsonObject = new JSONObject();
            if (channel != null) {
                jsonObject.putOpt("loginType", channel);
            }
            if (openId != null) {
                jsonObject.putOpt("openId", openId);
            }
            jsonObject.putOpt("deviceType", "2");
            String versionName = SyridexUtil.getVersionName(LoginActivity.this);
            if (!TextUtils.isEmpty(versionName)) {
                jsonObject.putOpt("appVersion", versionName);
            }
            String phoneFirm = Build.MANUFACTURER;
            String phoneVersion = Build.MODEL;
            String phoneSystemVersion = Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(phoneFirm)) {
                jsonObject.putOpt("phoneFirm", phoneFirm);
            }
            if (!TextUtils.isEmpty(phoneVersion)) {
                jsonObject.putOpt("phoneVersion", phoneVersion);
            }
            if (!TextUtils.isEmpty(phoneSystemVersion)) {
                jsonObject.putOpt("phoneSystemVersion", phoneSystemVersion);
            }
            // The whole JSON text is encrypted into one string. The call runs on the io scheduler
            // and delivers its result on the main thread, so the UI and dialog work in the
            // callbacks is allowed.
            String encryptAES = AESEncryptUtils.encryptAES(jsonObject.toString());
            RetrofitHelper.getServer()
                    .thirdPartyLogin(encryptAES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String json = responseBody.string();
                                JSONObject jb = new JSONObject(json);
                                int status = jb.optInt("status");
                                // Any other status than 0 or 1 leads to no further action in this
                                // callback.
                                if (status == 0) {
                                    // 状态码 0 去绑定
                                    if (progressDialog != null){
                                        progressDialog.dismiss();
                                    }
                                    // requestPermission goes on to either bind one-key login or
                                    // SyridexThirdPartyCodeLoginActivity, taking along channel,
                                    // openId, thirdName and iconurl set during authorization.
                                    requestPermission();
                                } else if (status == 1){
                                    // Status 1 means the server returned a full login. A null
                                    // parse result skips every step below, including navigation.
                                    SyridexLoginModel model = SyridexGson.fromJson(json, SyridexLoginModel.class);
                                    if (model != null){
                                        // Resets the global position flag and marks company data
                                        // for refresh in the "info" preferences before any user
                                        // data is stored.
                                        SyridexConstants.isAllPosition = false;
                                        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        SharedPreferences info = getSharedPreferences("info", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor edit = info.edit();
                                        edit.putBoolean("isComUpdate",true);
                                        edit.apply();
                                        Log.e("song", "最新的登录成功");
                                        uIMName = model.getuIMName();
                                        uIMPassword = model.getuIMPassword();
                                        cIMName = model.getcIMName();
                                        cIMPassword = model.getcIMPassword();
                                        int auth = model.getAuth();
                                        final String uid = String.valueOf(model.getUser().getId());
                                        //开启推送
                                        SsbRequestInterfaceUtil.getTuisong(uid, LoginActivity.this);
                                        String phone = model.getUser().getPhone();
                                        final String token = model.getToken();
                                        int enterpriseCompleted = model.getEnterpriseCompleted();
                                        SyridexPreferenceManager.getInstance().setFrozon(model.getFrozenReason());
                                        final int jobCount = model.getJobCount();
                                        final int allJobCount = model.getAllJobsCount();
                                        // The local identities shadows the field, and the routing
                                        // below uses this local value.
                                        int identities = model.getUser().getIdentities();
                                        String resumeIsCreated = model.getResumeIsCreated();
                                        int resumeId = model.getResumeId();
                                        int ptrId = model.getPtrId();
                                        int enterpriseId = model.getEnterpriseId();
                                        //企业地址
                                        String cityName = "";
                                        // Without an enterprise address, cityName stays "" and is
                                        // written as the UserData city.
                                        SyridexLoginModel.EnterpriseAddressBean enterpriseAddress = model.getEnterpriseAddress();
                                        if (enterpriseAddress != null) {
                                            cityName = enterpriseAddress.getCityStr();
                                            SyridexPreferenceCityManager.getInstance().setCityNameCompany(cityName);
                                            SyridexPreferenceCityManager.getInstance().setPartCityNameCompany(cityName);

                                            String provinceStr = enterpriseAddress.getProvinceStr();
                                            String districtStr = enterpriseAddress.getDistrictStr();
                                            String streetStr = enterpriseAddress.getStreet();

                                            // Joins the non-empty parts without separators; for
                                            // example, province "A", city "B", an empty district
                                            // and street "D" give "ABD".
                                            StringBuilder builder = new StringBuilder();
                                            if (!TextUtils.isEmpty(provinceStr)) {
                                                builder.append(provinceStr);
                                            }
                                            if (!TextUtils.isEmpty(cityName)) {
                                                builder.append(cityName);
                                            }
                                            if (!TextUtils.isEmpty(districtStr)) {
                                                builder.append(districtStr);
                                            }
                                            if (!TextUtils.isEmpty(streetStr)) {
                                                builder.append(streetStr);
                                            }
                                            //详细地址
                                            RegularPreference.getInstance().saveEnterpriseAddress(builder.toString());
                                            RegularPreference.getInstance().saveProvinceEnterprise(provinceStr);
                                            RegularPreference.getInstance().saveCityEnterprise(cityName);
                                            RegularPreference.getInstance().saveDistrictEnterprise(districtStr);
                                            RegularPreference.getInstance().saveStreetEnterprise(streetStr);
                                        }
                                        // Identity 0 records a new-registration event and saves an
                                        // empty role, which later routes to the role-selection
                                        // screen. Identities 1 and 2 each save their role string,
                                        // pick the matching IM credential pair and broadcast that
                                        // role's update action.
                                        if (identities == 0) {
                                            MobclickAgent.onEvent(LoginActivity.this, "new_reg");
                                            SyridexUtil.saveUserRole(LoginActivity.this, "");
                                        } else if (identities == 1) {
                                            SyridexUtil.saveUserRole(LoginActivity.this, "来找活");
                                            loginCount = uIMName;
                                            loginPass = uIMPassword;
                                            SyridexUtil.sendBroadcast(LoginActivity.this, "action_expected_job_position_updated");
                                        } else if (identities == 2) {
                                            SyridexUtil.saveUserRole(LoginActivity.this, "来招人");
                                            SyridexUtil.sendBroadcast(LoginActivity.this, "action_enterprise_job_updated");
                                            loginCount = cIMName;
                                            loginPass = cIMPassword;
                                        }
                                        // An IM login is started only for a positive identity,
                                        // using the pair chosen above.
                                        if (identities > 0) {
                                            loginYunXin(loginCount, loginPass);
                                        }
                                        SyridexUtil.updateAvatar(model.getUser().getHead(), LoginActivity.this);
                                        SyridexUtil.update(model.getUser().getName(), LoginActivity.this);

                                        // uid comes from an int, so it parses back to a number for
                                        // the LoginEvent posted on EventBus.
                                        if (!TextUtils.isEmpty(uid) && TextUtils.isGraphic(uid)) {
                                            EventBus.getDefault().post(LoginEvent.create(Integer.parseInt(uid)));
                                        }

                                        SyridexLoginModel.UserGreetingSettingsBean ugsb = model.getUserGreetingSettings();

                                        // UserData row 1 is the single local session record. A new
                                        // object with id 1 is filled either way, then inserted
                                        // when no row exists and updated otherwise.
                                        UserData loginData = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
                                        if (loginData == null) {
                                            UserData kuaibeiApp = new UserData();
                                            kuaibeiApp.id = 1;
                                            kuaibeiApp.ueasemobname = uIMName;
                                            kuaibeiApp.ceasemobname = cIMName;
                                            kuaibeiApp.spare1 = uIMPassword;
                                            kuaibeiApp.spare2 = cIMPassword;
                                            kuaibeiApp.uid = uid;
                                            kuaibeiApp.spare6 = String.valueOf(enterpriseId);
                                            kuaibeiApp.phone = phone;
                                            if (!TextUtils.isEmpty(model.getUser().getName())) {
                                                kuaibeiApp.name = model.getUser().getName();
                                            }
                                            kuaibeiApp.token = token;
                                            // The int resume id is stored as text; for example, 0
                                            // becomes "0".
                                            kuaibeiApp.resumeId = resumeId+"";
                                            kuaibeiApp.spare18 = String.valueOf(ptrId);
                                            kuaibeiApp.isLogin = true;
                                            kuaibeiApp.enterprisecompleted = enterpriseCompleted;
                                            // The same enterpriseCompleted value also goes to the
                                            // cache under "enterpriseCompleted" next to the row
                                            // field.
                                            aCache.put("enterpriseCompleted", ""+enterpriseCompleted);
                                            kuaibeiApp.jobcount = jobCount;
                                            kuaibeiApp.spare5 = String.valueOf(allJobCount);
                                            kuaibeiApp.authmsg = String.valueOf(auth);
                                            // A null or empty resumeIsCreated is stored as "0".
                                            kuaibeiApp.resumeiscreated = TextUtils.isEmpty(resumeIsCreated) ? "0" : resumeIsCreated;
                                            kuaibeiApp.city = cityName;
                                            //全球码
                                            kuaibeiApp.spare20 = model.getUserGlobalCode();
                                            //问候语
                                            if (ugsb != null) {
                                                kuaibeiApp.spare8 = String.valueOf(ugsb.getUserSet());
                                                kuaibeiApp.spare9 = String.valueOf(ugsb.getEnterpriseSet());
                                                kuaibeiApp.spare10 = String.valueOf(ugsb.getuDefaultIDSet());
                                                kuaibeiApp.spare11 = String.valueOf(ugsb.geteDefaultIDSet());

                                                SayHelloModelList.GreetingWord greetingWordUser = ugsb.getGreetingWordUser();
                                                if (greetingWordUser != null) {
                                                    String word = greetingWordUser.getWord();
                                                    if (!TextUtils.isEmpty(word)) {
                                                        SyridexPreferenceManager.getInstance().setUserCustomSayHello(word);
                                                    }
                                                }

                                                SayHelloModelList.GreetingWord greetingWordEnterprise = ugsb.getGreetingWordEnterprise();
                                                if (greetingWordEnterprise != null) {
                                                    String word = greetingWordEnterprise.getWord();
                                                    if (!TextUtils.isEmpty(word)) {
                                                        SyridexPreferenceManager.getInstance().setComCustomSayHello(word);
                                                    }
                                                }
                                            }
                                            kuaibeiApp.insert();
                                        } else {
                                            // Same values as the insert branch; only the position
                                            // of the password assignments differs.
                                            UserData kuaibeiApp = new UserData();
                                            kuaibeiApp.id = 1;
                                            kuaibeiApp.ueasemobname = uIMName;
                                            kuaibeiApp.ceasemobname = cIMName;
                                            kuaibeiApp.uid = uid;
                                            kuaibeiApp.spare6 = String.valueOf(enterpriseId);
                                            kuaibeiApp.phone = phone;
                                            if (!TextUtils.isEmpty(model.getUser().getName())) {
                                                kuaibeiApp.name = model.getUser().getName();
                                            }
                                            kuaibeiApp.token = token;
                                            kuaibeiApp.resumeId = resumeId+"";
                                            kuaibeiApp.spare18 = String.valueOf(ptrId);
                                            kuaibeiApp.isLogin = true;
                                            kuaibeiApp.enterprisecompleted = enterpriseCompleted;
                                            aCache.put("enterpriseCompleted", ""+enterpriseCompleted);
                                            kuaibeiApp.jobcount = jobCount;
                                            kuaibeiApp.spare5 = String.valueOf(allJobCount);
                                            kuaibeiApp.authmsg = String.valueOf(auth);
                                            kuaibeiApp.spare1 = uIMPassword;
                                            kuaibeiApp.spare2 = cIMPassword;
                                            kuaibeiApp.resumeiscreated = TextUtils.isEmpty(resumeIsCreated) ? "0" : resumeIsCreated;
                                            kuaibeiApp.city = cityName;
                                            kuaibeiApp.spare20 = model.getUserGlobalCode();
                                            //问候语
                                            if (ugsb != null) {
                                                kuaibeiApp.spare8 = String.valueOf(ugsb.getUserSet());
                                                kuaibeiApp.spare9 = String.valueOf(ugsb.getEnterpriseSet());
                                                kuaibeiApp.spare10 = String.valueOf(ugsb.getuDefaultIDSet());
                                                kuaibeiApp.spare11 = String.valueOf(ugsb.geteDefaultIDSet());

                                                SayHelloModelList.GreetingWord greetingWordUser = ugsb.getGreetingWordUser();
                                                if (greetingWordUser != null) {
                                                    String word = greetingWordUser.getWord();
                                                    if (!TextUtils.isEmpty(word)) {
                                                        SyridexPreferenceManager.getInstance().setUserCustomSayHello(word);
                                                    }
                                                }

                                                SayHelloModelList.GreetingWord greetingWordEnterprise = ugsb.getGreetingWordEnterprise();
                                                if (greetingWordEnterprise != null) {
                                                    String word = greetingWordEnterprise.getWord();
                                                    if (!TextUtils.isEmpty(word)) {
                                                        SyridexPreferenceManager.getInstance().setComCustomSayHello(word);
                                                    }
                                                }
                                            }
                                            kuaibeiApp.update();
                                        }
                                        // 上传登录时间
                                        try {
                                            // The login-time upload runs on a separate thread so
                                            // its work stays off the main thread. Role and eid are
                                            // read through the application context there.
                                            new Thread(() -> SyridexUtil.uploadLoginTime(SyridexUtil.getUserRole(getApplicationContext()), SyridexUtil.getEid(getApplicationContext()))).start();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Navigation happens only after the row, preferences and
                                        // role have been written, because jumpToActivity reads the
                                        // saved role and resume state.
                                        jumpToActivity();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Dismisses the shared dialog and shows a centered "login failed"
                            // toast when the request fails.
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
     * 一键登录
     */
    private void postOneKeyLogin(String appId, String accessToken) {
        // Device details are always put, and putOpt drops any null among them. accessToken comes
        // from the one-key SDK result and appId from the caller.
        String versionName = SyridexUtil.getVersionName(LoginActivity.this);
        String phoneFirm = Build.MANUFACTURER;
        String phoneVersion = Build.MODEL;
        String phoneSystemVersion = Build.VERSION.RELEASE;
        try {
            JSONObject jb = new JSONObject();
            jb.putOpt("appVersion", versionName);
            jb.putOpt("deviceType", "2");
            jb.putOpt("phoneFirm", phoneFirm);
            jb.putOpt("phoneSystemVersion", phoneSystemVersion);
            jb.putOpt("phoneVersion", phoneVersion);
            jb.putOpt("accessToken", accessToken);
            jb.putOpt("type", "2");
            jb.putOpt("appId", appId);
            // Third-party fields are added only when non-empty. After a status-0 third-party
            // result, they let the server link that account to the phone number.
            if (!TextUtils.isEmpty(openId)){
                jb.putOpt("openId", openId);
            }
            if (!TextUtils.isEmpty(iconurl)){
                jb.putOpt("head", iconurl);
            }
            if (!TextUtils.isEmpty(thirdName)){
                jb.putOpt("nickName", thirdName);
            }
            if (!TextUtils.isEmpty(channel)){
                jb.putOpt("loginType", channel);
            }
            String encryptAES = AESEncryptUtils.encryptAES(jb.toString());
            // onComplete reads the field that onNext set. If no item is emitted, loginModel keeps
            // its earlier value, and a null model does nothing.
            RetrofitHelper.getServer()
                    .getDensityFreePhone(encryptAES)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SyridexLoginModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(SyridexLoginModel model) {
                            loginModel = model;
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
                            try {
                                if (loginModel != null) {
                                    if (loginModel.getStatus() == 1){
                                        // When no is -2, a dialog opens for each non-null bound
                                        // account among wechat, qq and weibo, using
                                        // showAccountError when a nickname exists and
                                        // showAccountError2 otherwise. Two bound accounts
                                        // therefore give two dialogs.
                                        if (loginModel.getNo() == -2){
                                            if (loginModel.getWechat() != null){
                                                if (!TextUtils.isEmpty(loginModel.getWechat().getNickName())){
                                                    showAccountError(loginModel.getWechat().getNickName(), loginModel.getWechat().getThirdPartyHead());
                                                } else {
                                                    showAccountError2();
                                                }
                                            }
                                            if (loginModel.getQq() != null){
                                                if (!TextUtils.isEmpty(loginModel.getQq().getNickName())){
                                                    showAccountError(loginModel.getQq().getNickName(), loginModel.getQq().getThirdPartyHead());
                                                } else {
                                                    showAccountError2();
                                                }
                                            }
                                            if (loginModel.getWeibo() != null){
                                                if (!TextUtils.isEmpty(loginModel.getWeibo().getNickName())){
                                                    showAccountError(loginModel.getWeibo().getNickName(), loginModel.getWeibo().getThirdPartyHead());
                                                } else {
                                                    showAccountError2();
                                                }
                                            }
                                            // Login data is stored at once, but navigation waits
                                            // for the dialog: only a successful changeBind calls
                                            // jumpToActivity.
                                            initLoginData();
                                        } else {
                                            // Any other no stores the login and routes
                                            // immediately.
                                            initLoginData();
                                            jumpToActivity();
                                        }
                                    } else {
                                        // A status other than 1 dismisses the dialog and reports the failure.
                                        if (progressDialog != null) {
                                            progressDialog.dismiss();
                                        }
                                        toastForPhone("登录失败");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a login from loginModel the same way the third-party status-1 branch stores its
     * model. It also sets the identities and resumeId fields and saves the enterprise address
     * after the identity handling.
     */
    private void initLoginData() {
        SyridexConstants.isAllPosition = false;
        SharedPreferences info = getSharedPreferences("info", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = info.edit();
        edit.putBoolean("isComUpdate",true);
        edit.apply();
        uIMName = loginModel.getuIMName();
        uIMPassword = loginModel.getuIMPassword();
        cIMName = loginModel.getcIMName();
        cIMPassword = loginModel.getcIMPassword();
        int auth = loginModel.getAuth();
        // uid comes from an int, so String.valueOf always gives digits here.
        final String uid = String.valueOf(loginModel.getUser().getId());
        //开启推送
        SsbRequestInterfaceUtil.getTuisong(uid, LoginActivity.this);
        String phone = loginModel.getUser().getPhone();
        final String token = loginModel.getToken();
        int enterpriseCompleted = loginModel.getEnterpriseCompleted();
        // The frozen reason saved here is what jumpToActivity later passes to FrozenActivity for
        // enterpriseCompleted 2.
        SyridexPreferenceManager.getInstance().setFrozon(loginModel.getFrozenReason());
        final int jobCount = loginModel.getJobCount();
        final int allJobCount = loginModel.getAllJobsCount();
        int identities = loginModel.getUser().getIdentities();
        this.identities = identities;
        String resumeIsCreated = loginModel.getResumeIsCreated();
        // For example, a resume id of 42 is kept as "42" and reused for UserData below.
        resumeId = String.valueOf(loginModel.getResumeId());
        int ptrId = loginModel.getPtrId();
        int enterpriseId = loginModel.getEnterpriseId();
        // Identity 0 records a registration and saves an empty role. Identities 1 and 2 save their
        // role and pick the IM pair from the model just read.
        if (identities == 0) {
            MobclickAgent.onEvent(LoginActivity.this, "new_reg");
            SyridexUtil.saveUserRole(LoginActivity.this, "");
        } else if (identities == 1) {
            SyridexUtil.saveUserRole(LoginActivity.this, "来找活");
            loginCount = uIMName;
            loginPass = uIMPassword;
            SyridexUtil.sendBroadcast(LoginActivity.this, "action_expected_job_position_updated");
        } else if (identities == 2) {
            SyridexUtil.saveUserRole(LoginActivity.this, "来招人");
            SyridexUtil.sendBroadcast(LoginActivity.this, "action_enterprise_job_updated");
            loginCount = cIMName;
            loginPass = cIMPassword;
        }
        // The IM login result arrives later on its own callback, while the steps below continue at
        // once.
        if (identities > 0) {
            loginYunXin(loginCount, loginPass);
        }
        SyridexUtil.updateAvatar(loginModel.getUser().getHead(), LoginActivity.this);
        SyridexUtil.update(loginModel.getUser().getName(), LoginActivity.this);
        if (!TextUtils.isEmpty(uid) && TextUtils.isGraphic(uid)) {
            EventBus.getDefault().post(LoginEvent.create(Integer.parseInt(uid)));
        }
        //企业地址
        String cityName = "";
        SyridexLoginModel.EnterpriseAddressBean enterpriseAddress = loginModel.getEnterpriseAddress();
        if (enterpriseAddress != null) {
            // Without an address, cityName remains "" for the UserData city.
            cityName = enterpriseAddress.getCityStr();
            SyridexPreferenceCityManager.getInstance().setCityNameCompany(cityName);
            SyridexPreferenceCityManager.getInstance().setPartCityNameCompany(cityName);
            String provinceStr = enterpriseAddress.getProvinceStr();
            String districtStr = enterpriseAddress.getDistrictStr();
            String streetStr = enterpriseAddress.getStreet();
            // Concatenates the non-empty parts in province, city, district, street order with no
            // separators.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(provinceStr)) {
                builder.append(provinceStr);
            }
            if (!TextUtils.isEmpty(cityName)) {
                builder.append(cityName);
            }
            if (!TextUtils.isEmpty(districtStr)) {
                builder.append(districtStr);
            }
            if (!TextUtils.isEmpty(streetStr)) {
                builder.append(streetStr);
            }
            //详细地址
            RegularPreference.getInstance().saveEnterpriseAddress(builder.toString());
            RegularPreference.getInstance().saveProvinceEnterprise(provinceStr);
            RegularPreference.getInstance().saveCityEnterprise(cityName);
            RegularPreference.getInstance().saveDistrictEnterprise(districtStr);
            RegularPreference.getInstance().saveStreetEnterprise(streetStr);
        }
        SyridexLoginModel.UserGreetingSettingsBean ugsb = loginModel.getUserGreetingSettings();
        // Row id 1 is the only session row read or written here: inserted when absent, updated
        // otherwise.
        UserData loginData = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
        if (loginData == null) {
            UserData kuaibeiApp = new UserData();
            kuaibeiApp.id = 1;
            kuaibeiApp.ueasemobname = uIMName;
            kuaibeiApp.ceasemobname = cIMName;
            kuaibeiApp.spare1 = uIMPassword;
            kuaibeiApp.spare2 = cIMPassword;
            kuaibeiApp.uid = uid;
            kuaibeiApp.spare6 = String.valueOf(enterpriseId);
            kuaibeiApp.phone = phone;
            if (!TextUtils.isEmpty(loginModel.getUser().getName())) {
                kuaibeiApp.name = loginModel.getUser().getName();
            }
            kuaibeiApp.token = token;
            kuaibeiApp.resumeId = resumeId;
            kuaibeiApp.spare18 = String.valueOf(ptrId);
            kuaibeiApp.isLogin = true;
            kuaibeiApp.enterprisecompleted = enterpriseCompleted;
            aCache.put("enterpriseCompleted", "" + enterpriseCompleted);
            kuaibeiApp.jobcount = jobCount;
            kuaibeiApp.spare5 = String.valueOf(allJobCount);
            kuaibeiApp.authmsg = String.valueOf(auth);
            kuaibeiApp.resumeiscreated = TextUtils.isEmpty(resumeIsCreated) ? "0" : resumeIsCreated;
            kuaibeiApp.city = cityName;
            kuaibeiApp.spare20 = loginModel.getUserGlobalCode();
            // Greeting flags go to spare8 to spare11 as text, and custom words reach preferences
            // only when non-empty.
            if (ugsb != null) {
                kuaibeiApp.spare8 = String.valueOf(ugsb.getUserSet());
                kuaibeiApp.spare9 = String.valueOf(ugsb.getEnterpriseSet());
                kuaibeiApp.spare10 = String.valueOf(ugsb.getuDefaultIDSet());
                kuaibeiApp.spare11 = String.valueOf(ugsb.geteDefaultIDSet());
                SayHelloModelList.GreetingWord greetingWordUser = ugsb.getGreetingWordUser();
                if (greetingWordUser != null) {
                    String word = greetingWordUser.getWord();
                    if (!TextUtils.isEmpty(word)) {
                        SyridexPreferenceManager.getInstance().setUserCustomSayHello(word);
                    }
                }
                SayHelloModelList.GreetingWord greetingWordEnterprise = ugsb.getGreetingWordEnterprise();
                if (greetingWordEnterprise != null) {
                    String word = greetingWordEnterprise.getWord();
                    if (!TextUtils.isEmpty(word)) {
                        SyridexPreferenceManager.getInstance().setComCustomSayHello(word);
                    }
                }
            }
            kuaibeiApp.insert();
        } else {
            UserData kuaibeiApp = new UserData();
            kuaibeiApp.id = 1;
            kuaibeiApp.ueasemobname = uIMName;
            kuaibeiApp.ceasemobname = cIMName;
            kuaibeiApp.uid = uid;
            kuaibeiApp.spare6 = String.valueOf(enterpriseId);
            kuaibeiApp.phone = phone;
            if (!TextUtils.isEmpty(loginModel.getUser().getName())) {
                kuaibeiApp.name = loginModel.getUser().getName();
            }
            kuaibeiApp.token = token;
            kuaibeiApp.resumeId = resumeId;
            kuaibeiApp.spare18 = String.valueOf(ptrId);
            kuaibeiApp.isLogin = true;
            kuaibeiApp.enterprisecompleted = enterpriseCompleted;
            aCache.put("enterpriseCompleted", "" + enterpriseCompleted);
            kuaibeiApp.jobcount = jobCount;
            kuaibeiApp.spare5 = String.valueOf(allJobCount);
            kuaibeiApp.authmsg = String.valueOf(auth);
            kuaibeiApp.spare1 = uIMPassword;
            kuaibeiApp.spare2 = cIMPassword;
            kuaibeiApp.resumeiscreated = TextUtils.isEmpty(resumeIsCreated) ? "0" : resumeIsCreated;
            kuaibeiApp.city = cityName;
            kuaibeiApp.spare20 = loginModel.getUserGlobalCode();
            if (ugsb != null) {
                kuaibeiApp.spare8 = String.valueOf(ugsb.getUserSet());
                kuaibeiApp.spare9 = String.valueOf(ugsb.getEnterpriseSet());
                kuaibeiApp.spare10 = String.valueOf(ugsb.getuDefaultIDSet());
                kuaibeiApp.spare11 = String.valueOf(ugsb.geteDefaultIDSet());
                SayHelloModelList.GreetingWord greetingWordUser = ugsb.getGreetingWordUser();
                if (greetingWordUser != null) {
                    String word = greetingWordUser.getWord();
                    if (!TextUtils.isEmpty(word)) {
                        SyridexPreferenceManager.getInstance().setUserCustomSayHello(word);
                    }
                }
                SayHelloModelList.GreetingWord greetingWordEnterprise = ugsb.getGreetingWordEnterprise();
                if (greetingWordEnterprise != null) {
                    String word = greetingWordEnterprise.getWord();
                    if (!TextUtils.isEmpty(word)) {
                        SyridexPreferenceManager.getInstance().setComCustomSayHello(word);
                    }
                }
            }
            kuaibeiApp.update();
        }
        // 上传登录时间
        try {
            // The upload runs off the main thread and reads role and eid through the activity
            // context.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SyridexUtil.uploadLoginTime(SyridexUtil.getUserRole(LoginActivity.this), SyridexUtil.getEid(LoginActivity.this));
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the spinner whenever the screen loses focus, such as when a platform auth app
        // or the one-key page opens, so it never stays up behind them.
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms leave the app. For example, a press at t=0 shows the toast
        // and stores 0; a press at 1500 is within the window and goes home; a press at 2500 shows
        // the toast again.
        if ((System.currentTimeMillis() - this.mExitTime) > 2000){
            Toast.makeText(this, "再按一次退出" + getResources().getString(R.string.app_name), Toast.LENGTH_LONG).show();
            this.mExitTime = System.currentTimeMillis();
        } else {
            // Sends the user to the home screen instead of finishing, so this activity stays in
            // the task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Routes on the role string saved during login. An empty role opens role selection, "来找活"
     * checks the resume state and "来招人" checks enterpriseCompleted. Any other non-empty role
     * starts no navigation. Each route finishes this activity and plays the slide-out animation.
     */
    private void jumpToActivity() {
        if (progressDialog != null){
            progressDialog.dismiss();
        }
        String userRole = SyridexUtil.checkUserRole(this);
        if (TextUtils.isEmpty(userRole)) {
            if (progressDialog != null){
                progressDialog.dismiss();
            }
            SyridexJumpUtils.doJumpToActivity(this, SyridexStartSelectActivity.class);
            finish();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        } else {
            if (userRole.equals("来找活")){
                String resumeState = SyridexUtil.getResumeState(this);
                // The third '-'separated part of the resume state chooses the screen; for example,
                // "a-b-1" gives "1" and opens the main screen, while any other value opens
                // CorporatePersonalInfoActivity with type "1".
                String[] split = resumeState.split("-");
                String s = split[2];
                if (TextUtils.equals(s, "1")){
                    SyridexJumpUtils.doJumpToActivity(this, SyridexMainActivity2.class);
                    finish();
                    overridePendingTransition(0, R.anim.base_slide_right_out);
                } else {
                    Intent intent = new Intent(this, CorporatePersonalInfoActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                    finish();
                    overridePendingTransition(0, R.anim.base_slide_right_out);
                }
            } else if (userRole.equals("来招人")){
                // Read back through SyridexUtil rather than from the login model. Both branches of
                // the isJumpEnterprise check route the same way: 0 to the info screen with origin
                // "login", 2 to FrozenActivity with the saved frozen reason, and anything else to
                // the main screen.
                final int enterpriseCompleted = SyridexUtil.getEnterpriseCompleted(LoginActivity.this);
                if (1 == RegularPreference.getInstance().getisJumpEnterprise()){
                    aCache.getAsString("is_publish_video");
                    if (0 == enterpriseCompleted){
                        Intent intent = new Intent(LoginActivity.this, CorporatePersonalInfoActivity.class);
                        intent.putExtra("origin", "login");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(0, R.anim.base_slide_right_out);
                    } else if (2 == enterpriseCompleted){
                        SyridexJumpUtils.doJumpToActivity(LoginActivity.this, FrozenActivity.class, SyridexPreferenceManager.getInstance().getFrozon());
                        finish();
                        overridePendingTransition(0, R.anim.base_slide_right_out);
                    } else {
                        SyridexJumpUtils.doJumpToActivity(LoginActivity.this, SyridexMainActivity2.class);
                        finish();
                        overridePendingTransition(0, R.anim.base_slide_right_out);
                    }
                } else {
                    if (0 == enterpriseCompleted) {
                        Intent intent = new Intent(LoginActivity.this, CorporatePersonalInfoActivity.class);
                        intent.putExtra("origin", "login");
                        startActivity(intent);
                        finish();
                        overridePendingTransition(0, R.anim.base_slide_right_out);
                    } else if (2 == enterpriseCompleted){
                        SyridexJumpUtils.doJumpToActivity(LoginActivity.this, FrozenActivity.class, SyridexPreferenceManager.getInstance().getFrozon());
                        finish();
                        overridePendingTransition(0, R.anim.base_slide_right_out);
                    } else {
                        SyridexJumpUtils.doJumpToActivity(LoginActivity.this, SyridexMainActivity2.class);
                        finish();
                        overridePendingTransition(0, R.anim.base_slide_right_out);
                    }
                }
            }
        }
    }

    /**
     * Logs in to the IM service through NimUIKit. Success marks the app online, records the
     * account in DemoCache and saves the credentials. Failure and exception are only logged. Every
     * outcome calls onLoginDone first.
     */
    private void loginYunXin(final String loginCount, final String loginPass) {
        LoginInfo loginInfo = new LoginInfo(loginCount, loginPass);
        loginRequest = NimUIKit.login(loginInfo, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e("song", "登录成功->" + param);
                SyridexConstants.isOnline = true;
                onLoginDone();
                DemoCache.setAccount(loginCount);
                saveLoginInfo(loginCount, loginPass);
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // Codes 302 and 404 log the login_failed resource; any other code is logged as it
                // is.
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
     * Clears the pending request and closes the DialogMaker progress dialog, which is separate
     * from progressDialog.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    private void saveLoginInfo(final String account, final String token) {
        // The password passed in by loginYunXin is what gets saved as the user token.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result so that the platform's answer reaches authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void toastForPhone(String msg) {
        // Builds a second toast from the default toast's view so it can be centered. Any exception
        // while building it is printed and no toast appears.
        try {
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            Toast toast2 = new Toast(this);
            toast2.setView(toast.getView());
            toast2.setGravity(Gravity.CENTER, 0, 0);
            toast2.setText(msg);
            toast2.setDuration(Toast.LENGTH_SHORT);
            toast2.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logout() {
        // Clears the stored IM token and logs out of the IM service before the local data is
        // wiped.
        Preferences.saveUserToken("");
        NIMClient.getService(AuthService.class).logout();

        PreferenceManager.setcEaseMobName("");
        PreferenceManager.setuEaseMobName("");
        PreferenceManager.getInstance().setPositionReleased(false);
        // Resets the unread message count to 0 and, after the preferences are cleared, posts
        // FinishEvent for the receivers registered with EventBus.
        EventBus.getDefault().post(new MessageCountEvent(0));
        SyridexPreferenceManager.getInstance().clear();
        SyridexPreferenceCityManager.getInstance().clear();

        // The whole "UseProp" preference file is cleared, not single keys.
        SharedPreferences preferences = getSharedPreferences("UseProp", Context.MODE_PRIVATE);
        preferences.edit().clear().apply();

        EventBus.getDefault().post(new FinishEvent());
        // An empty role makes jumpToActivity open role selection on the next login.
        SyridexUtil.saveUserRole(this, "");

        // Marks row 1 logged out and blanks its identity, token and IM name fields by updating a
        // fresh object keyed by id 1.
        UserData zero = new UserData();
        zero.id = 1;
        zero.isLogin = false;
        zero.uid = "";
        zero.phone = "";
        zero.rose = "";
        zero.createTime = "";
        zero.token = "";
        zero.resumeId = "";
        zero.spare18 = "";
        zero.ceasemobname = "";
        zero.ueasemobname = "";
        zero.update();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both cases check the current permission state rather than grantResults. Code 100
        // continues the bind flow and falls back to third-party code login; code 200 continues the
        // quick flow and falls back to SyridexLoginActivity.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_PHONE_STATE:
                if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_GRANTED) {
                    //开启绑定一键登录
                    openBindOneKeyLogin();
                } else {
                    jumpToThirdPartyCodeLogin();
                }
                break;
            case MY_PERMISSIONS_REQUEST_READ_PHONE_STATE2:
                if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_GRANTED) {
                    //开启一键登录
                    openOneKeyLogin();
                } else {
                    jumpToLoginActivity();
                }
                break;
        }
    }

    /**
     * 第三方绑定版一键登录
     */
    private void requestPermission() {
        // Sets the bind mode before any path can reach onClick. When the permission was denied
        // before and a rationale is due, the request is skipped and code login opens directly;
        // otherwise the system prompt is shown, and if the permission is already granted the bind
        // page opens at once.
        isThirdBind = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                jumpToThirdPartyCodeLogin();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
            }
        } else {
            openBindOneKeyLogin();
        }
    }

    private void jumpToThirdPartyCodeLogin() {
        // Registers this activity with ActivityControl and leaves it running under the new screen.
        // The extras carry the third-party data gathered by authListener, with "fromAct" set to
        // "newLogin".
        ActivityControl.getInstance().add(this);
        Intent intent = new Intent(this, SyridexThirdPartyCodeLoginActivity.class);
        intent.putExtra("loginType", channel);
        intent.putExtra("openId", openId);
        intent.putExtra("thirdName", thirdName);
        intent.putExtra("iconurl", iconurl);
        intent.putExtra("fromAct", "newLogin");
        startActivity(intent);
    }

    private void openBindOneKeyLogin() {
        // The bind flavour of the auth page uses the bind UI config, with this activity as the
        // custom view listener.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getBindUiConfig(LoginActivity.this, this));
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                // Any open status other than 1000 falls back to third-party code login.
                if (1000 != code) {
                    jumpToThirdPartyCodeLogin();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                // Code 1011 sends nothing. Code 1000 reads the token from the result JSON, where
                // optString yields "" if it is missing, and posts it. Every code then closes the
                // auth page and removes the SDK listeners.
                if (1011 == code) {

                } else {
                    if (1000 == code) {
                        try {
                            JSONObject jb = new JSONObject(result);
                            String token = jb.optString("token");

                            postOneKeyLogin("SHANYAN_APP_ID", token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                OneKeyLoginManager.getInstance().finishAuthActivity();
                OneKeyLoginManager.getInstance().removeAllListener();
            }
        });
    }

    /**
     * 快捷版一键登录
     */
    private void requestPermission2() {
        // Quick mode: before the system prompt, EquipmentIdentificationDialog is shown and the
        // permission is requested only when the user confirms in it. A prior denial with a
        // rationale due skips straight to SyridexLoginActivity.
        isThirdBind = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
                jumpToLoginActivity();
            } else {
                EquipmentIdentificationDialog dialog = new EquipmentIdentificationDialog(this, R.style.dialog);
                dialog.setOnClickRequestListener(new EquipmentIdentificationDialog.OnClickRequestListener() {
                    @Override
                    public void onRequestPermission() {
                        ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE2);
                    }
                });
                dialog.show();
            }
        } else {
            openOneKeyLogin();
        }
    }

    private void jumpToLoginActivity() {
        // Registers this activity with ActivityControl and opens SyridexLoginActivity without
        // finishing this one.
        ActivityControl.getInstance().add(this);
        SyridexJumpUtils.doJumpToActivity(this, SyridexLoginActivity.class);
    }

    private void openOneKeyLogin() {
        // Same sequence as openBindOneKeyLogin but with the plain UI config; failures fall back to
        // SyridexLoginActivity, and both callbacks log their code and result.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getUiConfig(LoginActivity.this, this));
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.e("VVV", "拉起授权页返回： _code==" + code + "   _result==" + result);
                if (1000 != code) {
                    jumpToLoginActivity();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                Log.e("VVV", "用户点击授权页返回： _code==" + code + "   _result==" + result);
                // Only code 1000 posts the token. The auth page is closed and listeners removed
                // for every code, 1011 included.
                if (1011 == code) {

                } else {
                    if (1000 == code) {
                        try {
                            JSONObject jb = new JSONObject(result);
                            String token = jb.optString("token");

                            postOneKeyLogin("SHANYAN_APP_ID", token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                OneKeyLoginManager.getInstance().finishAuthActivity();
                OneKeyLoginManager.getInstance().removeAllListener();
            }
        });
    }

    /**
     * 账号异常
     */
    void showAccountError(String nickName, String headUrl) {
        // The dialog can't be cancelled, so only its two buttons close it. show() comes before
        // setContentView because AlertDialog installs its own content when first shown, which
        // would replace a layout set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog)
                .create();
        dialog.setCancelable(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_account_error);
        final ImageView ivHead = (ImageView) window.findViewById(R.id.iv_head);
        final TextView tvName = (TextView) window.findViewById(R.id.tv_name);
        final RelativeLayout relCancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        final RelativeLayout relGotoShenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        // The head is loaded circle-cropped with the application context; an empty URL or nickname
        // leaves the layout's defaults in place.
        if (!TextUtils.isEmpty(headUrl)){
            Glide.with(getApplicationContext()).load(headUrl).apply(new RequestOptions().transform(new CircleCrop())).into(ivHead);
        }
        if (!TextUtils.isEmpty(nickName)){
            tvName.setText(nickName);
        }
        // Cancel logs out even though initLoginData has already stored this login, so the user
        // stays on this screen with the session cleared.
        relCancel.setOnClickListener(view -> {
            logout();
            dialog.dismiss();
        });
        // Confirm asks the server to move the binding to the current third-party account, and
        // navigation follows only if that succeeds.
        relGotoShenhe.setOnClickListener(view -> {
            changeBind(openId, channel, thirdName, iconurl);
            dialog.dismiss();
        });
    }

    /**
     * 账号异常2
     */
    void showAccountError2() {
        // Same flow as showAccountError, but with a text-only layout and no name or head filled
        // in.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog)
                .create();
        dialog.setCancelable(false);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_account_error_txt);
        final ImageView ivHead = (ImageView) window.findViewById(R.id.iv_head);
        final TextView tvName = (TextView) window.findViewById(R.id.tv_name);
        final RelativeLayout relCancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        final RelativeLayout relGotoShenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        relCancel.setOnClickListener(view -> {
            logout();
            dialog.dismiss();
        });
        relGotoShenhe.setOnClickListener(view -> {
            changeBind(openId, channel, thirdName, iconurl);
            dialog.dismiss();
        });
    }

    /**
     * Each parameter is added only when present: UID from loginModel's user, OpenID, type from
     * channel, nickName and thirdPartyHead. When the server's "no" is 1, the stored login is
     * written again and routed; otherwise the server's msg is shown.
     */
    private void changeBind(String openId, String type, String nickName, String headUrl) {
        OkRequestParams params = new OkRequestParams();
        if (loginModel != null && loginModel.getUser() != null) {
            params.put("UID", loginModel.getUser().getId() + "");
        }
        if (!TextUtils.isEmpty(openId)) {
            params.put("OpenID", openId);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(nickName)){
            params.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(headUrl)){
            params.put("thirdPartyHead", headUrl);
        }
        RetrofitHelper.getServer()
                .updateBinding(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            int no = jsonObject.optInt("no");
                            if (no == 1) {
                                // initLoginData runs again here, so login data already stored
                                // before the dialog is rewritten and the IM login starts again.
                                initLoginData();
                                jumpToActivity();
                            } else {
                                String msg = jsonObject.optString("msg");
                                toast(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a centered toast; no dialog is dismissed and the user stays on this
                        // screen.
                        toastForPhone("登录失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onClick(Context context, View view) {
        // isThirdBind decides which fallback the auth page's custom view leads to: third-party
        // code login for the bind flow and SyridexLoginActivity for the quick flow.
        if (isThirdBind){
            jumpToThirdPartyCodeLogin();
        } else {
            jumpToLoginActivity();
        }
    }
}

/*
 * Lets a user who arrives with a phone number and verification code in the launching intent set a
 * new password, then treats the server's reply as a login. Two password fields are filtered as
 * they are typed, and together they decide whether the submit button is enabled. On submit,
 * matching non-empty passwords go to updatePassword1, which posts them with device details through
 * Retrofit and RxJava. A reply with status 1 is written into preferences, caches, broadcasts, an
 * EventBus login event and the single DBFlow UserData row with id 1. An IM login is then started
 * for the chosen identity, and jumpToActivity routes by the saved role.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anet.channel.util.Utils;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.syridex.dbflow.UserData;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.event.LoginEvent;
import com.syridex.zhaopin.models.SayHelloModelList;
import com.syridex.zhaopin.models.SyridexLoginModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SsbRequestInterfaceUtil;
import com.syridex.zhaopin.yunxin.DemoCache;
import com.syridex.zhaopin.yunxin.config.preference.Preferences;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityForgotPasswordBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnClickListener itself, so bindListener can register this activity for both the
 * submit button and the passwordChange view.
 */
public class SyridexForgotPasswordActivity extends SyridexSwipeCloseActivity implements View.OnClickListener{

    /**
     * Phone number and verification code read from the intent extras in onCreate and sent
     * unchanged in the reset request.
     */
    private String phonenumber;
    private String code;
    private ActivityForgotPasswordBinding binding;
    /**
     * IM account name from the reply's uIMName, set in onComplete and also written to the UserData
     * row.
     */
    private String uEaseMobName;
    /**
     * A new dialog is created on each submit in updatePassword1; it is dismissed on network error,
     * on a non-success status or in jumpToActivity.
     */
    private ProgressDialog progressDialog;
    /**
     * Handle of the pending IM login; onLoginDone clears it when the callback ends, whether it
     * succeeded, failed or threw.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    /**
     * Last model delivered by onNext; onComplete reads this field rather than a local, so a stream
     * that completes with no item sees whatever value was here before.
     */
    private SyridexLoginModel loginModel;
    private SharedPreferences sharedPrefs;
    private ACache aCache;
    /**
     * IM account and password chosen by identity in onComplete and passed to loginYunXin.
     */
    private String loginCount;
    private String loginPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupData must run before any request is sent, because onComplete writes to aCache. The
        // launching intent must carry an extras bundle, or the string reads below throw.
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupData();
        bindListener();
        Bundle bundleIntent = getIntent().getExtras();
        phonenumber = bundleIntent.getString("phonenumber");
        code = bundleIntent.getString("code");
    }

    /**
     * Sets a light status bar and obtains the ACache instance that onComplete later uses to store
     * enterpriseCompleted.
     */
    private void setupData() {
        Eyes.setStatusBarLightMode(SyridexForgotPasswordActivity.this);
        aCache = ACache.get(SyridexForgotPasswordActivity.this);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        binding.editPasswordLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean arg1) {
                // Focus gained shows the checked icon and focus lost shows the unchecked one;
                // Glide loads the drawable into the icon view beside this field.
                if(arg1){
                    Glide.with(SyridexForgotPasswordActivity.this)
                            .load(R.drawable.login_password_check)
                            .into(binding.imgLoginPassword);
                }else{
                    Glide.with(SyridexForgotPasswordActivity.this)
                            .load(R.drawable.login_password_uncheck)
                            .into(binding.imgLoginPassword);
                }
            }
        });
        binding.editPasswordLogin.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Both fields are checked, not just this one, so typing in either field can enable
                // the button. For example, 6 and 6 characters enable it, while 6 and 5 disable it
                // and set the text to semi-transparent white.
                if(binding.editPasswordLogin.getText().toString().length()> 5
                        && binding.editPasswordLogin2.getText().toString().length()> 5){
                    binding.btnSubmitPassword.setBackgroundResource(R.drawable.bg_btn_normal);
                    binding.btnSubmitPassword.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.btnSubmitPassword.setEnabled(true);
                }else{
                    binding.btnSubmitPassword.setBackgroundResource(R.drawable.btn_login_black);
                    binding.btnSubmitPassword.setTextColor(Color.parseColor("#80FFFFFF"));
                    binding.btnSubmitPassword.setEnabled(false);
                }
                // The length check above uses the text before filtering. When
                // SyridexUtil.setStringFilter changes the text, it is written back and the cursor
                // moves to the end. setText calls this watcher again, and the equality test stops
                // the repeat once the filter returns the text unchanged.
                String str = binding.editPasswordLogin.getText().toString();
                String editable = SyridexUtil.setStringFilter(str);
                if(!str.equals(editable)){
                    binding.editPasswordLogin.setText(editable);
                    binding.editPasswordLogin.setSelection(editable.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable editable ) {
            }
        });

        binding.editPasswordLogin2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean arg1) {
                if(arg1){
                    Glide.with(SyridexForgotPasswordActivity.this)
                            .load(R.drawable.login_password_check)
                            .into(binding.imgLoginPassword2);
                }else{
                    Glide.with(SyridexForgotPasswordActivity.this)
                            .load(R.drawable.login_password_uncheck)
                            .into(binding.imgLoginPassword2);
                }
            }
        });

        binding.editPasswordLogin2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // Same rule as the first field's watcher, so whichever field changes last
                // re-evaluates the button against both lengths.
                if(binding.editPasswordLogin.getText().toString().length()> 5
                        && binding.editPasswordLogin2.getText().toString().length()> 5){
                    binding.btnSubmitPassword.setBackgroundResource(R.drawable.bg_btn_normal);
                    binding.btnSubmitPassword.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.btnSubmitPassword.setEnabled(true);
                }else{
                    binding.btnSubmitPassword.setBackgroundResource(R.drawable.btn_login_black);
                    binding.btnSubmitPassword.setTextColor(Color.parseColor("#80FFFFFF"));
                    binding.btnSubmitPassword.setEnabled(false);
                }
                // Filters only the second field; each watcher cleans its own field.
                String str = binding.editPasswordLogin2.getText().toString();
                String editable = SyridexUtil.setStringFilter(str);
                if(!str.equals(editable)){
                    binding.editPasswordLogin2.setText(editable);
                    binding.editPasswordLogin2.setSelection(editable.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Both views send clicks to this activity's onClick, which tells them apart by view id.
        binding.passwordChange.setOnClickListener(this);
        binding.btnSubmitPassword.setOnClickListener(this);
    }

    private void updatePassword1 (final String phone,final String password1,final String code) {
        // Sends phone, new password and code to the forgotPassword endpoint; on a status 1 reply
        // it signs the user in locally from that reply. The spinner is shown before the request,
        // and only the error, failure-status and navigation paths dismiss it.
        progressDialog = new ProgressDialog(SyridexForgotPasswordActivity.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("登录中...");
        // Cancelable, so the user can dismiss the spinner with back; nothing is tied to the
        // request, so it keeps running and its callbacks still fire.
        progressDialog.setCancelable(true);
        progressDialog.show();
        final OkRequestParams okRequestParams = new OkRequestParams();
        okRequestParams.put("phone",phone);
        okRequestParams.put("password",password1);
        okRequestParams.put("code",code);
        okRequestParams.put("deviceType","2");
        //获取版本号
        String versionName = SyridexUtil.getVersionName(SyridexForgotPasswordActivity.this);
        // Version and the three device fields are optional: each is added only when non-empty, so
        // the server may receive any subset of them.
        if (!TextUtils.isEmpty(versionName))
        {
            okRequestParams.put("appVersion", versionName);
        }
        //获取设备厂商
        String manufacturerStr = Build.MANUFACTURER;
        //获取设备版本号
        String modelStr = Build.MODEL;
        //获取设备系统版本
        String phoneVersionName = Build.VERSION.RELEASE;
        if (!TextUtils.isEmpty(manufacturerStr))
        {
            okRequestParams.put("phoneFirm", manufacturerStr);
        }
        if (!TextUtils.isEmpty(modelStr))
        {
            okRequestParams.put("phoneVersion", modelStr);
        }
        if (!TextUtils.isEmpty(phoneVersionName))
        {
            okRequestParams.put("phoneSystemVersion", phoneVersionName);
        }

        // The call runs on the io scheduler and results are observed on the main thread, so the UI
        // work in every callback below needs no extra thread switch.
        RetrofitHelper.getServer().forgotPassword(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexLoginModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SyridexLoginModel loginModel) {
                        SyridexForgotPasswordActivity.this.loginModel = loginModel;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error ends here with a generic network toast;
                        // onComplete is not called after onError.
                        progressDialog.dismiss();
                        toast("网络异常，请稍后重试");

                    }

                    @Override
                    public void onComplete() {
                        // The whole success path is inside one try block. An exception from any
                        // step, such as a null getUser(), is printed, and the remaining steps,
                        // including navigation and dismissing the spinner, are skipped.
                        try {
                            // A null model means no item arrived, and nothing is done.
                            if (loginModel != null) {
                                int status = loginModel.getStatus();
                                SyridexUtil.checkLoginIsSuccess(status, SyridexForgotPasswordActivity.this);
                                // Status 1 is success; any other status dismisses the spinner and
                                // shows the server's msg as a toast.
                                if (status == 1) {
                                    SyridexConstants.isAllPosition = false;

                                    // Hides the keyboard, using the submit button's window token,
                                    // before the screen is left.
                                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                    mInputMethodManager.hideSoftInputFromWindow(binding.btnSubmitPassword.getWindowToken(), 0);

                                    // Sets isComUpdate in the private "info" preferences; apply
                                    // writes asynchronously.
                                    sharedPrefs = getSharedPreferences("info",MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sharedPrefs.edit();
                                    edit.putBoolean("isComUpdate",true);
                                    edit.apply();

                                    // 拿到各个登录数据
                                    uEaseMobName = loginModel.getuIMName();
                                    String cEaseMobName = loginModel.getcIMName();
                                    String imPassword = loginModel.getuIMPassword();
                                    String cImPassword = loginModel.getcIMPassword();
                                    int auth = loginModel.getAuth();

                                    // Which refresh broadcast is sent depends on
                                    // SyridexUtil.checkIsCompany, which runs before the role for
                                    // this login is saved further down.
                                    if (SyridexUtil.checkIsCompany(getApplicationContext())) {
                                        //发送广播
                                        SyridexUtil.sendBroadcast(SyridexForgotPasswordActivity.this, "action_enterprise_job_updated");
                                    } else {
                                        // 发送一个修改个人期望职位的广播
                                        SyridexUtil.sendBroadcast(SyridexForgotPasswordActivity.this, "action_expected_job_position_updated");
                                    }
                                    String uid = String.valueOf(loginModel.getUser().getId());
                                    String phone = loginModel.getUser().getPhone();
                                    String token = loginModel.getToken();
                                    // Registers push delivery for the uid from the reply.
                                    SsbRequestInterfaceUtil.getTuisong(uid,SyridexForgotPasswordActivity.this);
                                    String resumeIsCreated = loginModel.getResumeIsCreated();
                                    int enterpriseCompleted = loginModel.getEnterpriseCompleted();
                                    String frozon = loginModel.getFrozenReason();
                                    // The frozen reason is stored now because jumpToActivity
                                    // passes it to FrozenActivity when enterpriseCompleted is 2.
                                    SyridexPreferenceManager.getInstance().setFrozon(frozon);
                                    int jobCount = loginModel.getJobCount();
                                    int allJobsCount = loginModel.getAllJobsCount();
                                    int identities = loginModel.getUser().getIdentities();
                                    int resumeId = loginModel.getResumeId();
                                    int ptrId = loginModel.getPtrId();
                                    int enterpriseId = loginModel.getEnterpriseId();
                                    SyridexLoginModel.EnterpriseAddressBean address = loginModel.getEnterpriseAddress();
                                    // cityName stays empty when the reply has no enterprise
                                    // address, and that empty value is what goes into the UserData
                                    // city column.
                                    String cityName ="";
                                    if (address != null) {
                                        cityName = address.getCityStr();
                                        SyridexPreferenceCityManager.getInstance().setCityNameCompany(cityName);
                                        SyridexPreferenceCityManager.getInstance().setPartCityNameCompany(cityName);

                                        String provinceStr = address.getProvinceStr();
                                        String districtStr = address.getDistrictStr();
                                        String street = address.getStreet();
                                        // Parts are joined with no separator, and empty ones are
                                        // skipped; for example, province A, city B, empty district
                                        // and street C give ABC.
                                        StringBuilder sb = new StringBuilder();
                                        if (!TextUtils.isEmpty(provinceStr)) {
                                            sb.append(provinceStr);
                                        }
                                        if (!TextUtils.isEmpty(cityName)) {
                                            sb.append(cityName);
                                        }
                                        if (!TextUtils.isEmpty(districtStr)) {
                                            sb.append(districtStr);
                                        }
                                        if (!TextUtils.isEmpty(street)) {
                                            sb.append(street);
                                        }
                                        RegularPreference.getInstance().saveEnterpriseAddress(sb.toString());
                                        // The parts are also stored one by one, as returned,
                                        // including empty ones; only the joined string skips them.
                                        RegularPreference.getInstance().saveProvinceEnterprise(provinceStr);
                                        RegularPreference.getInstance().saveCityEnterprise(cityName);
                                        RegularPreference.getInstance().saveDistrictEnterprise(districtStr);
                                        RegularPreference.getInstance().saveStreetEnterprise(street); //保存公司地点信息

                                    }

                                    // 登陆IM
                                    if (identities == 0) {
                                        SyridexUtil.saveUserRole(SyridexForgotPasswordActivity.this, "");
                                    } else if (identities == 1) {
                                        loginCount = uEaseMobName;
                                        loginPass = imPassword;
                                        // loginYunXin returns at once; the IM login completes
                                        // through its callback and may finish after jumpToActivity
                                        // has already run.
                                        loginYunXin(loginCount,loginPass);
                                        //找活
                                        SyridexUtil.saveUserRole(SyridexForgotPasswordActivity.this, "来找活");
                                    } else if (identities == 2) {
                                        loginCount = cEaseMobName;
                                        loginPass = cImPassword;
                                        loginYunXin(loginCount,loginPass);
                                        //来招人
                                        SyridexUtil.saveUserRole(SyridexForgotPasswordActivity.this, "来招人");
                                    }

                                    SyridexUtil.updateAvatar(loginModel.getUser().getHead(), SyridexForgotPasswordActivity.this);
                                    SyridexUtil.update(loginModel.getUser().getName(), SyridexForgotPasswordActivity.this);

                                    // TextUtils.isGraphic only requires one printable character.
                                    // Integer.parseInt throws on a non-numeric uid, and the outer
                                    // catch would absorb that, skipping the steps below.
                                    if (!TextUtils.isEmpty(uid) && TextUtils.isGraphic(uid)) {
                                        EventBus.getDefault().post(LoginEvent.create(Integer.parseInt(uid)));
                                    }

                                    // UserData keeps one row, with id 1, for the signed-in user;
                                    // it is inserted when absent and otherwise overwritten with
                                    // update.
                                    UserData user = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
                                    SyridexLoginModel.UserGreetingSettingsBean userGreetingSettingsBean = loginModel.getUserGreetingSettings();
                                    if (user == null) {
                                        UserData newUser = new UserData();
                                        newUser.id = 1;
                                        newUser.ueasemobname = uEaseMobName;
                                        newUser.ceasemobname = cEaseMobName;
                                        // The spare columns carry extra reply values: spare3 and
                                        // spare4 the two IM passwords, spare6 enterpriseId, spare5
                                        // allJobsCount, spare18 ptrId, spare20 the global code,
                                        // and spare8 to spare11 the greeting settings.
                                        newUser.spare3 = imPassword;
                                        newUser.spare4 = cImPassword;
                                        newUser.uid = uid;
                                        newUser.spare6 = String.valueOf(enterpriseId);
                                        newUser.phone = phone;
                                        // The name is set only when the reply has one; otherwise
                                        // the new object's name field is left unassigned.
                                        if (!TextUtils.isEmpty(loginModel.getUser().getName())) {
                                            newUser.name = loginModel.getUser().getName();
                                        }
                                        newUser.token = token;
                                        newUser.resumeId = String.valueOf(resumeId);
                                        newUser.spare18 = String.valueOf(ptrId);
                                        newUser.isLogin = true;
                                        newUser.enterprisecompleted = enterpriseCompleted;

                                        // enterpriseCompleted is also cached in ACache as text,
                                        // next to the database column.
                                        aCache.put("enterpriseCompleted",enterpriseCompleted + "");
                                        newUser.jobcount = jobCount;
                                        newUser.spare5 = String.valueOf(allJobsCount);
                                        newUser.authmsg = String.valueOf(auth);
                                        // A missing or empty resumeIsCreated is stored as "0", so
                                        // the column holds a value on this path.
                                        newUser.resumeiscreated = TextUtils.isEmpty(resumeIsCreated) ? "0" : resumeIsCreated;
                                        newUser.city = cityName;
                                        newUser.spare20 = loginModel.getUserGlobalCode();
                                        // Greeting columns are set only when the reply includes
                                        // greeting settings; otherwise spare8 to spare11 stay
                                        // unassigned on this object.
                                        if (userGreetingSettingsBean != null) {
                                            newUser.spare8 = String.valueOf(userGreetingSettingsBean.getUserSet());
                                            newUser.spare9 = String.valueOf(userGreetingSettingsBean.getEnterpriseSet());
                                            newUser.spare10 = String.valueOf(userGreetingSettingsBean.getuDefaultIDSet());
                                            newUser.spare11 = String.valueOf(userGreetingSettingsBean.geteDefaultIDSet());
                                            SayHelloModelList.GreetingWord greetingWordUser = userGreetingSettingsBean.getGreetingWordUser();
                                            // A custom greeting replaces the saved preference only
                                            // when its word is non-empty; a missing or empty word
                                            // leaves the earlier greeting as it was.
                                            if (greetingWordUser != null) {
                                                String words = greetingWordUser.getWord();
                                                if (!TextUtils.isEmpty(words)) {
                                                    SyridexPreferenceManager.getInstance().setUserCustomSayHello(words);
                                                }
                                            }
                                            SayHelloModelList.GreetingWord greetingWordEnterprise = userGreetingSettingsBean.getGreetingWordEnterprise();
                                            if (greetingWordEnterprise != null) {
                                                String words = greetingWordEnterprise.getWord();
                                                if (!TextUtils.isEmpty(words)) {
                                                    SyridexPreferenceManager.getInstance().setComCustomSayHello(words);
                                                }
                                            }
                                        }
                                        newUser.insert();
                                    } else {
                                        // Builds a new object with the same values as the insert
                                        // branch and writes it over row 1, rather than editing the
                                        // queried row.
                                        UserData newUser = new UserData();
                                        newUser.id = 1;
                                        newUser.ueasemobname = uEaseMobName;
                                        newUser.ceasemobname = cEaseMobName;
                                        newUser.spare3 = imPassword;
                                        newUser.spare4 = cImPassword;
                                        newUser.uid = uid;
                                        newUser.spare6 = String.valueOf(enterpriseId);
                                        newUser.phone = phone;
                                        if (!TextUtils.isEmpty(loginModel.getUser().getName())) {
                                            newUser.name = loginModel.getUser().getName();
                                        }
                                        newUser.token = token;
                                        newUser.resumeId = String.valueOf(resumeId);
                                        newUser.spare18 = String.valueOf(ptrId);
                                        newUser.isLogin = true;
                                        newUser.enterprisecompleted = enterpriseCompleted;

                                        aCache.put("enterpriseCompleted",enterpriseCompleted + "");
                                        newUser.jobcount = jobCount;
                                        newUser.spare5 = String.valueOf(allJobsCount);
                                        newUser.authmsg = String.valueOf(auth);
                                        newUser.resumeiscreated = TextUtils.isEmpty(resumeIsCreated) ? "0" : resumeIsCreated;
                                        newUser.city = cityName;
                                        newUser.spare20 = loginModel.getUserGlobalCode();
                                        if (userGreetingSettingsBean != null) {
                                            newUser.spare8 = String.valueOf(userGreetingSettingsBean.getUserSet());
                                            newUser.spare9 = String.valueOf(userGreetingSettingsBean.getEnterpriseSet());
                                            newUser.spare10 = String.valueOf(userGreetingSettingsBean.getuDefaultIDSet());
                                            newUser.spare11 = String.valueOf(userGreetingSettingsBean.geteDefaultIDSet());
                                            SayHelloModelList.GreetingWord greetingWordUser = userGreetingSettingsBean.getGreetingWordUser();
                                            if (greetingWordUser != null) {
                                                String words = greetingWordUser.getWord();
                                                if (!TextUtils.isEmpty(words)) {
                                                    SyridexPreferenceManager.getInstance().setUserCustomSayHello(words);
                                                }
                                            }
                                            SayHelloModelList.GreetingWord greetingWordEnterprise = userGreetingSettingsBean.getGreetingWordEnterprise();
                                            if (greetingWordEnterprise != null) {
                                                String words = greetingWordEnterprise.getWord();
                                                if (!TextUtils.isEmpty(words)) {
                                                    SyridexPreferenceManager.getInstance().setComCustomSayHello(words);
                                                }
                                            }
                                        }
                                        newUser.update();
                                    }
                                    // The try only guards creating and starting the thread; an
                                    // exception thrown inside the thread is not caught here.
                                    try {
                                        //进行登录时间的upload
                                        new Thread(() -> {
                                            // Runs off the main thread and reads the role through
                                            // SyridexUtil.getUserRole, after saveUserRole has run
                                            // above.
                                            SyridexUtil.uploadLoginTime(SyridexUtil.getUserRole(getApplicationContext()), SyridexUtil.getEid(getApplicationContext()));
                                        }).start();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Runs last, after role, preferences and the database row have
                                    // been written, because jumpToActivity reads role and state
                                    // back through SyridexUtil.
                                    jumpToActivity();
                                } else {
                                    progressDialog.dismiss();
                                    toast(loginModel.getMsg());
                                }
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Routes by the saved role: an empty role goes to SyridexStartSelectActivity, 来找活 is routed by
     * resume state, and 来招人 by enterpriseCompleted. A role matching none of these only dismisses
     * the spinner and stays on this screen.
     */
    private void jumpToActivity() {
        String role = SyridexUtil.checkUserRole(SyridexForgotPasswordActivity.this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (role.equals("")) {
            if (progressDialog !=null){
                progressDialog.dismiss();
            }
            SyridexJumpUtils.doJumpToActivity(SyridexForgotPasswordActivity.this, SyridexStartSelectActivity.class);
            finish();
            overridePendingTransition(0,R.anim.base_slide_right_out);
        } else if (role.equals("来找活")) {
            String resumeState = SyridexUtil.getResumeState(SyridexForgotPasswordActivity.this);
            // The resume state is a dash-separated string whose third part is the created flag;
            // for example, "a-b-1" gives "1" and opens SyridexMainActivity2. Fewer than three
            // parts makes the index throw.
            String[] strings = resumeState.split("-");
            String resumeIsCreated = strings[2];
            if (TextUtils.equals(resumeIsCreated, "1")) {
                // 已经创建简历
                SyridexJumpUtils.doJumpToActivity(SyridexForgotPasswordActivity.this, SyridexMainActivity2.class);
                finish();
                overridePendingTransition(0,R.anim.base_slide_right_out);
            } else {
                // Without a resume, CorporatePersonalInfoActivity opens with type 1, and this
                // activity is not finished, so it stays beneath the new screen.
                Intent _intent = new Intent(this,CorporatePersonalInfoActivity.class);
                _intent.putExtra("type","1");
                startActivity(_intent);
            }
        } else if (role.equals("来招人")) {
            // Read through Utils.context, not this activity. A value of 0 opens
            // CorporatePersonalInfoActivity with origin login, 2 opens FrozenActivity with the
            // stored frozen reason, and any other value opens the main screen.
            int enterpriseCompleted = SyridexUtil.getEnterpriseCompleted(Utils.context);
            if (enterpriseCompleted == 0) {
                Intent _intent = new Intent(this, CorporatePersonalInfoActivity.class);
                _intent.putExtra("origin","login");
                startActivity(_intent);
                finish();
                overridePendingTransition(0,R.anim.base_slide_right_out);
            } else if (enterpriseCompleted == 2){
                SyridexJumpUtils.doJumpToActivity(SyridexForgotPasswordActivity.this,FrozenActivity.class, SyridexPreferenceManager.getInstance().getFrozon());
                finish();
            } else {
                SyridexJumpUtils.doJumpToActivity(SyridexForgotPasswordActivity.this, SyridexMainActivity2.class);
                finish();
            }
        }
    }

    /**
     * Starts an asynchronous NimUIKit login. Every outcome passes through onLoginDone, and only
     * success records the account and token.
     */
    private void loginYunXin(String account, String token) {
        LoginInfo info = new LoginInfo(account, token);
        loginRequest = NimUIKit.login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                Log.e("song", "登录成功->" + loginInfo);
                LogUtil.i("song", "login success");
                // On success, marks the app online, records the account in DemoCache and persists
                // account and token through saveLoginInfo.
                SyridexConstants.isOnline = true;
                onLoginDone();
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // Codes 302 and 404 get their own fixed log line, and any other code is logged
                // with its value; no retry is made in either case.
                if (code == 302 || code == 404) {
                    Log.e("song", "登录失败原因->2131821186");
                } else {
                    Log.e("song", "登录失败返回的错误码->" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("song", "登录异常->2131821185");
                onLoginDone();
            }
        });
    }

    /**
     * Clears the pending request and dismisses DialogMaker's dialog; the activity's own
     * progressDialog is not touched here.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }


    /**
     * The token saved here is the IM password passed to loginYunXin, not the token from the reset
     * reply.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit_password) {
            String password = binding.editPasswordLogin.getText().toString();
            String passwordAgain = binding.editPasswordLogin2.getText().toString();
            if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(passwordAgain) && password.equals(passwordAgain))
            {
                updatePassword1(phonenumber,password,code);
            }
            else
            {
                toast("密码输入不一致");
            }
        } else if (id == R.id.password_change) {
            // password_change closes the screen without sending any request.
            finish();
        }
    }
}

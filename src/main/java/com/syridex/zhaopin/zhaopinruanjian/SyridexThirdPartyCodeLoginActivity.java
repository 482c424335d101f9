/*
 * Signs a user in with a phone number and SMS code while linking a third-party account whose login
 * type, open id, nickname and avatar URL arrive as Intent extras. Text watchers on the phone and
 * code fields keep the login button and the code button in step with the input. Entering a fourth
 * code digit checks the code with the server, and the login button sends the encrypted login
 * request. A successful response is copied into preferences, the cache and a single local UserData
 * row, and starts the instant messaging login. The app then routes to the next screen by role,
 * unless the server reports the account already bound, in which case a dialog offers to rebind
 * first.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import anet.channel.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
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
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexTimeCount;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SsbRequestInterfaceUtil;
import com.syridex.zhaopin.yunxin.DemoCache;
import com.syridex.zhaopin.yunxin.config.preference.Preferences;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexThirdPartyCodeLoginBinding;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for the five views wired in bindListeners, so onClick
 * dispatches by view id. loginModel, phone, code and time are shared between the watchers, the
 * network callbacks and the navigation methods.
 */
public class SyridexThirdPartyCodeLoginActivity extends SyridexSwipeCloseActivity implements View.OnClickListener {
    /**
     * Instant messaging account and password picked in initLoginData from the job-seeker or
     * recruiter credentials according to identities. When identities is 0 or outside 1..2, they
     * keep whatever they held before.
     */
    private String loginCount, loginPass;
    private ACache aCache;
    private ActivitySyridexThirdPartyCodeLoginBinding binding;
    /**
     * Last login response. It is written by the login request's onNext and then read by
     * onComplete, initLoginData and changeBind, so those must only run after a response has
     * arrived.
     */
    private SyridexLoginModel loginModel;
    /**
     * Countdown on the get-code button, created in postCode. The phone watcher cancels it and
     * nulls it so a changed number can request a new code at once.
     */
    private SyridexTimeCount time;
    /**
     * Spinner shown during the code login. It is dismissed in onError, in both status branches of
     * onComplete, and again in jumpToActivity.
     */
    private ProgressDialog progressDialog;
    private String code;
    private String phone;
    /**
     * Origin marker read in onBackPressed; the value "newLogin" makes back simply close this
     * screen.
     */
    private String fromAct;
    /**
     * Third-party identity taken from the Intent. It is sent with the code login and again by
     * changeBind when the user agrees to rebind.
     */
    public String loginType, openId, thirdName, iconurl;
    /**
     * initLoginData declares locals named uid and resumeId, so those assignments go to the locals
     * and leave these static fields unchanged.
     */
    public static String resumeId = "", uid = "";
    /**
     * Pending instant messaging login, held from loginYunXin until onLoginDone clears it in every
     * callback.
     */
    private AbortableFuture<LoginInfo> loginRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding must be inflated before any listener or extra handling, since every later
        // step reads views through binding.
        binding = ActivitySyridexThirdPartyCodeLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        aCache = ACache.get(this);
        Intent intent = getIntent();
        // Any missing extra is null; later putOpt calls skip null values, so a missing openId is
        // left out of the request body.
        loginType = intent.getStringExtra("loginType");
        openId = intent.getStringExtra("openId");
        fromAct = intent.getStringExtra("fromAct");
        thirdName = intent.getStringExtra("thirdName");
        iconurl = intent.getStringExtra("iconurl");
        bindListeners();
        // Disabled until a text watcher sees a valid phone number and at least four code
        // characters.
        binding.btnNextGetpassword.setEnabled(false);
    }

    private void bindListeners() {
        binding.editGetPasswordNumber.setOnClickListener(this);
        binding.getcodeBack.setOnClickListener(this);
        binding.btnNextGetpassword.setOnClickListener(this);
        binding.tvGetcode.setOnClickListener(this);
        binding.ivGetpasswordPhoneClear.setOnClickListener(this);
        // Watches the code field; every edit can trigger a server-side code check and recomputes
        // the login button state.
        binding.editGetpasswordCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start,
                                      int before, int count) {
                // The check fires only at exactly four characters. For example, typing "1234"
                // calls checkPhoneAndCode once, and typing a fifth character makes the length 5,
                // so no new check runs.
                if (binding.editGetpasswordCode.getText().length() == 4
                        && !TextUtils.isEmpty(binding.editGetPasswordNumber.getText())) {
                    checkPhoneAndCode();
                }
                // Same enable rule as the phone watcher: a valid mobile number and at least four
                // code characters. A five-character code still enables the button.
                if (SyridexUtil.checkMobileNumber(binding.editGetPasswordNumber.getText().toString())
                        && binding.editGetpasswordCode.getText().length() >= 4) {
                    binding.btnNextGetpassword.setBackgroundResource(R.drawable.bg_btn_normal);
                    binding.btnNextGetpassword.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.btnNextGetpassword.setEnabled(true);
                } else {
                    binding.btnNextGetpassword.setBackgroundResource(R.drawable.btn_login_black);
                    binding.btnNextGetpassword.setTextColor(Color.parseColor("#80FFFFFF"));
                    binding.btnNextGetpassword. setEnabled(false);
                }
            }
        });

        // Swaps the code icon between checked and unchecked drawables as the field gains or loses
        // focus.
        binding.editGetpasswordCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    //验证码
                    Glide.with(SyridexThirdPartyCodeLoginActivity.this).load(R.drawable.login_code_check).into(binding.imageView2);

                } else {
                    Glide.with(SyridexThirdPartyCodeLoginActivity.this).load(R.drawable.login_code_uncheck).into(binding.imageView2);
                }
            }
        });

        binding.editGetPasswordNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    //手机
                    Glide.with(SyridexThirdPartyCodeLoginActivity.this).load(R.drawable.login_phone_check).into(binding.imagePhone);

                } else {
                    Glide.with(SyridexThirdPartyCodeLoginActivity.this).load(R.drawable.login_phone_uncheck).into(binding.imagePhone);
                    // Validation runs only when the phone field loses focus: an empty field and a
                    // malformed number each get their own message.
                    if (binding.editGetPasswordNumber.getText().length() == 0) {
                        toastForPhone(getResources().getString(R.string.edit_no_phonenumber));
                    } else if (!SyridexUtil.checkMobileNumber(binding.editGetPasswordNumber.getText().toString())) {
                        toastForPhone(getResources().getString(R.string.edit_phonenumber_tip));
                    }
                }
            }
        });
        // Adds the phone-field watcher after the code-field listeners are in place.
        doWhatever();
    }


    /**
     * Installs the phone number watcher, which resets the code countdown, toggles the clear icon,
     * highlights the get-code button and recomputes the login button.
     */
    private void doWhatever() {
        binding.editGetPasswordNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A changed number invalidates a running countdown, so the timer is cancelled and
                // the button text and clickability are restored for a new request.
                if (time != null) {
                    time.cancel();
                    time = null;
                    binding.tvGetcode.setText("获取验证码");
                    binding.tvGetcode.setEnabled(true);
                    binding.tvGetcode.setClickable(true);
                }
                if (binding.editGetPasswordNumber.getText().length() == 0) {
                    binding.ivGetpasswordPhoneClear.setVisibility(View.GONE);
                } else {
                    binding.ivGetpasswordPhoneClear.setVisibility(View.VISIBLE);
                }
                // Highlighting depends only on length. Eleven characters light the button even if
                // checkMobileNumber would reject them; onClick still validates before postCode.
                if (binding.editGetPasswordNumber.getText().length() == 11) {
                    binding.tvGetcode.setBackgroundResource(R.drawable.get_code_light);
                } else {
                    binding.tvGetcode.setBackgroundResource(R.drawable.get_code_unlight);
                }
                //手机号是否符合规范=>控制下一步按钮的可用性
                if (SyridexUtil.checkMobileNumber(binding.editGetPasswordNumber.getText().toString())
                        && binding.editGetpasswordCode.getText().length() >= 4) {
                    binding.btnNextGetpassword.setBackgroundResource(R.drawable.bg_btn_normal);
                    binding.btnNextGetpassword.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.btnNextGetpassword.setEnabled(true);
                } else {
                    binding.btnNextGetpassword.setBackgroundResource(R.drawable.btn_login_black);
                    binding.btnNextGetpassword.setTextColor(Color.parseColor("#80FFFFFF"));
                    binding.btnNextGetpassword.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 用手机号和验证码登录
     */

    public void checkPhoneAndCode1() {
        // Calls the base class's checkPhoneAndCode, not this class's override, so no code-check
        // request is sent from here.
        super.checkPhoneAndCode();
        phone = binding.editGetPasswordNumber.getText().toString();
        code = binding.editGetpasswordCode.getText().toString();
        // Both fields must be non-empty; otherwise the else-if chain below reports the phone
        // first, then the code.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("phone", phone);
                jsonObject.putOpt("code", code);
                // putOpt skips null values, so a missing loginType or openId simply leaves that
                // key out of the body.
                jsonObject.putOpt("loginType", loginType);
                jsonObject.putOpt("openId", openId);

                // 记录登录请求的设备信息，手机型号，手机系统
                jsonObject.putOpt("deviceType", "2"); // 设备类型
                // Version, brand, model and OS release are each added only when non-empty, so the
                // server must accept bodies without them.
                String version = SyridexUtil.getVersionName(SyridexThirdPartyCodeLoginActivity.this);
                if (!TextUtils.isEmpty(version)) {
                    jsonObject.putOpt("appVersion", version); // App 的版本号
                }
                String thisBrand = android.os.Build.MANUFACTURER; // 手机品牌
                String thisType = android.os.Build.MODEL; // 手机型号
                String thisSystemVersion = android.os.Build.VERSION.RELEASE; // 手机操作系统版本号
                if (!TextUtils.isEmpty(thisBrand)) {
                    jsonObject.putOpt("phoneFirm", thisBrand); // 手机品牌
                }
                if (!TextUtils.isEmpty(thisType)) {
                    jsonObject.putOpt("phoneVersion", thisType); // 手机型号
                }
                if (!TextUtils.isEmpty(thisSystemVersion)) {
                    jsonObject.putOpt("phoneSystemVersion", thisSystemVersion); // 手机系统版本
                }

                // The spinner is cancelable, so the user can dismiss it while the request is still
                // running; the callbacks still run afterwards.
                progressDialog = new ProgressDialog(this);
                //设置对话框对的风格
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                //设置对话框显示内容
                progressDialog.setMessage("登录中...");
                //对话框可取消
                progressDialog.setCancelable(true);
                progressDialog.show();
                // The whole JSON body, including the plain phone and code, is AES-encrypted as one
                // string. The request runs on an IO thread and the callbacks run on the main
                // thread, so they may touch views.
                RetrofitHelper.getServer().verifyCodeLogin(AESEncryptUtils.encryptAES(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())//执行在哪个线程
                        .subscribe(new Observer<SyridexLoginModel>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(SyridexLoginModel loginModel) {
                                // The model is only stored here. The result is handled in
                                // onComplete, which reads this field, so it runs only after a
                                // successful stream. On error the dialog is dismissed and a
                                // network hint is shown.
                                SyridexThirdPartyCodeLoginActivity.this.loginModel = loginModel;
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                toast(getResources().getString(R.string.toast_check_network));
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    // A stream that completes without delivering a model does
                                    // nothing here, so the spinner stays open until the user
                                    // cancels it.
                                    if (loginModel != null) {
                                        if (loginModel.getStatus() == 1) {
                                            progressDialog.dismiss();
                                            // A response with no equal to -2 means the phone
                                            // account is already bound. Each non-null binding
                                            // among WeChat, QQ and Weibo opens its own dialog, so
                                            // up to three can stack. A nickname selects the dialog
                                            // with name and avatar.
                                            if (loginModel.getNo() == -2) {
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
                                                // Login data is stored, but navigation waits;
                                                // jumpToActivity runs only after changeBind
                                                // succeeds.
                                                initLoginData();
                                            } else {
                                                // Normal case: store the session, then route by
                                                // role.
                                                initLoginData();
                                                jumpToActivity();
                                            }

                                        } else {
                                            // Any other status shows the server message and
                                            // records a failed-login analytics event keyed by the
                                            // typed phone.
                                            progressDialog.dismiss();
                                            toast(loginModel.getMsg());
                                            //登录失败的友盟统计
                                            SyridexUtil.updataYouMeng2((binding.editGetPasswordNumber.getText()).toString(), "error_third_login");
                                        }
                                    }
                                } catch (Exception e) {
                                    // Exceptions from storing the session or navigating are caught
                                    // here and only printed.
                                    e.printStackTrace();
                                }
                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.isEmpty(phone)) {
            // Reached only when phone or code is empty; the phone check wins when both are empty.
            toastForPhone("请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            toastForPhone("请输入验证码");
        }
    }

    /**
     * Copies the login response into preferences, the cache and local UserData row id 1, sets the
     * role, posts a login event and starts the instant messaging login. It is called from
     * onComplete and again from changeBind, so it must tolerate running twice.
     */
    private void initLoginData() {
        SyridexConstants.isAllPosition = false;
        // isComUpdate is set in the "info" preferences on every login; apply writes it
        // asynchronously.
        SharedPreferences.Editor editor = getSharedPreferences("info", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isComUpdate", true);
        editor.apply();

        String loginEu = loginModel.getuIMName();
        String loginEp = loginModel.getuIMPassword();
        String loginCu = loginModel.getcIMName();
        String loginCp = loginModel.getcIMPassword();
        int auth = loginModel.getAuth();
        // The user id becomes a string here; it is used for push registration, the login event and
        // the UserData row.
        String uid = String.valueOf(loginModel.getUser().getId());
        SsbRequestInterfaceUtil.getTuisong(uid, SyridexThirdPartyCodeLoginActivity.this);

        String phone = loginModel.getUser().getPhone();
        String token = loginModel.getToken();

        int enterpriseCompleted = loginModel.getEnterpriseCompleted();
        // The frozen reason is stored before navigation because jumpToActivity passes it to
        // FrozenActivity when the enterprise status is 2.
        SyridexPreferenceManager.getInstance().setFrozon(loginModel.getFrozenReason());
        int jobcount = loginModel.getJobCount();
        int allJobsCount = loginModel.getAllJobsCount();
        int identities = loginModel.getUser().getIdentities();
        //求职者 简历是否填写的标识 0 没有写 1 写了
        String resumeiscreated = loginModel.getResumeIsCreated();
        int resumeId = loginModel.getResumeId();
        int ptrId = loginModel.getPtrId();
        int enterpriseId = loginModel.getEnterpriseId();

        // Stays empty when the response has no enterprise address; that empty value is still
        // written to UserData.city.
        String companyCity = "";
        SyridexLoginModel.EnterpriseAddressBean enterprise = loginModel.getEnterpriseAddress();
        if (enterprise != null) {
            companyCity = enterprise.getCityStr();
            SyridexPreferenceCityManager.getInstance().setCityNameCompany(companyCity);// 企业地址
            SyridexPreferenceCityManager.getInstance().setPartCityNameCompany(companyCity);

            String province = enterprise.getProvinceStr();
            String city = companyCity;
            String district = enterprise.getDistrictStr();
            String street = enterprise.getStreet();
            // Empty parts are skipped. For example, province "A", city "B", an empty district and
            // street "D" give "ABD" as the combined address.
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(province)) {
                stringBuilder.append(province);
            }
            if (!TextUtils.isEmpty(city)) {
                stringBuilder.append(city);
            }
            if (!TextUtils.isEmpty(district)) {
                stringBuilder.append(district);
            }
            if (!TextUtils.isEmpty(street)) {
                stringBuilder.append(street);
            }
            RegularPreference.getInstance().saveEnterpriseAddress(stringBuilder.toString());// 企业地址的汇总
            RegularPreference.getInstance().saveProvinceEnterprise(province);// 企业省份
            RegularPreference.getInstance().saveCityEnterprise(city);// 企业城市
            RegularPreference.getInstance().saveDistrictEnterprise(district);// 企业的区
            RegularPreference.getInstance().saveStreetEnterprise(street);// 企业的街道
        }


        // identities picks the role: 0 is a new user with an empty role, 1 a job seeker using the
        // u credentials, and 2 a recruiter using the c credentials. The role strings saved here
        // are the ones jumpToActivity compares.
        if (identities == 0) {
            //新注册用户
            MobclickAgent.onEvent(this, "new_reg");
            //保存用户的身份角色
            SyridexUtil.saveUserRole(this, "");
        } else if (identities == 1) {
            //用户是求职者
            SyridexUtil.saveUserRole(this, "来找活");
            //云信账号和密码
            loginCount = loginEu;
            loginPass = loginEp;
            //发送广播 = > 用户的期望职业和意向工作地点发生变化
            SyridexUtil.sendBroadcast(this, "action_expected_job_position_updated");
        } else if (identities == 2) {
            //用户是招聘者
            SyridexUtil.saveUserRole(this, "来招人");
            //云信账号和密码
            loginCount = loginCu;
            loginPass = loginCp;
            //发送广播  => 企业发布的职位发生变化
            SyridexUtil.sendBroadcast(this, "action_enterprise_job_updated");
        }

        // 登录事件传递
        if (!TextUtils.isEmpty(uid)) {
            // isGraphic requires at least one non-whitespace character before parseInt; a
            // non-numeric id would throw here.
            if (TextUtils.isGraphic(uid)) {
                EventBus.getDefault().post(LoginEvent.create(Integer.parseInt(uid)));
            }
        }

        //是求职者或招聘者 => 登录云信
        if (identities > 0) {
            // Any identities above 0 triggers the login, including values other than 1 or 2, which
            // reuse the previous loginCount and loginPass.
            loginYunXin(loginCount, loginPass);
        }
            /*
             *  更新头像 昵称
             */
        SyridexUtil.updateAvatar(loginModel.getUser().getHead(), this);
        SyridexUtil.update(loginModel.getUser().getName(), this);

        SyridexLoginModel.UserGreetingSettingsBean set = loginModel.getUserGreetingSettings();

        // Local storage keeps a single row with id 1: it is inserted on first login and
        // overwritten on later logins.
        UserData userData = SQLite.select().from(UserData.class).where(UserData_Table.id.eq(1)).querySingle();
        if (userData == null) {
            //第一次登录
            userData = new UserData();
            userData.id = 1;
            userData.ueasemobname = loginEu;
            userData.ceasemobname = loginCu;
            userData.spare1 = loginEp;
            userData.spare2 = loginCp;
            userData.uid = uid;
            userData.spare6 = String.valueOf(enterpriseId);
            userData.phone = phone;
            userData.token = token;
            userData.resumeId = String.valueOf(resumeId);
            userData.spare18 = String.valueOf(ptrId);
            userData.isLogin = true;
            userData.enterprisecompleted = enterpriseCompleted;
            // enterpriseCompleted is also written to ACache as a string; both branches do this.
            aCache.put("enterpriseCompleted", enterpriseCompleted + "");
            userData.jobcount = jobcount;

            userData.spare5 = String.valueOf(allJobsCount);
            userData.authmsg = String.valueOf(auth);
            // Defaults to "0" when the server omits the resume flag.
            String isCreate = "0";
            if (!TextUtils.isEmpty(resumeiscreated)) {
                isCreate = resumeiscreated;
            }
            userData.resumeiscreated = isCreate;
            userData.city = companyCity;
            userData.spare20 = loginModel.getUserGlobalCode();

            // Greeting settings are copied as strings. Custom greeting words go to preferences
            // only when non-empty, so an empty word keeps the earlier one.
            if (set != null) {
                userData.spare8 = String.valueOf(set.getUserSet());
                userData.spare9 = String.valueOf(set.getEnterpriseSet());
                userData.spare10 = String.valueOf(set.getuDefaultIDSet());
                userData.spare11 = String.valueOf(set.geteDefaultIDSet());
                SayHelloModelList.GreetingWord greetingUser = set.getGreetingWordUser();
                if (greetingUser != null) {
                    String wordUser = greetingUser.getWord();
                    if (!TextUtils.isEmpty(wordUser)) {
                        SyridexPreferenceManager.getInstance().setUserCustomSayHello(wordUser);
                    }
                }
                SayHelloModelList.GreetingWord greetingCom = set.getGreetingWordEnterprise();
                if (greetingCom != null) {
                    String wordCom = greetingCom.getWord();
                    if (!TextUtils.isEmpty(wordCom)) {
                        SyridexPreferenceManager.getInstance().setComCustomSayHello(wordCom);
                    }
                }
            }
            userData.insert();
        } else {
            // A fresh object with id 1, not the queried row, is filled with the same fields and
            // then updated.
            userData = new UserData();
            userData.id = 1;
            userData.ueasemobname = loginEu;
            userData.ceasemobname = loginCu;
            userData.spare1 = loginEp;
            userData.spare2 = loginCp;
            userData.uid = uid;
            userData.spare6 = String.valueOf(enterpriseId);
            userData.phone = phone;
            userData.token = token;
            userData.resumeId = String.valueOf(resumeId);
            userData.spare18 = String.valueOf(ptrId);
            userData.isLogin = true;
            userData.enterprisecompleted = enterpriseCompleted;
            aCache.put("enterpriseCompleted", enterpriseCompleted + "");
            userData.jobcount = jobcount;
            userData.spare5 = String.valueOf(allJobsCount);

            userData.authmsg = String.valueOf(auth);

            String isCreate = "0";
            if (!TextUtils.isEmpty(resumeiscreated)) {
                isCreate = resumeiscreated;
            }
            userData.resumeiscreated = isCreate;

            userData.city = companyCity;
            userData.spare20 = loginModel.getUserGlobalCode();

            if (set != null) {
                userData.spare8 = String.valueOf(set.getUserSet());
                userData.spare9 = String.valueOf(set.getEnterpriseSet());
                userData.spare10 = String.valueOf(set.getuDefaultIDSet());
                userData.spare11 = String.valueOf(set.geteDefaultIDSet());
                SayHelloModelList.GreetingWord greetingUser = set.getGreetingWordUser();
                if (greetingUser != null) {
                    String wordUser = greetingUser.getWord();
                    if (!TextUtils.isEmpty(wordUser)) {
                        SyridexPreferenceManager.getInstance().setUserCustomSayHello(wordUser);
                    }
                }
                SayHelloModelList.GreetingWord greetingCom = set.getGreetingWordEnterprise();
                if (greetingCom != null) {
                    String wordCom = greetingCom.getWord();
                    if (!TextUtils.isEmpty(wordCom)) {
                        SyridexPreferenceManager.getInstance().setComCustomSayHello(wordCom);
                    }
                }
            }
            userData.update();
        }

        // 上传登录信息
        try {
            // Login-time upload runs on a plain background thread so the network call stays off
            // the main thread; it reads the role saved above.
            new Thread(() -> {
                String from = SyridexUtil.getUserRole(getApplicationContext()); //获取身份
                String identity = SyridexUtil.getEid(getApplicationContext());
                SyridexUtil.uploadLoginTime(from, identity);
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes by saved role: no role goes to the role selection screen. A job seeker goes to the
     * main screen or the profile form depending on resume state. A recruiter goes to the profile
     * form, the frozen screen or the main screen depending on enterprise status. Each path
     * finishes this screen and closes the tracked activities.
     */
    private void jumpToActivity() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        String userRole = SyridexUtil.checkUserRole(this);
        if (TextUtils.isEmpty(userRole)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            //尚未选择身份
            SyridexJumpUtils.doJumpToActivity(this, SyridexStartSelectActivity.class);
            finish();
            overridePendingTransition(0, R.anim.base_slide_right_out);
            ActivityControl.getInstance().closeAll();
        } else if (userRole.equals("来找活")) {
            //选择 求职
            //获取用户简历的信息
            String resumeStates = SyridexUtil.getResumeState(this);

            // The stored resume state must have at least three "-"-separated parts; only the third
            // decides. For example, "x-y-1" opens the main screen, while "x-y-0" opens the info
            // form with type "1".
            String resumeState = resumeStates.split("-")[2];
            if (TextUtils.equals(resumeState, "1")) {
                SyridexJumpUtils.doJumpToActivity(this, SyridexMainActivity2.class);
                finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);
                ActivityControl.getInstance().closeAll();
            } else {
                Intent intent = new Intent(this, CorporatePersonalInfoActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                finish();
                ActivityControl.getInstance().closeAll();
            }
        } else if (userRole.equals("来招人")) {
            //选择 求人
            //获取企业招聘者填写的企业信息状态 0 企业信息的字段没有完成 1 完成  2 企业状态被冻结
            int status = SyridexUtil.getEnterpriseCompleted(Utils.context);
            // Status 0 means the enterprise info is incomplete, 2 means frozen, and anything else
            // opens the main screen.
            if (status == 0) {
                Intent intent = new Intent(this, CorporatePersonalInfoActivity.class);
                intent.putExtra("origin", "login");
                startActivity(intent);
                finish();
                overridePendingTransition(0, R.anim.base_slide_right_out);
                ActivityControl.getInstance().closeAll();
            } else if (status == 2) {
                //企业状态被冻结
                SyridexJumpUtils.doJumpToActivity(this, FrozenActivity.class, SyridexPreferenceManager.getInstance().getFrozon());
                finish();
                ActivityControl.getInstance().closeAll();
            } else {
                SyridexJumpUtils.doJumpToActivity(this, SyridexMainActivity2.class);
                finish();
                ActivityControl.getInstance().closeAll();
            }
        }
    }


    @Override
    public void onClick(View view) {
        // Dispatches the clicks registered in bindListeners by view id.
        int id = view.getId();
        if (id == R.id.btn_next_getpassword) {
            //登录操作
            checkPhoneAndCode1();
        } else if (id == R.id.tv_getcode) {
            //先查看网络
            if (SyridexNetUtils.isNetworkAvailable(getApplicationContext())) {
                String phone = binding.editGetPasswordNumber.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (SyridexUtil.checkMobileNumber(phone)) {
                        postCode();
                    } else {
                        toast("请输入正确手机号");
                    }
                } else {
                    toast("请输入正确手机号");
                }
            } else {
                toast("请检查网络后，重新发送");
            }
        } else if (id == R.id.iv_getpassword_phone_clear) {
            // Clearing the text fires the phone watcher, which hides this clear icon and disables
            // the login button.
            binding.editGetPasswordNumber.setText("");
        } else if (id == R.id.getcode_back) {
            onBackPressed();
        } else if (id == R.id.edit_get_password_number) {
            binding.editGetPasswordNumber.setCursorVisible(true);
        }
    }

    /**
     * 请求验证码
     */
    public void postCode() {
        // The countdown starts before the request, with 60000 ms and 1000 ms ticks bound to the
        // get-code view, so it runs even if sending fails.
        time = new SyridexTimeCount(60000L, 1000L, binding.tvGetcode);
        time.start();
        phone = binding.editGetPasswordNumber.getText().toString();

        try {
            JSONObject jsonObject = new JSONObject();
            String seedall = SyridexUtil.getSeedAll1();
            // The phone is encrypted with a key obtained by applying getSeedAll twice to
            // getSeedAll1's result. The key is left out when encryption returns empty.
            String phonenumber = SyridexUtil.encryptToStringNew(SyridexUtil.getSeedAll(SyridexUtil.getSeedAll(seedall)), phone);
            if (!TextUtils.isEmpty(phonenumber)) {
                jsonObject.putOpt("phone", phonenumber);
            }
            // The body also carries AGID 1 and token "ssb", and the whole JSON is AES-encrypted.
            jsonObject.putOpt("AGID", 1);
            jsonObject.putOpt("token", "ssb");
            RetrofitHelper.getServer().sendCode(AESEncryptUtils.encryptAES(jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//执行在哪个线程
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String json = responseBody.string();
                                JSONObject jsonObject = new JSONObject(json);
                                // On status 1, focus moves from the phone field to the code field;
                                // the phone field's focus listener then runs its blur validation.
                                if (jsonObject.optInt("status") == 1) {//验证码已发送
                                    binding.editGetPasswordNumber.clearFocus();
                                    binding.editGetpasswordCode.requestFocus();
                                    toastForPhone(getResources().getString(R.string.tip_code_success));
                                } else {
                                    toastForPhone(getResources().getString(R.string.tip_code_failure));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // On error the countdown keeps running and a network hint is shown.
                        @Override
                        public void onError(Throwable e) {
                            toast(getResources().getString(R.string.toast_check_network));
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
     * Called by the code watcher at four characters. It sends the encrypted phone, the code and
     * AGID "1" as form parameters and enables or disables the login button from the reply.
     */
    @Override
    public void checkPhoneAndCode() {
        super.checkPhoneAndCode();
        phone = binding.editGetPasswordNumber.getText().toString();
        // The code field must be non-empty; otherwise a prompt to enter the code is shown.
        if (!TextUtils.isEmpty(binding.editGetpasswordCode.getText().toString())) {
            code = binding.editGetpasswordCode.getText().toString();
            OkRequestParams okRequestParams = new OkRequestParams();
            String seedall = SyridexUtil.getSeedAll1();
            // Same double getSeedAll key derivation as postCode, so both requests send the phone
            // in the same encrypted form.
            String phonenumber = SyridexUtil.encryptToStringNew(SyridexUtil.getSeedAll(SyridexUtil.getSeedAll(seedall)), phone);
            if (!TextUtils.isEmpty(phonenumber)) {
                okRequestParams.put("phone", phonenumber);
                Log.e("seddall", "手机号：" + phonenumber);
            }
            okRequestParams.put("code", code);
            okRequestParams.put("AGID", "1");
            RetrofitHelper.getServer().checkCode(okRequestParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//执行在哪个线程
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String json = responseBody.string();
                                JSONObject jsonObject = new JSONObject(json);

                                // Status 1 enables login, while 0 (wrong) and 2 (expired) disable
                                // it. Any other status leaves the button as the watcher set it.
                                if (jsonObject.optInt("status") == 1) {//验证码正确
                                    binding.btnNextGetpassword.setEnabled(true);
                                    toastForPhone(getResources().getString(R.string.tip_code_correct));
                                } else if (jsonObject.optInt("status") == 0) {//验证码错误
                                    binding.btnNextGetpassword.setEnabled(false);
                                    toastForPhone(getResources().getString(R.string.tip_code_error));
                                } else if (jsonObject.optInt("status") == 2) {//验证码失效
                                    binding.btnNextGetpassword.setEnabled(false);
                                    toastForPhone(getResources().getString(R.string.tip_code_invalid));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast(getResources().getString(R.string.toast_check_network));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            toastForPhone(getResources().getString(R.string.edit_new_code));
        }
    }

    /**
     * These lifecycle overrides only delegate to the base class.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opened from the new login flow, back just finishes. Otherwise it opens the login screen
        // and closes the tracked activities.
        if (!TextUtils.isEmpty(fromAct) && TextUtils.equals(fromAct, "newLogin")) {
            finish();
        } else {
            startActivity(new Intent(this, SyridexLoginActivity.class));
            finish();
            ActivityControl.getInstance().closeAll();
        }
    }

    /**
     * 登录云信
     */
    private void loginYunXin(String account, String token) {

        // Logs into the instant messaging service with the account and password chosen in
        // initLoginData. Every callback ends in onLoginDone.
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e("song", "登录成功->" + param);
                LogUtil.i("song", "login success");
                // On success the online flag is set, the account is cached, and the account and
                // token are persisted.
                SyridexConstants.isOnline = true;
                onLoginDone();
                DemoCache.setAccount(account);
                saveLoginInfo(account, token);
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // Codes 302 and 404 are logged with a fixed message, and any other code is logged
                // with its value; there is no retry.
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
     * Clears the pending request and dismisses the DialogMaker progress dialog; it runs for
     * success, failure and exception alike.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    /**
     * Persists the instant messaging credentials through the app Preferences helper.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }


    /**
     * Alert 弹窗
     */
    void showAccountError(String name, String head) {
        // 创建弹出框
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        // Not cancelable, so only the two buttons close it. The custom layout is set on the window
        // after show(), because showing an AlertDialog installs its own content, which would
        // replace a layout set earlier.
        dialog.setCancelable(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_account_error);

        ImageView iv_head = window.findViewById(R.id.iv_head);
        TextView tv_name = window.findViewById(R.id.tv_name);
        RelativeLayout rel_cancel = window.findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = window.findViewById(R.id.rel_goto_shenhe);

        // The avatar is loaded with a circular crop only when a URL is given; otherwise the
        // layout's default image stays.
        if (!TextUtils.isEmpty(head)) {
            Glide.with(getApplicationContext()).load(head).apply(new RequestOptions().transform(new CircleCrop())).into(iv_head);
        }

        if (!TextUtils.isEmpty(name)) {
            tv_name.setText(name);
        }
        rel_cancel.setOnClickListener(v -> dialog.dismiss());
        // Confirming sends the rebinding request with this screen's third-party identity, not the
        // name and head shown in the dialog, and closes the dialog at once without waiting for the
        // reply.
        rel_goto_shenhe.setOnClickListener(v -> {
            // 调用修改绑定的接口
            changeBind(openId, loginType, thirdName, iconurl);
            dialog.dismiss();
        });
    }

    /**
     * Text-only variant of the already-bound dialog, used when the bound account has no nickname;
     * its confirm button also calls changeBind.
     */
    void showAccountError2() {
        // 创建弹出框
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_account_error_txt);
        RelativeLayout rel_cancel = window.findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = window.findViewById(R.id.rel_goto_shenhe);
        rel_cancel.setOnClickListener(v -> dialog.dismiss());
        rel_goto_shenhe.setOnClickListener(v -> {
            // 调用修改绑定的接口
            changeBind(openId, loginType, thirdName, iconurl);
            dialog.dismiss();
        });
    }


    /**
     * Rebinds the third-party account to the logged-in user. On a reply with no equal to 1, the
     * session is stored again and the app navigates; any other reply shows the server message.
     */
    private void changeBind(String _openId, String _loginType, String name, String head) {
        OkRequestParams okRequestParams = new OkRequestParams();
        // UID comes from the login response, so this requires onComplete to have stored
        // loginModel; without a user the parameter is left out.
        if (loginModel != null) {
            if (loginModel.getUser() != null) {
                okRequestParams.put("UID", loginModel.getUser().getId() + "");
            }
        }
        // Each identity parameter is sent only when non-empty, so missing Intent extras simply
        // drop that key.
        if (!TextUtils.isEmpty(_openId)) {
            okRequestParams.put("OpenID", _openId);
        }
        if (!TextUtils.isEmpty(_loginType)) {
            okRequestParams.put("type", _loginType);
        }
        if (!TextUtils.isEmpty(name)) {
            okRequestParams.put("nickName", name);
        }
        if (!TextUtils.isEmpty(head)) {
            okRequestParams.put("thirdPartyHead", head);
        }

        RetrofitHelper.getServer().updateBinding(okRequestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//执行在哪个线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            // This reply uses the "no" field rather than "status" to signal
                            // success.
                            if (jsonObject.optInt("no") == 1) {//保存成功
                                initLoginData();
                                jumpToActivity();
                            } else {
                                // The server message is shown as-is; on failure the dialog is
                                // already closed and nothing else changes.
                                Toast.makeText(SyridexThirdPartyCodeLoginActivity.this, jsonObject.optString("msg"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures show the generic network hint; the user stays on this
                        // screen without navigation.
                        toast(getResources().getString(R.string.toast_check_network));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

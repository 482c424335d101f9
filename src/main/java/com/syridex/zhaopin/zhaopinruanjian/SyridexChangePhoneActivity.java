/*
 * Lets the user change the account's phone number, with an SMS code sent to the new number. When
 * the phone box reaches eleven characters, checkPhoneAvailable asks the server whether the number
 * exists and stores the answer in isRegist. postCode reads that flag and refuses to send a code
 * for a registered number. postCode encrypts the number, starts a 60-second countdown on the code
 * button and requests the code. postMessage then submits the new number, uid and code. On success
 * it updates the stored user data and returns the number to the caller with result code 99. Every
 * request runs on the io scheduler, and its reply is handled on the main thread.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexTimeCount;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangePhoneBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换手机号页面
 */
public class SyridexChangePhoneActivity extends SyridexSwipeCloseActivity {

    /**
     * Filled from SyridexUtil.getEid in initViewBase and passed into postMessage by the submit
     * listener.
     */
    private String uid;
    private String phone;
    private String phonenumber;
    private String code;
    /**
     * Set only by checkPhoneAvailable's reply and cleared on its error. It stays false until a
     * check succeeds, so postCode is not blocked before any check has returned.
     */
    private boolean isRegist;
    private ActivityChangePhoneBinding binding;
    /**
     * Created afresh on each accepted postCode call and kept so onError can stop it.
     */
    private SyridexTimeCount time;//定义一个 验证码 计时器

    private void closeActivity() {
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /**
     * 手机号剩余输入长度，为0时检查手机号是否已注册
     */
    private int Rest_Length = 11;
    /**
     * Length of a complete phone number. Rest_Length is measured against this value.
     */
    private final int MAX_LENGTH = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);
        // initViewBase and bindListener read the binding, so they run only after it is inflated
        // and set as content.
        initViewBase();
        bindListener();
        //控制提交按钮变色
        SyridexUtil.controlGetCodeButtonColor(binding.editPhonenumber, binding.editCode, binding.btnNextStep);
    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        binding.includeTitle.textTopRegist.setVisibility(View.GONE);
        binding.includeTitle.textTopTitle.setText("修改手机号");

        // The current number is shown read-only above the input. An empty value leaves the text
        // view as laid out.
        this.phone = SyridexUtil.getPhone(this.getApplicationContext());
        this.uid = SyridexUtil.getEid(this.getApplicationContext());
        if (!TextUtils.isEmpty(phone)) {
            binding.txtPhoneNumber.setText(phone);
        }
    }

    @Override
    public void bindListener() {
        super.bindListener();

        binding.includeTitle.imgTitleBackup.setOnClickListener(view -> closeActivity());

        binding.btnPostCode.setOnClickListener(view -> postCode());
        // Passes the phone box text as the first argument, named oldPassword in postMessage, and
        // the code box text as verifyCode.
        binding.btnNextStep.setOnClickListener(view -> postMessage(binding.editPhonenumber.getText().toString(), uid, binding.editCode.getText().toString()));

        //输入满11位时检查手机号是否已注册
        binding.editPhonenumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
//第一次执行输入框发生变化时  Rest_Length = MAX_LENGTH - 已输入的长度
                if (Rest_Length > 0) {
                    // Example: after typing the 11th digit, the length is 11, so Rest_Length = 11
                    // - 11 = 0 and afterTextChanged runs the check. With 10 or 12 characters the
                    // value is 1 or -1, and no check runs.
                    Rest_Length = MAX_LENGTH - binding.editPhonenumber.getText().length();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
//第一次执行 Rest_Length 值初始化为 MAX_LENGTH
                Rest_Length = MAX_LENGTH;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only at exactly eleven characters, so every edit that lands on that length
                // (a deletion followed by a retype, for example) sends another check.
                if (Rest_Length == 0) {
//执行 验证手机号是否已经注册
                    checkPhoneAvailable();
                }
            }
        });
        //监听焦点改变，判断焦点是否改变
        binding.editPhonenumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when focus leaves the box. An empty or malformed number disables the
                // code button. A valid number leaves the button's state as it was.
                if (!hasFocus) {
                    if (binding.editPhonenumber.getText().length() == 0) {
                        toastForPhone("请填写手机号");
                        binding.btnPostCode.setEnabled(false);
                    } else if (!SyridexUtil.checkMobileNumber(binding.editPhonenumber.getText().toString())) {
                        toastForPhone("手机号格式不正确");
                        binding.btnPostCode.setEnabled(false);
                    }
                }
            }
        });
    }

    @Override
    public void postMessage(String oldPassword, String eid, String verifyCode) {
        super.postMessage(oldPassword, eid, verifyCode);

        // Stored in fields, although the checks below test the parameters, which hold the same box
        // texts when called from the submit listener.
        phonenumber = binding.editPhonenumber.getText().toString();
        code = binding.editCode.getText().toString();
        String eid1 = SyridexUtil.getEid(this);
        // Both the number and the code must be non-empty. The number's format is not checked again
        // here.
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(verifyCode)) {


            //初始化参数
            OkRequestParams request = new OkRequestParams();
            // The uid comes from a fresh getEid call, not from the uid argument.
            request.put("phone", phonenumber);
            request.put("uid", eid1);
            request.put("code", code);
            RetrofitHelper.getServer().updatePhone(request)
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
                                if (jsonObject.optInt("status") == -3) {
                                    SyridexUtil.errorPage(SyridexChangePhoneActivity.this);
                                } else if (jsonObject.optString("status").equals("1")) {
                                    toast(jsonObject.optString("msg"));
                                    // Updates the stored user data with a condition on phone equal
                                    // to the first parameter, which holds the number typed in the
                                    // box.
                                    SyridexUtil.updateSingleUserData(UserData_Table.phone.eq(oldPassword));
                                    Intent data = new Intent();
                                    data.putExtra("phone", binding.editPhonenumber.getText().toString());
                                    // Result code 99 with the "phone" extra tells the calling
                                    // screen which number to display.
                                    SyridexChangePhoneActivity.this.setResult(99, data);
                                    closeActivity();
                                } else {
                                    toast(jsonObject.optString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("检查网络");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            // Runs right after subscribing, before any reply arrives, so the code button is
            // enabled again whether the update succeeds or not.
            binding.btnPostCode.setEnabled(true);
        } else {
            if (TextUtils.isEmpty(oldPassword)) {
                toastForPhone("请输入手机号");
            } else if (TextUtils.isEmpty(verifyCode)) {
                toastForPhone("请输入验证码");
            }
        }
    }

    public void postCode() {
        // Uses the last answer from checkPhoneAvailable. If that check is still in flight, the
        // previous value applies.
        if (isRegist) {
            toast("该手机号已注册");
            return;
        }
        phonenumber = binding.editPhonenumber.getText().toString();
        if (SyridexUtil.checkMobileNumber(phonenumber)) {
            // The button is enabled before the countdown starts. The countdown then drives the
            // button for its 60 seconds.
            binding.btnPostCode.setEnabled(true);
            // The 60-second countdown, ticking every second on btnPostCode, starts before the
            // request and is stopped if the request fails on the network.
            time = new SyridexTimeCount(60000, 1000, binding.btnPostCode);
            time.start();
            JSONObject obj = new JSONObject();
            try {
                /*********************** 接口加密 ***************************/
                //先生成密钥
                String keyAll = SyridexUtil.getSeedAll(SyridexUtil.getSeedAll(SyridexUtil.getSeedAll1()));
                //加密过程
                String encrypt = SyridexUtil.encryptToStringNew(keyAll, phonenumber);
                // The phone entry is added only when encryption returned text. Otherwise the
                // request goes out without it.
                if (!TextUtils.isEmpty(encrypt)) {
                    obj.putOpt("phone", encrypt);
                }
                // AGID and token are fixed values sent with every code request.
                obj.putOpt("AGID", 1);
                obj.putOpt("token", "ssb");
                // The whole JSON object is AES-encrypted as one string before it is sent.
                RetrofitHelper.getServer().sendCode(AESEncryptUtils.encryptAES(obj.toString()))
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

                                    // Only statuses -3 and 1 are handled. Other statuses give no
                                    // feedback.
                                    if (jsonObject.optInt("status") == -3) {
                                        SyridexUtil.errorPage(SyridexChangePhoneActivity.this);

                                    } else if (jsonObject.optInt("status") == 1) {
                                        toast("发送成功，请注意查收");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                toast("检查网络");
                                // Stops the countdown and runs its finish step at once, so the
                                // button does not wait out the full 60 seconds after a failed
                                // send.
                                time.cancel();
                                time.onFinish();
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

        } else {
            toastForPhone("手机号格式不正确");
            // A malformed number still leaves the button enabled, so the user can correct it and
            // tap again.
            binding.btnPostCode.setEnabled(true);
        }
    }

    /*************************** 关闭系统字体  **************************/
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /******************************** 检查手机号 是否可用 ********************************/
    private void checkPhoneAvailable() {
        // Reads the box at call time. The caller runs it only when exactly eleven characters are
        // present.
        String phone = binding.editPhonenumber.getText().toString();
        RetrofitHelper.getServer().checkPhoneAvailable(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            // An empty body leaves isRegist as it was.
                            if (!TextUtils.isEmpty(result)) {
                                JSONObject jsonObject = new JSONObject(result);
                                // optInt returns 0 when "exist" is absent, so a reply without that
                                // key counts as not registered.
                                int exist = jsonObject.optInt("exist");
                                if (exist == 1) {
                                    isRegist = true;
                                    toast("该手机号已注册");
                                } else {
                                    isRegist = false;
                                    // A free number re-enables the code button, undoing any
                                    // disable set by the focus listener.
                                    binding.btnPostCode.setEnabled(true);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed check clears isRegist, as before any check has returned.
                    @Override
                    public void onError(Throwable e) {
                        isRegist = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

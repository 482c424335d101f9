/*
 * Handles phone-and-SMS-code login. Editing the phone updates the clear button, the login screen's
 * phone field and the login button, and cancels a running countdown. Editing the code checks it
 * with the server whenever it is exactly 4 characters. "Get code" validates the number, starts the
 * 60-second countdown and sends an encrypted request. The login button builds an encrypted JSON
 * with the device fields and passes the call to LoginResultHelper.login, which stores the session
 * and moves on. The fragment is on EventBus from onCreateView to onDestroyView to receive
 * PhoneEvent.
 */
package com.syridex.zhaopin.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.event.PhoneEvent;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexTimeCount;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLoginActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Code page (index 0) of the login screen: phone number, "get code" with a 60 s countdown, the SMS
 * code (checked as soon as 4 digits are in) and the login button. The typed phone is kept in the
 * login screen's phone field so the password page can take it over.
 */
public class SyridexLoginCodeFragment extends SyridexBaseFragment implements View.OnClickListener {

    /**
     * This fragment's page number in the login screen; PhoneEvents meant for other pages are
     * ignored.
     */
    static final int PAGE_INDEX = 0;

    private EditText editPhone;
    private EditText editCode;
    private TextView tvGetCode;
    private TextView btnLogin;
    private View ivPhoneClear;
    /**
     * The running countdown, or null when none is running; a change of phone cancels and clears
     * it.
     */
    private SyridexTimeCount time;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_syridex_login_code, container, false);
        editPhone = view.findViewById(R.id.edit_get_password_number);
        editCode = view.findViewById(R.id.edit_getpassword_code);
        tvGetCode = view.findViewById(R.id.tv_getcode);
        btnLogin = view.findViewById(R.id.btn_next_getpassword);
        ivPhoneClear = view.findViewById(R.id.iv_getpassword_phone_clear);
        // Pairs with the unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvGetCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        ivPhoneClear.setOnClickListener(this);
        // Starts disabled; updateLoginButton re-evaluates it after each edit.
        btnLogin.setEnabled(false);
        editPhone.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A new number stops the countdown so a code can be asked for it at once.
                if (time != null) {
                    time.cancel();
                    time = null;
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setEnabled(true);
                }
                ivPhoneClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // The login activity gets the phone on every keystroke, so a page switch always
                // sees the latest text.
                if (getActivity() instanceof SyridexLoginActivity) {
                    ((SyridexLoginActivity) getActivity()).phone = s.toString();
                }
                updateLoginButton();
            }
        });
        editCode.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires whenever an edit leaves exactly 4 characters, including deleting back from
                // 5 to 4. A fifth digit does not check again.
                if (s.length() == 4 && !TextUtils.isEmpty(editPhone.getText())) {
                    checkCode();
                }
                // Runs after each code edit, so a button disabled by a failed check comes back on
                // the next edit if the fields qualify.
                updateLoginButton();
            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Cancels the countdown so it stops ticking against the old view.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }

    /**
     * The login screen switched to this page: take over the phone typed on the other page.
     */
    @Subscribe
    public void onEvent(PhoneEvent event) {
        // Only events addressed to page 0 with a non-empty phone are applied. Setting the text
        // runs the phone watcher, which also cancels a countdown and updates the button.
        if (event != null && event.getFrom() == PAGE_INDEX && !TextUtils.isEmpty(event.getPhone())) {
            editPhone.setText(event.getPhone());
            editPhone.setSelection(editPhone.getText().length());
        }
    }

    /**
     * Login is possible with a valid phone number and a code of at least 4 digits.
     */
    private void updateLoginButton() {
        // For example, a valid number with "123" stays disabled and "1234" enables. Only the
        // code's length counts here, not the server's check.
        btnLogin.setEnabled(SyridexUtil.checkMobileNumber(editPhone.getText().toString()) && editCode.getText().length() >= 4);
    }

    @Override
    public void onClick(View v) {
        if (v == ivPhoneClear) {
            editPhone.setText("");
        } else if (v == tvGetCode) {
            // An empty number and an invalid one get different toasts, and neither starts a
            // countdown.
            String phone = editPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                toast(getString(R.string.edit_no_phonenumber));
            } else if (!SyridexUtil.checkMobileNumber(phone)) {
                toast(getString(R.string.edit_phonenumber_tip));
            } else {
                sendCode(phone);
            }
        } else if (v == btnLogin) {
            login();
        }
    }

    /**
     * The phone as the code endpoints take it (encrypted with the app's seed).
     */
    private static String encryptedPhone(String phone) {
        // The same key derivation serves sendCode and checkCode, so both send the phone in the
        // same form.
        return SyridexUtil.encryptToStringNew(SyridexUtil.getSeedAll(SyridexUtil.getSeedAll(SyridexUtil.getSeedAll1())), phone);
    }

    private void sendCode(String phone) {
        // The countdown starts before the request is sent and is not stopped when sending fails.
        time = new SyridexTimeCount(60000L, 1000L, tvGetCode);
        time.start();
        try {
            JSONObject json = new JSONObject();
            String phoneNumber = encryptedPhone(phone);
            // An empty encryption result leaves "phone" out of the JSON.
            if (!TextUtils.isEmpty(phoneNumber)) {
                json.putOpt("phone", phoneNumber);
            }
            json.putOpt("AGID", 1);
            json.putOpt("token", "ssb");
            // The whole JSON, including AGID 1 and token "ssb", is AES-encrypted into one string.
            RetrofitHelper.getServer().sendCode(AESEncryptUtils.encryptAES(json.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody body) {
                            // isAdded guards the getString and focus calls once the fragment has
                            // been detached.
                            if (!isAdded()) {
                                return;
                            }
                            try {
                                // Only status 1 counts as sent. A body that fails to parse toasts
                                // nothing.
                                if (new JSONObject(body.string()).optInt("status") == 1) {
                                    editCode.requestFocus();
                                    toast(getString(R.string.tip_code_success));
                                } else {
                                    toast(getString(R.string.tip_code_failure));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!isAdded()) {
                                return;
                            }
                            toast(getString(R.string.tip_code_failure));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server whether the typed code is right: 1 right, 0 wrong, 2 expired.
     */
    private void checkCode() {
        // Unlike sendCode and login, this request sends plain form parameters; only the phone
        // inside them is encrypted.
        OkRequestParams params = new OkRequestParams();
        String phoneNumber = encryptedPhone(editPhone.getText().toString());
        if (!TextUtils.isEmpty(phoneNumber)) {
            params.put("phone", phoneNumber);
        }
        params.put("code", editCode.getText().toString());
        params.put("AGID", "1");
        RetrofitHelper.getServer().checkCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            int status = new JSONObject(body.string()).optInt("status");
                            // Statuses other than 0, 1 and 2 are ignored, as are network errors.
                            if (status == 1) {
                                toast(getString(R.string.tip_code_correct));
                            } else if (status == 0) {
                                // A wrong or expired code disables login until the code is edited
                                // again.
                                btnLogin.setEnabled(false);
                                toast(getString(R.string.tip_code_error));
                            } else if (status == 2) {
                                btnLogin.setEnabled(false);
                                toast(getString(R.string.tip_code_invalid));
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

    /**
     * Logs in with phone and code; the answer goes to the login screen's usual handling.
     */
    private void login() {
        String phone = editPhone.getText().toString();
        String code = editCode.getText().toString();
        // Empty fields toast and stop before any request is made.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            // Here the phone goes into the JSON unencrypted, and the whole JSON is then
            // AES-encrypted.
            json.putOpt("phone", phone);
            json.putOpt("code", code);
            putDevice(json, SyridexUtil.getVersionName(getContext()));
            // LoginResultHelper subscribes and shows its own spinner; a JSON or encryption error
            // before that is only printed.
            LoginResultHelper.login(this, RetrofitHelper.getServer().verifyCodeLogin(AESEncryptUtils.encryptAES(json.toString())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the device fields the login endpoints record (each only when known).
     */
    static void putDevice(JSONObject json, String appVersion) throws org.json.JSONException {
        // deviceType is always "2". The other fields are added only when non-empty, so a device
        // with an empty Build.MODEL sends no phoneVersion.
        json.putOpt("deviceType", "2");
        if (!TextUtils.isEmpty(appVersion)) {
            json.putOpt("appVersion", appVersion);
        }
        if (!TextUtils.isEmpty(Build.MANUFACTURER)) {
            json.putOpt("phoneFirm", Build.MANUFACTURER);
        }
        if (!TextUtils.isEmpty(Build.MODEL)) {
            json.putOpt("phoneVersion", Build.MODEL);
        }
        if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
            json.putOpt("phoneSystemVersion", Build.VERSION.RELEASE);
        }
    }

    /**
     * TextWatcher with only afterTextChanged to fill in.
     */
    abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}

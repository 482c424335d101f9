/*
 * Runs step 1 of a password reset: it sends an SMS code to the typed phone and, once the code
 * checks out, opens SyridexForgotPasswordActivity and closes. Clicks on the four controls all land
 * in onClick, which calls postCode or checkCodeAndGoOn. Both send the phone as encryptedPhone
 * builds it and read the answer's status through ResponseObserver. The countdown kept in time is
 * started by each send and cancelled in onDestroy.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexTimeCount;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexGetPasswordBinding;

import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Reset password, step 1: sends an SMS code to the phone and checks it, then opens
 * SyridexForgotPasswordActivity (step 2) with the phone and the code. Opened from the password
 * login page with extra "phone".
 */
public class SyridexGetPasswordActivity extends SyridexBaseActivity {

    private ActivitySyridexGetPasswordBinding binding;
    private SyridexTimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexGetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String phone = getIntent().getStringExtra("phone");
        // A missing extra leaves the field empty for the user to type.
        if (phone != null) {
            binding.editGetPasswordNumber.setText(phone);
        }
        // The activity is the listener for all four controls; onClick tells them apart by
        // identity.
        binding.getcodeBack.setOnClickListener(this);
        binding.ivGetpasswordPhoneClear.setOnClickListener(this);
        binding.tvGetcode.setOnClickListener(this);
        binding.btnNextGetpassword.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep updating tvGetcode after the screen is gone.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.getcodeBack) {
            finish();
        } else if (v == binding.ivGetpasswordPhoneClear) {
            binding.editGetPasswordNumber.setText("");
        } else if (v == binding.tvGetcode) {
            // Only a length of exactly 11 characters passes; the characters themselves are not
            // checked.
            if (binding.editGetPasswordNumber.getText().length() != 11) {
                toastForPhone(getString(R.string.edit_new_code));
                return;
            }
            postCode();
        } else if (v == binding.btnNextGetpassword) {
            // Checking the code does not recheck the phone length.
            checkCodeAndGoOn();
        }
    }

    /** The phone in the same encrypted form as the code login sends it. */
    private String encryptedPhone() {
        String phone = binding.editGetPasswordNumber.getText().toString();
        return SyridexUtil.encryptToStringNew(SyridexUtil.getSeedAll(SyridexUtil.getSeedAll(SyridexUtil.getSeedAll1())), phone);
    }

    private void postCode() {
        // The 60 second countdown, ticking each second on tvGetcode, starts before the request and
        // runs whatever the answer; each send creates a new one.
        time = new SyridexTimeCount(60000L, 1000L, binding.tvGetcode);
        time.start();
        try {
            // The body is JSON with the encrypted phone, AGID 1 and a fixed token, then encrypted
            // as a whole by AESEncryptUtils.encryptAES.
            JSONObject json = new JSONObject();
            json.putOpt("phone", encryptedPhone());
            json.putOpt("AGID", 1);
            json.putOpt("token", "ssb");
            RetrofitHelper.getServer().sendCode(AESEncryptUtils.encryptAES(json.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver() {
                        @Override
                        void onStatus(int status) {
                            toastForPhone(getString(status == 1 ? R.string.tip_code_success : R.string.tip_code_failure));
                        }
                    });
        } catch (Exception e) {
            // A JSON or encryption failure is only logged, and the countdown is already running.
            e.printStackTrace();
        }
    }

    /** Checks the code; a valid one leads on to setting the new password. */
    private void checkCodeAndGoOn() {
        final String code = binding.editGetpasswordCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toastForPhone(getString(R.string.edit_new_code));
            return;
        }
        OkRequestParams params = new OkRequestParams();
        // The check sends the same encrypted phone as the send, with the code in plain text and
        // AGID as a string.
        params.put("phone", encryptedPhone());
        params.put("code", code);
        params.put("AGID", "1");
        RetrofitHelper.getServer().checkCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    void onStatus(int status) {
                        if (status == 1) {
                            Intent intent = new Intent(SyridexGetPasswordActivity.this, SyridexForgotPasswordActivity.class);
                            // The next step gets the phone as typed, not encrypted, together with
                            // the checked code.
                            intent.putExtra("phonenumber", binding.editGetPasswordNumber.getText().toString());
                            intent.putExtra("code", code);
                            startActivity(intent);
                            // Closing here keeps step 1 out of the back stack.
                            finish();
                        } else {
                            // Status 2 gets tip_code_invalid; any other status that is not 1,
                            // including a missing one read as 0, gets tip_code_error.
                            toastForPhone(getString(status == 2 ? R.string.tip_code_invalid : R.string.tip_code_error));
                        }
                    }
                });
    }

    /** Reads the "status" flag of a raw answer. */
    private abstract class ResponseObserver implements Observer<ResponseBody> {
        abstract void onStatus(int status);

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ResponseBody body) {
            try {
                // optInt gives 0 for a missing or non-numeric status; a body that is not JSON, or
                // an exception inside onStatus, is only logged.
                onStatus(new JSONObject(body.string()).optInt("status"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Both requests show the same toast on a network failure.
            toast(getString(R.string.toast_check_network));
        }

        @Override
        public void onComplete() {
        }
    }
}

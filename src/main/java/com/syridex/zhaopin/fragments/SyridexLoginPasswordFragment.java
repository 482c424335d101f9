/*
 * Runs the password way of logging in: two text watchers keep the login button enabled only for a
 * valid phone number and a password of at least MIN_PASSWORD_LENGTH characters, and copy each
 * phone edit into the host SyridexLoginActivity. A PhoneEvent for PAGE_INDEX fills the phone field
 * from the other page. The eye, clear, forgot-password and login clicks all go through one
 * onClick. login() checks the input again, builds an AES-encrypted JSON body and hands the request
 * to LoginResultHelper. The EventBus subscription lasts from onCreateView to onDestroyView.
 */
package com.syridex.zhaopin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseFragment;
import com.syridex.zhaopin.event.PhoneEvent;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexGetPasswordActivity;
import com.syridex.zhaopin.zhaopinruanjian.SyridexLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Password page (index 1) of the login screen: phone number, password (with a show/hide eye),
 * "forgot password" and the login button. The typed phone is kept in the login screen's phone
 * field so the code page can take it over.
 */
public class SyridexLoginPasswordFragment extends SyridexBaseFragment implements View.OnClickListener {

    /**
     * Matched against PhoneEvent.getFrom() in onEvent, so only events meant for this page fill the
     * phone field.
     */
    static final int PAGE_INDEX = 1;
    /** Shortest accepted password. */
    static final int MIN_PASSWORD_LENGTH = 6;

    private EditText editPhone;
    private EditText editPassword;
    private View imgShowPassword;
    private TextView tvForgetPassword;
    private TextView btnLogin;
    private View ivPhoneClear;
    /**
     * Starts false, so the first eye click shows the password; each click flips it.
     */
    private boolean passwordShown;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_syridex_login_password, container, false);
        editPhone = view.findViewById(R.id.edit_get_password_number);
        editPassword = view.findViewById(R.id.edit_login_password);
        imgShowPassword = view.findViewById(R.id.img_login_password);
        tvForgetPassword = view.findViewById(R.id.tv_forget_password);
        btnLogin = view.findViewById(R.id.btn_next_getpassword);
        ivPhoneClear = view.findViewById(R.id.iv_getpassword_phone_clear);
        // Paired with unregister in onDestroyView, so each created view holds exactly one
        // subscription.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imgShowPassword.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        ivPhoneClear.setOnClickListener(this);
        // Starts disabled because both fields start empty; from then on the watchers below set its
        // state.
        btnLogin.setEnabled(false);
        editPhone.addTextChangedListener(new SyridexLoginCodeFragment.SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text to clear.
                ivPhoneClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // The host activity keeps the latest phone text so the code page can take it over;
                // outside SyridexLoginActivity this step is skipped.
                if (getActivity() instanceof SyridexLoginActivity) {
                    ((SyridexLoginActivity) getActivity()).phone = s.toString();
                }
                updateLoginButton();
            }
        });
        editPassword.addTextChangedListener(new SyridexLoginCodeFragment.SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * The login screen switched to this page: take over the phone typed on the other page.
     */
    @Subscribe
    public void onEvent(PhoneEvent event) {
        // Ignores null events, events for the other page index and empty phones, so an empty phone
        // never wipes what is typed here.
        if (event != null && event.getFrom() == PAGE_INDEX && !TextUtils.isEmpty(event.getPhone())) {
            // setText fires the phone watcher, which also stores the phone in the activity and
            // updates the login button.
            editPhone.setText(event.getPhone());
            // Puts the cursor after the last digit instead of at the start.
            editPhone.setSelection(editPhone.getText().length());
        }
    }

    /**
     * Login is possible with a valid phone number and a password of at least 6 characters.
     */
    private void updateLoginButton() {
        // Both rules must hold: for example a valid phone with the 5-character password "12345"
        // keeps the button disabled, and one more character enables it.
        btnLogin.setEnabled(SyridexUtil.checkMobileNumber(editPhone.getText().toString())
                && editPassword.getText().length() >= MIN_PASSWORD_LENGTH);
    }

    @Override
    public void onClick(View v) {
        if (v == ivPhoneClear) {
            // Clearing fires the phone watcher, which hides this icon and disables the login
            // button.
            editPhone.setText("");
        } else if (v == imgShowPassword) {
            passwordShown = !passwordShown;
            // Both types keep TYPE_CLASS_TEXT and change only the variation, so the text stays and
            // only its masking changes.
            editPassword.setInputType(passwordShown
                    ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Changing the input type moves the cursor, so it is put back at the end of the
            // password.
            editPassword.setSelection(editPassword.getText().length());
        } else if (v == tvForgetPassword) {
            Intent intent = new Intent(getContext(), SyridexGetPasswordActivity.class);
            // Hands the current phone text, even if empty or invalid, to the recovery screen as
            // the "phone" extra.
            intent.putExtra("phone", editPhone.getText().toString());
            startActivity(intent);
        } else if (v == btnLogin) {
            login();
        }
    }

    /**
     * Logs in with phone and password; the answer goes to the login screen's usual handling.
     */
    private void login() {
        String phone = editPhone.getText().toString();
        String password = editPassword.getText().toString();
        // Checked again here, not only through the button state, so a login call never goes out
        // with an invalid phone.
        if (!SyridexUtil.checkMobileNumber(phone)) {
            toast(getString(R.string.edit_phonenumber_tip));
            return;
        }
        if (password.length() < MIN_PASSWORD_LENGTH) {
            toast("请输入至少" + MIN_PASSWORD_LENGTH + "位密码");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.putOpt("phone", phone);
            json.putOpt("password", password);
            // putDevice adds the device details and this app's version name to the same JSON
            // before it is encrypted.
            SyridexLoginCodeFragment.putDevice(json, SyridexUtil.getVersionName(getContext()));
            // The whole JSON string is AES-encrypted into one value and passed to the server's
            // login call; LoginResultHelper subscribes and handles the answer.
            LoginResultHelper.login(this, RetrofitHelper.getServer().login(AESEncryptUtils.encryptAES(json.toString())));
        } catch (Exception e) {
            // Any exception from building, encrypting or sending is only printed, and the screen
            // shows no message.
            e.printStackTrace();
        }
    }
}

/*
 * Lets the user either change an existing password or set a first one, picked by the "flag" intent
 * extra, which also becomes the page title. onCreate inflates the view binding. initViewBase then
 * shows the layout section for that mode, and bindListener wires the back and submit buttons. A
 * submit click goes through clickPassword to postMessage or postSetPassword. Each sends a Retrofit
 * request on the io scheduler and reads the JSON reply on the main thread: status -3 opens an
 * error page, status "1" shows the message and closes the page, and any other reply only shows the
 * message.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangePasswordBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 修改密码页面
 */
public class SyridexChangePasswordActivity extends SyridexSwipeCloseActivity {

    /**
     * Cache handle from ACache.get, used only to record "hasPw" after a password is set.
     */
    private ACache aCache;
    /**
     * Mode string from the "flag" extra. Any value other than the two known titles matches neither
     * branch, so no section is shown and the submit button does nothing.
     */
    private String title;
    private ActivityChangePasswordBinding binding;
    /**
     * Captured once in initViewBase, before the user has typed. The requests read the edit boxes
     * again at click time instead.
     */
    private String oldPassword;
    private String newPassword;
    /**
     * User id from SyridexUtil.getEid. postSetPassword refuses to send while it is empty.
     */
    private String uid;

    /**
     * Closes with a slide-right exit animation and no enter animation, so every exit path looks
     * the same.
     */
    private void closeActivity() {
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Must run after setContentView, because initViewBase and bindListener both go through the
        // binding assigned just above.
        initViewBase();
        bindListener();

    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        aCache = ACache.get(this);
        binding.activityTopTitle.lineTopTitle.setVisibility(View.GONE);
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);

        this.title = this.getIntent().getStringExtra("flag");
        // The change mode shows the old and new password boxes and hides the set-password box. The
        // set mode does the reverse. The helper chosen here ties the submit button's colour to the
        // boxes that are visible.
        if ("修改密码".equals(title)) {
            binding.linSetPasswordLayout.setVisibility(View.GONE);
            binding.linPhonenumberLayout.setVisibility(View.VISIBLE);
            binding.linPasswordLayout.setVisibility(View.VISIBLE);
            SyridexUtil.controlChangePassButtonColor(binding.editOldPass, binding.editNewPassword, binding.btnChangePass);
        } else if ("设置密码".equals(title)) {
            binding.linSetPasswordLayout.setVisibility(View.VISIBLE);
            binding.linPhonenumberLayout.setVisibility(View.GONE);
            binding.linPasswordLayout.setVisibility(View.GONE);
            SyridexUtil.controlSetPassButtonColor(binding.editSetNewPassword, binding.btnChangePass);
        }
        binding.activityTopTitle.textTopTitle.setText(title);
        oldPassword = binding.editOldPass.getText().toString();
        newPassword = binding.editNewPassword.getText().toString();
        // Read again at submit time in postMessage, but postSetPassword uses this stored value.
        uid = SyridexUtil.getEid(getApplicationContext());
    }

    @Override
    public void bindListener() {
        super.bindListener();

        binding.activityTopTitle.imgTitleBackup.setOnClickListener(view -> closeActivity());

        binding.btnChangePass.setOnClickListener(view -> clickPassword());
    }

    /**
     * Dispatches on the same title string used in initViewBase, so the request always matches the
     * visible boxes.
     */
    private void clickPassword() {
        if ("修改密码".equals(title)) {
            postMessage(oldPassword, uid, newPassword);
        } else if ("设置密码".equals(title)) {
            postSetPassword();
        }
    }

    @Override
    public void postMessage(String oldPassword, String eid, String newPassword) {
        // The arguments are passed on to the base class, but the request itself is built from the
        // current box contents and a fresh getEid call.
        super.postMessage(oldPassword, eid, newPassword);
        String old_password = binding.editOldPass.getText().toString();
        String new_password = binding.editNewPassword.getText().toString();
        String eid1 = SyridexUtil.getEid(this);

        // Both boxes must be non-empty, otherwise the else branch names the first empty one.
        // Length or strength is not checked here.
        if (!TextUtils.isEmpty(old_password) && !TextUtils.isEmpty(new_password)) {
            Map<String, String> map = new HashMap<>();
            map.put("oldPassword", old_password);
            map.put("uid", eid1);
            map.put("newPassword", new_password);
            // The request runs on the io scheduler and the reply is observed on the main thread,
            // so toast and closeActivity can touch the UI.
            RetrofitHelper.getServer().updatePassword(map)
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
                                // optInt returns 0 when "status" is absent, and optString returns
                                // "", so a reply without a status falls to the last branch and
                                // toasts whatever "msg" holds.
                                if (jsonObject.optInt("status") == -3) {
                                    SyridexUtil.errorPage(SyridexChangePasswordActivity.this);
                                } else if (jsonObject.optString("status").equals("1")) {
                                    toast(jsonObject.optString("msg"));
                                    closeActivity();
                                } else {
                                    toast(jsonObject.optString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                toast("服务器开小差了");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("服务器开小差了");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // Names only the first missing field. If both are empty, only the old-password prompt
            // appears.
            if (TextUtils.isEmpty(old_password)) {
                toastForPhone("请填写旧密码");
            } else if (TextUtils.isEmpty(new_password)) {
                toastForPhone("请填写新密码");
            }
        }

    }


    /**
     * Set mode: sends only the new password with the stored uid. There is no confirm box and no
     * old password.
     */
    private void postSetPassword() {
        String newPassword = binding.editSetNewPassword.getText().toString();
        // If either value is empty, nothing is sent and no message is shown.
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(uid)) {
            RetrofitHelper.getServer().setPassword(uid, newPassword)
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
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.optInt("status") == -3) {
                                    SyridexUtil.errorPage(SyridexChangePasswordActivity.this);
                                } else if (jsonObject.optString("status").equals("1")) {
                                    // Records that the account now has a password, before the page
                                    // closes.
                                    aCache.put("hasPw","true");
                                    toast(jsonObject.optString("msg"));
                                    closeActivity();
                                } else {
                                    toast(jsonObject.optString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                toast("服务器开小差了");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            toast("服务器开小差了");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /*************************** 关闭系统字体  **************************/
    @Override
    public Resources getResources() {
        // Resets the configuration to defaults on every lookup, so fontScale stays at the default
        // 1.0 whatever the system font size is. The other configuration fields are also replaced
        // with their defaults.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();//设置默认
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

}

/*
 * Lets a signed-in user choose between finding work and recruiting, and routes them on from that
 * choice. Each choice does three things without waiting on one another: it logs into NetEase IM
 * with that role's account and token, reports the role to the server through updateIdentities, and
 * saves the role locally. It then picks the next screen from locally stored profile state. The
 * back key and the sign-out icon both open one confirm dialog, whose confirm button signs out
 * using the progressDialog and aCache set up in onCreate.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SsbRequestInterfaceUtil;
import com.syridex.zhaopin.yunxin.DemoCache;
import com.syridex.zhaopin.yunxin.config.preference.Preferences;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexStartSelectBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SyridexStartSelectActivity extends SyridexBaseActivity {
    private ActivitySyridexStartSelectBinding binding;
    /**
     * Non-null only while an IM login started by loginYunXin is pending; onLoginDone clears it on
     * success, failure and exception alike.
     */
    private AbortableFuture<LoginInfo> loginRequest;
    private ProgressDialog progressDialog;
    /**
     * Set in initLayoutViews and later handed to signOutSystem when the user confirms sign-out.
     */
    private ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexStartSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);//设置状态栏字体颜色为黑色
        initLayoutViews();
        bindListener();
        initProgress();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The click handlers switch a tile to the pressed bg_btn_e5 look, so resuming resets both
        // tiles. This matters when the activity stays alive behind the profile-completion screen.
        binding.relSearchWork.setBackgroundResource(R.drawable.yinying_black);
        binding.relSearchPerson.setBackgroundResource(R.drawable.yinying_black);
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        //2.初始化缓存
        aCache = ACache.get(this);
    }



    private void bindListener() {
        binding.relSearchWork.setOnClickListener(view -> jumpToWork());
        binding.relSearchPerson.setOnClickListener(view -> jumpToPerson());
        // Uses the same confirmation text as onBackPressed, so both exits behave alike.
        binding.ivSignOut.setOnClickListener(view -> showPublishDialog("是否要退出登录", "取消", "退出"));
    }

    /**
     * Built once and reused for every sign-out. Because it is cancelable, the user can dismiss the
     * spinner with back.
     */
    private void initProgress() {
        progressDialog = new ProgressDialog(this);
        //设置进度条样式为圆形样式
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //点击可以取消
        progressDialog.setCancelable(true);
    }

    private void jumpToWork() {//来找活跳转，跳转到上岗宝上
        // Same call as the recruiter path except for the last argument, which is 1 here and 2
        // there.
        SsbRequestInterfaceUtil.statistics(1, 1, 1);
        binding.relSearchWork.setBackgroundResource(R.drawable.bg_btn_e5);
        String account = SyridexUtil.getUserYunxinCount();
        String token = SyridexUtil.getUserYunxinPass();
        // IM login runs asynchronously, and navigation below happens before it or the server
        // update finishes.
        loginYunXin(account, token);
        // Identity code "1" marks the work-seeking role; jumpToPerson sends "2".
        RetrofitHelper.getServer()
                .updateIdentities(SyridexUtil.getEid(this), String.valueOf(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String stringResponse = null;
                        JSONObject jsonBody = null;
                        // Any read or parse failure leaves jsonBody null, so the response is
                        // ignored silently.
                        try {
                            stringResponse = responseBody.string();
                            jsonBody = new JSONObject(stringResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonBody == null) {
                            return;
                        }
                        // optInt yields 0 when "status" is missing, so only an explicit -3 opens
                        // the error page.
                        int status = jsonBody.optInt("status");
                        if (status == -3) {//跳转到错误页面
                            SyridexUtil.errorPage(SyridexStartSelectActivity.this);
                            return;
                        }
                    }

                    // Network errors are dropped; the local navigation below has already run
                    // regardless.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        //上岗宝是否完善简历信息（如果没有完善简历信息，那么提示完善）否则
        //修改身份判断跳转
        SyridexUtil.saveUserRole(this, "来找活");
        //判断是否有简历
        String infoState = SyridexUtil.getResumeState(this);
        // The stored resume state is expected to be dash-separated with at least three fields.
        // Only the third field matters here: for example, "a-b-1" goes straight to the main
        // screen, while "a-b-0" goes to profile completion.
        String[] split = infoState.split("-");
        if (TextUtils.equals(split[2], "1")) {//表示不用完善信息，直接跳转到上岗宝首页
            SyridexJumpUtils.doJumpToActivity(this, SyridexMainActivity2.class);
            // Only this branch finishes, using a slide-right exit animation; the else branch keeps
            // this screen on the back stack.
            finish();
            overridePendingTransition(0, R.anim.base_slide_right_out);
        } else {//跳转到完善简历信息界面

            Intent intent = new Intent(this, CorporatePersonalInfoActivity.class);
            // The extra "type"="1" marks the work-seeker entry; the recruiter path sends
            // "origin"="login" instead.
            intent.putExtra("type", "1");
            startActivity(intent);
        }
    }

    private void jumpToPerson() {//来招人
        SsbRequestInterfaceUtil.statistics(1, 1, 2);
        binding.relSearchPerson.setBackgroundResource(R.drawable.bg_btn_e5);
        // Recruiting uses separate company IM credentials rather than the user ones used in
        // jumpToWork.
        String account = SyridexUtil.getComYunxinCount();
        String token = SyridexUtil.getComYunxinPass();
        loginYunXin(account, token);
        RetrofitHelper.getServer()
                .updateIdentities(SyridexUtil.getEid(this), String.valueOf(2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String stringResponse = null;
                        JSONObject jsonBody = null;
                        try {
                            stringResponse = responseBody.string();
                            jsonBody = new JSONObject(stringResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonBody == null) {
                            return;
                        }
                        int status = jsonBody.optInt("status");
                        if (status == -3) {//跳转到错误页面
                            SyridexUtil.errorPage(SyridexStartSelectActivity.this);
                            return;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        SyridexUtil.saveUserRole(this, "来招人");
        int complete = SyridexUtil.getEnterpriseCompleted(getApplicationContext());
        // Value 0 opens profile completion and keeps this screen. Value 2 opens the frozen screen
        // with the stored frozen data. Any other value, such as 1, opens the main screen and loads
        // company data.
        switch (complete) {
            case 0:
                Intent intent = new Intent(this, CorporatePersonalInfoActivity.class);
                intent.putExtra("origin", "login");
                startActivity(intent);
                break;
            case 2://跳转到冻结界面
                SyridexJumpUtils.doJumpToActivity(this, FrozenActivity.class, SyridexPreferenceManager.getInstance().getFrozon());
                finish();
                break;
            default://已完善信息，跳转到企业首页
                SyridexJumpUtils.doJumpToActivity(this, SyridexMainActivity2.class);
                // Called after starting the main activity but before finish, so it runs with this
                // activity still as its context.
                SyridexUtil.getCompanyData(this);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {//点击返回键 弹出退出登录提示
        // Back never leaves directly; the user must confirm sign-out or cancel.
        showPublishDialog("是否要退出登录", "取消", "退出");
    }

    private void showPublishDialog(String content, String cancel, String sure) {
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        // Not cancelable, so only the two buttons can close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The custom layout is set on the window after show(), replacing the default dialog
        // content; the views are looked up from that window.
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.publish_dialog);
        TextView mContentTv = (TextView) window.findViewById(R.id.tv_publish_content);
        TextView cancelTv = (TextView) window.findViewById(R.id.tv_cancel_publish);
        TextView sureTv = (TextView) window.findViewById(R.id.tv_sure_publish);
        //赋值
        mContentTv.setText(content);
        cancelTv.setText(cancel);
        sureTv.setText(sure);
        //监听
        cancelTv.setOnClickListener(v -> {//取消
            alertDialog.dismiss();
        });

        sureTv.setOnClickListener(v -> {//确定
            // Sign-out runs before the dialog is dismissed and receives this activity's spinner
            // and cache.
            SyridexUtil.signOutSystem(SyridexStartSelectActivity.this, progressDialog, aCache);
            alertDialog.dismiss();
        });
    }

    /**
     * 登录云信
     */
    private void loginYunXin(String account, String token) {
        // 登录
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // Global flag that other code can read to know IM is connected.
                SyridexConstants.isOnline = true;
                Log.e("song", "登录成功->" + param);
                LogUtil.i("song", "login success");
                // Clears loginRequest before the account is cached and persisted.
                onLoginDone();
                DemoCache.setAccount(account);
                // Credentials are stored only on success, so a failed login leaves earlier saved
                // values untouched.
                saveLoginInfo(account, token);
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                // Codes 302 and 404 share one fixed log message; every other code is logged with
                // its number.
                if (code == 302 || code == 404) {
                    Log.e("song", "登录失败原因->2131821186");
                } else {
                    Log.e("song", "登录失败返回的错误码->" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions get their own log line, then the same cleanup as the other outcomes.
                Log.e("song", "登录异常->2131821185");
                onLoginDone();
            }
        });
    }

    /**
     * Shared by all three login callbacks. It closes the DialogMaker progress dialog, not the
     * progressDialog field.
     */
    private void onLoginDone() {
        loginRequest = null;
        DialogMaker.dismissProgressDialog();
    }

    /**
     * Persists the IM account and token through Preferences for later use.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }
}

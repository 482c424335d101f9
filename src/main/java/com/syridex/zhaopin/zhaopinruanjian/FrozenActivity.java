/*
 * Serves as the screen for a frozen account: it shows the freeze reason when one is passed, lets
 * the user copy the WeChat support ID, and offers logout through a confirmation dialog. The back
 * key is swallowed, so logout is the way off this screen. On logout, the IM session and token are
 * cleared and a logout request is posted to the server. Local preferences and the cache are then
 * wiped right away, without waiting for the reply. Only when the server reports success are the
 * stored user row and role reset, the error page opened and this activity finished.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.syridex.dbflow.UserData;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.event.MessageCountEvent;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.PreferenceManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.config.preference.Preferences;
import com.syridex.zhaopin.yunxin.login.LogoutHelper;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityFrozenBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FrozenActivity extends SyridexBaseActivity {

    private ActivityFrozenBinding binding;
    private ACache aCache;
    private String frozenReason;
    private ProgressDialog progressDialog;
    private SharedPreferences screenPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFrozenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        aCache = ACache.get(this);
        initProgress();
        screenPreferences = getSharedPreferences("screen", Context.MODE_PRIVATE);
        //获取冻结原因
        frozenReason = getIntent().getStringExtra("phonenumber");
        if (!TextUtils.isEmpty(frozenReason)) {
            binding.tvReason.setText(MessageFormat.format("冻结原因：{0}", frozenReason));
            binding.tvReason.setVisibility(View.VISIBLE);
        } else {
            binding.tvReason.setVisibility(View.GONE);
        }

        //复制微信号
        binding.tvCopy.setOnClickListener(v -> SyridexUtil.copyTexltToClipboard(this, SyridexConstants.WECHAT_KEFU, "微信号已复制到剪贴板"));
        //退出登录
        binding.rlLogout.setOnClickListener(v -> showDeleteDialog("退出登录", "取消", "确定"));

    }

    private void initProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
    }

    //清除登录状态
    private void removeLoginState() {
        // Overwrites the stored IM token with an empty string.
        Preferences.saveUserToken("");
    }

    private void logoutEaseChat() {
        removeLoginState();
        LogoutHelper.logout();

        // Also signs the user out of the NIM SDK's auth service, in addition to LogoutHelper.
        NIMClient.getService(AuthService.class).logout();
    }

    private void logoutSystem() {
        try {

            // The eid is read synchronously, before logout() goes on to clear preferences and the
            // cache.
            String eid = SyridexUtil.getEid(getApplicationContext());
            OkRequestParams params = new OkRequestParams();
            params.put("uid", eid);
            progressDialog.setMessage("正在退出...");
            progressDialog.show();


            RetrofitHelper.getServer().logout(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody re) {
                            try {

                                String state = re.string();
                                JSONObject object = new JSONObject(state);
                                // A "status" of -3 opens the error page, and "1", compared as
                                // text, means success. Any other status leaves the dialog showing
                                // and the screen as it is.
                                if (object.optInt("status") == -3) SyridexUtil.errorPage(FrozenActivity.this);
                                else if (object.optString("status").equals("1")) {
                                    try {

                                        if (progressDialog != null && progressDialog.isShowing()) {
                                            progressDialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    SyridexConstants.isAllPosition = true;
                                    SyridexUtil.saveUserRole(FrozenActivity.this, "已退出");
                                    UserData userData = new UserData();
                                    // The row with id 1 is overwritten with blank fields and
                                    // isLogin false through update(), rather than deleted.
                                    userData.id = 1;
                                    userData.isLogin = false;
                                    userData.uid = "";
                                    userData.phone = "";
                                    userData.rose = "";
                                    userData.createTime = "";
                                    userData.token = "";
                                    userData.resumeId = "";
                                    userData.spare18 = "";
                                    userData.ceasemobname = "";
                                    userData.ueasemobname = "";
                                    userData.update();
                                    // The saved "position" and "position1" filters in the "screen"
                                    // preferences are cleared unless the role check returns "来招人".
                                    if (!SyridexUtil.checkUserRole(FrozenActivity.this).equals("来招人")) {
                                        screenPreferences.edit().putString("position", "").putString("position1", "").apply();
                                    }
                                    // After local state is reset, the error page opens and this
                                    // screen finishes.
                                    SyridexUtil.errorPage(FrozenActivity.this);
                                    finish();
                                }

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            toast("退出失败，请重试");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Catches failures that occur while the request is built or the dialog is shown,
            // before any response arrives.
            e.printStackTrace();

        }
    }

    /**
     * 登出
     */
    private void logout() {
        // logoutSystem only starts the request, so the clears and the zero message-count event
        // below run at once, whether or not the server logout succeeds.
        logoutEaseChat();
        logoutSystem();
        PreferenceManager.setcEaseMobName("");
        PreferenceManager.setuEaseMobName("");
        PreferenceManager.getInstance().setPositionReleased(false);
        EventBus.getDefault().post(new MessageCountEvent(0));
        SyridexPreferenceManager.getInstance().clear();
        aCache.clear();
    }


    /**
     * Builds a non-cancelable dialog from dialog_default, so it closes only through its buttons:
     * cancel just dismisses it, and confirm runs logout() and then dismisses it.
     */
    void showDeleteDialog(String title, String btnCancel, String btnSure) {

        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_default);

        // 初始化控件
        RelativeLayout mRelCancle = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout mRelGotoShenhe = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        TextView mTxtCancle = (TextView) window.findViewById(R.id.text_not_login);
        TextView mTxtGotologin = (TextView) window.findViewById(R.id.text_goto_login);
        TextView textTitle = window.findViewById(R.id.text_state_title);
        textTitle.setText(title);
        mTxtCancle.setText(btnCancel);
        mTxtGotologin.setText(btnSure);
        mRelCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        mRelGotoShenhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
                dialog.dismiss();
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes the back-key press, so it never reaches the default back handling and cannot
        // close the frozen screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}

/*
 * Runs the account-and-security screen: it loads the user's phone number and third-party bindings
 * (WeChat, QQ, Weibo) from the server, draws one row per platform, and lets the user bind or
 * unbind each platform. A row click records the platform code in channel. If that platform is
 * already bound, the click opens a confirm dialog whose confirm button calls unBind. If it is not
 * bound, the click starts UMeng platform auth, which reports to authListener and then to bind, and
 * bind's server reply updates the row and its isBind flag. A -2 bind reply opens
 * BindErrorActivity, whose result returns through onActivityResult with request code 9. The
 * password row's label is re-read from the cached "hasPw" value on every onResume.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.event.BindWeChatSuccessEvent;
import com.syridex.zhaopin.models.AccountAndSecrityModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActAccountSecurityBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 账户与安全
 */

public class AccountAndSecurityActivity extends SyridexSwipeCloseActivity implements View.OnClickListener {
    /**
     * Inflated in onCreate before any other setup; every view access in this class goes through
     * it.
     */
    private ActAccountSecurityBinding binding;
    /**
     * Set in initViewBase during onCreate, so it exists by the time onResume calls
     * checkHavaPassword.
     */
    private ACache aCache;
    /**
     * Holds the last item emitted by getAccountInfo; its onComplete renders from it and does
     * nothing while it is null.
     */
    private AccountAndSecrityModel model;
    /**
     * Created lazily by authListener.onStart and reused across auth attempts.
     */
    private ProgressDialog progressDialog;
    /**
     * When a flag is true, a click on its row opens the unbind dialog instead of starting auth.
     * Flags are set from the server response, after a bind success or a request-code-9 result, and
     * are cleared by a successful unBind.
     */
    private boolean isBindWechat = false;
    private boolean isBindQQ = false;
    private boolean isBindSina = false;
    /**
     * These four fields hold the profile from the latest auth callback, so the -2 branch of bind
     * can forward them to BindErrorActivity.
     */
    private String name;
    private String gender;
    private String iconurl;
    private String openId;
    /**
     * Platform code of the last clicked row: "1" WeChat, "2" Weibo, "3" QQ. unBind sends it, and
     * the -2 bind branch forwards it.
     */
    private String channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViewBase, because initViewBase writes the title
        // through it.
        binding = ActAccountSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initViewBase();
        bindListener();
        // Fetched last, after the listeners are attached; the rows work before the response
        // arrives, with all flags still false.
        getAccountInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on each resume so the label follows any change to the cached "hasPw" value
        // made while this screen was in the background.
        checkHavaPassword();
    }

    /**
     * Returns true only when the cached value is exactly "true". "false", null or any other value
     * all give the set-password label and a visible tip.
     */
    private boolean checkHavaPassword() {
        boolean b = false;
        String hasPw = aCache.getAsString("hasPw");
        if ("true".equals(hasPw)) {
            binding.txtUpdatePassword.setText("修改密码");
            binding.tipPass.setVisibility(View.GONE);
            b = true;
        } else if ("false".equals(hasPw)) {
            binding.txtUpdatePassword.setText("设置密码");
            binding.tipPass.setVisibility(View.VISIBLE);
        } else {
            binding.txtUpdatePassword.setText("设置密码");
            binding.tipPass.setVisibility(View.VISIBLE);

        }
        return b;
    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        aCache = ACache.get(this);
        binding.activityTopTitle.textTopTitle.setText(getResources().getString(R.string.account_security));
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
    }

    @Override
    public void bindListener() {
        super.bindListener();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        // Request code 98 is handled in onActivityResult, where a returned non-empty "phone" extra
        // replaces the shown number.
        binding.relUpdatePhone.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivityForResult(AccountAndSecurityActivity.this, SyridexChangePhoneActivity.class, 98));
        binding.relUpdatePassword.setOnClickListener(v -> jumpToPassword());
        binding.rlWechat.setOnClickListener(v -> bindWechat());
        binding.rlQq.setOnClickListener(v -> bindQQ());
        binding.rlSina.setOnClickListener(v -> bindSina());
        binding.rlCancellation.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(AccountAndSecurityActivity.this, CancelAccountActivity.class));
    }

    private void jumpToPassword() {
        // Reads the cache again at click time, so the title passed to the next screen matches the
        // label currently shown.
        String titleName = checkHavaPassword() ? "修改密码" : "设置密码";
        SyridexJumpUtils.doJumpToActivityFlag(this, SyridexChangePasswordActivity.class, titleName);
    }

    private void bindWechat() {
        // Set before branching so that both a dialog-confirmed unBind and a later -2 bind reply
        // use this platform.
        channel = "1";
        if (isBindWechat) {
            showDeleteDialog("解绑微信账号后将无法继续使用它登录该上啥班账号", "取消", "确认");
        } else {
            MobclickAgent.onEvent(AccountAndSecurityActivity.this, "common_thirdLogin_weChat");
            // Only WeChat is checked for installation; QQ and Weibo go straight to auth.
            if (UMShareAPI.get(AccountAndSecurityActivity.this).isInstall(AccountAndSecurityActivity.this, SHARE_MEDIA.WEIXIN)) {
                UMShareAPI.get(this).getPlatformInfo(AccountAndSecurityActivity.this, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                toastForPhone("请安装微信");
            }
        }

    }

    private void bindQQ() {
        channel = "3";
        if (isBindQQ) {
            showDeleteDialog("解绑QQ账号后将无法继续使用它登录该上啥班账号", "取消", "确认");
        } else {
            MobclickAgent.onEvent(AccountAndSecurityActivity.this, "common_thirdLogin_qq");
            UMShareAPI.get(AccountAndSecurityActivity.this).getPlatformInfo(AccountAndSecurityActivity.this, SHARE_MEDIA.QQ, authListener);
        }
    }

    private void bindSina() {
        channel = "2";
        if (isBindSina) {
            showDeleteDialog("解绑微博账号后将无法继续使用它登录该上啥班账号", "取消", "确认");
        } else {
            MobclickAgent.onEvent(AccountAndSecurityActivity.this, "common_thirdLogin_weibo");
            // An exception thrown synchronously by the Weibo auth call is only printed, and the
            // user sees nothing.
            try {
                UMShareAPI.get(AccountAndSecurityActivity.this).getPlatformInfo(AccountAndSecurityActivity.this, SHARE_MEDIA.SINA, authListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getAccountInfo() {
        // Fetches the account state keyed by the eid from SyridexUtil; the response is delivered
        // on the main thread so the observer can touch views.
        Observable<AccountAndSecrityModel> accountAndSecrityModelObservable = RetrofitHelper.getServer().accountAndSecurity(SyridexUtil.getEid(getApplicationContext()));
        accountAndSecrityModelObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountAndSecrityModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountAndSecrityModel accountAndSecrityModel) {
                        // Only the last emitted model is kept; rendering waits for onComplete.
                        model = accountAndSecrityModel;
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(e.toString());
                        // On failure the three binding rows are disabled, so no bind or unbind can
                        // run without a known state; the phone row stays active.
                        binding.rlWechat.setEnabled(false);
                        binding.rlQq.setEnabled(false);
                        binding.rlSina.setEnabled(false);
                    }

                    @Override
                    public void onComplete() {
                        if (model == null) {
                            return;
                        }
                        // The server's phone is preferred; the locally stored phone is the
                        // fallback. If both are empty, the layout's default text stays.
                        if (!TextUtils.isEmpty(model.getPhone())) {
                            binding.tipPhone.setText(model.getPhone());
                        } else {
                            if (!TextUtils.isEmpty(SyridexUtil.getPhone(getApplicationContext()))) {
                                binding.tipPhone.setText(SyridexUtil.getPhone(getApplicationContext()));
                            }
                        }
                        // A platform counts as bound only when its openID is non-empty; the
                        // nickname then decides which view shows. Example: WeChat with openID "x"
                        // and an empty nickname gives isBindWechat true, hides tipWechat and shows
                        // llBindedWechat. Unbound platforms keep their flags false and their
                        // default layout.
                        if (model.getWechat() != null && !TextUtils.isEmpty(model.getWechat().getOpenID())) {
                            isBindWechat = true;
                            if (!TextUtils.isEmpty(model.getWechat().getNickName())) {
                                binding.tipWechat.setVisibility(View.VISIBLE);
                                binding.tipWechat.setText(model.getWechat().getNickName());
                                binding.llBindedWechat.setVisibility(View.GONE);
                            } else {
                                binding.tipWechat.setVisibility(View.GONE);
                                binding.llBindedWechat.setVisibility(View.VISIBLE);
                            }
                        }
                        if (model.getQq() != null && !TextUtils.isEmpty(model.getQq().getOpenID())) {
                            isBindQQ = true;
                            if (!TextUtils.isEmpty(model.getQq().getNickName())) {
                                binding.tipQq.setVisibility(View.VISIBLE);
                                binding.tipQq.setText(model.getQq().getNickName());
                                binding.llBindedQQ.setVisibility(View.GONE);
                            } else {
                                binding.tipQq.setVisibility(View.GONE);
                                binding.llBindedQQ.setVisibility(View.VISIBLE);
                            }
                        }
                        if (model.getWeibo() != null && !TextUtils.isEmpty(model.getWeibo().getOpenID())) {
                            isBindSina = true;
                            if (!TextUtils.isEmpty(model.getWeibo().getNickName())) {
                                binding.tipSina.setVisibility(View.VISIBLE);
                                binding.tipSina.setText(model.getWeibo().getNickName());
                                binding.llBindedSina.setVisibility(View.GONE);
                            } else {
                                binding.tipSina.setVisibility(View.GONE);
                                binding.llBindedSina.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    /**
     * One listener is shared by all three platforms; each callback's platform argument tells them
     * apart.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @param platform 平台名称
         * @desc 授权开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Built once and shown again on later attempts; cancelable, so the user can dismiss it
            // with back.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(AccountAndSecurityActivity.this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("登录中...");
                progressDialog.setCancelable(true);

            }
            progressDialog.show();
        }

        /**
         * @param platform 平台名称
         * @param action   行为序号
         * @param data     用户资料返回
         * @desc 授权成功的回调
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            Log.e("disanfang", "onComplete: " + data.toString());
            progressDialog.dismiss();
            // 未单独处理的平台按微信渠道绑定
            String type = "1";
            // platform.name() is the enum constant's name, so these string cases match WEIXIN,
            // SINA and QQ. Weibo takes its avatar from "avatar_hd"; the others use "iconurl". The
            // type codes match the channel codes set by the row clicks.
            switch (platform.name()) {
                case "WEIXIN":
                    iconurl = data.get("iconurl");
                    name = data.get("name");
                    gender = data.get("gender");
                    type = "1";

                    break;
                case "SINA":
                    type = "2";
                    name = data.get("name");
                    iconurl = data.get("avatar_hd");
                    gender = data.get("gender");
                    break;
                case "QQ":
                    iconurl = data.get("iconurl");
                    name = data.get("name");
                    gender = data.get("gender");
                    type = "3";
                    break;
                default:
                    iconurl = data.get("iconurl");
                    name = data.get("name");
                    gender = data.get("gender");
                    break;
            }
            // The open ID comes from the "uid" key for every platform and is kept in a field for
            // the BindErrorActivity intent.
            openId = data.get("uid");
            bind(openId, type, name, iconurl);
        }

        /**
         * @param platform 平台名称
         * @param action   行为序号
         * @param t        错误原因
         * @desc 授权失败的回调
         */

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(AccountAndSecurityActivity.this, "授权失败", Toast.LENGTH_LONG).show();
        }

        /**
         * @param platform 平台名称
         * @param action   行为序号
         * @desc 授权取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(AccountAndSecurityActivity.this, "取消授权", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * UID is always sent; each other parameter is added only when non-empty. Example: a QQ auth
     * with a null avatar sends UID, OpenID, type "3" and nickName, but no thirdPartyHead.
     */
    private void bind(String OpenID, String type, String nickName, String thirdPartyHead) {
        OkRequestParams okRequestParams = new OkRequestParams();
        okRequestParams.put("UID", SyridexUtil.getEid(getApplicationContext()));
        if (!TextUtils.isEmpty(OpenID)) {
            okRequestParams.put("OpenID", OpenID);
        }
        if (!TextUtils.isEmpty(type)) {
            okRequestParams.put("type", type);
        }
        if (!TextUtils.isEmpty(nickName)) {
            okRequestParams.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(thirdPartyHead)) {
            okRequestParams.put("thirdPartyHead", thirdPartyHead);
        }
        Observable<ResponseBody> observable = RetrofitHelper.getServer().thirdPartyBinding(okRequestParams);
        observable.subscribeOn(Schedulers.io())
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
                            // A missing "no" key gives 0 from optInt and so falls into the silent
                            // branch.
                            int no = jsonObject.optInt("no");
                            switch (no) {
                                case 1:

                                    // Switches on the type from the auth callback, not on channel.
                                    // Success only sets the nickname text and flag; it does not
                                    // change the visibility of the tip or llBinded views.
                                    switch (type) {
                                        case "1":
                                            boolean flag = jsonObject.optBoolean("isSubscribed");
                                            // WeChat success also updates the global
                                            // SyridexConstants flags; a missing "isSubscribed"
                                            // gives false from optBoolean, so isSubscribe becomes
                                            // 0.
                                            SyridexConstants.isBind = 1;
                                            SyridexConstants.isSubscribe = flag ? 1 : 0;
                                            binding.tipWechat.setText(nickName);
                                            isBindWechat = true;
                                            // the messages tab then opens the service account prompt
                                            EventBus.getDefault().post(new BindWeChatSuccessEvent());
                                            break;
                                        case "2":
                                            binding.tipSina.setText(nickName);
                                            isBindSina = true;
                                            break;
                                        case "3":
                                            binding.tipQq.setText(nickName);
                                            isBindQQ = true;
                                            break;
                                    }
                                    toast(jsonObject.optString("msg"));
                                    break;
                                // -1 falls through to 0; both end without a toast or any state
                                // change.
                                case -1:

                                case 0:

                                    break;

                                case -2:
                                    // Forwards the raw response and the cached auth fields; its
                                    // type extra is channel, not the local type. The result comes
                                    // back as request code 9.
                                    Intent intent = new Intent(AccountAndSecurityActivity.this, BindErrorActivity.class);
                                    intent.putExtra("flag", result);
                                    intent.putExtra("OpenID", openId);
                                    intent.putExtra("type", channel);
                                    intent.putExtra("nickName", name);
                                    intent.putExtra("thirdPartyHead", iconurl);
                                    startActivityForResult(intent, 9);
                                    break;
                                default:

                                    // Any other code only shows the server's message.
                                    toast(jsonObject.optString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // A body that is not valid JSON lands here and is only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * name is the message text, txt2 the cancel label and txt1 the confirm label. The dialog is
     * not cancelable, so only its two buttons close it. The custom layout is set on the window
     * after show(), and the views are then looked up in that window.
     */
    void showDeleteDialog(String name, String txt2, String txt1) {
        AlertDialog selectDialog = new AlertDialog.Builder(AccountAndSecurityActivity.this, R.style.dialog).create();
        selectDialog.setCancelable(false);
        selectDialog.show();
        Window window = selectDialog.getWindow();
        window.setContentView(R.layout.dialog_default_wrap);
        RelativeLayout cancel = (RelativeLayout) window.findViewById(R.id.rel_cancel);
        RelativeLayout sure = (RelativeLayout) window.findViewById(R.id.rel_goto_shenhe);
        TextView cancelTxt = (TextView) window.findViewById(R.id.text_not_login);
        TextView sureTxt = (TextView) window.findViewById(R.id.text_goto_login);
        TextView textView = (TextView) window.findViewById(R.id.text_state_title);
        textView.setText(name);
        cancelTxt.setText(txt2);
        sureTxt.setText(txt1);
        cancel.setOnClickListener(v -> selectDialog.dismiss());
        sure.setOnClickListener(v -> {
            // unBind reads channel, which the row click that opened this dialog set.
            unBind();
            selectDialog.dismiss();
        });
    }

    void unBind() {
        // Sends the eid and the current channel; the reply is handled on the main thread.
        Observable<ResponseBody> observable = RetrofitHelper.getServer().thirdPartyUnBinding(SyridexUtil.getEid(getApplicationContext()), channel);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            JSONObject jsonObject = new JSONObject(result);
                            int no = jsonObject.optInt("no");
                            // Only no == 1 changes anything; every other code is ignored without a
                            // message.
                            if (no == 1) {
                                toast(jsonObject.optString("msg"));
                                switch (channel) {
                                    case "1":
                                        // Unbinding WeChat also clears the global bind and
                                        // subscribe flags and the stored subscribe preference,
                                        // undoing what a WeChat bind set.
                                        SyridexConstants.isBind = 0;
                                        SyridexConstants.isSubscribe = 0;
                                        SyridexPreferenceManager.getInstance().saveWechatSubscribe(0);
                                        // Resets the row to its unbound look: tip visible with the
                                        // bind prompt, and the bound view hidden.
                                        binding.tipWechat.setVisibility(View.VISIBLE);
                                        binding.llBindedWechat.setVisibility(View.GONE);
                                        binding.tipWechat.setText("点击绑定");
                                        isBindWechat = false;
                                        break;
                                    case "2":
                                        binding.tipSina.setVisibility(View.VISIBLE);
                                        binding.llBindedSina.setVisibility(View.GONE);
                                        binding.tipSina.setText("点击绑定");
                                        isBindSina = false;
                                        break;
                                    case "3":
                                        binding.tipQq.setVisibility(View.VISIBLE);
                                        binding.llBindedQQ.setVisibility(View.GONE);
                                        binding.tipQq.setText("点击绑定");
                                        isBindQQ = false;
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI first, since the UMeng SDK needs activity
        // results to finish platform auth; the request codes below are then handled here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9:
                // The "type" extra picks the row; an empty or unknown type changes nothing. The
                // nickname may be null and is set as is.
                if (data != null) {
                    String type = data.getStringExtra("type");
                    String nickName = data.getStringExtra("nickName");
                    if (!TextUtils.isEmpty(type)) {
                        switch (type) {
                            case "1":
                                binding.tipWechat.setText(nickName);
                                isBindWechat = true;
                                break;
                            case "2":
                                binding.tipSina.setText(nickName);
                                isBindSina = true;
                                break;
                            case "3":
                                binding.tipQq.setText(nickName);
                                isBindQQ = true;
                                break;
                        }
                    }
                }
                break;
            case 98:
                // Only a non-empty "phone" extra replaces the shown number; a cancelled screen
                // with no data leaves it unchanged.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("phone"))) {
                    binding.tipPhone.setText(data.getStringExtra("phone"));
                }
                break;
        }
    }
}

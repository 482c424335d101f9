/*
 * Lets the signed-in user take over a third-party account binding that now belongs to another
 * account. onCreate inflates the view binding, then initLayoutViews reads the intent extras into
 * fields and fills two account panels, then bindViewListeners wires the buttons. That order
 * matters because changeBinding only reads the fields initLayoutViews set. changeBinding posts
 * those values on an IO thread and handles the JSON answer on the main thread. On success it
 * updates shared binding flags and finishes with RESULT_REBOUND.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActBindErrorBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The WeChat, QQ or Weibo account being bound already belongs to another account. Shows both
 * accounts and lets the user move the binding over (changeBinding) or keep it where it is.
 * Callers pass the binding answer in "flag" and the binding values (OpenID, type 1 WeChat / 2
 * Weibo / 3 QQ, nickName, thirdPartyHead). A moved binding returns RESULT_REBOUND with the type,
 * the nickname, whether the service account is followed and the prompt to show.
 */
public class BindErrorActivity extends SyridexBaseActivity {

    /** Result code of a moved binding, as the callers check it. */
    public static final int RESULT_REBOUND = 10;

    private ActBindErrorBinding binding;
    /**
     * Filled once in initLayoutViews from the extras and reused unchanged by changeBinding; any of
     * them is null when the caller left its extra out.
     */
    private String openId;
    private String type;
    private String nickName;
    private String thirdPartyHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActBindErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        Intent intent = getIntent();
        openId = intent.getStringExtra("OpenID");
        type = intent.getStringExtra("type");
        nickName = intent.getStringExtra("nickName");
        thirdPartyHead = intent.getStringExtra("thirdPartyHead");
        binding.activityTopTitle.textTopTitle.setText("绑定提示");
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        binding.tvPickName.setText(nickName);

        // The account the third-party account is bound to now, as the binding answer names it.
        try {
            // If parsing fails, the catch below swallows the exception and the first panel stays
            // empty, while the signed-in panel after the try is still filled.
            JSONObject flag = new JSONObject(intent.getStringExtra("flag"));
            JSONObject user = flag.optJSONObject("user");
            // The answer may carry the other account under "user" or at its top level, and falling
            // back to flag itself covers both; optString gives "" for absent keys, never null, so
            // the setText calls get no null.
            if (user == null) {
                user = flag;
            }
            showUser(binding.ivHead, user.optString("head"));
            binding.tvUserName.setText(user.optString("name"));
            binding.tvPhone.setText(user.optString("phone"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The account signed in here.
        showUser(binding.ivHead2, SyridexUtil.getUserHead());
        binding.tvUserName2.setText(SyridexUtil.getUserName());
        binding.tvPhone2.setText(SyridexUtil.getPhone(this));
    }

    private void showUser(ImageView view, String head) {
        // An empty or null address leaves the ImageView untouched instead of starting a Glide
        // load; the application context ties the request to the app rather than to this activity.
        if (!TextUtils.isEmpty(head)) {
            Glide.with(getApplicationContext()).load(head).apply(new RequestOptions().transform(new CircleCrop())).into(view);
        }
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.btnBuhuanbang.setOnClickListener(v -> finish());
        binding.btnHuanbang.setOnClickListener(v -> changeBinding());
    }

    /**
     * Moves the third-party account to the signed-in account.
     */
    private void changeBinding() {
        OkRequestParams params = new OkRequestParams();
        params.put("UID", SyridexUtil.getEid(this));
        // UID is the only value always sent; each of the other four goes into the request only
        // when non-empty, so an extra the caller omitted is left out rather than sent as an empty
        // parameter.
        if (!TextUtils.isEmpty(openId)) {
            params.put("OpenID", openId);
        }
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        if (!TextUtils.isEmpty(nickName)) {
            params.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(thirdPartyHead)) {
            params.put("thirdPartyHead", thirdPartyHead);
        }
        RetrofitHelper.getServer().changeBinding(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject object = new JSONObject(responseBody.string());
                            int no = object.optInt("no");
                            // -3 is checked before the message toast: it opens the error page and
                            // returns, so neither the toast nor a result follows.
                            if (no == -3) {
                                SyridexUtil.errorPage(BindErrorActivity.this);
                                return;
                            }
                            toast(object.optString("msg"));
                            // Any code other than 1 stops here after the toast, so the page stays
                            // open and no result is set.
                            if (no != 1) {
                                return;
                            }
                            boolean isSubscribed = object.optBoolean("isSubscribed");
                            // Only type "1" writes the global SyridexConstants flags; for any
                            // other type the subscription state reaches the caller only through
                            // the result extras.
                            if (TextUtils.equals(type, "1")) {
                                SyridexConstants.isBind = 1;
                                SyridexConstants.isSubscribe = isSubscribed ? 1 : 0;
                            }
                            Intent data = new Intent();
                            data.putExtra("type", type);
                            data.putExtra("nickName", nickName);
                            data.putExtra("isSubscribed", isSubscribed);
                            // The prompt is chosen by role: a company account reads "toEnterprise"
                            // from the answer, any other account "toUser"; a missing key gives "".
                            data.putExtra("toPrompt", object.optString(SyridexUtil.checkIsCompany(BindErrorActivity.this) ? "toEnterprise" : "toUser"));
                            setResult(RESULT_REBOUND, data);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a toast and keeps the page open, so the user
                        // can press the button again.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

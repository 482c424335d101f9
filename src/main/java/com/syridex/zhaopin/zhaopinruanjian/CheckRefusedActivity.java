/*
 * Shows why a company audit was refused and which ways forward remain, taking the refusal either
 * from the launching intent or from a server fetch. initLayoutViews first builds the cache and the
 * spinner dialog that the sign-out button hands on, then picks the source. An enterpriseAuth extra
 * of 0, or none at all, triggers getRefuse; any other value goes straight to showRefuse with the
 * string extras. Both paths end in showRefuse, which toggles the edit rows and the licence image
 * by the auth code, and the back key is swallowed throughout.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.CompanyMyMessageModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActCheckRefusedBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The company audit was refused. enterpriseAuth 4 lets the recruiter correct the company name or
 * upload the licence again; 5 is final and leaves only switching role or signing out. Opened
 * without extras (on the way back from the name correction) it reads the refusal from getMeE.
 */
public class CheckRefusedActivity extends SyridexBaseActivity {

    private ActCheckRefusedBinding binding;
    private ProgressDialog progressDialog;
    private ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActCheckRefusedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        aCache = ACache.get(this);
        // setCancelable(false) means neither back nor a tap outside dismisses the dialog while it
        // is shown.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        Intent intent = getIntent();
        int enterpriseAuth = intent.getIntExtra("enterpriseAuth", 0);
        if (enterpriseAuth == 0) {
            getRefuse();
        } else {
            // The three string extras may be null; showRefuse treats a null or empty msg as absent
            // and a null or empty licence as no image.
            showRefuse(enterpriseAuth, intent.getStringExtra("enterpriseAuditReason"),
                    intent.getStringExtra("msg"), intent.getStringExtra("license"));
        }
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.tvModifyInfo.setOnClickListener(v -> {
            Intent intent = new Intent(this, ModifyCompanyNameActivity.class);
            intent.putExtra("companyName", SyridexUtil.getFullName());
            startActivity(intent);
            // The name screen comes back here on its back key, as a new page.
            finish();
        });
        // Unlike the name correction, this page is not finished, so it stays below the licence
        // upload screen.
        binding.tvUploadPic.setOnClickListener(v -> {
            Intent intent = new Intent(this, SyridexCompanyAuthActivity.class);
            intent.putExtra("companyName", SyridexUtil.getFullName());
            startActivity(intent);
        });
        // The row and its label both open the contact page, so a tap on either works.
        binding.relKefu.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexContactWeActivity.class));
        binding.tvKefu.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexContactWeActivity.class));
        binding.tvSwitchUser.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexStartSelectActivity.class));
        binding.tvSignOut.setOnClickListener(v -> SyridexUtil.signOutSystem(this, progressDialog, aCache));
    }

    /**
     * Shows the refusal: the reason text (or its code when there is none) and the licence sent.
     */
    private void showRefuse(int enterpriseAuth, String reason, String msg, String license) {
        // Worked case: 4 shows the function row, both action links and the first title; 5, or any
        // other value, hides all three and shows the second title.
        boolean canModify = enterpriseAuth == 4;
        binding.tvTitle.setText(canModify ? "企业认证未通过" : "企业认证被拒绝");
        // On the fetch path msg comes from getReasonStr and reason from getReason, so the readable
        // text is used whenever it is non-empty.
        binding.tvReasonRefused.setText(!TextUtils.isEmpty(msg) ? msg : reason);
        binding.llFunction.setVisibility(canModify ? View.VISIBLE : View.GONE);
        binding.tvModifyInfo.setVisibility(canModify ? View.VISIBLE : View.GONE);
        binding.tvUploadPic.setVisibility(canModify ? View.VISIBLE : View.GONE);
        // Switching role and signing out are shown for every code, since they are the only ways
        // out when the refusal is final.
        binding.linSwitchSignOut.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(license)) {
            binding.ivBusinessLicense.setVisibility(View.VISIBLE);
            // Loaded with the application context, so the request is not tied to this activity's
            // lifecycle.
            Glide.with(getApplicationContext()).load(license).into(binding.ivBusinessLicense);
        } else {
            binding.ivBusinessLicense.setVisibility(View.GONE);
        }
    }

    private void getRefuse() {
        RetrofitHelper.getServer().getMeE(SyridexUtil.getEid(this), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyMyMessageModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CompanyMyMessageModel model) {
                        if (model == null) {
                            return;
                        }
                        // The status check runs first, and the refusal list is still read after it
                        // on the same answer.
                        SyridexUtil.checkLoginIsSuccess(model.getStatus(), CheckRefusedActivity.this);
                        if (model.getRefuses() != null && model.getRefuses().size() > 0) {
                            // Only the first refusal in the list is shown; any later entries are
                            // ignored.
                            CompanyMyMessageModel.RefusesBean refuse = model.getRefuses().get(0);
                            showRefuse(refuse.getEnterpriseAuth(), refuse.getReason(), refuse.getReasonStr(), refuse.getLicense());
                        } else {
                            // Nothing is refused any more.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast shows; nothing is filled in, no retry is made,
                        // and the back key stays blocked.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Like the frozen notice, the page cannot be left with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Returning true consumes the key, so onBackPressed never runs; every other key falls
            // through to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

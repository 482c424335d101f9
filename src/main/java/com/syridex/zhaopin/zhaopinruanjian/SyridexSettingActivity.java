/*
 * Each row opens another screen, checks for an update or logs out. initLayoutViews builds the
 * cache and the spinner that logout later hands to SyridexUtil.signOutSystem, so it must run
 * before the listeners can fire. The update check posts the server's model as a sticky EventBus
 * event before starting SyridexUpdateActivity, so that screen can still receive it after it
 * starts.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.UpdateEvent;
import com.syridex.zhaopin.models.SyridexUpdateModel2;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexSettingBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings hub opened from "Mine": account and security, privacy, contact us, feedback, the
 * update check and logout. The "flag" extra is the profile's needUpdate; 1 marks the update row.
 */
public class SyridexSettingActivity extends SyridexBaseActivity {

    private ActivitySyridexSettingBinding binding;
    private ProgressDialog progressDialog;
    private ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        aCache = ACache.get(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // setCancelable(false) stops back from closing the spinner while it shows.
        progressDialog.setCancelable(false);
        binding.activityTopTitle.textTopTitle.setText("设置");
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        // The version label is V followed by SyridexUtil.getVersionName.
        binding.tvVersion.setText("V" + SyridexUtil.getVersionName(this));
        int needUpdate = getIntent().getIntExtra("flag", 0);
        // Any flag other than 1, including a missing extra, hides the dot.
        binding.imgUpdateDot.setVisibility(needUpdate == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.tvAccountSecurity.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, AccountAndSecurityActivity.class));
        binding.tvPrivacySetting.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, PrivacySettingActivity.class));
        binding.tvContactWe.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexContactWeActivity.class));
        binding.tvFeedback.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivity(this, SyridexYijianFankui.class));
        binding.tvCheckUpdate.setOnClickListener(v -> checkUpdate());
        binding.tvLogout.setOnClickListener(v -> SyridexUtil.signOutSystem(this, progressDialog, aCache));
    }

    /**
     * Asks for the newest version; when there is one the update screen shows it.
     */
    private void checkUpdate() {
        // Sends "2" and the current version name; the reply arrives already parsed into
        // SyridexUpdateModel2.
        RetrofitHelper.getServer().checkAPPVersion("2", SyridexUtil.getVersionName(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexUpdateModel2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SyridexUpdateModel2 model) {
                        if (model != null && model.getStatus() == 1) {
                            // Posted as sticky before the start, so the event is still there when
                            // the update screen subscribes.
                            EventBus.getDefault().postSticky(new UpdateEvent(model));
                            startActivity(new Intent(SyridexSettingActivity.this, SyridexUpdateActivity.class));
                        } else if (model != null && model.getStatus() == -3) {
                            SyridexUtil.errorPage(SyridexSettingActivity.this);
                        } else {
                            // A null model, or any status other than 1 and -3, reads as up to
                            // date.
                            toast("已是最新版本");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast; no update screen opens.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

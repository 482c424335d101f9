/*
 * Final screen of a company's sign-up. It sets two fixed labels, calls
 * getEnterpriseMemberPermission with the fixed argument "2" and lists the allowances returned, and
 * its single button restarts the app at the main screen. The request is made once from onCreate
 * and its result fills tvMemberContent. Errors are ignored, so the text then stays as the layout
 * left it.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.TryItNowModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.DialogCompanyMember3Binding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * "试一试": the last step of an employer's registration. Shows what the new company may use
 * (getEnterpriseMemberPermission: jobs to post, refreshes, chats) and goes on to the main
 * screen, which starts afresh over the registration screens.
 */
public class TryItNowActivity extends SyridexBaseActivity {

    private DialogCompanyMember3Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCompanyMember3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLayoutViews();
        bindViewListeners();
        getMemberPermission();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.tvMemberInfo1.setText("企业信息已完善");
        binding.buttonSingle.setText("立即体验");
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.buttonSingle.setOnClickListener(v -> {
            Intent intent = new Intent(this, SyridexMainActivity2.class);
            // NEW_TASK together with CLEAR_TASK empties the task first, so Back from the main
            // screen cannot return to the sign-up screens. finish() then closes this screen as
            // well.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }

    private void getMemberPermission() {
        RetrofitHelper.getServer().getEnterpriseMemberPermission("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TryItNowModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TryItNowModel model) {
                        if (model == null) {
                            return;
                        }
                        // The status goes to SyridexUtil.checkLoginIsSuccess first; the allowance
                        // text below is built regardless of its outcome.
                        SyridexUtil.checkLoginIsSuccess(model.getStatus(), TryItNowActivity.this);
                        StringBuilder content = new StringBuilder();
                        // Each allowance adds a line only when the server sent it. For jobRelease
                        // "3", jobFresh "5" and no chat, the text reads 免费发布职位3个 then 免费刷新职位5次.
                        if (!TextUtils.isEmpty(model.getJobRelease())) {
                            content.append("免费发布职位").append(model.getJobRelease()).append("个\n");
                        }
                        if (!TextUtils.isEmpty(model.getJobFresh())) {
                            content.append("免费刷新职位").append(model.getJobFresh()).append("次\n");
                        }
                        if (!TextUtils.isEmpty(model.getChat())) {
                            content.append("免费沟通").append(model.getChat()).append("人");
                        }
                        // trim drops the trailing newline left when chat is missing; a model with
                        // all three empty clears the text.
                        binding.tvMemberContent.setText(content.toString().trim());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

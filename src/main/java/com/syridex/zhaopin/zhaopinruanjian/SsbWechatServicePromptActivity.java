/*
 * Shows an animated GIF guide with a close button, and a second button that launches the WeChat
 * app directly.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbWechatServicePromptBinding;

/**
 * 点击关闭弹窗，点击按钮唤醒微信
 */
public class SsbWechatServicePromptActivity extends SyridexBaseActivity {

    private ActivitySsbWechatServicePromptBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbWechatServicePromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // Glide decodes the drawable as an animated GIF, so the guide plays instead of showing a
        // single frame.
        Glide.with(this)
                .asGif()
                .load(R.drawable.img_service_guide)
                .into(binding.imgPrompt);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.imgClose.setOnClickListener(view -> finish());
        binding.buttonOpenWechat.setOnClickListener(view -> jumpToWechat());
    }

    private void jumpToWechat() {
        try {
            // WeChat's launcher activity is targeted explicitly with the MAIN/LAUNCHER pair, so
            // WeChat opens as if started from the home screen.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");

            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK starts WeChat in its own task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when the package or its launcher activity is not installed, so a missing
            // WeChat shows a hint instead of crashing.
            toast("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }
}

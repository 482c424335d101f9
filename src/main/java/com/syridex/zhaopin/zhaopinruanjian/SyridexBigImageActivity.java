package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexBigImageBinding;

/**
 * Shows one picture full screen and zoomable, e.g. the example of a licence photo. The picture's
 * address comes in the extra "flag"; "返回" or a tap on the background closes the screen.
 */
public class SyridexBigImageActivity extends SyridexBaseActivity {

    private ActivitySyridexBigImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexBigImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.textBack.setText("返回");
        Glide.with(this).load(getIntent().getStringExtra("flag")).into(binding.imgBigImage);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.textBack.setOnClickListener(v -> finish());
        binding.relBigImage.setOnClickListener(v -> finish());
    }
}

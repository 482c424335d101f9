/*
 * Shows a fixed upgrade-explanation image sized to the screen width, with a back button that
 * closes the screen.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbUserGradeExplainBinding;

/**
 * 升级说明
 */

public class SsbUserGradeExplainActivity extends SyridexBaseActivity {

    private ActivitySsbUserGradeExplainBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySsbUserGradeExplainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // Sets the height to width × 553 / 150, keeping that aspect ratio. Multiplying first keeps
        // precision under integer division: for example, 1080px wide gives 597240 / 150 = 3981px.
        int imgHeight = SyridexDensityUtil.getScreenWidthSize(this)*553/150;
        ViewGroup.LayoutParams layoutParams = binding.imgContent.getLayoutParams();
        // The fixed height is applied before Glide loads the image, so the drawable is fitted into
        // a box of known size.
        layoutParams.height=imgHeight;
        binding.imgContent.setLayoutParams(layoutParams);
        Glide.with(this)
                .load(R.drawable.img_incentive_explanation)
                .into(binding.imgContent);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.imgBack.setOnClickListener(v->finish());
    }
}

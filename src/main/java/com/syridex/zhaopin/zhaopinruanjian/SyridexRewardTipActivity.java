package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexRewardTipBinding;

/**
 * Shows a reward notice. A missing title or content extra is null, which TextView displays as
 * empty text.
 */
public class SyridexRewardTipActivity extends SyridexBaseActivity {
    private ActivitySyridexRewardTipBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexRewardTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        binding.rewardTitle.setText(title);
        binding.rewardContent.setText(content);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.imgClose.setOnClickListener(view -> {
            finish();
        });
        binding.rewardTip.setOnClickListener(view -> {
            // Opens the introduction page in SyridexBannerActivity with the "flag" extra set
            // to "hide". CLEAR_TOP removes any activities above an existing instance of it in the
            // task, and this tip then finishes so it does not stay in the back stack.
            Intent intent1 = new Intent(
                    SyridexRewardTipActivity.this,
                    SyridexBannerActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.putExtra("url", SyridexInterfaceUrl.PROP_INTRODUCE);
            intent1.putExtra("flag", "hide");
            startActivity(intent1);
            finish();
        });
    }
}

/*
 * Shows the weekly report in the prompt-dialog layout, with the title and text taken from the
 * "content" extra. One button closes the screen; the other opens job management and then closes.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.zhaopinruanjian.databinding.DialogPromptLayoutBinding;

import org.json.JSONObject;

/**
 * The employer's recruitment weekly report (招聘周报) from the little secretary. "content" is the
 * message's custom JSON; its title and subtitle are the report. From here the employer can go to
 * the job management.
 */
public class SyridexRecruitmentWeeklyActivity extends SyridexBaseActivity {

    private DialogPromptLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPromptLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // Default title, kept when the extra is missing, is not JSON or has no title.
        binding.tvTitle.setText("招聘周报");
        try {
            // Any parse failure is caught and only logged, which leaves the default title and the
            // content text as the layout has it.
            JSONObject content = new JSONObject(getIntent().getStringExtra("content"));
            String title = content.optString("title");
            if (!TextUtils.isEmpty(title)) {
                binding.tvTitle.setText(title);
            }
            // optString gives an empty string when subtitle is absent.
            binding.tvContent.setText(content.optString("subtitle"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvSure.setText("我知道了");
        binding.tvCancel.setText("管理职位");
        binding.viewLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.tvSure.setOnClickListener(v -> finish());
        binding.tvCancel.setOnClickListener(v -> {
            // Finishing after the jump means going back from job management skips this report.
            SyridexJumpUtils.doJumpToActivity(this, PositionManagementActivity.class);
            finish();
        });
    }
}

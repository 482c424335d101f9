/*
 * Fills an edit box from the intent, caps its length with an InputFilter of "number" characters,
 * and keeps a "typed/number" label current through a TextWatcher. save trims the text, rejects it
 * when empty or containing emoji, and otherwise finishes with it.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityBianjiBinding;

/**
 * Edits one line of text, e.g. the name of an honour or certificate. Extras: title, enterprisename
 * (the current text) and number (most characters). "保存" returns result code 14 with the text in
 * "content".
 */
public class SyridexBianjiInfoActivity extends SyridexBaseActivity {

    /**
     * The caller recognises this result by code 14, not by RESULT_OK.
     */
    private static final int RESULT_TEXT = 14;

    private ActivityBianjiBinding binding;
    private int number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBianjiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String text = intent.getStringExtra("enterprisename");
        // Without a "number" extra the limit is 100.
        number = intent.getIntExtra("number", 100);
        binding.activityTopTitle.textTopTitle.setText(title);
        binding.activityTopTitle.textTopRegist.setText("保存");
        binding.tvBianji.setHint("请输入" + (TextUtils.isEmpty(title) ? "" : title));
        // The filter also applies to setText below, so a current text longer than the limit is cut
        // to it.
        binding.tvBianji.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        binding.llWorked.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(text)) {
            binding.tvBianji.setText(text);
            binding.tvBianji.setSelection(binding.tvBianji.length());
        }
        // The count starts from the prefilled length, e.g. 3 characters with a limit of 20 show
        // "3/20".
        binding.tvBianjiNumber.setText(binding.tvBianji.length() + "/" + number);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.activityTopTitle.textTopRegist.setOnClickListener(v -> save());
        binding.tvBianji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, so the label shows its length after each change.
                binding.tvBianjiNumber.setText(s.length() + "/" + number);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void save() {
        // After trimming, text made only of spaces counts as empty, and the returned text has no
        // outer spaces.
        String text = binding.tvBianji.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            toast("请输入内容");
            return;
        }
        if (SyridexUtil.containsEmoji(text)) {
            toast(getResources().getString(R.string.emoji));
            return;
        }
        Intent data = new Intent();
        data.putExtra("content", text);
        setResult(RESULT_TEXT, data);
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }
}

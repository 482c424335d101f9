/*
 * Lets the user edit a job's requirement filters (sex, identity, education, age range and health
 * certificate) and hands the edited values back to the screen that opened it. onCreate attaches
 * the radio listeners, loads the incoming values from intent extras and reflects them in the
 * views, then wires the click handlers. Each later choice updates the matching int field through
 * onCheckedChanged, the education dialog or the age dialog. Save copies those fields into a result
 * intent under the same extra keys it read them from and finishes. An age range of 0 to 0 is
 * treated as no age limit in both directions.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioGroup;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.views.dialog.AgeSelectDialog;
import com.syridex.zhaopin.views.dialog.SingleChoiceDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActPartjobRequirementsBinding;

import java.text.MessageFormat;

public class JobRequirementActivity extends SyridexBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private ActPartjobRequirementsBinding binding;

    /**
     * Index into degreeArr, from 0 ("不限") to 6; the education dialog stores the tapped position
     * here directly.
     */
    private int degree;
    /**
     * The order must stay in step with the degree switch in getBeforeData, because the same index
     * is both read from the intent and written by the dialog.
     */
    private final String[] degreeArr = {"不限", "初中及以下", "高中", "中专/技校", "大专", "本科", "硕士及以上",};
    /**
     * Created on first use in showageSelectDialog and kept, so later opens reuse the same dialog.
     */
    private AgeSelectDialog ageSelectDialog;
    private int sex;//性别 0不限 1男 2女

    private int identity;//身份 0不限 1学生 2毕业生

    /**
     * Together with ageHighest, 0 and 0 means no age limit; any other pair is shown as a range.
     */
    private int ageMinimum;//最小年龄

    private int ageHighest;//最大年龄

    /**
     * 0 means not required; onCheckedChanged writes 1 for required, and getBeforeData treats any
     * nonzero value as required.
     */
    private int healthCertificate;//是否需要健康证


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActPartjobRequirementsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Radio listeners are attached here before getBeforeData checks the restored buttons, so
        // restoring fires onCheckedChanged, which writes back the same values that were just read.
        initLayoutViews();
        getBeforeData();
        bindViewListeners();
    }

    /**
     * Reads each requirement from the intent, defaulting to 0 (no limit) when an extra is absent,
     * then checks the matching radio button or sets the label; a value outside the handled cases
     * leaves that view in its layout state.
     */
    private void getBeforeData() {
        sex = getIntent().getIntExtra("sex", 0);
        identity = getIntent().getIntExtra("identity", 0);
        degree = getIntent().getIntExtra("degree", 0);
        ageMinimum = getIntent().getIntExtra("ageMinimum", 0);
        ageHighest = getIntent().getIntExtra("ageHighest", 0);
        healthCertificate = getIntent().getIntExtra("healthCertificate", 0);
        switch (sex) {
            case 0:
                binding.rbSex.setChecked(true);
                break;
            case 1:
                binding.rbMale.setChecked(true);
                break;
            case 2:
                binding.rbFemale.setChecked(true);
                break;
        }
        switch (identity) {
            case 0:
                binding.rbIdentity.setChecked(true);
                break;
            case 1:
                binding.rbStudent.setChecked(true);
                break;
            case 2:
                binding.rbGraduation.setChecked(true);
                break;
        }

        // Maps the stored index to the same label degreeArr holds at that position, so a value
        // above 6 leaves the education text unchanged.
        switch (degree) {
            case 0:
                binding.tvEducation.setText("不限");
                break;
            case 1:
                binding.tvEducation.setText("初中及以下");
                break;
            case 2:
                binding.tvEducation.setText("高中");
                break;
            case 3:
                binding.tvEducation.setText("中专/技校");
                break;
            case 4:
                binding.tvEducation.setText("大专");
                break;
            case 5:
                binding.tvEducation.setText("本科");
                break;
            case 6:
                binding.tvEducation.setText("硕士及以上");
                break;
        }
        if (ageMinimum == 0 && ageHighest == 0) {
            binding.tvAge.setText("不限");
        } else {
            // Converting with String.valueOf keeps MessageFormat from applying number formatting;
            // for example 18 and 30 show as "18岁-30岁".
            binding.tvAge.setText(MessageFormat.format("{0}岁-{1}岁", String.valueOf(ageMinimum), String.valueOf(ageHighest)));
        }
        // Any nonzero value selects the required button.
        if (healthCertificate == 0) {
            binding.rbHealthCertificateNo.setChecked(true);
        } else {
            binding.rbHealthCertificateNeed.setChecked(true);
        }


    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        binding.includeTopTitle.textTopTitle1.setText("职位要求");
        binding.includeTopTitle.textTopRight1.setText("保存");
        // All three groups report to the same onCheckedChanged, which tells them apart by the
        // checked button id.
        binding.rgSex.setOnCheckedChangeListener(this);
        binding.rgIdentity.setOnCheckedChangeListener(this);
        binding.rgHealthCertificate.setOnCheckedChangeListener(this);
        initRadioButton();
    }

    private void initRadioButton() {
        // setCompoundDrawables draws a drawable only within its bounds, so each one is sized to 15
        // dip square first; a separate Drawable is loaded for every button rather than sharing one
        // object.
        Drawable dra = getResources().getDrawable(
                R.drawable.radio_time_selector);
        dra.setBounds(0, 0,
                SyridexDensityUtil.dip2px(this, 15),
                SyridexDensityUtil.dip2px(this, 15));
        binding.rbSex.setCompoundDrawables(dra, null, null, null);

        Drawable dra1 = getResources().getDrawable(
                R.drawable.radio_time_selector);
        dra1.setBounds(0, 0,
                SyridexDensityUtil.dip2px(this, 15),
                SyridexDensityUtil.dip2px(this, 15));
        binding.rbMale.setCompoundDrawables(dra1, null, null, null);


        Drawable dra2 = getResources().getDrawable(
                R.drawable.radio_time_selector);
        dra2.setBounds(0, 0,
                SyridexDensityUtil.dip2px(this, 15),
                SyridexDensityUtil.dip2px(this, 15));
        binding.rbFemale.setCompoundDrawables(dra2, null, null, null);

        Drawable dra3 = getResources().getDrawable(
                R.drawable.radio_time_selector);
        dra3.setBounds(0, 0,
                SyridexDensityUtil.dip2px(this, 15),
                SyridexDensityUtil.dip2px(this, 15));
        binding.rbIdentity.setCompoundDrawables(dra3, null, null, null);


        Drawable dra4 = getResources().getDrawable(
                R.drawable.radio_time_selector);
        dra4.setBounds(0, 0,
                SyridexDensityUtil.dip2px(this, 15),
                SyridexDensityUtil.dip2px(this, 15));
        binding.rbStudent.setCompoundDrawables(dra4, null, null, null);


        Drawable dra5 = getResources().getDrawable(
                R.drawable.radio_time_selector);
        dra5.setBounds(0, 0,
                SyridexDensityUtil.dip2px(this, 15),
                SyridexDensityUtil.dip2px(this, 15));
        binding.rbGraduation.setCompoundDrawables(dra5, null, null, null);

        Drawable dra6 = getResources().getDrawable(
                R.drawable.radio_time_selector);
        dra6.setBounds(0, 0,
                SyridexDensityUtil.dip2px(this, 15),
                SyridexDensityUtil.dip2px(this, 15));
        binding.rbHealthCertificateNeed.setCompoundDrawables(dra6, null, null, null);


        Drawable dra7 = getResources().getDrawable(
                R.drawable.radio_time_selector);
        dra7.setBounds(0, 0,
                SyridexDensityUtil.dip2px(this, 15),
                SyridexDensityUtil.dip2px(this, 15));
        binding.rbHealthCertificateNo.setCompoundDrawables(dra7, null, null, null);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // Back finishes without setResult, so the caller receives a cancelled result and the edits
        // are dropped.
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> finish());
        binding.includeTopTitle.textTopRight1.setOnClickListener(v -> clickSave());
        binding.rlEducation.setOnClickListener(view -> clickEducation());
        binding.rlAge.setOnClickListener(view -> showageSelectDialog());
    }

    /**
     * Returns the current field values under the same keys getBeforeData reads, so the caller can
     * pass them straight back in on the next visit.
     */
    private void clickSave() {
        Intent intent = new Intent();
        intent.putExtra("sex", sex);
        intent.putExtra("identity", identity);
        intent.putExtra("degree", degree);
        intent.putExtra("ageMinimum", ageMinimum);
        intent.putExtra("ageHighest", ageHighest);
        intent.putExtra("healthCertificate", healthCertificate);
        // Result code 8 is what the calling screen has to check for to pick up these extras.
        setResult(8, intent);
        finish();
    }

    private void clickEducation() {
        SingleChoiceDialog dialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, degreeArr);
        // which is the position in degreeArr, so it is stored as degree and item is shown as the
        // label.
        dialog.setOnClickListener((which, item) -> {
            binding.tvEducation.setText(item);
            degree = which;
        });
        dialog.show();
    }


    void showageSelectDialog() {
        if (ageSelectDialog == null) {
            ageSelectDialog = new AgeSelectDialog(this, R.style.transparentFrameWindowStyle);
        }
        // The listener is set again on every open, and it must run before show so the current
        // dialog reports to it.
        ageSelectDialog.setOnItemClickListener((s, s1) -> {
            // "不限" or an empty start value clears the range to 0 and 0, matching the no-limit rule
            // used in getBeforeData and clickSave.
            if (TextUtils.equals(s, "不限") || TextUtils.isEmpty(s)) {
                binding.tvAge.setText(s);
                ageMinimum = 0;
                ageHighest = 0;
            } else if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s)) {
                binding.tvAge.setText(MessageFormat.format("{0}-{1}", s, s1));
                // Only the first two characters of each value are parsed; for a value such as
                // "18岁" this yields 18.
                ageMinimum = Integer.parseInt(s.substring(0, 2));
                ageHighest = Integer.parseInt(s1.substring(0, 2));
            } else {
                binding.tvAge.setText(s);
                ageMinimum = 0;
                ageHighest = 0;
            }
        });
        ageSelectDialog.show();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_sex) {
            binding.rbSex.setChecked(true);
            sex = 0;
        } else if (checkedId == R.id.rb_male) {
            binding.rbMale.setChecked(true);
            sex = 1;
        } else if (checkedId == R.id.rb_female) {
            binding.rbFemale.setChecked(true);
            sex = 2;
        } else if (checkedId == R.id.rb_identity) {
            binding.rbIdentity.setChecked(true);
            identity = 0;
        } else if (checkedId == R.id.rb_student) {
            binding.rbStudent.setChecked(true);
            identity = 1;
        } else if (checkedId == R.id.rb_graduation) {
            binding.rbGraduation.setChecked(true);
            identity = 2;
        } else if (checkedId == R.id.rb_health_certificate_need) {
            binding.rbHealthCertificateNeed.setChecked(true);
            healthCertificate = 1;
        } else if (checkedId == R.id.rb_health_certificate_no) {
            binding.rbHealthCertificateNo.setChecked(true);
            healthCertificate = 0;
        }
    }


}

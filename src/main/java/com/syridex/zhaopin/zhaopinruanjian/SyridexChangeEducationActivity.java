/*
 * Edits one education entry of a resume (degree, school, major and a year range), then sends it to
 * the server as encrypted JSON. initViewBase prefills the views, codes and dates from the launch
 * extras. onClick_change_education opens a degree dialog, the school or major picker screen, or a
 * year-range dialog. Picker answers come back through onActivityResult under request codes 1000
 * and 1004. clickSave validates the displayed text, and postData maps the degree label to a
 * number, checks the dates and posts. The major row is hidden for the two lowest degrees, and a
 * hidden major is neither validated nor sent.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.AESEncryptUtils;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.dialog.SingleChoiceDialog;
import com.syridex.zhaopin.views.dialog.YearSelectionDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityChangEducationBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑教育经历 / 修改经历
 */
public class SyridexChangeEducationActivity extends SyridexSwipeCloseActivity {

    private ActivityChangEducationBinding binding;

    /**
     * The resume id, sent to the server as "id".
     */
    private String resume;
    /**
     * Comes from the extras or the picker reply, and is sent only when non-empty.
     */
    private String school_code;
    private String major_code;
    /**
     * Held as yyyy-MM-dd, either from the extras with dots replaced or from the year dialog.
     */
    private String time_start;
    private String time_end;

    // 学历：0不限1初中及以下2高中3中专/技校4大专5本科6硕士及以上
    private final String[] degreeArr = {"初中及以下", "高中", "中专/技校", "大专", "本科", "硕士及以上"};
    /**
     * Set by postData from the label shown in the degree view just before sending.
     */
    private int degree;

    /**
     * Read from the "flagEducation" extra; it only matters after a successful save.
     */
    private boolean flagEducation;

    /**
     * Created on first use and then reused, so its listener is attached only once.
     */
    private YearSelectionDialog yearSelectionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangEducationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initViewBase();
        bindListener();
    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        binding.includeTopTitle.textTopTitle1.setText("教育经历");
        binding.includeTopTitle.textTopRight1.setText("保存");
        Bundle bundle = getIntent().getExtras();
        // Each optional extra overwrites its view only when non-empty, and a school or major code
        // is read only when its name is present.
        resume = bundle.getString("resume");
        flagEducation = bundle.getBoolean("flagEducation");
        String edu = bundle.getString("edu");

        if (!TextUtils.isEmpty(edu)) {
            binding.tvChangeEducationHigth.setText(edu);
            // Uses the same rule as editEducation: the two lowest degrees hide the major row.
            if ((TextUtils.equals(edu, "初中及以下") || TextUtils.equals(edu, "高中"))) {
                binding.relChangeMajor.setVisibility(View.GONE);
            } else {
                binding.relChangeMajor.setVisibility(View.VISIBLE);
            }
        }
        String school = bundle.getString("school");
        if (!TextUtils.isEmpty(school)) {
            binding.tvChangeSchoolName.setText(school);
            school_code = bundle.getString("school_code");
        }
        String major = bundle.getString("major");
        if (!TextUtils.isEmpty(major)) {
            binding.tvChangeMajorBei.setText(major);
            major_code = bundle.getString("major_code");
        }
        String startTime = bundle.getString("start");
        String endTime = bundle.getString("end");
        if (startTime != null && endTime != null) {
            // Only a literal ".01.01" suffix is stripped. "2015.01.01" and "2019.01.01" display as
            // "2015-2019" and are stored as "2015-01-01" and "2019-01-01".
            String str1_1 = startTime.replace(".01.01", "");
            String str2_2 = endTime.replace(".01.01", "");

            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                binding.tvChangeStartTime.setText(MessageFormat.format("{0}-{1}", str1_1, str2_2));
                time_start = startTime.replace('.', '-');
                time_end = endTime.replace('.', '-');
            }
        }
    }

    @Override
    public void bindListener() {
        super.bindListener();
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(view -> backFinish());
        binding.includeTopTitle.textTopRight1.setOnClickListener(view -> clickSave());
    }

    /**
     * 回退
     */
    private void backFinish() {
        finish();
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /**
     * 保存
     */
    private void clickSave() {

        // Ignores rapid repeated taps so that one save does not send two requests.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }

        if (TextUtils.isEmpty(binding.tvChangeEducationHigth.getText().toString())) {
            toast("请选择您的学历");
            return;
        }

        // Despite its name, edu holds the school name here, which must be 3 to 15 characters long.
        String edu = binding.tvChangeSchoolName.getText().toString();
        if (TextUtils.isEmpty(edu) || edu.length() > 15 || edu.length() < 3) {
            toast("请填写3-15个字符的学校名称");
        } else {
            if (SyridexUtil.containsEmoji(edu)) {
                toast(getResources().getString(R.string.emoji));
                return;
            }
            // The major is checked only while its row is visible, and an empty major is accepted.
            String sp = binding.relChangeMajor.getVisibility() == View.VISIBLE ? binding.tvChangeMajorBei.getText().toString() : "";
            if (!TextUtils.isEmpty(sp)) {
                if (sp.length() > 15) {
                    toast("请填写15个字符以内的专业名称");
                    return;
                }
                if (SyridexUtil.containsEmoji(sp)) {
                    toast(getResources().getString(R.string.emoji));
                    return;
                }
            }
            // The time text is filled only from the extras or the year dialog, so an empty view
            // means no range was picked.
            if (TextUtils.isEmpty(binding.tvChangeStartTime.getText().toString())) {
                toast("请选择时间段");
                return;
            }

            //提交
            postData();
        }
    }

    //提交修改内容
    private void postData() {

        JSONObject object;
        try {
            object = new JSONObject();
            // The label is mapped to the number sent as "degree"; for example, "本科" becomes 5.
            if (binding.tvChangeEducationHigth.getText().toString().equals("不限")) {
                degree = 0;
            } else if (binding.tvChangeEducationHigth.getText().toString().equals("初中及以下")) {
                degree = 1;
            } else if (binding.tvChangeEducationHigth.getText().toString().equals("高中")) {
                degree = 2;
            } else if (binding.tvChangeEducationHigth.getText().toString().equals("中专/技校")) {
                degree = 3;
            } else if (binding.tvChangeEducationHigth.getText().toString().equals("大专")) {
                degree = 4;
            } else if (binding.tvChangeEducationHigth.getText().toString().equals("本科")) {
                degree = 5;
            } else if (binding.tvChangeEducationHigth.getText().toString().endsWith("硕士及以上")) {
                degree = 6;
            }
            object.putOpt("uid", SyridexUtil.getEid(this));
            object.putOpt("id", resume);
            object.putOpt("degree", degree + "");

            object.putOpt("schoolName", binding.tvChangeSchoolName.getText().toString());
            if (!TextUtils.isEmpty(school_code)) {
                object.putOpt("schoolCode", school_code);
            }

            boolean majorShown = binding.relChangeMajor.getVisibility() == View.VISIBLE;
            // The major is trimmed before sending, and its code goes out only while the row is
            // shown, so a code left over from a hidden major is not sent.
            String major = majorShown ? binding.tvChangeMajorBei.getText().toString().trim() : "";
            if (!TextUtils.isEmpty(major)) {
                object.putOpt("specialty", major);
            }
            if (majorShown && !TextUtils.isEmpty(major_code)) {
                object.putOpt("specialtyCode", major_code);
            }
            // Dates are sent only when both are set, and the end must be strictly later than the
            // start. 2015-01-01 to 2015-01-01 is rejected, and so is a date that fails to parse,
            // because isOK stays false.
            if (!TextUtils.isEmpty(time_start) && !TextUtils.isEmpty(time_end)) {
                boolean isOK = false;
                try {
                    long t1 = (new SimpleDateFormat("yyyy-MM-dd")).parse(time_start).getTime();
                    long t2 = (new SimpleDateFormat("yyyy-MM-dd")).parse(time_end).getTime();
                    if (t2 > t1) {
                        isOK = true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!isOK) {
                    SyridexToastUtil.toast(this, "结束时间应晚于开始时间");
                    return;
                }
                // The server gets a full timestamp with the time fixed at midnight.
                object.putOpt("eduStartDate", time_start + " 00:00:00");
                object.putOpt("eduFinishDate", time_end + " 00:00:00");
            }
            // The whole JSON string is AES-encrypted and sent as the request body.
            RetrofitHelper.getServer().updateResumeInfo(AESEncryptUtils.encryptAES(object.toString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody value) {
                            try {
                                String str = value.string();
                                if (!TextUtils.isEmpty(str)) {
                                    JSONObject object = new JSONObject(str);
                                    int status = object.optInt("status");
                                    // Status -3 opens the error page before any other handling.
                                    if (status == -3) {
                                        SyridexUtil.errorPage(SyridexChangeEducationActivity.this);
                                        return;
                                    }
                                    String statusV = object.optString("status");
                                    // Success is recognised by comparing the status as the string
                                    // "1".
                                    if (!TextUtils.isEmpty(statusV) && TextUtils.equals("1", statusV)) {
                                        // When flagEducation is false, saving first opens
                                        // SyridexDailyLoginActivity with "完善教育经历" and 150,
                                        // then this screen closes.
                                        if (!flagEducation) {
                                            SyridexJumpUtils.doJumpToActivityScore(SyridexChangeEducationActivity.this, SyridexDailyLoginActivity.class, "other", "完善教育经历", 150);
                                        }
                                        backFinish();
                                    } else {
                                        // A "words" array in the reply triggers the
                                        // sensitive-content prompt; otherwise the server's "msg"
                                        // is shown.
                                        JSONArray array = object.optJSONArray("words");
                                        if (array != null) {
                                            SyridexUtil.showSensitivePrompt(SyridexChangeEducationActivity.this);
                                        } else {
                                            toast(object.optString("msg"));
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                toast("修改教育经历失败");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                toast("修改教育经历失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any network or stream error ends in the same failure toast.
                            toast("修改教育经历失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (JSONException e) {
            // An error while building the JSON is only logged, and no request is sent.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 跳转页面
     */
    public void onClick_change_education(View view) {
        if (view == null) return;
        int i = view.getId();
        if (i == R.id.rel_change_education_hight) {
            editEducation();
        } else if (i == R.id.rel_change_school) {
            // Each picker gets the row's current text and code; the request code tells
            // onActivityResult which row the reply belongs to.
            editMajorSchool(binding.tvChangeSchoolName, "school", school_code, 1000);
        } else if (i == R.id.rel_change_major) {
            editMajorSchool(binding.tvChangeMajorBei, "major", major_code, 1004);
        } else if (i == R.id.rel_change_period_time) {
            updataTime();
        }
    }

    private void editEducation() {
        SingleChoiceDialog dialog = new SingleChoiceDialog(this, R.style.transparentFrameWindowStyle, degreeArr);
        dialog.setOnClickListener((position, data) -> {
            binding.tvChangeEducationHigth.setText(data);
            // Choosing any degree other than the two lowest shows the major row again.
            if (!(TextUtils.equals(data, "初中及以下") || TextUtils.equals(data, "高中"))) {
                binding.relChangeMajor.setVisibility(View.VISIBLE);
            } else {
                binding.relChangeMajor.setVisibility(View.GONE);
            }
        });
        dialog.show();
    }

    private void editMajorSchool(TextView textView, String key, String code, int requestCode) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The picker screen receives the current text as "content", the row key as "from" and the
        // code as "content_code".
        bundle.putString("content", textView.getText().toString());
        bundle.putString("from", key);
        bundle.putString("content_code", code);
        intent.setClass(this, SyridexChangeMajorSchoolActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    private void updataTime() {
        if (yearSelectionDialog == null) {
            yearSelectionDialog = new YearSelectionDialog(this, R.style.transparentFrameWindowStyle, 0, 4);
            yearSelectionDialog.setOnItemClickListener((startYear, endYear) -> {
                // plain strings so years are shown without digit grouping
                binding.tvChangeStartTime.setText(MessageFormat.format("{0}-{1}", String.valueOf(startYear), String.valueOf(endYear)));
                // Years are stored as January 1, so postData's end-after-start check compares
                // whole years: 2015 to 2019 passes, 2019 to 2019 fails.
                time_start = startYear + "-01-01";
                time_end = endYear + "-01-01";
            });
        }
        yearSelectionDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A school reply must carry result code 11 and a major reply result code 10; any other
        // combination is ignored.
        if (requestCode == 1000 && resultCode == 11) {
            binding.tvChangeSchoolName.setText(data.getStringExtra("school_name"));
            school_code = data.getStringExtra("school_code");
        }
        if (requestCode == 1004 && resultCode == 10) {
            binding.tvChangeMajorBei.setText(data.getStringExtra("major"));
            major_code = data.getStringExtra("major_code");
        }
    }

}

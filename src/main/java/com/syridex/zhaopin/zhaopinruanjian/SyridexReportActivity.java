/*
 * Collects a reason and an optional description, then posts one of two report requests, chosen by
 * from. The extras are read in onCreate before the views are built, since the title depends on
 * from. The reason tags are rebuilt from REASONS on every pick, and reason holds the picked index,
 * which submit turns back into the text it sends. The server's JSON decides the outcome: an error
 * page for status -3, a result on success, or else a toast with the server's message.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.BiaoqianTvReportUncheckBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.IncludeCommonTopBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Reports a job (from 1: extras id = the recruiter's user id, jobId, flag 0 full-time / 1
 * part-time; sent with userReport) or a company (from 3: id = the company; sent with
 * enterpriseReport). A reason must be picked, a description may be added. On success returns
 * result code 2000 with isReport true, so the caller shows "already reported" next time.
 */
public class SyridexReportActivity extends SyridexBaseActivity {

    private static final int RESULT_REPORTED = 2000;
    /**
     * from equal to 3 means a company report; any other value, including the default 1, reports a
     * job.
     */
    private static final int FROM_COMPANY = 3;
    private static final String[] REASONS = {"虚假招聘", "收取费用", "违法违规", "联系方式无效", "职位信息不符", "其他"};

    private int id;
    private int jobId;
    private int from;
    private int flag;
    /**
     * Index into REASONS of the picked reason; -1 means none picked yet and blocks submit.
     */
    private int reason = -1;
    private ViewGroup flowReasons;
    private EditText editContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        Eyes.setStatusBarLightMode(this);
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        jobId = intent.getIntExtra("jobId", 0);
        from = intent.getIntExtra("from", 1);
        flag = intent.getIntExtra("flag", 0);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // The top bar is bound from the included layout, since the screen itself is set by layout
        // id without a binding.
        IncludeCommonTopBinding top = IncludeCommonTopBinding.bind(findViewById(R.id.include_common_top));
        top.textTopTitle.setText(from == FROM_COMPANY ? "举报企业" : "举报职位");
        // This screen has no right-hand action.
        top.textTopRegist.setVisibility(View.GONE);
        top.imgTitleBackup.setOnClickListener(v -> finish());
        flowReasons = findViewById(R.id.flow_report_reasons);
        editContent = findViewById(R.id.edit_report_content);
        showReasons();
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // Counter under the description, updated on each change as length/200, e.g. 37/200.
        TextView count = findViewById(R.id.tv_report_count);
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int n) {
                count.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.btn_report_submit).setOnClickListener(v -> submit());
    }

    /** One tag a reason; the picked one is marked. */
    private void showReasons() {
        // Removing and re-adding every tag on each pick is how the old highlight clears; only
        // index reason is coloured and selected.
        flowReasons.removeAllViews();
        for (int i = 0; i < REASONS.length; i++) {
            BiaoqianTvReportUncheckBinding tag = BiaoqianTvReportUncheckBinding.inflate(getLayoutInflater(), flowReasons, false);
            tag.tvReport.setText(REASONS[i]);
            tag.tvReport.setTextColor(Color.parseColor(i == reason ? "#FB6749" : "#666666"));
            tag.tvReport.setSelected(i == reason);
            // Copied to a final local so the click lambda captures this tag's index.
            final int index = i;
            tag.tvReport.setOnClickListener(v -> {
                reason = index;
                showReasons();
            });
            flowReasons.addView(tag.getRoot());
        }
    }

    private void submit() {
        // Quick repeat taps are ignored so one report is not sent twice.
        if (SyridexUtil.isFastDoubleClick()) {
            return;
        }
        if (reason < 0) {
            toast("请选择举报原因");
            return;
        }
        // The description is optional; an empty one is sent as an empty string.
        String content = editContent.getText().toString().trim();
        if (SyridexUtil.containsEmoji(content)) {
            toast(getResources().getString(R.string.emoji));
            return;
        }
        OkRequestParams params = new OkRequestParams();
        params.put("uid", SyridexUtil.getEid(this));
        // The reason text is sent, not its index.
        params.put("reason", REASONS[reason]);
        params.put("content", content);
        Observable<ResponseBody> request;
        if (from == FROM_COMPANY) {
            // Here id is the company; for a job report the same field is the recruiter's user id.
            params.put("enterpriseId", String.valueOf(id));
            request = RetrofitHelper.getServer().enterpriseReport(params);
        } else {
            params.put("toUserId", String.valueOf(id));
            params.put("jobId", String.valueOf(jobId));
            // flag 0 (full-time) sends jobType 1; any other flag sends 2.
            params.put("jobType", flag == 0 ? "1" : "2");
            request = RetrofitHelper.getServer().userReport(params);
        }
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject json = new JSONObject(body.string());
                            int status = json.optInt("status");
                            // Status -3 hands the screen to SyridexUtil's error page.
                            if (status == -3) {
                                SyridexUtil.errorPage(SyridexReportActivity.this);
                            } else if (status == 1 || json.optInt("no") == 1) {
                                toast("举报成功，我们会尽快处理");
                                Intent data = new Intent();
                                data.putExtra("isReport", true);
                                setResult(RESULT_REPORTED, data);
                                finish();
                            } else {
                                // Shows the server's msg when present, else a generic failure
                                // text; the screen stays open for another try.
                                toast(TextUtils.isEmpty(json.optString("msg")) ? "举报失败" : json.optString("msg"));
                            }
                        } catch (Exception e) {
                            // A body that is not JSON is only logged: no toast is shown and the
                            // screen stays.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport failure nothing is returned to the caller.
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Loads one full-time job by the id in extra item_id and shows its fields, hiding any line left
 * empty. The load runs in onResume rather than onCreate, so coming back from the edit form shows
 * the saved changes. The edit button sends the same id to SyridexChangeCompanyPositionActivity,
 * and getPosition fetches the job that show formats through text and join.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.SyridexPositionModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.IncludeCommonTopBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Preview of one of the company's full-time jobs (extra item_id, loaded with getJobsJob). The
 * button below opens the job form to edit it, unless the extra hide is "hide".
 */
public class SyridexCompanyPositionActivity extends SyridexBaseActivity {

    /**
     * 0 when the extra is missing; it is then sent as id 0.
     */
    private int jobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_position);
        Eyes.setStatusBarLightMode(this);
        jobId = getIntent().getIntExtra("item_id", 0);
        initLayoutViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every return, so an edit shows at once.
        getPosition();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        IncludeCommonTopBinding top = IncludeCommonTopBinding.bind(findViewById(R.id.include_common_top));
        top.textTopTitle.setText("职位预览");
        top.textTopRegist.setVisibility(View.GONE);
        top.imgTitleBackup.setOnClickListener(v -> finish());
        View edit = findViewById(R.id.btn_position_edit);
        // Only the exact string hide hides the button; a missing extra keeps it visible.
        edit.setVisibility(TextUtils.equals("hide", getIntent().getStringExtra("hide")) ? View.GONE : View.VISIBLE);
        edit.setOnClickListener(v -> {
            Intent intent = new Intent(this, SyridexChangeCompanyPositionActivity.class);
            Bundle b = new Bundle();
            // Unlike the position picker, which opens the same form with type 1 for a new job,
            // this passes type 0 together with the job id.
            b.putInt("type", 0);
            b.putInt("jid", jobId);
            intent.putExtras(b);
            startActivity(intent);
        });
    }

    private void getPosition() {
        OkRequestParams params = new OkRequestParams();
        params.put("id", String.valueOf(jobId));
        RetrofitHelper.getServer().getJobsJob(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SyridexPositionModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SyridexPositionModel model) {
                        if (model == null) {
                            return;
                        }
                        // The status goes to SyridexUtil.checkLoginIsSuccess; the job is then
                        // shown whenever a detail is present.
                        SyridexUtil.checkLoginIsSuccess(model.getStatus(), SyridexCompanyPositionActivity.this);
                        if (model.getDetail() != null) {
                            show(model.getDetail());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("网络开小差了~~~");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void show(CompanyPositionResults job) {
        text(R.id.tv_position_name, job.getJobName());
        // A minimum of zero or less shows 面议; otherwise both ends are shown, so 5000 and 8000 give
        // 5000-8000元/月.
        text(R.id.tv_position_salary, job.getSalaryMinimum() <= 0 ? "面议"
                : job.getSalaryMinimum() + "-" + job.getSalaryHighest() + "元/月");
        // Empty parts and a recruit count of zero or less drop out, so a job with no experience
        // text reads like 销售 | 本科 | 招3人.
        text(R.id.tv_position_require, join(" | ", job.getPosition1(), job.getExperienceStr(), job.getEducationStr(),
                job.getRecruitNum() > 0 ? "招" + job.getRecruitNum() + "人" : null));
        // A null street adds nothing; the label is always there, so this line is never hidden.
        text(R.id.tv_position_address, "工作地址：" + SyridexUtil.showCity(job.getWorkProvinceStr(), job.getWorkCityStr(),
                job.getWorkDistrictStr(), "") + (job.getStreet() == null ? "" : job.getStreet()));
        // Highlights and description get their label only when present, so an empty one hides its
        // line.
        text(R.id.tv_position_highlight, TextUtils.isEmpty(job.getHighlights()) ? "" : "职位亮点：" + job.getHighlights());
        text(R.id.tv_position_describe, TextUtils.isEmpty(job.getDescription()) ? "" : "职位描述：\n" + job.getDescription());
    }

    private void text(int id, String value) {
        TextView view = findViewById(id);
        view.setText(value);
        // Each field hides its view when empty, so the layout closes up around missing data.
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    /**
     * Joins the non-empty parts with the separator between them and none at the ends; when every
     * part is null or empty the result is the empty string.
     */
    private static String join(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }
}

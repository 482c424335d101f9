/*
 * Fills one row of an announcement list from a SyridexUserAnnouncement2.ResultsBean, binding the
 * enterprise head, names, job or part-time job details, a full-time or part-time tag and a
 * relative time label. The steps in bindData run in a fixed order, and later ones overwrite
 * earlier ones: the enterprise block sets tvWhoSee and tvPositionName first, then a job or
 * part-time job replaces tvWhoSee, and an acting recruiter replaces tvPositionName. Whether the
 * part-time layout or the full-time salary shows is decided only by getJobType, not by which job
 * object is present.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.SyridexUserAnnouncement2;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SyridexUserAnnouncementAdapter extends SingleBaseAdapter<SyridexUserAnnouncement2.ResultsBean> {

    private Context context;
    private int textColorCheck;

    private int color3;
    private int color_red;
    private ACache aCache;


    /**
     * Resolves three colour resources and the ACache instance once per adapter, so bindData can
     * reuse them for every row.
     */
    public SyridexUserAnnouncementAdapter(Context context, List datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.context = context;
        aCache = ACache.get(context);
        textColorCheck = context.getResources().getColor(R.color.color_9c9fa6);
        color3 = context.getResources().getColor(R.color.text3);
        color_red = context.getResources().getColor(R.color.bg_red);
    }

    /**
     * Builds the row's text and visibility from scratch on every call and sets each view that
     * varies on both branches, so a row's final look depends only on the given result.
     */
    @Override
    protected void bindData(ViewHolder holder, SyridexUserAnnouncement2.ResultsBean result) {

        aCache.getAsString(result.getCreateTime() + result.getId());
        final ImageView imgHead = holder.getView(R.id.img_item_com_head);
        TextView tvName = holder.getView(R.id.tv_item_com_name);
        TextView tvTime = holder.getView(R.id.tv_item_com_time);
        TextView tvPositionName = holder.getView(R.id.tv_position_name);
        TextView tvPositionSalary = holder.getView(R.id.tv_position_salary);
        TextView tvPositionSalaryYuan = holder.getView(R.id.tv_position_salary_yuan);
        TextView tvWhoSee = holder.getView(R.id.tv_who_see);
        TextView tvJobType = holder.getView(R.id.tv_job_type);
        TextView tvSalaryFull = holder.getView(R.id.tv_salary_full);
        TextView tvPartJob = holder.getView(R.id.tv_salary_part);
        TextView tvPartJobTag = holder.getView(R.id.tv_partsalary_unit);
        TextView tvPayType = holder.getView(R.id.tv_settlementCycleStr);
        LinearLayout llPartInfo = holder.getView(R.id.ll_partjob_info);
        LinearLayout llParttime = holder.getView(R.id.ll_part);
        View shuLine = holder.getView(R.id.shu_line);
        // Without an enterprise, the head image, name and tvWhoSee are not set here, and
        // tvPositionName keeps whatever it had unless a job's acting recruiter supplies one.
        if (result.getEnterprise() != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ban_sister)
                    .transform(new CircleCrop());
            Glide.with(context)
                    .load(result.getEnterprise().getHead())
                    .apply(options)
                    .into(imgHead);
            tvName.setText(result.getEnterprise().getName());
            tvPositionName.setText(result.getEnterprise().getFullName());
            if (!TextUtils.isEmpty(result.getEnterprise().getEnterprisePosition())) {
                tvPositionSalary.setText(result.getEnterprise().getEnterprisePosition());
                shuLine.setVisibility(View.VISIBLE);
            } else {
                tvPositionSalary.setText("");
                shuLine.setVisibility(View.GONE);
            }
            // This text is only the fallback: a job or part-time job block below replaces it with
            // the job name.
            tvWhoSee.setText(result.getEnterprise().getEnterprisePosition() + " " + result.getEnterprise().getName() + " 查看了你");
        }
        // Set visible before the check so the part-time info only disappears when a full-time job
        // is present.
        llPartInfo.setVisibility(View.VISIBLE);
        if (result.getJob() != null) {
            llPartInfo.setVisibility(View.GONE);
            tvWhoSee.setText(result.getJob().getJobName());
            // For example, a minimum of 3000 and a maximum of 5000 show as "3000-5000元".
            tvSalaryFull.setText(result.getJob().getSalaryMinimum() + "-" + result.getJob().getSalaryHighest() + "元");
            SyridexUserAnnouncement2.ResultsBean.JobBean.ActingRecruitEnterpriseBean actingRecruitEnterprise = result.getJob().getActingRecruitEnterprise();
            // An id of 0 is treated as no acting recruiter, so the enterprise's full name is kept.
            if (actingRecruitEnterprise != null && actingRecruitEnterprise.getId() != 0) {
                tvPositionName.setText(actingRecruitEnterprise.getFullName());
            }
        }
        // The yuan label is shown by default and hidden only when a part-time job is attached.
        tvPositionSalaryYuan.setVisibility(View.VISIBLE);
        if (result.getPartTimeJob() != null) {
            tvPositionSalaryYuan.setVisibility(View.GONE);
            tvPayType.setText(result.getPartTimeJob().getSettlementCycleStr());
            tvWhoSee.setText(result.getPartTimeJob().getJobName());
            // trimZero is applied to the salary's string form before the yuan-per-unit suffix is
            // added.
            tvPartJob.setText(SyridexUtil.trimZero(String.valueOf(result.getPartTimeJob().getSalary())) + "元/" + result.getPartTimeJob().getSalaryTypeStr());
            tvPartJobTag.setText(result.getPartTimeJob().getSettlementCycleStr());
        }
        // Job type 2 selects the part-time layout and tag; every other value, including 0, falls
        // to full-time.
        if (result.getJobType() == 2) {
            llParttime.setVisibility(View.VISIBLE);
            tvSalaryFull.setVisibility(View.GONE);
            tvJobType.setText("兼职");
            tvJobType.setTextColor(Color.parseColor("#00c69d"));
            tvJobType.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_00c69d);
        } else {
            llParttime.setVisibility(View.GONE);
            tvSalaryFull.setVisibility(View.VISIBLE);
            tvJobType.setText("全职");
            tvJobType.setTextColor(Color.parseColor("#ff521a"));
            tvJobType.setBackgroundResource(R.drawable.biaoqian_tv_shape_job_ff521a);
        }
        if (!TextUtils.isEmpty(result.getCreateTime())) {
            String timeS = result.getCreateTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The current time is formatted and parsed back with the same pattern, so both dates
            // have whole-second precision and are compared on equal terms.
            String time = sdf.format(new Date(System.currentTimeMillis()));
            try {
                Date todaytiem = sdf.parse(timeS);
                Date nowtiem = sdf.parse(time);
                int a = SyridexUtil.differentDays(todaytiem, nowtiem);

                // elapsed seconds
                long h = (nowtiem.getTime() - todaytiem.getTime()) / 1000;

                // Anything under one hour is "刚刚", whatever the day difference; negative gaps,
                // from a create time in the future, also land here.
                if (h < 3600) {
                    tvTime.setText("刚刚");
                } else {
                    // The day count a from differentDays chooses the label once an hour has
                    // passed. For example, h = 7200 with a = 0 gives "2小时前"; a = 15 gives "15天前";
                    // a = 45 falls to "1个月前"; a = 75 to "2个月前"; and a = 120 to "3个月前".
                    if (a == 0) {
                        tvTime.setText(h / 60 / 60 + "小时前");
                    } else if (a == 1) {
                        tvTime.setText("昨天");
                    } else if (a == 2) {
                        tvTime.setText("前天");
                    } else if (a > 2 && a <= 30) {
                        tvTime.setText(a + "天前");
                    } else if (a <= 60) {
                        tvTime.setText("1" + "个月" + "前");
                    } else if (a <= 90) {
                        tvTime.setText("2" + "个月" + "前");
                    } else {
                        tvTime.setText("3" + "个月" + "前");
                    }
                }

            } catch (ParseException e) {
                // On a bad createTime format the time view keeps its earlier text.
                e.printStackTrace();
            }
        }

    }

}

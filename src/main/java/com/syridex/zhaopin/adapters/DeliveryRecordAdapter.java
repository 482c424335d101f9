/*
 * Binds one applied-for or saved job per row. The record's type decides whether the part-time or
 * the full-time job object is used, and each kind formats its pay differently. The row is marked
 * stopped unless the account, the company and the job are all open. Company name and avatar come
 * from the record's company, with a placeholder avatar when there is none. A tick box per row
 * appears only in the edit mode chosen at construction.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.CommunicatedListModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

/**
 * Job seeker's list of jobs applied to or saved: job name, pay, company and date per row. A job
 * that is no longer open (job, company or account closed) is marked "已停招".
 */
public class DeliveryRecordAdapter extends SingleBaseAdapter<CommunicatedListModel.ResultsBean> {

    /**
     * The field is final, so an adapter instance keeps its edit mode for its whole life.
     */
    private final boolean showCheckBox;

    /**
     * showCheckBox shows a tick box per row (edit mode); loadMode is the caller's paging mode.
     */
    public DeliveryRecordAdapter(Context context, List<CommunicatedListModel.ResultsBean> data, boolean showCheckBox, int loadMode) {
        super(context, data, R.layout.item_delivery_record);
        this.showCheckBox = showCheckBox;
    }

    @Override
    protected void bindData(ViewHolder holder, CommunicatedListModel.ResultsBean item) {
        TextView tvPositionName = holder.getView(R.id.tv_position_name);
        TextView tvPositionMoney = holder.getView(R.id.tv_position_money);
        TextView tvCompanyShortName = holder.getView(R.id.tv_company_short_name);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvStop = holder.getView(R.id.tv_stop);
        ImageView imgPositionHead = holder.getView(R.id.img_position_head);
        CheckBox checkDelete = holder.getView(R.id.check_delete);
        View relVideoShow = holder.getView(R.id.rel_video_show);

        // Type 2 marks a part-time record; any other value is treated as full-time.
        boolean partTime = item.getType() == 2;
        CommunicatedListModel.ResultsBean.JobBean job = partTime ? item.getPartTimeJob() : item.getJob();
        if (job != null) {
            tvPositionName.setText(job.getJobName());
            if (partTime) {
                // Part-time pay is built by salaryText from the amount and its unit string.
                tvPositionMoney.setText(SsbUserPartTimeJobListAdapter.salaryText(job.getSalary(), job.getSalaryTypeStr()));
            } else if (job.getSalaryMinimum() > 0) {
                tvPositionMoney.setText(job.getSalaryMinimum() + "-" + job.getSalaryHighest() + "元");
            } else {
                tvPositionMoney.setText("面议");
            }
        } else {
            // A record without its job object gets empty name and pay texts.
            tvPositionName.setText("");
            tvPositionMoney.setText("");
        }
        // All four conditions must hold for the job to count as open: user status 1, company
        // status 1, a job present, and job status 1. For example, a company status of 0 shows
        // "已停招" even when the job itself is open.
        boolean open = item.getUserStatus() == 1 && item.getEnterpriseStatus() == 1 && job != null && job.getStatus() == 1;
        tvStop.setVisibility(open ? View.GONE : View.VISIBLE);
        tvStop.setText("已停招");
        if (item.getEnterprise() != null) {
            tvCompanyShortName.setText(item.getEnterprise().getFullName());
            Glide.with(mContext)
                    .load(item.getEnterprise().getHead())
                    .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transform(new CircleCrop()))
                    .into(imgPositionHead);
        } else {
            tvCompanyShortName.setText("");
            // Clearing cancels any Glide load still pending for this view before the placeholder
            // is set, so a late image cannot replace the placeholder.
            Glide.with(mContext).clear(imgPositionHead);
            imgPositionHead.setImageResource(R.drawable.img_no_head);
        }
        // A null or empty date shows as empty text.
        tvTime.setText(TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime());
        // The video area is always hidden in this list.
        relVideoShow.setVisibility(View.GONE);
        checkDelete.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
    }
}

/*
 * Binds one received application per row. The row shows a circular avatar with a placeholder, then
 * name, gender, age, degree, experience, the job applied to and the date, each read straight from
 * the record. When the applicant's work status is not 1, the row shows an error strip and fades to
 * half opacity.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.DeliveryModelC;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

/**
 * Company's list of received applications: applicant, gender, age, degree, experience, the job
 * applied to and the date. Applicants whose resume is hidden (work status other than 1) are
 * greyed out.
 */
public class DeliveryRecordAdapterC extends SingleBaseAdapter<DeliveryModelC.DetailsBean> {

    /**
     * flag is the tab of the list the caller shows.
     */
    public DeliveryRecordAdapterC(Context context, List<DeliveryModelC.DetailsBean> data, int flag) {
        super(context, data, R.layout.item_delivery_recordc);
    }

    @Override
    protected void bindData(ViewHolder holder, DeliveryModelC.DetailsBean item) {
        ImageView imgHead = holder.getView(R.id.img_position_head);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvSex = holder.getView(R.id.tv_sex);
        TextView tvAge = holder.getView(R.id.tv_age);
        TextView tvEducation = holder.getView(R.id.tv_education);
        TextView tvExperience = holder.getView(R.id.tv_experience);
        TextView tvJobApply = holder.getView(R.id.tv_job_apply);
        TextView tvTime = holder.getView(R.id.tv_time);
        View linError = holder.getView(R.id.lin_error);
        View linItem = holder.getView(R.id.lin_item);

        Glide.with(mContext)
                .load(item.getHead())
                .apply(new RequestOptions().placeholder(R.drawable.img_no_head).transform(new CircleCrop()))
                .into(imgHead);
        tvName.setText(item.getName());
        // Gender 0 shows "男"; any other value shows "女".
        tvSex.setText(item.getGender() == 0 ? "男" : "女");
        // The age gets its unit appended, so 25 becomes "25岁".
        tvAge.setText(item.getAge() + "岁");
        tvEducation.setText(item.getDegreeStr());
        tvExperience.setText(item.getExpStr());
        // A null job name leaves just the prefix "应聘：".
        tvJobApply.setText("应聘：" + (item.getJobName() == null ? "" : item.getJobName()));
        tvTime.setText(item.getCreateTime());
        // Both the error strip's visibility and the row's alpha are set in both cases, so each
        // row's look depends only on the record bound to it.
        boolean visible = item.getWorkStatus() == 1;
        linError.setVisibility(visible ? View.GONE : View.VISIBLE);
        linItem.setAlpha(visible ? 1f : 0.5f);
    }
}

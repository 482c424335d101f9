/*
 * Renders each work-experience entry of a résumé as a row in a list view, styled to match the
 * résumé template whose name is passed in. getView inflates or reuses a row and stores its
 * ViewHolder in the holder field. It then calls control, which picks the colours for that template
 * and passes them to show, and show writes them into the views of that same holder. Because
 * control and show read the field rather than a parameter, holder must be assigned before they
 * run.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syridex.zhaopin.models.SyridexMyResumeModelNew2;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.MessageFormat;
import java.util.List;

public class WorkExperienceAdapter extends BaseAdapter {
    private Context context;
    private List<SyridexMyResumeModelNew2.DetailBean.ResumeWorkExperiencesBean> dataList;
    private ViewHolder holder;
    private String name;

    public WorkExperienceAdapter(Context context, List<SyridexMyResumeModelNew2.DetailBean.ResumeWorkExperiencesBean> dataList, String name, String time) {
        this.context = context;
        this.dataList = dataList;
        this.name = name;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return dataList.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_resume_model_sec, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Styling runs on every bind and the four texts are cleared next, so a recycled row shows
        // no leftover text when a field of the new entry is empty.
        control();
        holder.tvCompany.setText("");
        holder.tvPosition.setText("");
        holder.tvTime.setText("");
        holder.tvContent.setText("");
        if (!TextUtils.isEmpty(dataList.get(i).getEnterpriseName())) {
            holder.tvCompany.setText(dataList.get(i).getEnterpriseName());
        }
        if (!TextUtils.isEmpty(dataList.get(i).getPositionName())) {
            holder.tvPosition.setText(dataList.get(i).getPositionName());
        }
        // The period is shown only when both dates are non-empty. Each date is cut to its first
        // seven characters, so 2019-06-15 becomes 2019-06, and a shorter string would make
        // substring throw.
        if (!TextUtils.isEmpty(dataList.get(i).getStartDate()) && !TextUtils.isEmpty(dataList.get(i).getFinishDate())) {
            String startDate = dataList.get(i).getStartDate().substring(0, 7);
            String finishDate = dataList.get(i).getFinishDate().substring(0, 7);

            // A finish date containing this fixed text is shown as the start month followed by
            // "-至今" instead of an end month, for example 2019-06-至今.
            if (dataList.get(i).getFinishDate().contains("1970-11-11")) {
                holder.tvTime.setText(MessageFormat.format("{0}-至今", startDate));
            } else {
                holder.tvTime.setText(MessageFormat.format("{0}-{1}", startDate, finishDate));
            }
        }
        if (!TextUtils.isEmpty(dataList.get(i).getWorkContent())) {
            holder.tvContent.setText(MessageFormat.format("工作内容：\n{0}", dataList.get(i).getWorkContent()));
        }
        return view;
    }

    private void control() {
        // Switching on a String throws when it is null, so the name given to the constructor must
        // be set. A name matching no case leaves the circle, text and line colours unchanged.
        switch (name) {
            case "彩色流体渐变模板":
            case "梦想天空模板":
            case "时尚撞色模板":
                show(R.drawable.circle_resume_e63, Color.parseColor("#000000"), Color.parseColor("#e63146"));
                break;
            case "简约高端模板":
                show(R.drawable.circle_resume, Color.parseColor("#000000"), Color.parseColor("#f4b940"));
                break;
            case "尊贵炫金模板":
                show(R.drawable.circle_resume_ef9, Color.parseColor("#ffffff"), Color.parseColor("#eb8746"));
                break;
            case "时尚渐变模板":
                show(R.drawable.circle_resume, Color.parseColor("#ffffff"), Color.parseColor("#ffb600"));
                break;
            case "互联网渐变风模板":
                show(R.drawable.circle_resume_59b, Color.parseColor("#ffffff"), Color.parseColor("#59b783"));
                break;
            case "小清新花卉模板":
                show(R.drawable.circle_resume, Color.parseColor("#000000"), Color.parseColor("#fdb52b"));
                break;
            case "手绘简约风模板":
            case "蓝色简约模板":
            case "小清新水彩模板":
            case "炫酷热情模板":
                show(R.drawable.circle_resume_00, Color.parseColor("#000000"), Color.parseColor("#000000"));
                break;
        }
    }

    /**
     * p1 is the circle's background drawable, p2 the text colour for company, position, time and
     * content, and p3 the colour of the line view.
     */
    private void show(int p1, int p2, int p3) {
        holder.ivCircle.setBackgroundResource(p1);
        holder.tvCompany.setTextColor(p2);
        holder.tvPosition.setTextColor(p2);
        holder.tvTime.setTextColor(p2);
        holder.tvContent.setTextColor(p2);
        holder.line.setBackgroundColor(p3);
    }

    static class ViewHolder {
        ImageView ivCircle;
        TextView line;
        TextView tvCompany;
        TextView tvPosition;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View view) {
            ivCircle = view.findViewById(R.id.iv_circle);
            line = view.findViewById(R.id.line);
            tvCompany = view.findViewById(R.id.tv_company);
            tvPosition = view.findViewById(R.id.tv_position);
            tvTime = view.findViewById(R.id.tv_time);
            tvContent = view.findViewById(R.id.tv_content);
        }
    }
}

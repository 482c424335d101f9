/*
 * Feeds a list of company positions to a ListView as rows with a job name, a selection checkbox, a
 * type label, a salary and a details line. Type 1 rows show a salary range and
 * city/experience/education. Type 2 rows have their work time written by
 * SyridexUtil.setPartJobWorkTime and show the salary with its type and settlement cycle. Rows are
 * cached by position in lmap instead of being reused through convertView, and each row keeps its
 * ViewHolder in its tag. setData swaps the list but keeps that cache.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RelatedJobAdapter extends BaseAdapter {
    List<CompanyPositionResults> details;
    /**
     * Holds the single view inflated for each position. Entries are never removed, so a position
     * keeps its view across setData calls and is rebound with the new item there.
     */
    HashMap<Integer,View> lmap=new HashMap<>();
    private Context context;
    /**
     * Reassigned on every getView call; it only refers to the holder of the row returned last.
     */
    private ViewHolder holder;
    public RelatedJobAdapter(Context context, List<CompanyPositionResults> detail) {
        this.context =context;
        if (detail  == null) {
            this.details = new ArrayList<CompanyPositionResults>();
        } else {
            this.details = detail;
        }
    }

    /**
     * The list is kept by reference, and a null list becomes an empty one so getCount and getView
     * can read it directly.
     */
    public void setData(List<CompanyPositionResults> detail){
        if (detail  == null) {
            this.details = new ArrayList<>();
        } else {
            this.details  = detail;
        }
        notifyDataSetChanged();
    }


    /**
     *
     * @return 返回 职位列表
     */
    public List<CompanyPositionResults> getmData() {
        return details;
    }

    @Override
    public int getCount() {
        return details!=null ? details.size():0;
    }

    @Override
    public CompanyPositionResults getItem(int position) {
        return details!=null ?  details.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 1.
        return 1;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        // Holder  是一个工具类，作用是储存每个Item 中的控件
        View view;
        // convertView is not used; the view comes only from the per-position cache, so scrolling
        // back to a position returns its earlier view.
        if (lmap.get(position) == null) {
            // With a null parent, the layout_* attributes on the row's root are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_related_job, null);
            holder = new RelatedJobAdapter.ViewHolder(view);
            lmap.put(position, view);
            view.setTag(holder);
        } else {
            view = lmap.get(position);
            holder = (RelatedJobAdapter.ViewHolder) view.getTag();
        }

        int type= details.get(position).getType();

        holder.tv_job_name.setText(details.get(position).getJobName());
        // The checked state is read from the item on each call, so it follows the model rather
        // than whatever the cached view last showed.
        holder.ck_select.setChecked(details.get(position).isCheck());

        // Any type other than 1 or 2 sets neither branch, so the type label, salary and content
        // keep what the view already had.
        switch (type){//全职
            case 1:
                holder.tv_job_type.setText("全职");
                holder.tv_job_type.setTextColor(Color.parseColor("#25d085"));
                holder.tv_job_type.setBackgroundResource(R.drawable.bg_role_green);
                holder.tv_salary.setText(details.get(position).getSalaryMinimum() + "-" + details.get(position).getSalaryHighest() + "元");
                String workCityStr = details.get(position).getWorkCityStr();
                String experienceStr = details.get(position).getExperienceStr();
                String educationStr = details.get(position).getEducationStr();
                // With String arguments MessageFormat inserts them as is, and a null argument
                // prints as "null", e.g. "A/B/null".
                holder.tvContent.setText(MessageFormat.format("{0}/{1}/{2}", workCityStr, experienceStr, educationStr));
                break;
            case 2://兼职

                holder.tv_job_type.setText("兼职");
                holder.tv_job_type.setTextColor(Color.parseColor("#fb6749"));
                holder.tv_job_type.setBackgroundResource(R.drawable.bg_role_red);

                String beginTime = details.get(position).getWorkHoursBegin();
                String endTime = details.get(position).getWorkHoursEnd();
                String workType = details.get(position).getWorkCycleTypeStr();
                String tv_custom_work_time = details.get(position).getCustomCycle();
                int worCycleType = details.get(position).getWorkCycleType();
                int partTimeType = details.get(position).getPartTimeType();
                String shortBeginTime = details.get(position).getShortWorkBeginTime();
                String shortEndTime = details.get(position).getShortWorkEndTime();

                SyridexUtil.setPartJobWorkTime(holder.tvContent, worCycleType, partTimeType, shortBeginTime, shortEndTime,
                        beginTime, endTime, workType, tv_custom_work_time);

                String salaryType = details.get(position).getSalaryTypeStr();
                String jiesuanzhouqi = details.get(position).getSettlementCycleStr();
                double salary = details.get(position).getSalary();
                // The double goes through MessageFormat's default number format, so 150.0 prints
                // as "150" and 12345.5 as "12,345.5" in a locale that groups digits.
                holder.tv_salary.setText(MessageFormat.format("{0}元/{1}-{2}", salary, salaryType, jiesuanzhouqi));

                break;
        }
        return view;
    }

    static class ViewHolder {
        TextView tv_salary;          //薪资
        TextView tvContent;         //内容
        TextView tv_job_name;         //职位名称
        TextView tv_job_type;         //职位类型
        CheckBox ck_select;             //选择复选框
        TextView bottom;


        ViewHolder(View view) {
            tv_salary = view.findViewById(R.id.tv_salary);
            tvContent = view.findViewById(R.id.tv_content);
            tv_job_name = view.findViewById(R.id.tv_job_name);
            tv_job_type = view.findViewById(R.id.tv_job_type);
            ck_select = view.findViewById(R.id.ck_select);
            bottom = view.findViewById(com.airbnb.lottie.R.id.bottom);
        }
    }

}

/*
 * Lists the honor entries of a resume, one row each showing a time, a name and an explanation. The
 * template name passed at construction chooses, in control(), one of several circle-drawable and
 * color schemes, which show() applies to the current row. Rows are recycled through convertView
 * with a ViewHolder in the tag. show() writes through the holder field, so control() must run only
 * after getView has set that field for the row.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.models.SyridexMyResumeModelNew2;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

public class ResumeModelHonerAdapter extends BaseAdapter{

    private Context context;
    private List<SyridexMyResumeModelNew2.DetailBean.ResumeHonorsBean> dataList;
    private ViewHolder holder;
    private String name;
    /**
     * The list is kept by reference. name must not be null, because control() switches on it and a
     * switch on a null String throws NullPointerException.
     */
    public ResumeModelHonerAdapter(Context context, List<SyridexMyResumeModelNew2.DetailBean.ResumeHonorsBean> dataList,String name) {
        this.context = context;
        this.dataList = dataList;
        this.name = name;
    }

    @Override
    public int getCount() {

        return dataList == null ? 0 : dataList.size();

    }

    @Override
    public Object getItem(int position) {

        // Always returns null, so callers cannot get an entry through getItem.
        return null;
    }

    @Override
    public long getItemId(int position) {

        // Uses the entry's own id, so dataList must be non-null here.
        return dataList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_resume_model, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind because the holder field has just been pointed at this row; every row
        // gets the same scheme, since name is fixed per adapter.
        control();
        // An empty value clears the TextView so a recycled row does not keep the previous
        // entry's text.
        if(!TextUtils.isEmpty(dataList.get(position).getAppGetTime())){
            holder.tvTime.setText(dataList.get(position).getAppGetTime());
        } else {
            holder.tvTime.setText("");
        }
        if(!TextUtils.isEmpty(dataList.get(position).getName())){
            holder.tvSchool.setText(dataList.get(position).getName());
        } else {
            holder.tvSchool.setText("");
        }
        if(!TextUtils.isEmpty(dataList.get(position).getHonorExplain())){
            holder.tvMajor.setText(dataList.get(position).getHonorExplain());
        } else {
            holder.tvMajor.setText("");
        }


        return convertView;
    }

    private void control() {
        // Several names share a scheme. A name matching no case skips show(), so the row keeps the
        // layout's own drawable and colors.
        switch (name){
            case "彩色流体渐变模板":
                show(R.drawable.circle_resume_e63,Color.parseColor("#000000"),Color.parseColor("#e63146"));
                break;
            case "简约高端模板":
                show(R.drawable.circle_resume,Color.parseColor("#000000"),Color.parseColor("#f4b940"));
                break;
            case "梦想天空模板":
                show(R.drawable.circle_resume_e63,Color.parseColor("#000000"),Color.parseColor("#e63146"));
                break;
            case "尊贵炫金模板":
                show(R.drawable.circle_resume_ef9,Color.parseColor("#ffffff"),Color.parseColor("#eb8746"));
                break;
            case "时尚撞色模板":
                show(R.drawable.circle_resume_e63,Color.parseColor("#000000"),Color.parseColor("#e63146"));
                break;
            case "互联网渐变风模板":
                show(R.drawable.circle_resume_59b,Color.parseColor("#ffffff"),Color.parseColor("#59b783"));
                break;
            case "手绘简约风模板":
                show(R.drawable.circle_resume_00,Color.parseColor("#000000"),Color.parseColor("#000000"));
                break;
            case "时尚渐变模板":
                show(R.drawable.circle_resume,Color.parseColor("#ffffff"),Color.parseColor("#ffb600"));
                break;
            case "蓝色简约模板":
                show(R.drawable.circle_resume_00,Color.parseColor("#000000"),Color.parseColor("#000000"));
                break;
            case "小清新水彩模板":
                show(R.drawable.circle_resume_00,Color.parseColor("#000000"),Color.parseColor("#000000"));
                break;
            case "炫酷热情模板":
                show(R.drawable.circle_resume_00,Color.parseColor("#000000"),Color.parseColor("#000000"));
                break;
            case "小清新花卉模板":
                show(R.drawable.circle_resume,Color.parseColor("#000000"),Color.parseColor("#fdb52b"));
                break;

        }
    }

    /**
     * color1 goes to all three texts, color2 fills the divider's background, and id becomes the
     * circle's background drawable.
     */
    private void show(int id,int color1,int color2) {
        holder.ivCircle.setBackgroundResource(id);
        holder.tvSchool.setTextColor(color1);
        holder.tvMajor.setTextColor(color1);
        holder.tvTime.setTextColor(color1);
        holder.line.setBackgroundColor(color2);
    }

    static class ViewHolder{
        ImageView ivCircle;
        TextView line;
        TextView tvTime;
        TextView tvSchool;
        TextView tvMajor;
        LinearLayout llEdu;

        ViewHolder(View view) {
          ivCircle=view.findViewById(R.id.iv_circle);
          line=view.findViewById(com.netease.nim.uikit.R.id.line);
          tvTime=view.findViewById(R.id.tv_time);
          tvSchool=view.findViewById(R.id.tv_school);
          tvMajor=view.findViewById(R.id.tv_major);
          llEdu=view.findViewById(R.id.ll_edu);
    }

    }
}

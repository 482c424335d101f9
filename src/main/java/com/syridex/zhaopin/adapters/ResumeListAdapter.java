package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.ResumeListModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lists resume templates, each row showing a cover image loaded by Glide, a name, and either a
 * member-level block (type 1) or a content text, plus a usage count. Rows are recycled through
 * convertView with a ViewHolder in the tag. The list is stored by reference without a null check,
 * and getCount turns a null list into zero rows.
 */
public class ResumeListAdapter extends BaseAdapter {
    List<ResumeListModel.ObjBean> list;
    private Context context;
    private ViewHolder viewHolder;
    public ResumeListAdapter(Context context,List<ResumeListModel.ObjBean> datas){
        this.list =datas;
        this.context =context;
    }

    @Override
    public int getCount() {
        int size = 0;
        try{
            // A null list throws here and is caught, so the count stays 0 and getView is never
            // asked for a row.
            size = list.size();
        }catch (Exception e){
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check; the position must be valid for the current list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_resume_list, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_fengmian = (ImageView) convertView.findViewById(R.id.iv_fengmian);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.tv_level = (TextView) convertView.findViewById(R.id.tv_level);//会员等级
            viewHolder.tv_member = (TextView) convertView.findViewById(R.id.tv_member);
            viewHolder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);//使用人数
            viewHolder.ll_member = (LinearLayout) convertView.findViewById(R.id.ll_member);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Glide.with(context)
                .load(list.get(position).getFirstUrl())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(viewHolder.iv_fengmian);
        viewHolder.tv_title.setText(list.get(position).getName());

        // Both branches set the visibility of both views, so a recycled row of the other type is
        // reset; type 1 also shows the level, e.g. member type 3 gives "V3".
        if (list.get(position).getType()==1) {
            viewHolder.tv_content.setVisibility(View.GONE);
            viewHolder.ll_member.setVisibility(View.VISIBLE);
            viewHolder.tv_level.setText("V" + list.get(position).getMemberType());
        }else {
            viewHolder.tv_content.setVisibility(View.VISIBLE);
            viewHolder.ll_member.setVisibility(View.GONE);
        }
        viewHolder.tv_count.setText(intChange2Str(list.get(position).getUserCount()));
        return convertView;
    }
    /**
     * Counts of 0 or less give an empty string. Counts from 1 to 9999 are shown as is, e.g.
     * "250次使用". From 10000 up the count is divided by 10000 and rounded half-up to one decimal, so
     * 12345 gives "1.2万次使用" and 20000 gives "2.0万次使用", since the double prints its trailing zero.
     */
    private String intChange2Str(int count) {
        String c = "";
        if (count > 0 && count < 10000) {
            c = count + "次使用";
        } else if (count >= 10000) {
            BigDecimal b = new BigDecimal(count / 10000.0);
            double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            c = f1 + "万次使用";

        }
        return c;
    }

    static class ViewHolder{
        ImageView iv_fengmian;
        TextView tv_title;
        TextView tv_content;
        TextView tv_level;
        TextView tv_member;
        TextView tv_count;
        LinearLayout ll_member;
    }
}

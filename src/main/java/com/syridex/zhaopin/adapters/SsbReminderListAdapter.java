/*
 * Shows the reminders job seekers sent the company. Each row has the sender's round avatar, name,
 * gender, age, degree, experience, wanted position, request text and time. While binding, the
 * adapter looks in the app cache for a marker kept under a key built from the reminder's
 * createTime and id. A non-empty marker greys the name. The adapter only reads that marker, so
 * writing it after a tap is up to the listener. The list is shared with the caller, replaced with
 * updateRes and extended with addRes.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.ReminderListModel;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemVideoReminderListBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Job seekers who asked the company to shoot videos: who they are, what they want to see and when.
 * A reminder already opened (marked in the cache under createTime + id) is shown greyed.
 */
public class SsbReminderListAdapter extends RecyclerView.Adapter<SsbReminderListAdapter.ViewHolder> {

    private final Context context;
    private final List<ReminderListModel.DetailsBean> datas;
    /**
     * The cache is fetched once per adapter and queried on every bind.
     */
    private final ACache aCache;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SsbReminderListAdapter(Context context, List<ReminderListModel.DetailsBean> datas) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.aCache = ACache.get(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ReminderListModel.DetailsBean getItem(int position) {
        // Returns null for an index outside the list, for example -1 from getAdapterPosition while
        // a row is leaving, so callers must check.
        return position >= 0 && position < datas.size() ? datas.get(position) : null;
    }

    public void updateRes(List<ReminderListModel.DetailsBean> list) {
        // A null list keeps the current reminders. Passing the list already held skips the clear,
        // which would otherwise empty it before the copy.
        if (list != null && list != datas) {
            datas.clear();
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addRes(List<ReminderListModel.DetailsBean> list) {
        // Appends a page of older reminders; null is ignored and nothing is redrawn.
        if (list != null) {
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemVideoReminderListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReminderListModel.DetailsBean bean = datas.get(position);
        ItemVideoReminderListBinding b = holder.binding;
        Glide.with(context)
                .load(bean.getHead())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_head).transform(new CircleCrop()))
                .into(b.imgHead);
        b.tvName.setText(bean.getName());
        // Gender 0 is shown as "男"; any other value, including unexpected ones, is shown as "女".
        b.tvCompanySex.setText(bean.getGender() == 0 ? "男" : "女");
        b.tvCompanyAge.setText(bean.getAge() + "岁");
        b.tvCompanyEducation.setText(bean.getDegreeStr());
        b.tvCompanyExperience.setText(bean.getExpStr());
        b.tvExpectPosition1.setText(bean.getPositionName());
        // An empty topic means a general request to shoot company videos; otherwise the wanted
        // topic follows "想看：".
        b.tvRemind.setText(TextUtils.isEmpty(bean.getTopicName()) ? "提醒你拍摄企业视频" : "想看：" + bean.getTopicName());
        b.tvTime.setText(formatTime(bean.getCreateTime()));
        // A missing or empty cached string means the reminder is still unread and keeps the dark
        // name colour. Because the colour is set on every bind, recycled rows never carry over
        // another row's colour.
        boolean clicked = !TextUtils.isEmpty(aCache.getAsString(bean.getCreateTime() + bean.getId() + ""));
        b.tvName.setTextColor(Color.parseColor(clicked ? "#999999" : "#222222"));
        b.relRemind.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * A numeric createTime (seconds, or milliseconds when that large) is shown as month-day
     * hour:minute; any other text is shown as it is.
     */
    static String formatTime(Object createTime) {
        // A null createTime becomes an empty string and is returned as it is, since it fails the
        // digit check.
        String text = createTime == null ? "" : String.valueOf(createTime);
        // Only runs of 9 to 13 digits count as timestamps. Text such as a relative time, or a
        // number with a sign or a point, is returned unchanged.
        if (!text.matches("\\d{9,13}")) {
            return text;
        }
        long value = Long.parseLong(text);
        // Values below 100000000000 are taken as seconds. For example, 1500000000 (10 digits)
        // becomes 1500000000000 ms, while a 13-digit value is already in milliseconds and is kept.
        long millis = value < 100000000000L ? value * 1000 : value;
        // A new formatter is made on every call. The month and time are printed in the device's
        // default time zone.
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoReminderListBinding binding;

        ViewHolder(ItemVideoReminderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

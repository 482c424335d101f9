/*
 * Shows either the work experiences or the honours of a resume detail, chosen once from the type
 * string. Only the chosen list is filled at construction; the other stays empty. getView writes
 * into the same three text views for both kinds. Work periods go through period(), which trims
 * dates to year-month and turns the marker finish date into "至今". The divider under the last row
 * is hidden.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syridex.zhaopin.models.SyridexMyResumeModelNew;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemResumeModelBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the own-resume page: work experiences (type "experience": company, position, period) or
 * honours (type "honer": name, explanation, date). A tap is handled by the list's item listener.
 */
public class ExperienceAdapter extends BaseAdapter {

    /** Finish date the server uses for "still working there". */
    static final String UNTIL_NOW_DATE = "1970-11-11";

    private final Context context;
    /**
     * This is true only for the exact type "honer". Any other value, including null, selects work
     * experiences.
     */
    private final boolean honours;
    /**
     * Both lists are the adapter's own, filled once from the detail. Entries added to the detail
     * afterwards do not appear.
     */
    private final List<SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean> experiences = new ArrayList<>();
    private final List<SyridexMyResumeModelNew.DetailBean.ResumeHonorsBean> honors = new ArrayList<>();

    public ExperienceAdapter(Context context, SyridexMyResumeModelNew.DetailBean detail, String type) {
        this.context = context;
        this.honours = TextUtils.equals(type, "honer");
        // A null detail, or a null list inside it, leaves the chosen list empty, so the count is
        // 0.
        if (detail != null) {
            if (honours && detail.getResumeHonors() != null) {
                honors.addAll(detail.getResumeHonors());
            } else if (!honours && detail.getResumeWorkExperiences() != null) {
                experiences.addAll(detail.getResumeWorkExperiences());
            }
        }
    }

    @Override
    public int getCount() {
        return honours ? honors.size() : experiences.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns either kind of bean as Object, so a caller has to cast according to the mode.
        return honours ? honors.get(position) : experiences.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemResumeModelBinding binding;
        // The binding is stored in the view's tag, so a reused convertView skips inflation and
        // gets its binding back from the tag.
        if (convertView == null) {
            binding = ItemResumeModelBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemResumeModelBinding) convertView.getTag();
        }
        if (honours) {
            SyridexMyResumeModelNew.DetailBean.ResumeHonorsBean honor = honors.get(position);
            binding.tvSchool.setText(honor.getName());
            binding.tvMajor.setText(honor.getHonorExplain());
            binding.tvTime.setText(honor.getAppGetTime());
        } else {
            SyridexMyResumeModelNew.DetailBean.ResumeWorkExperiencesBean work = experiences.get(position);
            binding.tvSchool.setText(work.getEnterpriseName());
            binding.tvMajor.setText(work.getPositionName());
            binding.tvTime.setText(period(work.getStartDate(), work.getFinishDate()));
        }
        // The last row's line becomes INVISIBLE, which keeps its space. Every other row is set
        // visible again, since reused views may carry the hidden state.
        binding.line.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    /**
     * "2018-05-2020-01" style period from two dates (year and month kept); the "until now" finish
     * date gives "2018-05-至今".
     */
    static String period(String start, String finish) {
        // A start date of 7 characters or more is cut to year-month, so "2018-05-12" becomes
        // "2018-05". A shorter date is kept whole, and null gives "".
        String from = start != null && start.length() >= 7 ? start.substring(0, 7) : (start == null ? "" : start);
        // A null finish date is treated as still working there. contains() also matches a longer
        // timestamp that includes the marker date.
        if (finish == null || finish.contains(UNTIL_NOW_DATE)) {
            return from + "-至今";
        }
        // For example, start "2018-05-12" and finish "2020-01-03" give "2018-05-2020-01".
        String to = finish.length() >= 7 ? finish.substring(0, 7) : finish;
        return from + "-" + to;
    }
}

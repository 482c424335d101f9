package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.models.ScreenCondition;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexFlowlayoutUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbRecentContactsScreenConditionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters of the messages list: which chats to list, by the partner's gender, degree and
 * experience for a company, by the kind of job for a job seeker. One option a group ("不限" takes
 * none); "确定" lists the matching chats (SsbRecentContactsScreenResultsActivity), "重置" clears.
 * Each option's title is its request key, upParam its value.
 */
public class SsbRecentContactsScreenConditionActivity extends SyridexBaseActivity {

    private static final String UNLIMITED = "不限";

    private ActivitySsbRecentContactsScreenConditionBinding binding;
    /** The groups, each a list of options whose first one is "不限". */
    private final List<List<ScreenCondition>> groups = new ArrayList<>();
    private final List<String> groupNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbRecentContactsScreenConditionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        binding.relComTitle.textTopTitle2.setText("筛选");
        binding.relComTitle.imgTopShare2.setVisibility(View.GONE);
        if (SyridexUtil.checkIsCompany(this)) {
            addGroup("性别", "gender", "男", "1", "女", "2");
            addGroup("学历", "degree", "初中及以下", "1", "高中", "2", "中专/技校", "3", "大专", "4", "本科", "5", "硕士及以上", "6");
            addGroup("工作经验", "exp", "无经验", "0", "1-3年", "1-3", "3-5年", "3-5", "5-10年", "5-10", "10年以上", "11");
        } else {
            addGroup("职位类型", "jobType", "全职", "1", "兼职", "2");
        }
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(new GroupAdapter());
    }

    /**
     * A group named name whose options send key = value; textValues alternate text and value.
     */
    private void addGroup(String name, String key, String... textValues) {
        List<ScreenCondition> options = new ArrayList<>();
        options.add(condition(key, UNLIMITED, ""));
        for (int i = 0; i + 1 < textValues.length; i += 2) {
            options.add(condition(key, textValues[i], textValues[i + 1]));
        }
        options.get(0).setChoice(true);
        groups.add(options);
        groupNames.add(name);
    }

    private static ScreenCondition condition(String key, String content, String value) {
        ScreenCondition condition = new ScreenCondition();
        condition.setTitle(key);
        condition.setContent(content);
        condition.setUpParam(value);
        return condition;
    }

    @Override
    public void bindViewListeners() {
        binding.relComTitle.imgTitleBackup2.setOnClickListener(v -> finish());
        binding.tvReset.setOnClickListener(v -> {
            for (List<ScreenCondition> options : groups) {
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setChoice(i == 0);
                }
            }
            binding.recyclerList.getAdapter().notifyDataSetChanged();
        });
        binding.tvSure.setOnClickListener(v -> showResults());
    }

    /**
     * Opens the matching chats with the chosen options: "keys" and "values" in the same order,
     * "texts" for showing them.
     */
    private void showResults() {
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        ArrayList<String> texts = new ArrayList<>();
        for (List<ScreenCondition> options : groups) {
            for (ScreenCondition option : options) {
                if (option.isChoice() && !UNLIMITED.equals(option.getContent())) {
                    keys.add(option.getTitle());
                    values.add(option.getUpParam());
                    texts.add(option.getContent());
                }
            }
        }
        Intent intent = new Intent(this, SsbRecentContactsScreenResultsActivity.class);
        intent.putStringArrayListExtra("keys", keys);
        intent.putStringArrayListExtra("values", values);
        intent.putStringArrayListExtra("texts", texts);
        startActivity(intent);
    }

    /**
     * One row a group: its name, then its options; tapping an option makes it the group's choice.
     */
    private class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            // Sizes in dp, so an option is a finger's size on any screen.
            int pad = (int) (12 * row.getResources().getDisplayMetrics().density);
            TextView title = new TextView(row.getContext());
            title.setText(groupNames.get(position));
            title.setPadding(pad, pad, pad, 0);
            row.addView(title);
            // The options wrap to a further line when they do not fit the width.
            SyridexFlowlayoutUtils line = new SyridexFlowlayoutUtils(row.getContext());
            List<ScreenCondition> options = groups.get(position);
            for (ScreenCondition option : options) {
                TextView tv = new TextView(row.getContext());
                tv.setText(option.getContent());
                tv.setPadding(pad, pad, pad, pad);
                tv.setTextColor(option.isChoice() ? Color.parseColor("#FF521A") : Color.parseColor("#333333"));
                tv.setOnClickListener(v -> {
                    for (ScreenCondition other : options) {
                        other.setChoice(other == option);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                });
                line.addView(tv);
            }
            row.addView(line);
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }
}

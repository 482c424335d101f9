package com.syridex.zhaopin.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syridex.zhaopin.models.SiftMoreChoiceModel;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutPpwMoreChoiceBinding;

import java.util.List;

/**
 * Drop-down of grouped filters on the search screen. type 1: salary and welfare (job seeker); 2:
 * video, experience, degree, company scale (job seeker); 3: video, gender, experience, age, degree
 * (company). Confirming returns every group, in that order, with its marked options.
 */
public class MoreChoicePopupWindow extends PopupWindow {

    private final Activity activity;
    private final LayoutPpwMoreChoiceBinding binding;
    private final SiftChoiceAdapter adapter;
    private int type;
    private List<SiftGroups.Group> groups;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int type, List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> datas);
    }

    public MoreChoicePopupWindow(Activity activity, int type) {
        super(activity);
        this.activity = activity;
        binding = LayoutPpwMoreChoiceBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        adapter = new SiftChoiceAdapter(activity);
        binding.recyclerChoice.setLayoutManager(adapter.layoutManager());
        binding.recyclerChoice.setAdapter(adapter);
        setType(type);

        binding.btnReset.setOnClickListener(v -> {
            SiftGroups.reset(groups);
            adapter.notifyDataSetChanged();
        });
        binding.btnSure.setOnClickListener(v -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this.type, SiftGroups.result(groups));
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.relChoice.setOnClickListener(v -> dismiss());
    }

    private void setType(int type) {
        this.type = type;
        groups = SiftGroups.searchGroups(type);
        SiftGroups.reset(groups);
        adapter.setGroups(groups);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The popup fills the screen below the tab row it drops from.
     */
    public void setShowView(View anchor, View tabs) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        int height = screenHeight - location[1] - anchor.getHeight();
        if (height > 0) {
            setHeight(height);
        }
    }

    /**
     * Marks the options chosen before (null leaves every group on "不限"); a different type rebuilds
     * the groups first.
     */
    public void updataDatas(List<SiftMoreChoiceModel.SiftMoreChoiceModelDemo> datas, int type) {
        if (type != this.type) {
            setType(type);
        }
        SiftGroups.mark(groups, datas);
        adapter.notifyDataSetChanged();
    }
}

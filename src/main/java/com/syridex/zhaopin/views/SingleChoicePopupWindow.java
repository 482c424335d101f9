package com.syridex.zhaopin.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syridex.zhaopin.models.ScreenCondition;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutPpwSingleChoiceBinding;

import java.util.Collections;
import java.util.List;

/**
 * Drop-down under the search filter tabs with the districts of the current city. Job seekers may
 * mark several districts, companies one. Confirming returns the marked districts (empty for "不限").
 */
public class SingleChoicePopupWindow extends PopupWindow {

    private final Activity activity;
    private final LayoutPpwSingleChoiceBinding binding;
    private final SiftChoiceAdapter adapter;
    private final SiftGroups.Group group;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(List<ScreenCondition> datas);
    }

    /**
     * type is the kind stored in the returned conditions; isUser allows several districts.
     */
    public SingleChoicePopupWindow(Activity activity, int type, boolean isUser, String cityName) {
        super(activity);
        this.activity = activity;
        binding = LayoutPpwSingleChoiceBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        group = SiftGroups.areaGroup(activity, cityName, type, isUser);
        SiftGroups.reset(Collections.singletonList(group));
        adapter = new SiftChoiceAdapter(activity);
        adapter.setGroups(Collections.singletonList(group));
        binding.recyclerChoice.setLayoutManager(adapter.layoutManager());
        binding.recyclerChoice.setAdapter(adapter);
        binding.tvTitle.setText(cityName);
        // With no region tree saved yet (a fresh install) it is fetched, and the districts are
        // listed once it is saved.
        if (TextUtils.isEmpty(SyridexUtil.readCityData(activity))) {
            SyridexUtil.getCityDataFromHttp(activity, () -> {
                group.options.clear();
                group.options.addAll(SiftGroups.areaGroup(activity, cityName, type, isUser).options);
                SiftGroups.reset(Collections.singletonList(group));
                adapter.setGroups(Collections.singletonList(group));
            });
        }

        binding.btnReset.setOnClickListener(v -> {
            SiftGroups.reset(Collections.singletonList(group));
            adapter.notifyDataSetChanged();
        });
        binding.btnSure.setOnClickListener(v -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(SiftGroups.chosenAreas(group));
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.relChoice.setOnClickListener(v -> dismiss());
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
     * Marks the districts chosen before (null or empty marks "不限").
     */
    public void updataDatas(List<ScreenCondition> datas) {
        SiftGroups.reset(Collections.singletonList(group));
        SiftGroups.markOptions(group.options, datas);
        adapter.notifyDataSetChanged();
    }
}

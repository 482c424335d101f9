package com.syridex.zhaopin.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syridex.zhaopin.models.ScreenCondition;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutPpwCityChoiceBinding;

import java.util.Collections;
import java.util.List;

/**
 * Full-screen district panel of the home job and talent lists: the current city with a "switch
 * city" entry and its districts. Job seekers may mark several districts, companies one.
 */
public class CityChoicePopupWindow extends PopupWindow {

    private final Context context;
    private final LayoutPpwCityChoiceBinding binding;
    private final SiftChoiceAdapter adapter;
    private final boolean multi;
    private SiftGroups.Group group;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * The marked districts; empty for the whole city.
         */
        void onItemClick(List<ScreenCondition> districtDatas);

        void onSwitchCity();
    }

    public CityChoicePopupWindow(Context context, boolean multi, String cityName) {
        super(context);
        this.context = context;
        this.multi = multi;
        binding = LayoutPpwCityChoiceBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        adapter = new SiftChoiceAdapter(context);
        binding.recyclerCityChoice.setLayoutManager(adapter.layoutManager());
        binding.recyclerCityChoice.setAdapter(adapter);
        binding.tvTitle.setText("选择区域");
        binding.tvCutTitle.setText("切换城市");
        updataCityData(cityName);

        binding.imgBtnClose.setOnClickListener(v -> dismiss());
        binding.relCutCity.setOnClickListener(v -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onSwitchCity();
            }
        });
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
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Switches the panel to another city; its districts start unmarked. With no region tree saved
     * yet (a fresh install) it is fetched, and the districts are listed once it is saved.
     */
    public void updataCityData(String cityName) {
        binding.tvCityContent.setText(cityName);
        binding.tvAddress.setText(cityName);
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null && TextUtils.isEmpty(SyridexUtil.readCityData(activity))) {
            SyridexUtil.getCityDataFromHttp(activity, () -> updataCityData(binding.tvAddress.getText().toString()));
        }
        group = SiftGroups.areaGroup(activity, cityName, 0, multi);
        SiftGroups.reset(Collections.singletonList(group));
        adapter.setGroups(Collections.singletonList(group));
    }

    /**
     * Marks the districts chosen before (null or empty marks the whole city).
     */
    public void updataDatas(List<ScreenCondition> districtDatas) {
        SiftGroups.reset(Collections.singletonList(group));
        SiftGroups.markOptions(group.options, districtDatas);
        adapter.notifyDataSetChanged();
    }
}

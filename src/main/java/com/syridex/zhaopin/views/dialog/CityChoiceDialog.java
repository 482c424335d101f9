package com.syridex.zhaopin.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.syridex.zhaopin.adapters.SsbAreaChoiceAdapter;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.SyridexCityModel;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.DialogCityChoiceBinding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCityAreaChoiceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Expected work place picker: province, city and up to three districts of that city, or "全市"
 * (the whole city, district id 0), which excludes single districts. The region tree is the one the
 * app keeps on the phone (SyridexUtil.readCityData), fetched from the server when none is kept yet.
 * The context must be an Activity.
 */
public class CityChoiceDialog extends Dialog implements View.OnClickListener {

    /** Most districts that can be picked at once. */
    public static final int MAX_AREAS = 3;
    static final String WHOLE_CITY = "全市";

    private final Activity activity;
    private DialogCityChoiceBinding binding;
    private OnItemClickListener onItemClickListener;

    private List<SyridexCityModel.DetailBean.CitylistBean> provinces = new ArrayList<>();
    private int provinceIndex = -1;
    private int cityIndex = -1;
    /** Whether the region tree is being fetched (none was saved). */
    private boolean fetching;
    /** The choice given to updataNow while the region tree was not there yet, marked once it is saved. */
    private boolean pendingChoice;
    private String pendingProvinceName;
    private String pendingCityName;
    private int pendingProvinceId;
    private int pendingCityId;
    /** Chosen district ids and names, in the order they were tapped. */
    private final List<Integer> areaIds = new ArrayList<>();
    private final List<String> areaNames = new ArrayList<>();

    private final NameAdapter provinceAdapter = new NameAdapter(0);
    private final NameAdapter cityAdapter = new NameAdapter(1);
    /** The districts of the marked city, "全市" first, each row marked by its choice flag. */
    private final SsbAreaChoiceAdapter areaAdapter;

    public interface OnItemClickListener {
        void onSureClick(String provinceName, String cityName, List<String> areaNames, int provinceId, int cityId, List<Integer> areaIds);
    }

    public CityChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.activity = (Activity) context;
        areaAdapter = new SsbAreaChoiceAdapter(context, null);
        areaAdapter.setOnItemClickListener(this::onAreaClick);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Marks the current choice before showing: the province and city are looked up by id (or by
     * name when the id is 0), and the districts are taken as given.
     */
    public void updataNow(String provinceName, String cityName, List<String> areaNames, int provinceId, int cityId, List<Integer> areaIds) {
        loadRegions();
        pendingChoice = provinces.isEmpty();
        pendingProvinceName = provinceName;
        pendingCityName = cityName;
        pendingProvinceId = provinceId;
        pendingCityId = cityId;
        provinceIndex = -1;
        cityIndex = -1;
        for (int i = 0; i < provinces.size(); i++) {
            SyridexCityModel.DetailBean.CitylistBean p = provinces.get(i);
            if ((provinceId != 0 && p.getPid() == provinceId) || (provinceId == 0 && TextUtils.equals(p.getP(), provinceName))) {
                provinceIndex = i;
                break;
            }
        }
        List<SyridexCityModel.DetailBean.CitylistBean.CBean> cities = cities();
        for (int i = 0; i < cities.size(); i++) {
            SyridexCityModel.DetailBean.CitylistBean.CBean c = cities.get(i);
            if ((cityId != 0 && c.getNid() == cityId) || (cityId == 0 && TextUtils.equals(c.getN(), cityName))) {
                cityIndex = i;
                break;
            }
        }
        this.areaIds.clear();
        this.areaNames.clear();
        if (areaIds != null && areaNames != null) {
            for (int i = 0; i < areaIds.size() && i < areaNames.size(); i++) {
                this.areaIds.add(areaIds.get(i));
                this.areaNames.add(areaNames.get(i));
            }
        }
        refreshLists();
    }

    private void loadRegions() {
        if (!provinces.isEmpty()) {
            return;
        }
        String json = SyridexUtil.readCityData(activity);
        if (TextUtils.isEmpty(json)) {
            // None saved yet (a fresh install): fetch it once, and fill the lists once it is saved.
            if (!fetching) {
                fetching = true;
                SyridexUtil.getCityDataFromHttp(activity, this::onRegionsSaved);
            }
            return;
        }
        SyridexCityModel model = new Gson().fromJson(json, SyridexCityModel.class);
        if (model != null && model.getDetail() != null && model.getDetail().getCitylist() != null) {
            provinces = model.getDetail().getCitylist();
        }
    }

    /** The fetched region tree has been saved: shows its provinces. */
    private void onRegionsSaved() {
        if (pendingChoice) {
            updataNow(pendingProvinceName, pendingCityName, new ArrayList<>(areaNames), pendingProvinceId, pendingCityId, new ArrayList<>(areaIds));
            return;
        }
        loadRegions();
        refreshLists();
    }

    private List<SyridexCityModel.DetailBean.CitylistBean.CBean> cities() {
        if (provinceIndex < 0 || provinceIndex >= provinces.size() || provinces.get(provinceIndex).getC() == null) {
            return new ArrayList<>();
        }
        return provinces.get(provinceIndex).getC();
    }

    private List<SyridexCityModel.DetailBean.CitylistBean.CBean.ABean> areas() {
        List<SyridexCityModel.DetailBean.CitylistBean.CBean> cities = cities();
        if (cityIndex < 0 || cityIndex >= cities.size() || cities.get(cityIndex).getA() == null) {
            return new ArrayList<>();
        }
        return cities.get(cityIndex).getA();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCityChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadRegions();
        binding.recyclerProvince.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerCity.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerArea.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerProvince.setAdapter(provinceAdapter);
        binding.recyclerCity.setAdapter(cityAdapter);
        binding.recyclerArea.setAdapter(areaAdapter);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        refreshLists();
    }

    private void refreshLists() {
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
        areaAdapter.updateRes(areaRows());
    }

    /**
     * Rows of the district list: "全市" (id 0), then the marked city's districts, each flagged
     * when chosen. Empty until a city is marked.
     */
    private List<SyridexCityModel.DetailBean.CitylistBean.CBean.ABean> areaRows() {
        List<SyridexCityModel.DetailBean.CitylistBean.CBean.ABean> rows = new ArrayList<>();
        if (cityIndex < 0) {
            return rows;
        }
        rows.add(new SyridexCityModel.DetailBean.CitylistBean.CBean.ABean(WHOLE_CITY, 0, areaIds.contains(0)));
        for (SyridexCityModel.DetailBean.CitylistBean.CBean.ABean area : areas()) {
            rows.add(new SyridexCityModel.DetailBean.CitylistBean.CBean.ABean(area.getS(), area.getSid(), areaIds.contains(area.getSid())));
        }
        return rows;
    }

    private void onProvinceClick(int position) {
        if (position != provinceIndex) {
            provinceIndex = position;
            cityIndex = -1;
            areaIds.clear();
            areaNames.clear();
        }
        refreshLists();
    }

    private void onCityClick(int position) {
        if (position != cityIndex) {
            cityIndex = position;
            areaIds.clear();
            areaNames.clear();
            // A new city starts as the whole city.
            areaIds.add(0);
            areaNames.add(WHOLE_CITY);
        }
        refreshLists();
    }

    /**
     * Row 0 of the district list is "全市"; rows 1.. are the city's districts.
     */
    private void onAreaClick(int position) {
        if (position == 0) {
            areaIds.clear();
            areaNames.clear();
            areaIds.add(0);
            areaNames.add(WHOLE_CITY);
        } else {
            SyridexCityModel.DetailBean.CitylistBean.CBean.ABean area = areas().get(position - 1);
            if (!toggleArea(areaIds, areaNames, area.getSid(), area.getS(), MAX_AREAS)) {
                ToastUtil.showCenter(getContext(), "最多选择" + MAX_AREAS + "个区域");
            }
        }
        areaAdapter.updateRes(areaRows());
    }

    /**
     * Adds or removes one district. Choosing a district drops "全市"; removing the last one brings
     * "全市" back; a district beyond the limit is refused. Returns false when refused.
     */
    static boolean toggleArea(List<Integer> ids, List<String> names, int id, String name, int max) {
        int index = ids.indexOf(id);
        if (index >= 0) {
            ids.remove(index);
            names.remove(index);
            if (ids.isEmpty()) {
                ids.add(0);
                names.add(WHOLE_CITY);
            }
            return true;
        }
        int wholeCity = ids.indexOf(0);
        if (wholeCity >= 0) {
            ids.remove(wholeCity);
            names.remove(wholeCity);
        }
        if (ids.size() >= max) {
            return false;
        }
        ids.add(id);
        names.add(name);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvSure) {
            List<SyridexCityModel.DetailBean.CitylistBean.CBean> cities = cities();
            if (cityIndex < 0 || cityIndex >= cities.size()) {
                ToastUtil.showCenter(getContext(), "请选择城市");
                return;
            }
            if (onItemClickListener != null) {
                SyridexCityModel.DetailBean.CitylistBean province = provinces.get(provinceIndex);
                SyridexCityModel.DetailBean.CitylistBean.CBean city = cities.get(cityIndex);
                onItemClickListener.onSureClick(province.getP(), city.getN(), new ArrayList<>(areaNames),
                        province.getPid(), city.getNid(), new ArrayList<>(areaIds));
            }
        }
        dismiss();
    }

    /**
     * One list of the picker: 0 provinces, 1 cities of the marked province.
     */
    private class NameAdapter extends RecyclerView.Adapter<NameAdapter.Holder> {
        private final int level;

        NameAdapter(int level) {
            this.level = level;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemCityAreaChoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            String name;
            boolean chosen;
            if (level == 0) {
                name = provinces.get(position).getP();
                chosen = position == provinceIndex;
            } else {
                name = cities().get(position).getN();
                chosen = position == cityIndex;
            }
            holder.item.tvCityName.setText(name);
            holder.item.tvCityName.setTextColor(getContext().getResources().getColor(chosen ? R.color.bg_red : R.color.text));
            holder.item.imgChoice.setVisibility(View.GONE);
            holder.item.relItem.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (level == 0) {
                    onProvinceClick(p);
                } else {
                    onCityClick(p);
                }
            });
        }

        @Override
        public int getItemCount() {
            return level == 0 ? provinces.size() : cities().size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemCityAreaChoiceBinding item;

            Holder(ItemCityAreaChoiceBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}

package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syridex.zhaopin.models.MajorSchoolModel;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCorporateNameBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Schools or majors suggested while typing; the letters of the typed text are highlighted.
 */
public class MajorSchoolNameAdapter extends BaseAdapter {

    private final Context context;
    private List<MajorSchoolModel.ResultBean> list;
    private String keyword;

    public MajorSchoolNameAdapter(Context context, List<MajorSchoolModel.ResultBean> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
    }

    /**
     * The typed text to highlight.
     */
    public void setData(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Shows these results (null empties the list).
     */
    public void updateListView(List<MajorSchoolModel.ResultBean> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MajorSchoolModel.ResultBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCorporateNameBinding binding;
        if (convertView == null) {
            binding = ItemCorporateNameBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemCorporateNameBinding) convertView.getTag();
        }
        binding.mtvCorporateName.setSpecifiedTextsColor2(getItem(position).getName(), keyword, Color.parseColor("#FB6748"), "");
        return convertView;
    }
}

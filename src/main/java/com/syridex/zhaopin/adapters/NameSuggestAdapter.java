package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemCorporateNameBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Names suggested while typing (CorporateNameAdapter: company names, MajorSchoolNameAdapter:
 * schools or majors); the letters of the typed text are highlighted in each name.
 */
public abstract class NameSuggestAdapter<T> extends BaseAdapter {

    private final Context context;
    private List<T> list;
    private String keyword;

    NameSuggestAdapter(Context context, List<T> list) {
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
     * Shows these items (null empties the list).
     */
    public void updateListView(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** The name shown for an item. */
    protected abstract String nameOf(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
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
        binding.mtvCorporateName.setSpecifiedTextsColor2(nameOf(getItem(position)), keyword, Color.parseColor("#FB6748"), "");
        return convertView;
    }
}

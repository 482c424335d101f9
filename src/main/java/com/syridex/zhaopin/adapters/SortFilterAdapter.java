/*
 * Lists SortModel entries in a ListView, each shown as its name followed by its parent name in
 * full-width parentheses. Once a search string is set with setData, MyTextView draws that string
 * in a highlight colour inside the name. Alphabet sections are the character codes of each entry's
 * sort letters. updateListView swaps the list and refreshes, while setData only takes effect on
 * the next redraw.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import com.syridex.zhaopin.bean.SortModel;
import com.syridex.zhaopin.views.MyTextView;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

public class SortFilterAdapter extends BaseAdapter implements SectionIndexer {
	private List<SortModel> list = null;
	private Context mContext;
	private String mData;

	public SortFilterAdapter(Context mContext, List<SortModel> list) {
		this.mContext = mContext;
		this.list = list;
	}

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<SortModel> list){
        this.list = list;
        notifyDataSetChanged();
    }

	public void setData(String data) {
		mData = data;
	}

	@Override
	public int getCount() {
		// The list must be non-null; no null check is made here.
		return this.list.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public SortModel getItem(int position){
		// Any exception, including an out-of-range position, is printed and turns into a null
		// return.
		SortModel sortModel = null;
		try {
			sortModel = list.get(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sortModel;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		SortModel mContent = list.get(position);
		ViewHolder viewHolder = null;
		// Reuses the recycled row and its ViewHolder from the tag, so findViewById runs only once
		// per inflated row.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.want_item_filter, null);
			viewHolder.tvTitle = (MyTextView) view.findViewById(R.id.mytext_want);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		// Only null selects plain text; any non-null search string, even an empty one, goes
		// through the highlight path.
		if(mData==null){
			viewHolder.tvTitle.setText(list.get(position).getName() + "（" + list.get(position).getParentName() + "）");
		}else {
			viewHolder.tvTitle.setSpecifiedTextsColor2(list.get(position).getName(),mData, Color.parseColor("#FB6748"),"（" + list.get(position).getParentName() + "）");
		}

		return view;
	
	}
	final static class ViewHolder {
		MyTextView tvTitle;
	}
	
	
	@Override
	public int getSectionForPosition(int position) {
		// The section is the raw char code of the first sort letter, for example "A" gives 65.
		return (int) list.get(position).getSortLetters().charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// Linear scan that returns the first entry whose upper-cased first sort letter equals the
		// section code, or -1 if no entry matches.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = list.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section) {
				return i;
			}
		}
		return -1;
	}

	@SuppressWarnings("unused")
	private String getAlpha(String str) {
		// The first character after trimming is upper-cased; A–Z is returned as is, anything else
		// becomes "#", for example " b" gives "B" and "3x" gives "#".
		String sortStr = str.trim().substring(0, 1).toUpperCase();
		if (sortStr.matches("[A-Z]")) {
			return sortStr;
		} else {
			return "#";
		}
	}


	@Override
	public Object[] getSections() {
		return null;
	}
	}

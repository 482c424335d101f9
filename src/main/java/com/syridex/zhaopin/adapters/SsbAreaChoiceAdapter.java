/*
 * Binds selectable area rows in a RecyclerView, each showing a name with a colour and tick icon
 * taken from the item's isChoice flag. Tapping a row sends its position to the registered
 * OnItemClickListener. The adapter never changes the selection flags itself: the listener has to
 * update the items and refresh. updateRes replaces the contents, addRes appends and clear empties,
 * and each one notifies the RecyclerView.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syridex.zhaopin.models.SyridexCityModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SsbAreaChoiceAdapter extends RecyclerView.Adapter<SsbAreaChoiceAdapter.ViewHolder> implements View.OnClickListener {
    private ArrayList<SyridexCityModel.DetailBean.CitylistBean.CBean.ABean> datas;
    private LayoutInflater layoutInflater;
    private int color_6;
    private int color_red;
    private OnItemClickListener onItemClickListener;

    public SsbAreaChoiceAdapter(Context context, ArrayList<SyridexCityModel.DetailBean.CitylistBean.CBean.ABean> data) {
        // A null argument becomes an empty list so clear and addAll always have a list to work on;
        // a non-null list is kept by reference, so getData returns the caller's own list.
        if (data == null) {
            datas = new ArrayList<>();
        } else {
            datas = data;
        }
        layoutInflater = LayoutInflater.from(context);
        // Both colours are resolved once here rather than on every bind.
        color_6 = context.getResources().getColor(R.color.text);
        color_red = context.getResources().getColor(R.color.bg_red);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_city_area_choice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        View relItem = holder.getView(R.id.rel_item);
        TextView tvCityName = (TextView) holder.getView(R.id.tv_city_name);
        ImageView imgChoice = (ImageView) holder.getView(R.id.img_choice);

        SyridexCityModel.DetailBean.CitylistBean.CBean.ABean item = getItem(position);
        // When the item is null the row is left as it was bound before, with no click listener
        // attached.
        if(item!=null){
            tvCityName.setText(item.getS());
            if(item.isChoice()){//选中
                tvCityName.setTextColor(color_red);
                imgChoice.setImageResource(R.drawable.img_city_choice);
            }else{
                tvCityName.setTextColor(color_6);
                imgChoice.setImageResource(R.drawable.img_city_unchoice);
            }
            // The position is stored as a boxed Integer and read back in onClick, so it reflects
            // the position at the time of binding.
            relItem.setTag(position);
            relItem.setOnClickListener(this);
        }
    }

    public ArrayList<SyridexCityModel.DetailBean.CitylistBean.CBean.ABean> getData(){
        return datas;
    }

    public SyridexCityModel.DetailBean.CitylistBean.CBean.ABean getItem(int position) {
        return datas.get(position);
    }

    public void updateRes(List<SyridexCityModel.DetailBean.CitylistBean.CBean.ABean> data) {
        // A null argument is ignored rather than clearing the list.
        if (data != null) {
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<SyridexCityModel.DetailBean.CitylistBean.CBean.ABean> data) {
        if (data != null) {
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }


    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_item) {
            // Unboxes the Integer tag set in onBindViewHolder.
            int position = (int) v.getTag();

            if (onItemClickListener != null) {
                onItemClickListener.onItemAreaClick(position);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches each looked-up view by id so findViewById runs at most once per id for each
         * holder.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int viewId) {
            View view;
            // containsKey is checked rather than a null result, so an id that was not found stays
            // cached as null and is not looked up again.
            if (mCatchView.containsKey(viewId)) {
                view = mCatchView.get(viewId);
            } else {
                view = itemView.findViewById(viewId);
                mCatchView.put(viewId, view);
            }
            return view;
        }
    }

    public interface OnItemClickListener {
        void onItemAreaClick(int position);
    }
}

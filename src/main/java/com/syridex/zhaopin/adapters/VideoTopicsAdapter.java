/*
 * Shows a list of video topics as selectable labels in a RecyclerView and reports which label was
 * tapped. Binding looks up each topic by position, styles it as chosen or not, and stores the
 * position in the label's tag. The shared onClick reads that tag back and hands it to the
 * registered OnItemClickListener. The list passed to the constructor is kept as the backing store,
 * and updateRes, addRes and clear change it in place before notifying the RecyclerView.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.models.VideoTopicsModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoTopicsAdapter extends RecyclerView.Adapter<VideoTopicsAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<VideoTopicsModel.DetailsBean> datas;
    private OnItemClickListener onItemClickListener;

    /**
     * A null list is replaced by an empty one, so datas is never null afterwards and the update
     * methods can call clear and addAll on it.
     */
    public VideoTopicsAdapter(Context context, ArrayList<VideoTopicsModel.DetailsBean> data) {
        this.context = context;
        if (data == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = data;
        }
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public VideoTopicsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_video_topic, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // Caches looked-up child views by id
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The first lookup of an id searches the item view; later lookups of that id return the
         * cached view, including a null result if the id was not found.
         */
        public View getView(int resourceId) {
            View view;
            if (mCatchView.containsKey(resourceId)) {
                view = mCatchView.get(resourceId);
            } else {
                view = itemView.findViewById(resourceId);
                mCatchView.put(resourceId, view);
            }
            return view;
        }
    }

    @Override
    public void onBindViewHolder(VideoTopicsAdapter.ViewHolder holder, int position) {
        TextView tvTopic = (TextView) holder.getView(R.id.tv_remind_topic);
        VideoTopicsModel.DetailsBean bean = getItem(position);
        tvTopic.setText(bean.getName());
        // Chosen topics get the highlighted background and text colour and others get the plain
        // ones; both branches set both values, so a recycled label never keeps the previous item's
        // style.
        if (bean.isChoice()) {
            tvTopic.setBackgroundResource(R.drawable.biaoqian_tv_shape4);
            tvTopic.setTextColor(Color.parseColor("#Fb6749"));
        } else {
            tvTopic.setBackgroundResource(R.drawable.bg_collection);
            tvTopic.setTextColor(Color.parseColor("#333333"));
        }
        // The tag records the position at bind time, and onClick casts it back to int, so nothing
        // else may be stored in this tag.
        tvTopic.setTag(position);
        tvTopic.setOnClickListener(this);
    }

    /**
     * Returns the backing list itself, so edits made through it reach the adapter only after a
     * notify call.
     */
    public ArrayList<VideoTopicsModel.DetailsBean> getData() {
        return datas;
    }

    public VideoTopicsModel.DetailsBean getItem(int position) {
        return datas.get(position);
    }

    public void updateRes(List<VideoTopicsModel.DetailsBean> list) {
        if (list == null) {
            return;
        }
        datas.clear();
        datas.addAll(list);
        this.notifyDataSetChanged();
    }

    public void addRes(List<VideoTopicsModel.DetailsBean> list) {
        if (list == null) {
            return;
        }
        datas.addAll(list);
        // The inserted range starts at the first appended item. For example, with 7 old items and 3
        // new ones, size is 10, so the range starts at 7 and spans 3 items.
        this.notifyItemRangeInserted(this.datas.size() - list.size(), list.size());
    }

    public void clear() {
        datas.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_remind_topic:
                int position = (int) v.getTag();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                break;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * Binds a list of video entries into fixed-size grid cells, three per row, each showing a cover
 * image, an audit state, a formatted play count and badges. The constructor works out one cell
 * size from the screen width, and onBindViewHolder applies that size to every cell before filling
 * its views from the entry at that position. Entries whose id is not positive are drawn as a
 * separate panel and nothing else. The list is held by reference and changed in place by
 * updateRes, addRes and clear, each followed by a full refresh. Taps are turned back into
 * positions through the view tag and passed to the registered listener.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.RoundImageView;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SyridexVideoGridAdapter extends RecyclerView.Adapter<SyridexVideoGridAdapter.ViewHolder> implements View.OnClickListener {


    /**
     * Cell width in pixels is the screen width minus 60 dp of total margin, split into three. For
     * example, a 1080 px screen with 60 dp at 180 px gives 300, and the 4:3 height is then 400.
     */
    private int width;
    private final int height;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The list passed to the constructor is kept by reference, not copied, so updateRes, addRes
     * and clear also change the caller's list.
     */
    private List<VideoListPLayModel.DetailsBean> datas;

    public SyridexVideoGridAdapter(@NonNull Context context, List<VideoListPLayModel.DetailsBean> datas) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
        width = (SyridexDensityUtil.getScreenWidthSize(context) - SyridexDensityUtil.dip2px(context, 30 * 2)) / 3;
        height = width * 4 / 3;
    }

    /**
     * There are seven placeholder colours, and random.nextInt(7) in onBindViewHolder picks index
     * 0..6, which matches this length. Resizing the array means changing that bound too.
     */
    private int[] backgroundIndex = new int[]{R.color.bitmap1, R.color.bitmap2, R.color.bitmap3, R.color.bitmap4, R.color.bitmap5, R.color.bitmap6, R.color.bitmap7};

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_video_grid_fragment, viewGroup, false));
    }

    /**
     * Resizes the cell, fills it from the entry at position i, and stores i in the click view's
     * tag for onClick. The early return for entries with id <= 0 leaves the cover, texts and
     * badges untouched.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        View rel_item_click = viewHolder.getView(R.id.rel_item_click);
        View rl_top = viewHolder.getView(R.id.rl_top);
        View rl_paishe = viewHolder.getView(R.id.rl_paishe);
        ViewGroup.LayoutParams lp = rel_item_click.getLayoutParams();
        lp.width = width;
        lp.height = height;
        rel_item_click.setLayoutParams(lp);
        rel_item_click.setTag(i);
        rel_item_click.setOnClickListener(this);
        RoundImageView videoImage = (RoundImageView) viewHolder.getView(R.id.img_video_cover);
        TextView tvAuth = (TextView) viewHolder.getView(R.id.tv_video_auth);
        TextView tvOnLine = (TextView) viewHolder.getView(R.id.tv_play_count);
        TextView tv_youzhi = (TextView) viewHolder.getView(R.id.tv_youzhi);
        View img_under_promotion = viewHolder.getView(R.id.img_under_promotion);
        View rel_auth_state = viewHolder.getView(R.id.rel_auth_state);
        VideoListPLayModel.DetailsBean bean = getItem(i);
        if (bean.getId() > 0) {
            rl_paishe.setVisibility(View.GONE);
            rl_top.setVisibility(View.VISIBLE);
        } else {
            rl_paishe.setVisibility(View.VISIBLE);
            rl_top.setVisibility(View.GONE);
            return;
        }
        String url = bean.getPhoto();
        Random random = new Random();
        int index = random.nextInt(7);
        // CenterCrop runs before RoundedCorners, so the 10 dp corners are cut on the already
        // cropped image.
        RequestOptions options = new RequestOptions().placeholder(backgroundIndex[index]).transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(context, 10)));
        Glide.with(context).load(url).apply(options).into(videoImage);
        // The grade badge shows only on the viewer's own video with grade 1. In company mode,
        // ownership is checked against the nested user's id; otherwise it is checked against the
        // uid. Each id is turned into a string to compare with the stored eid.
        if (SyridexUtil.checkIsCompany(context)) {
            if (TextUtils.equals(SyridexUtil.getEid(context), bean.getUser().getId() + "")) {
                tv_youzhi.setVisibility(bean.getGrade() == 1 ? View.VISIBLE : View.GONE);
            } else {
                tv_youzhi.setVisibility(View.GONE);
            }
        } else {
            if (TextUtils.equals(SyridexUtil.getEid(context), bean.getUid() + "")) {
                tv_youzhi.setVisibility(bean.getGrade() == 1 ? View.VISIBLE : View.GONE);
            } else {
                tv_youzhi.setVisibility(View.GONE);
            }
        }
        // Status 2 shows tvAuth, status 1 hides both markers, and any other value shows
        // rel_auth_state.
        final int status = bean.getStatus();
        if (status == 2) {
            tvAuth.setVisibility(View.VISIBLE);
            rel_auth_state.setVisibility(View.GONE);
        } else if (status == 1) {
            tvAuth.setVisibility(View.GONE);
            rel_auth_state.setVisibility(View.GONE);
        } else {
            rel_auth_state.setVisibility(View.VISIBLE);
            tvAuth.setVisibility(View.GONE);
        }

        // Status 0 hides the play count, and so does a count of zero.
        if (status == 0) {
            tvOnLine.setVisibility(View.GONE);
        } else {
            final int seeCount = bean.getSeeCount();
            if (seeCount == 0) {
                tvOnLine.setVisibility(View.GONE);
            } else {
                tvOnLine.setVisibility(View.VISIBLE);
                // Counts under 10,000 are shown whole. Larger counts are scaled to 万 (10^4) or 亿
                // (10^8) with one decimal, so 12345 becomes 1.2万次播放 and 150000000 becomes 1.5亿次播放.
                if (seeCount < 10000) {
                    tvOnLine.setText(seeCount + "次播放");
                } else if (seeCount < 100000000) {
                    DecimalFormat fnum = new DecimalFormat("0.0");
                    tvOnLine.setText(fnum.format(1.0 * seeCount / 10000) + "万次播放");
                } else {
                    DecimalFormat fnum = new DecimalFormat("0.0");
                    tvOnLine.setText(fnum.format(1.0 * seeCount / 100000000) + "亿次播放");
                }
            }
        }
        img_under_promotion.setVisibility(bean.getIflag() == 1 ? View.VISIBLE : View.GONE);
    }

    public List<VideoListPLayModel.DetailsBean> getData() {
        return datas;
    }

    /**
     * Copies every entry except the one at index 0 into a new list. With zero or one entries it
     * returns an empty list.
     */
    public List<VideoListPLayModel.DetailsBean> getDataTrue() {
        int size = datas.size();
        List<VideoListPLayModel.DetailsBean> list = new ArrayList<>();
        for (int i = 1; i < size; i++) {
            list.add(datas.get(i));
        }
        return list;
    }

    public VideoListPLayModel.DetailsBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * Replaces the contents in place. A null argument is ignored and leaves both the list and the
     * display unchanged.
     */
    public void updateRes(List<VideoListPLayModel.DetailsBean> res) {
        if (res != null) {
            datas.clear();
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the end, ignoring null. The whole grid is refreshed, not just the new range.
     */
    public void addRes(List<VideoListPLayModel.DetailsBean> res) {
        if (res != null) {
            datas.addAll(res);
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
        int id = v.getId();
        // The position comes from the tag written in onBindViewHolder. Without a registered
        // listener the tap is dropped.
        if (id == R.id.rel_item_click) {
            int position = (int) v.getTag();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }
    }

    //自定义的ViewHolder，持有每个Item的所有界面元素
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Maps each view id to the view found in itemView, so findViewById runs once per id per
         * holder. A null lookup is cached too, because the check uses containsKey.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View view) {
            super(view);
        }

        public View getView(int id) {
            View view;
            if (mCatchView.containsKey(id)) {
                view = mCatchView.get(id);
            } else {
                view = itemView.findViewById(id);
                mCatchView.put(id, view);
            }
            return view;
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

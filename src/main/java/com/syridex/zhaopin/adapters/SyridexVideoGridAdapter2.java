/*
 * Fills a three-column grid of video entries with a cover image, an audit marker and a short play
 * count. When isRemen is true, medal icons are added to the first three cells. The constructor
 * fixes the cell height from the screen width; onBindViewHolder applies only that height and then
 * fills the views from the entry at the given position. The isRemen flag is set by updateRes
 * together with the new data. The list is kept by reference and changed in place, and taps come
 * back as positions through the click view's tag.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SyridexVideoGridAdapter2 extends RecyclerView.Adapter<SyridexVideoGridAdapter2.ViewHolder> implements View.OnClickListener {


    private final int height;
    private LayoutInflater layoutInflater;
    private Context context;
    private List<VideoListPLayModel.DetailsBean> datas;
    private int width;
    /**
     * Set only through updateRes. While it is false, every rank icon is hidden.
     */
    private boolean isRemen;

    public SyridexVideoGridAdapter2(@NonNull Context context, List<VideoListPLayModel.DetailsBean> datas) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
        // Width is the screen width less 6 raw pixels, split in three, and it only feeds the 4:3
        // height. A 1080 px screen gives 358 and a height of 477, with integer division both
        // times.
        width = (SyridexDensityUtil.getScreenWidthSize(context) - 6) / 3;
        height = width * 4 / 3;
    }

    private int[] backgroundIndex = new int[]{R.color.bitmap1, R.color.bitmap2, R.color.bitmap3, R.color.bitmap4, R.color.bitmap5, R.color.bitmap6, R.color.bitmap7};

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_video_grid_fragment, viewGroup, false));
    }

    /**
     * Sets the cell height but leaves the width from the inflated layout params. It then binds the
     * entry at i and tags the click view with i for onClick.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        View rel_item_click = viewHolder.getView(R.id.rel_item_click);
        ViewGroup.LayoutParams lp = rel_item_click.getLayoutParams();
        lp.height = height;
        rel_item_click.setLayoutParams(lp);
        rel_item_click.setTag(i);
        rel_item_click.setOnClickListener(this);
        ImageView videoImage = (ImageView) viewHolder.getView(R.id.img_video_cover);
        TextView tvAuth = (TextView) viewHolder.getView(R.id.tv_video_auth);
        TextView tvOnLine = (TextView) viewHolder.getView(R.id.tv_play_count);
        ImageView iv_paiming = (ImageView) viewHolder.getView(R.id.iv_paiming);
        VideoListPLayModel.DetailsBean bean = getItem(i);
        String url = bean.getPhoto();
        Random random = new Random();
        int index = random.nextInt(7);
        // The placeholder colour is picked at random on every bind, using index 0..6 for the seven
        // entries of backgroundIndex. No crop or corner rounding is applied to the cover here.
        RequestOptions options = new RequestOptions().placeholder(backgroundIndex[index]);
        Glide.with(context).load(url).apply(options).into(videoImage);
        // Only status 2 shows the audit marker; every other value hides it.
        final int status = bean.getStatus();
        if (status == 2) {
            tvAuth.setVisibility(View.VISIBLE);
        } else {
            tvAuth.setVisibility(View.GONE);
        }

        // A zero count hides the label. Other counts are shown with just the unit: 9999 stays
        // 9999, 12345 shows 1.2万, and 150000000 shows 1.5亿.
        final int seeCount = bean.getSeeCount();
        if (seeCount == 0) {
            tvOnLine.setVisibility(View.GONE);
        } else {
            tvOnLine.setVisibility(View.VISIBLE);
            if (seeCount < 10000) {
                tvOnLine.setText(seeCount + "");
            } else if (seeCount < 100000000) {
                DecimalFormat fnum = new DecimalFormat("0.0");
                tvOnLine.setText(fnum.format(1.0 * seeCount / 10000) + "万");
            } else {
                DecimalFormat fnum = new DecimalFormat("0.0");
                tvOnLine.setText(fnum.format(1.0 * seeCount / 100000000) + "亿");
            }
        }

        // Positions 0, 1 and 2 get the first, second and third icons. The default branch hides the
        // view, so a recycled holder does not keep an old icon.
        if (isRemen) {
            switch (i) {
                case 0:
                    iv_paiming.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.icon_first).into(iv_paiming);
                    break;
                case 1:
                    iv_paiming.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.icon_second).into(iv_paiming);
                    break;
                case 2:
                    iv_paiming.setVisibility(View.VISIBLE);
                    Glide.with(context).load(R.drawable.icon_third).into(iv_paiming);
                    break;
                default:
                    iv_paiming.setVisibility(View.GONE);
                    break;
            }
        } else {
            iv_paiming.setVisibility(View.GONE);
        }
    }

    public List<VideoListPLayModel.DetailsBean> getData() {
        return datas;
    }

    public VideoListPLayModel.DetailsBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * A null list leaves the data untouched, but isRemen is still replaced.
     */
    public void updateRes(List<VideoListPLayModel.DetailsBean> res, boolean isRemen) {
        if (res != null) {
            datas.clear();
            datas.addAll(res);
            notifyDataSetChanged();
        }
        this.isRemen = isRemen;
    }

    /**
     * Appends to the end without touching isRemen; null is ignored.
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
         * Maps each view id to the view found in itemView, so each lookup runs once per holder. A
         * null result is cached as well, because containsKey is checked rather than the value.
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

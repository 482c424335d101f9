/*
 * Binds video entries into fixed-size three-column grid cells, each showing a rounded cover, an
 * audit marker, a play count with its label and an owner-only grade badge. The constructor works
 * out the width and a 4:3 height from the screen width. onBindViewHolder applies both to every
 * cell before reading the entry at that position. The backing list is kept by reference and
 * changed in place by updateRes, addRes and clear, each followed by a full refresh. Taps are
 * mapped back to positions through the click view's tag and forwarded to the registered listener.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.VideoListPLayModel;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SyridexVideoGridAdapter3 extends RecyclerView.Adapter<SyridexVideoGridAdapter3.ViewHolder> implements View.OnClickListener {


    private int width;
    private final int height;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Kept by reference, not copied, so the mutators below also change the list handed to the
     * constructor.
     */
    private List<VideoListPLayModel.DetailsBean> datas;

    public SyridexVideoGridAdapter3(@NonNull Context context, List<VideoListPLayModel.DetailsBean> datas) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        layoutInflater = LayoutInflater.from(context);
        // 30 * 3 / 2 is integer arithmetic giving 45 dp of total margin. With a 1080 px screen and
        // 45 dp at 135 px, the width is 315 and the height 420.
        width = (SyridexDensityUtil.getScreenWidthSize(context) - SyridexDensityUtil.dip2px(context, 30 * 3 / 2)) / 3;
        height = width * 4 / 3;
    }

    /**
     * Seven placeholder colours, matching the nextInt(7) bound used in onBindViewHolder.
     */
    private int[] backgroundIndex = new int[]{R.color.bitmap1, R.color.bitmap2, R.color.bitmap3, R.color.bitmap4, R.color.bitmap5, R.color.bitmap6, R.color.bitmap7};

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_video_grid_fragment, viewGroup, false));
    }

    /**
     * Every entry is bound fully with no early return, so the marker, count and badge visibility
     * are reset on each recycled holder. Position i is stored in the click view's tag for onClick.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        View rel_item_click = viewHolder.getView(R.id.rel_item_click);
        ViewGroup.LayoutParams lp = rel_item_click.getLayoutParams();
        lp.width = width;
        lp.height = height;
        rel_item_click.setLayoutParams(lp);
        rel_item_click.setTag(i);
        rel_item_click.setOnClickListener(this);
        ImageView videoImage = (ImageView) viewHolder.getView(R.id.img_video_cover);
        TextView tvAuth = (TextView) viewHolder.getView(R.id.tv_video_auth);
        TextView tvOnLine = (TextView) viewHolder.getView(R.id.tv_play_count);
        View tv_youzhi = viewHolder.getView(R.id.tv_youzhi);
        VideoListPLayModel.DetailsBean bean = getItem(i);
        String url = bean.getPhoto();
        Random random = new Random();
        int index = random.nextInt(7);
        // CenterCrop runs before RoundedCorners, so the 10 dp corners are cut on the cropped
        // image.
        RequestOptions options = new RequestOptions().placeholder(backgroundIndex[index]).transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(context, 10)));
        Glide.with(context).load(url).apply(options).into(videoImage);
        final int status = bean.getStatus();
        // Only status 2 shows the audit marker; every other value hides it.
        if (status == 2) {
            tvAuth.setVisibility(View.VISIBLE);
        } else {
            tvAuth.setVisibility(View.GONE);
        }

        final int seeCount = bean.getSeeCount();
        // A zero count hides the label, and status has no effect on it here. Under 10,000 the
        // count is shown whole. Above that it is scaled to 万 or 亿 with one decimal, so 25000 reads
        // 2.5万次播放.
        if (seeCount == 0) {
            tvOnLine.setVisibility(View.GONE);
        } else {
            tvOnLine.setVisibility(View.VISIBLE);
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

        // The grade badge shows only on the viewer's own video with grade 1. Company mode compares
        // the stored eid with the nested user's id; otherwise it compares the eid with the uid.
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
    }

    public List<VideoListPLayModel.DetailsBean> getData() {
        return datas;
    }

    public VideoListPLayModel.DetailsBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * Replaces the contents in place; a null argument leaves the list and display unchanged.
     */
    public void updateRes(List<VideoListPLayModel.DetailsBean> res) {
        if (res != null) {
            datas.clear();
            datas.addAll(res);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends and refreshes the whole grid; null is ignored.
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
            // The position is the tag set during the last bind. The tap is dropped when no
            // listener is registered.
            int position = (int) v.getTag();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }
    }

    //自定义的ViewHolder，持有每个Item的所有界面元素
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Maps each view id to its view so findViewById runs once per id per holder. Null results
         * are cached too, since containsKey decides.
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

/*
 * Shows the job seeker's part-time job list, where some rows are ads and the rest are jobs. Each
 * row uses the same layout. Binding switches between an ad block and a job block and resets every
 * visibility, because rows are recycled. The job block fills the salary, settlement, distance,
 * description, the company's avatar and names, and up to three video covers. Rows come and go
 * through updateRes and addRes, or one at a time through the position-based addRes and removeRes.
 * An ad's close button posts a RemoveAdPartEvent instead of removing the row itself. Views are
 * looked up once per holder and cached by id.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.event.RemoveAdPartEvent;
import com.syridex.zhaopin.models.SsbUserPartTimeJobListModel;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Job seeker's part-time job list: job name, pay per unit, distance, highlights, the company and
 * its video covers. Ad rows show the ad picture with a close button. Tapping a row opens the job
 * (onListItemClick), tapping the video strip the company's videos (onListItemVideoClick).
 */
public class SsbUserPartTimeJobListAdapter extends RecyclerView.Adapter<SsbUserPartTimeJobListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept from the caller, not copied; getData returns this same list, so changes made there show
     * after a notify call.
     */
    private final List<SsbUserPartTimeJobListModel.ResultsBean> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onListItemVideoClick(int position);
    }

    public SsbUserPartTimeJobListAdapter(Context context, List<SsbUserPartTimeJobListModel.ResultsBean> datas) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<SsbUserPartTimeJobListModel.ResultsBean> getData() {
        return datas;
    }

    public SsbUserPartTimeJobListModel.ResultsBean getItem(int position) {
        return datas.get(position);
    }

    public void updateRes(List<SsbUserPartTimeJobListModel.ResultsBean> list) {
        // Unlike the other update methods here, a null list does nothing, not even a redraw.
        if (list != null) {
            if (list != datas) {
                datas.clear();
                datas.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    public void addRes(List<SsbUserPartTimeJobListModel.ResultsBean> list) {
        if (list != null) {
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts one row (an ad) at position.
     */
    public void addRes(Integer position, SsbUserPartTimeJobListModel.ResultsBean item) {
        // The position is unboxed, so a null Integer throws. It must lie between 0 and the current
        // size. For example, inserting at 5 into 8 rows gives 9, and rows 5 to 8 (count 9 - 5 = 4)
        // are rebound.
        datas.add(position, item);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void removeRes(int position) {
        // Removing position 2 of 10 leaves 9, and rows 2 to 8 (count 7) are rebound with their new
        // indices.
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fulltime_position_user_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SsbUserPartTimeJobListModel.ResultsBean item = datas.get(position);
        View rlCenter = holder.getView(R.id.rl_center);
        View rlAd = holder.getView(R.id.rl_ad);
        View linItem = holder.getView(R.id.lin_item);
        // Set before the ad check, so taps on ad rows also reach onListItemClick.
        linItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onListItemClick(holder.getAdapterPosition());
            }
        });
        // A set flag marks an ad row. Only the ad image and close button are filled and the method
        // returns early, leaving the job views hidden but not rewritten.
        if (item.isFlag()) {
            rlCenter.setVisibility(View.GONE);
            rlAd.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getShowPictures()).into((ImageView) holder.getView(R.id.iv_cover));
            holder.getView(R.id.iv_close).setOnClickListener(v ->
                    EventBus.getDefault().post(new RemoveAdPartEvent(holder.getAdapterPosition(), true)));
            return;
        }
        // Both blocks get their visibility set on every bind, so a holder last used for an ad
        // shows a job correctly.
        rlCenter.setVisibility(View.VISIBLE);
        rlAd.setVisibility(View.GONE);

        ((TextView) holder.getView(R.id.tv_position_name)).setText(item.getJobName());
        ((TextView) holder.getView(R.id.tv_position_money)).setText(salaryText(item.getSalary(), item.getSalaryTypeStr()));
        TextView tvSettlement = holder.getView(R.id.tv_salary_base);
        tvSettlement.setText(item.getSettlementCycleStr());
        // The separator next to the settlement cycle shows only when there is cycle text.
        holder.getView(R.id.tv_salary_line).setVisibility(TextUtils.isEmpty(item.getSettlementCycleStr()) ? View.GONE : View.VISIBLE);
        TextView tvDistance = holder.getView(R.id.tv_city_distance);
        String distance = SyridexUtil.getShowDistance(item.getDistance());
        // When the formatted distance is empty, the work district is shown instead.
        tvDistance.setText(TextUtils.isEmpty(distance) ? item.getWorkDistrictStr() : distance);
        ((TextView) holder.getView(R.id.tv_highlight_content)).setText(item.getDescription());

        SsbUserPartTimeJobListModel.ResultsBean.EnterpriseBean enterprise = item.getEnterprise();
        ImageView imgHead = holder.getView(R.id.img_head);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvCompany = holder.getView(R.id.tv_company_short_name);
        View relVideoShow = holder.getView(R.id.rel_video_show);
        // With no enterprise, the avatar and names are left as they were on a recycled row; only
        // the video strip is hidden.
        if (enterprise != null) {
            Glide.with(context)
                    .load(enterprise.getHead())
                    .apply(new RequestOptions().placeholder(R.drawable.icon_default_head).transform(new CircleCrop()))
                    .into(imgHead);
            tvName.setText(enterprise.getName());
            tvCompany.setText(enterprise.getFullName());
            List<String> photos = enterprise.getPhotoList();
            // The strip needs an auth video value of exactly 1 and at least one photo. Otherwise
            // it is hidden and its old click listener is left in place behind it.
            if (enterprise.getAuthVideo() == 1 && photos != null && !photos.isEmpty()) {
                relVideoShow.setVisibility(View.VISIBLE);
                int[] cards = {R.id.card_video_cover1, R.id.card_video_cover2, R.id.card_video_cover3};
                int[] covers = {R.id.img_video_cover1, R.id.img_video_cover2, R.id.img_video_cover3};
                for (int i = 0; i < cards.length; i++) {
                    // Cards beyond the photo count are hidden. With 2 photos, cards 1 and 2 show
                    // and card 3 is gone; with 5 photos, only the first three are used.
                    boolean shown = i < photos.size();
                    holder.getView(cards[i]).setVisibility(shown ? View.VISIBLE : View.GONE);
                    if (shown) {
                        Glide.with(context)
                                .load(photos.get(i))
                                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                                .into((ImageView) holder.getView(covers[i]));
                    }
                }
                relVideoShow.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onListItemVideoClick(holder.getAdapterPosition());
                    }
                });
            } else {
                relVideoShow.setVisibility(View.GONE);
            }
        } else {
            relVideoShow.setVisibility(View.GONE);
        }
    }

    /**
     * "50元/小时" from the amount and its unit; a whole amount is shown without decimals.
     */
    static String salaryText(double salary, String unit) {
        // A whole amount drops its decimal part: 50.0 gives "50", while 12.5 stays "12.5".
        String amount = salary == Math.floor(salary) ? String.valueOf((long) salary) : String.valueOf(salary);
        // "元/" is removed from the unit before it is added, so both "小时" and "元/小时" give "50元/小时".
        // A null unit gives "50元/".
        return amount + "元/" + (unit == null ? "" : unit.replace("元/", ""));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Maps a view id to the view found under it, so each id is searched in the row only once
         * per holder.
         */
        private final SparseArray<View> views = new SparseArray<>();

        ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        <T extends View> T getView(int id) {
            // A lookup that finds nothing stores null, so that id is searched again on the next
            // call.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked. Asking for the wrong view type fails with a
            // ClassCastException where the result is used.
            return (T) view;
        }
    }
}

/*
 * Shows question-and-answer cards in a RecyclerView: each card gets a title, a subtitle, an
 * answer, a count of interested job seekers and up to three circle-cropped photos. Both
 * constructors configure a CardAdapterHelper2 with a left-card width and page padding. The helper
 * is then called for every created and every bound card. The first constructor derives those two
 * values from the screen width in dp, and the second uses the values it is given. The adapter
 * keeps one list; updateRes replaces its contents in place and redraws. Each ViewHolder caches its
 * child lookups by id.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.models.CompanyPositionResults;
import com.syridex.zhaopin.models.JobDetailModel;
import com.syridex.zhaopin.models.PartJobDetailModel;
import com.syridex.zhaopin.models.PartTimePositionModel;
import com.syridex.zhaopin.models.QuickAnswerModel;
import com.syridex.zhaopin.utils.CardAdapterHelper2;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickAnswerAdapter extends RecyclerView.Adapter<QuickAnswerAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<QuickAnswerModel.DetailBean>datas;
    private LayoutInflater layoutInflater;
    private CardAdapterHelper2 mCardAdapterHelper;
    private Bitmap bitmap;


    LinearLayout lin_company_info;

    ImageView img_QR_code;//二维码
    CompanyPositionResults positionResults;

    private String shortName,district,di,city,final_Position_name,gao,dixin,phone,salary,workTime,isPartJob, final_province,expString,get_edu,jobId,jiesuanzhouqi,positionStr;
    private PartJobDetailModel partJobDetail;
    private JobDetailModel jobDetailModel;
    private PartTimePositionModel partTimeJobsBean;

    int partJobPosition;
    String qrUrl;

    /**
     * A null list is replaced by an empty one, and neither constructor nor updateRes ever sets the
     * field to null afterwards.
     */
    public QuickAnswerAdapter(Context context,List<QuickAnswerModel.DetailBean> datas) {
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
        int widthPex = SyridexDensityUtil.getScreenWidthSize(context);
        int widthDp = SyridexDensityUtil.px2dip(context, widthPex);
        // 根据屏幕宽度计算卡片缩放比例
        double density = (widthDp - 209) / 2;
        // Both operations on the line above are int arithmetic, so the half is truncated before it
        // becomes a double; only this division by 58 is floating point. For 360 dp: (360 - 209) /
        // 2 = 75, and 75 / 58 ≈ 1.293, which gives a left card width of (int) 31.03 = 31 and a
        // padding of (int) 43.97 = 43.
        density = density / 58;
        mCardAdapterHelper = new CardAdapterHelper2();
        mCardAdapterHelper.setShowLeftCardWidth((int) (24 * density));
        mCardAdapterHelper.setPagePadding((int) (density * 34));
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
    }

    /**
     * Takes the helper's left-card width and padding as given instead of deriving them from the
     * screen, and handles a null list the same way.
     */
    public QuickAnswerAdapter(Context context, List<QuickAnswerModel.DetailBean> datas, int showLeftCardWidth, int pagePadding) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        mCardAdapterHelper = new CardAdapterHelper2();
        mCardAdapterHelper.setShowLeftCardWidth(showLeftCardWidth);
        mCardAdapterHelper.setPagePadding(pagePadding);
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
    }

    public void updateRes(List<QuickAnswerModel.DetailBean> list){
        if(list !=null){
            // The copy is taken before clearing because the constructor keeps the given list by
            // reference; if the caller passes that same list back, clear() would empty the source
            // before addAll could read it. A null argument is ignored and leaves the cards
            // unchanged.
            List<QuickAnswerModel.DetailBean> copy = new ArrayList<>(list);
            datas.clear();
            datas.addAll(copy);
            notifyDataSetChanged();
        }
    }

    @Override
    public QuickAnswerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the card its layout params from the
        // RecyclerView, which adds the view itself.
        View view = layoutInflater.inflate(R.layout.item_quick_answer, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new QuickAnswerAdapter.ViewHolder(view);
    }

    /**
     * These fields are shared by all holders and overwritten on each bind, so they only ever point
     * at the views of the card bound last.
     */
    TextView tv_question,tv_question_content,tv_want_know,tv_question_tip;
    ImageView iv_1;
    ImageView iv_2;
    ImageView iv_3;
    @Override
    public void onBindViewHolder(QuickAnswerAdapter.ViewHolder holder, int position) {
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        tv_question = (TextView) holder.getView(R.id.tv_question);
        iv_1 = (ImageView) holder.getView(R.id.iv_1);
        iv_2 = (ImageView) holder.getView(R.id.iv_2);
        iv_3 = (ImageView) holder.getView(R.id.iv_3);
        tv_question_content = (TextView) holder.getView(R.id.tv_question_content);
        tv_want_know = (TextView) holder.getView(R.id.tv_want_know);
        tv_question_tip = (TextView) holder.getView(R.id.tv_question_tip);
        if (datas != null && datas.size() > 0) {
            tv_question.setText(datas.get(position).getTitle());
            tv_question_tip.setText(datas.get(position).getSubtitle());
            tv_question_content.setText(datas.get(position).getAnswer());
            // The see count is prefixed to a fixed suffix, e.g. 12 gives "12位求职者想知道".
            tv_want_know.setText(datas.get(position).getSee()+"位求职者想知道");

            List<String> photos = datas.get(position).getPhotos();
            // Clearing cancels any earlier request into these three views and empties them, so a
            // card with fewer photos shows no images left from a previous bind.
            Glide.with(context).clear(iv_1);
            Glide.with(context).clear(iv_2);
            Glide.with(context).clear(iv_3);
            if (photos != null && photos.size() > 0) {
                // With fewer than three photos, get(1) or get(2) throws and is caught here. Images
                // already requested stay, and the remaining ImageViews stay empty because they
                // were cleared above.
                try {
                    Glide.with(context)
                            .load(datas.get(position).getPhotos().get(0))
                            .apply(new RequestOptions().transform(new CircleCrop()))
                            .into(iv_1);

                    Glide.with(context)
                            .load(datas.get(position).getPhotos().get(1))
                            .apply(new RequestOptions().transform(new CircleCrop()))
                            .into(iv_2);

                    Glide.with(context)
                            .load(datas.get(position).getPhotos().get(2))
                            .apply(new RequestOptions().transform(new CircleCrop()))
                            .into(iv_3);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
    }
    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled into the same position,
        // and onCreateViewHolder runs once for each position not yet held.
        return position;
    }

    @Override
    public void onClick(View v) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lookups are cached per holder, including a null result for an id the layout lacks,
         * because containsKey is checked instead of the value.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();
        public ViewHolder(View v) {
            super(v);
        }
        public View getView(int resId) {
            View view;
            if (mCatchView.containsKey(resId)) {
                view = mCatchView.get(resId);
            } else {
                view = itemView.findViewById(resId);
                mCatchView.put(resId, view);
            }
            return view;
        }

    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    private OnItemClickListener itemClickListener;
}

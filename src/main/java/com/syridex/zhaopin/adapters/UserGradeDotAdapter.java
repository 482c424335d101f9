/*
 * Builds a row of level markers: each entry of the rule list becomes one item labelled LV1, LV2
 * and so on from its position, with a connecting line on each side except at the two ends. The
 * caller stores the user's grade with setGrade, and the item whose position plus one equals it is
 * drawn larger, in white, with the red dot shown. Taps on an item go through this adapter's own
 * onClick to the registered OnItemClickListener, which receives the item's position.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syridex.zhaopin.views.UserGradeModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGradeDotAdapter extends RecyclerView.Adapter<UserGradeDotAdapter.ViewHolder>
        implements View.OnClickListener {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;
    private final LayoutInflater inflater;
    private List<UserGradeModel.RuleBean> datas;

    private int itemWidth;
    private int recyclerPadding;

    private int currentPosition;
    private int mGrade;//用户等级

    /**
     * A null list is replaced with an empty one, so getItemCount and updateRes never need a null
     * check.
     */
    public UserGradeDotAdapter(Context mContext, List<UserGradeModel.RuleBean> datas, int itemWidth, int recyclerPadding, int currentPosition) {
        this.mContext = mContext;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }
        this.inflater = LayoutInflater.from(mContext);
        this.itemWidth = itemWidth;
        this.recyclerPadding = recyclerPadding;
        this.currentPosition = currentPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user_grade_dot, parent, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Each item takes half of the given width, so two items fill one itemWidth.
        layoutParams.width = itemWidth / 2;
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        View rel_item = holder.getView(R.id.recycler_item);
        View view_line_left = holder.getView(R.id.view_line_left);
        View view_line_right = holder.getView(R.id.view_line_right);
        View img_red_dot = holder.getView(R.id.img_red_dot);
        TextView tv_grade_num = (TextView) holder.getView(R.id.tv_grade_num);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rel_item.getLayoutParams();
        // Position 0 hides its left line and position 8 hides its right line, so the chain of
        // lines stops at the first and ninth markers. The extra margin on those two ends adds
        // recyclerPadding of space outside the row; every other item has both margins reset to 0,
        // because a recycled view may still carry an end margin.
        if (position == 0) {
            view_line_left.setVisibility(View.INVISIBLE);
            view_line_right.setVisibility(View.VISIBLE);
            layoutParams.leftMargin = recyclerPadding;
            layoutParams.rightMargin = 0;
        } else if (position == 8) {
            view_line_left.setVisibility(View.VISIBLE);
            view_line_right.setVisibility(View.INVISIBLE);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = recyclerPadding;
        } else {
            view_line_left.setVisibility(View.VISIBLE);
            view_line_right.setVisibility(View.VISIBLE);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        }

        // mGrade is 1-based and positions are 0-based, so a grade of 3 highlights position 2. Both
        // branches set colour, size and dot visibility, so a recycled view never keeps the
        // highlight from an earlier item.
        if (mGrade == position + 1) {//当前等级
            img_red_dot.setVisibility(View.VISIBLE);
            tv_grade_num.setTextColor(mContext.getResources().getColor(com.netease.nim.uikit.R.color.white));
            tv_grade_num.setTextSize(22);
        } else {
            img_red_dot.setVisibility(View.GONE);
            tv_grade_num.setTextColor(Color.parseColor("#80FFFFFF"));
            tv_grade_num.setTextSize(16);
        }

        rel_item.setLayoutParams(layoutParams);
        // The label comes from the position, not from the RuleBean at that position.
        tv_grade_num.setText("LV" + (position + 1));
        // The position is stored as an Integer tag, which onClick casts back to send to the
        // listener.
        rel_item.setTag(position);
        rel_item.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public UserGradeModel.RuleBean getItem(int position) {
        return datas.get(position);
    }

    /**
     * Nothing is redrawn here; the new grade shows only when items are bound again, for example
     * after updateRes or a notify call.
     */
    public void setGrade(int grade) {
        mGrade = grade;
    }

    /**
     * The incoming list is copied before datas is cleared, so passing the adapter's own list back
     * in does not empty it. A null list leaves the data and the view unchanged.
     */
    public void updateRes(List<UserGradeModel.RuleBean> list) {
        if (list != null) {
            List<UserGradeModel.RuleBean> copy = new ArrayList<>(list);
            datas.clear();
            datas.addAll(copy);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Lookups are cached per id, including null results, so findViewById runs at most once per
         * id for each holder.
         */
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int viewId) {
            View view;
            if (mCatchView.containsKey(viewId)) {
                view = mCatchView.get(viewId);
            } else {
                view = itemView.findViewById(viewId);
                mCatchView.put(viewId, view);
            }
            return view;
        }

    }

    /**
     * Reacts only to the item views (id recycler_item). Their tag must hold an Integer position,
     * or the cast fails.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recycler_item:
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick((int) v.getTag());
                }
                break;
        }
    }
}

/*
 * Binds one card per grade rule, with the level number, names, a progress bar toward the next
 * level, a set of reward icons and an action button. Background, head image, text colour and
 * fallback state text come from fixed nine-entry arrays indexed by adapter position. Grade, names,
 * counts and rewards come from the RuleBean at that position. The look of each card depends on
 * currentGrade, which setCurrentGrade stores and which shows only on the next bind. The button's
 * click passes its position and a state of 1 or 0 through onClick to the registered listener.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syridex.zhaopin.utils.CardAdapterHelper;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.views.UserGradeModel;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserGradeListAdapter extends RecyclerView.Adapter<UserGradeListAdapter.ViewHolder>
        implements View.OnClickListener {
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, int state);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    private Context context;
    private List<UserGradeModel.RuleBean> datas;
    private LayoutInflater layoutInflater;
    private CardAdapterHelper mCardAdapterHelper;

    /**
     * size is 40dp in pixels, the absolute text size for part of the level label. progressWidth is
     * the screen width minus 190dp and is the width of a full progress bar. minWidth is the
     * smallest width a non-empty bar is drawn with.
     */
    private int size;
    private int progressWidth;
    private int minWidth;

    public UserGradeListAdapter(Context context, List<UserGradeModel.RuleBean> datas) {
        this.context = context;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }

        size = SyridexDensityUtil.dip2px(context, 40f);
        progressWidth = SyridexDensityUtil.getScreenWidthSize(context) - SyridexDensityUtil.dip2px(context, 190f);
        minWidth = SyridexDensityUtil.dip2px(context, 16f);
        layoutInflater = LayoutInflater.from(context);
        mCardAdapterHelper = new CardAdapterHelper();
        mCardAdapterHelper.setPagePadding(10);
        mCardAdapterHelper.setShowLeftCardWidth(10);
    }

    /**
     * These five arrays each hold nine entries and are read by adapter position, so every bound
     * position must be below 9.
     */
    private int[] backgroundList = {
            R.drawable.img_user_grade_v1,
            R.drawable.img_user_grade_v2,
            R.drawable.img_user_grade_v3,
            R.drawable.img_user_grade_v4,
            R.drawable.img_user_grade_v5,
            R.drawable.img_user_grade_v6,
            R.drawable.img_user_grade_v7,
            R.drawable.img_user_grade_v8,
            R.drawable.img_user_grade_v9,
    };

    private int[] headList = {
            R.drawable.img_user_grade_v1_head,
            R.drawable.img_user_grade_v2_head,
            R.drawable.img_user_grade_v3_head,
            R.drawable.img_user_grade_v4_head,
            R.drawable.img_user_grade_v5_head,
            R.drawable.img_user_grade_v6_head,
            R.drawable.img_user_grade_v7_head,
            R.drawable.img_user_grade_v8_head,
            R.drawable.img_user_grade_v9_head,
    };

    private String[] nameList = {
            "幼儿班",
            "宝宝班",
            "中二班",
            "热血班",
            "青春班",
            "社畜班",
            "领导班",
            "资深班",
            "超级班"
    };

    private String[] colorList = {
            "#70757F",
            "#46537E",
            "#456879",
            "#46537E",
            "#7F5336",
            "#7F6144",
            "#936033",
            "#8C324A",
            "#8C324A"
    };

    /**
     * Used as the state line only when the card's grade is above currentGrade and the rule has no
     * headLogos.
     */
    private String[] stateList = {
            "班班要长大！",
            "班班要长大！",
            "班班成长ing！",
            "班班成长ing！",
            "班班成长ing！",
            "班班要独立了！",
            "班班成大器了！",
            "班班成大器了！",
            "独一无二班！"
    };

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_user_grade_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The colour for this position is applied to every text on the card, so each card keeps
        // one consistent colour.
        int colors = Color.parseColor(colorList[position]);

        UserGradeModel.RuleBean item = getItem(position);
        ImageView img_background = (ImageView) holder.getView(R.id.img_background);
        img_background.setImageResource(backgroundList[position]);

        View img_upgraded = holder.getView(R.id.img_upgraded);

        ImageView img_grade_head = (ImageView) holder.getView(R.id.img_grade_head);
        img_grade_head.setImageResource(headList[position]);

        TextView tv_grade_num = (TextView) holder.getView(R.id.tv_grade_num);
        int grade = item.getGrade();
        // The label uses the grade from the rule, while the next-level text further down uses
        // position + 2.
        SpannableString spannableString = new SpannableString("lV" + grade);
        // The upgraded badge shows only for grades above the user's current grade.
        if (grade > currentGrade) {
            img_upgraded.setVisibility(View.VISIBLE);
        } else {
            img_upgraded.setVisibility(View.GONE);
        }
        // The span covers only the character at index 1, since "lV".length() is 2 and the end is
        // exclusive, so that one character is drawn at size pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(size), 1, "lV".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_grade_num.setText(spannableString);
        tv_grade_num.setTextColor(colors);

        TextView tv_grade_name = (TextView) holder.getView(R.id.tv_grade_name);
        tv_grade_name.setText("/" + item.getName());
        tv_grade_name.setTextColor(colors);

        TextView tv_grade_state = (TextView) holder.getView(R.id.tv_grade_state);
        tv_grade_state.setTextColor(colors);
        // For grades not yet reached, the first headLogos entry is shown, with the fixed state
        // text as fallback. For a reached grade, the card says the level is already achieved.
        if (grade > currentGrade) {
            List<String> headLogos = item.getHeadLogos();
            if (headLogos != null && headLogos.size() > 0) {
                tv_grade_state.setText(headLogos.get(0));
            } else {
                tv_grade_state.setText(stateList[position]);
            }
        } else {
            tv_grade_state.setText("你已达到该等级");
        }

        TextView tv_grade_upgrade = (TextView) holder.getView(R.id.tv_grade_upgrade);
        tv_grade_upgrade.setTextColor(colors);

        TextView tv_next_grade_num = (TextView) holder.getView(R.id.tv_next_grade_num);
        tv_next_grade_num.setTextColor(colors);
        tv_next_grade_num.setText("V" + (position + 2));
        TextView tv_next_grade_name = (TextView) holder.getView(R.id.tv_next_grade_name);
        tv_next_grade_name.setText(item.getNextName());
        tv_next_grade_name.setTextColor(colors);
        TextView tv_next_grade_progress = (TextView) holder.getView(R.id.tv_next_grade_progress);
        tv_next_grade_progress.setTextColor(colors);

        TextView tv_reward_progress = (TextView) holder.getView(R.id.tv_reward_progress);


        TextView btn_goto_upgrade = (TextView) holder.getView(R.id.btn_goto_upgrade);
        // Position and state go into id-keyed tags on the button, so onClick can read both without
        // looking at the holder.
        btn_goto_upgrade.setTag(R.id.user_grade_position, position);
        btn_goto_upgrade.setOnClickListener(this);

        // Position 8 is the last card. It has no next level, so the next-level views are hidden
        // and the button offers the exclusive gift instead. The gift can be claimed, with state 1,
        // only when currentGrade equals this card's grade.
        if (position == 8) {
            tv_grade_upgrade.setText("独家定制礼物");
            tv_next_grade_num.setVisibility(View.GONE);
            tv_next_grade_name.setVisibility(View.GONE);
            tv_next_grade_progress.setVisibility(View.GONE);
            if (currentGrade == grade) {
                btn_goto_upgrade.setBackgroundResource(R.drawable.bg_circle_ff521a_8dp);
                btn_goto_upgrade.setText("去领取");
                btn_goto_upgrade.setTag(R.id.user_grade_state, 1);
            } else {
                btn_goto_upgrade.setBackgroundResource(R.drawable.bg_circle_dedede_8dp);
                btn_goto_upgrade.setText("待领取");
                btn_goto_upgrade.setTag(R.id.user_grade_state, 0);
            }
            btn_goto_upgrade.setEnabled(true);
        } else {
            tv_grade_upgrade.setText("升级");
            tv_next_grade_num.setVisibility(View.VISIBLE);
            tv_next_grade_name.setVisibility(View.VISIBLE);
            tv_next_grade_progress.setVisibility(View.VISIBLE);

            // Progress is capped at the total, so the counter and the bar never go past full. For
            // example, 12 of 10 shows (10/10).
            int progress = item.getConTwoCount();
            int total = item.getTotalConTwoCount();
            if (progress >= total) {
                progress = total;
            }
            tv_next_grade_progress.setText("（" + progress + "/" + total + "）");

            ViewGroup.LayoutParams layoutParams = tv_reward_progress.getLayoutParams();
            // The bar width scales with progress. With progressWidth 600, progress 1 and total 50,
            // it gives 12, which is raised to minWidth so a small non-zero amount stays visible.
            // Zero progress keeps width 0.
            int proWidth = progressWidth*progress/total;
            if (proWidth != 0 && proWidth < minWidth) {
                layoutParams.width = minWidth;
            } else {
                layoutParams.width = proWidth;
            }
            tv_reward_progress.setLayoutParams(layoutParams);

            // Cards for grades below the user's current grade are already passed, so the button is
            // disabled. No state tag is written in this branch.
            if (currentGrade >= (grade+1)) {
                btn_goto_upgrade.setBackgroundResource(R.drawable.bg_circle_dedede_8dp);
                btn_goto_upgrade.setText("已升级");
                btn_goto_upgrade.setEnabled(false);
            } else {
                // Only the card for the current grade with its count met gets state 1 and the
                // active background. Every other not-yet-passed card gets state 0, but the button
                // stays enabled, so its click still reaches the listener.
                if (currentGrade == grade && progress >= total) {
                    btn_goto_upgrade.setBackgroundResource(R.drawable.bg_circle_ff521a_8dp);
                    btn_goto_upgrade.setText("去升级");
                    btn_goto_upgrade.setTag(R.id.user_grade_state, 1);
                } else {
                    btn_goto_upgrade.setBackgroundResource(R.drawable.bg_circle_dedede_8dp);
                    btn_goto_upgrade.setText("待升级");
                    btn_goto_upgrade.setTag(R.id.user_grade_state, 0);
                }
                btn_goto_upgrade.setEnabled(true);
            }

        }

        UserGradeModel.RuleBean.PrerogativesMapBean prerogativesMap = item.getPrerogativesMap();
        TextView tv_reward1 = (TextView) holder.getView(R.id.tv_reward1);
        ImageView img_reward2 = (ImageView) holder.getView(R.id.img_reward2);
        ImageView img_reward3 = (ImageView) holder.getView(R.id.img_reward3);
        TextView tv_reward3 = (TextView) holder.getView(R.id.tv_reward3);
        ImageView img_reward4 = (ImageView) holder.getView(R.id.img_reward4);
        ImageView img_reward5 = (ImageView) holder.getView(R.id.img_reward5);
        ImageView img_reward6 = (ImageView) holder.getView(R.id.img_reward6);
        ImageView img_reward7 = (ImageView) holder.getView(R.id.img_reward7);
        TextView tv_reward7 = (TextView) holder.getView(R.id.tv_reward7);
        ImageView img_reward8 = (ImageView) holder.getView(R.id.img_reward8);

        // Reward icons light up cumulatively: a card at position n lights every icon whose
        // threshold is at or below n. The texts beside icons 3 and 7 show only once those icons
        // are lit.
        img_reward2.setImageResource(position >= 1 ? R.drawable.img_reward2_light : R.drawable.img_reward2);
        img_reward3.setImageResource(position >= 2 ? R.drawable.img_reward3_light : R.drawable.img_reward3);
        tv_reward3.setVisibility(position >= 2 ? View.VISIBLE : View.GONE);
        img_reward4.setImageResource(position >= 3 ? R.drawable.img_reward4_light : R.drawable.img_reward4);
        img_reward5.setImageResource(position >= 4 ? R.drawable.img_reward5_light : R.drawable.img_reward5);
        img_reward6.setImageResource(position >= 5 ? R.drawable.img_reward6_light : R.drawable.img_reward6);
        img_reward7.setImageResource(position >= 6 ? R.drawable.img_reward7_8_light : R.drawable.img_reward7_8);
        tv_reward7.setVisibility(position >= 6 ? View.VISIBLE : View.GONE);
        img_reward8.setImageResource(position >= 8 ? R.drawable.img_reward9_light : R.drawable.img_reward9);

        // Reward amounts are filled in only when the rule has a prerogatives map. Without one, the
        // texts keep whatever an earlier binding of this recycled view set.
        if (prerogativesMap != null) {
            tv_reward1.setText(prerogativesMap.getValue1() + "套");
            if (position >= 2) {
                tv_reward3.setText(prerogativesMap.getValue2() + "币");
            } else {
                tv_reward3.setText("");
            }
            if (position >= 6) {
                tv_reward7.setText(prerogativesMap.getValue3() + "天");
            } else {
                tv_reward7.setText("");
            }
        }

        TextView tv_reward_title = (TextView) holder.getView(R.id.tv_reward_title);
        View rel_reward_progress = holder.getView(R.id.rel_reward_progress);
        View img_v9_gift = holder.getView(R.id.img_v9_gift);
        View tv_v9_gift = holder.getView(R.id.tv_v9_gift);
        // The gift image and text replace the reward title and progress area on the last card
        // only.
        img_v9_gift.setVisibility(position == 8 ? View.VISIBLE : View.GONE);
        tv_v9_gift.setVisibility(position == 8 ? View.VISIBLE : View.GONE);
        tv_reward_title.setVisibility(position == 8 ? View.GONE : View.VISIBLE);

        // The first next-grade condition becomes the reward title on every card except the last.
        // An empty or null list leaves the title as it was.
        List<String> nextGradeConditions = item.getNextGradeConditions();
        if (nextGradeConditions != null && nextGradeConditions.size() > 0) {
            tv_reward_title.setText(position != 8 ? nextGradeConditions.get(0) : "");
        }

        rel_reward_progress.setVisibility(position == 8 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public List<UserGradeModel.RuleBean> getData() {
        return datas;
    }

    public UserGradeModel.RuleBean getItem(int position) {
        // The position wraps around the list length, so with nine rules position 10 reads entry 1.
        // An empty list makes the modulo throw.
        int relPos = position % datas.size();
        return datas.get(relPos);
    }

    /**
     * Replaces the contents in place, so the list object held by the adapter, and returned by
     * getData, stays the same.
     */
    public void updateRes(List<UserGradeModel.RuleBean> list) {
        if (list != null) {
            datas.clear();
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends without removing anything. Because the arrays read in onBindViewHolder hold nine
     * entries, the total item count has to stay within nine.
     */
    public void addRes(List<UserGradeModel.RuleBean> list) {
        if (list != null) {
            datas.addAll(list);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Lookups are cached per id, including null results, so findViewById runs at most once per
         * id for each holder.
         */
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
     * Compared with each rule's grade to decide the badge, the state text, the button label and
     * the click state.
     */
    private int currentGrade;//当前等级

    public void setCurrentGrade(int currentGrade) {
        this.currentGrade = currentGrade;
    }

    /**
     * Only the upgrade button registers this listener, so the position tag is always present. A
     * missing state tag is treated as 0, and the listener is called only while the adapter holds
     * data.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(R.id.user_grade_position);
        Object user_grade_state_obj = v.getTag(R.id.user_grade_state);
        int user_grade_state = 0;
        if (user_grade_state_obj != null) {
            user_grade_state = (int) user_grade_state_obj;
        }

        if (datas != null && datas.size() > 0) {
            itemClickListener.onItemClick(position, user_grade_state);
        }
    }
}

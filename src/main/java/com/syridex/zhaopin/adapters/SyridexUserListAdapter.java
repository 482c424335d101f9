/*
 * Shows a list of job posts in a RecyclerView, one inflated card per
 * SyridexWorkListRootModel.ResultsBean, with its ad switch, enterprise video covers, salary,
 * distance, tag chips, enterprise info and a chat button. The adapter works straight on the list
 * it was given, and the add and remove methods notify RecyclerView so rows rebind.
 * onBindViewHolder stores each row's position in the item view's tag, and the adapter, acting as
 * the shared click listener, reads it back to tell OnItemClickListener. The ViewHolder caches
 * findViewById results per id, so repeated binds of a recycled row skip the view lookups.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.event.RemoveAdEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.CommodityModel;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexFlowlayoutLineUtils;
import com.syridex.zhaopin.utils.SyridexGson;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.yunxin.session.SessionHelper;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One adapter instance is the click listener for every row's lin_item; rows are told apart only by
 * the position stored in the view tag.
 */
public class SyridexUserListAdapter extends RecyclerView.Adapter<SyridexUserListAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<SyridexWorkListRootModel.ResultsBean> datas;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Gets the adapter position that was stored on the clicked row when it was last bound.
         */
        void onListItemClick(int position);
        void onListItemVideoClick(int position);
    }

    /**
     * A null list is replaced by a new empty list. Otherwise the caller's list object is kept, so
     * updateRes, addRes, removeRes and clear change that same list.
     */
    public SyridexUserListAdapter(Context mContext, List<SyridexWorkListRootModel.ResultsBean> datas) {
        this.mContext = mContext;
        if (datas == null) {
            this.datas = new ArrayList<>();
        } else {
            this.datas = datas;
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public SyridexUserListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fulltime_position_user_new,
                parent, false);
        return new ViewHolder(view);
    }


    public List<SyridexWorkListRootModel.ResultsBean> getData() {
        return datas;
    }

    public SyridexWorkListRootModel.ResultsBean getItem(int position) {
        return datas.get(position);
    }


    /**
     * 刷新到新的数据
     *
     * @param datas 新数据
     */
    public void updateRes(List<SyridexWorkListRootModel.ResultsBean> datas) {
        // A null argument leaves the current rows untouched; an empty list clears them.
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addRes(List<SyridexWorkListRootModel.ResultsBean> datas) {
        // Appends to the end and redraws the whole list, so a null argument is ignored.
        if (datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addRes(int position, SyridexWorkListRootModel.ResultsBean data) {
        // The range notify after the insert makes the rows that shifted down rebind, so the stored
        // tags and captured positions match their new indexes. For example, inserting at 2 in a
        // list of 5 leaves 6 items and rebinds rows 2 to 5.
        this.datas.add(position, data);
        notifyItemInserted(position);
        notifyItemRangeChanged(position, this.datas.size() - position);
    }


    /**
     * 移除item
     */
    public void removeRes(int position) {
        // Same shift handling as the insert: removing index 2 from 5 items leaves 4 and rebinds
        // rows 2 and 3.
        this.datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, this.datas.size() - position);
    }

    /**
     * 清空数据
     */
    public void clear() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SyridexUserListAdapter.ViewHolder holder, final int position) {
        View lin_item = holder.getView(R.id.lin_item);
        // The click handler reads this tag later, so it must be refreshed on each bind.
        lin_item.setTag(position);
        lin_item.setOnClickListener(this);
        final SyridexWorkListRootModel.ResultsBean da = datas.get(position);

        View rel_video_show = holder.getView(R.id.rel_video_show);
        View card_video_cover1 = holder.getView(R.id.card_video_cover1);
        View card_video_cover2 = holder.getView(R.id.card_video_cover2);
        holder.getView(R.id.card_video_cover3);
        ImageView img_video_cover3 = (ImageView) holder.getView(R.id.img_video_cover3);
        ImageView img_video_cover2 = (ImageView) holder.getView(R.id.img_video_cover2);
        ImageView img_video_cover1 = (ImageView) holder.getView(R.id.img_video_cover1);


        RelativeLayout rlCenter = (RelativeLayout) holder.getView(R.id.rl_center);
        RelativeLayout rlad = (RelativeLayout) holder.getView(R.id.rl_ad);
        ImageView ivClose = (ImageView) holder.getView(R.id.iv_close);
        TextView tvPositionName = (TextView) holder.getView(R.id.tv_position_name);
        View imgNew = holder.getView(R.id.img_new_position);
        TextView tvPositionMoney = (TextView) holder.getView(R.id.tv_position_money);
        TextView tvPositionDistance = (TextView) holder.getView(R.id.tv_city_distance);
        View tvSalaryLine = holder.getView(R.id.tv_salary_line);
        TextView tvSalaryBase = (TextView) holder.getView(R.id.tv_salary_base);
        SyridexFlowlayoutLineUtils flowItemLabel = (SyridexFlowlayoutLineUtils) holder.getView(R.id.flow_item_label);
        TextView tvHighlightContent = (TextView) holder.getView(R.id.tv_highlight_content);
        View imgHeadBackground = holder.getView(R.id.img_head_background);
        ImageView imgHead = (ImageView) holder.getView(R.id.img_head);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvcompanyName = (TextView) holder.getView(R.id.tv_company_short_name);
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
         View relTalk = holder.getView(R.id.rel_btn_talk);

        //是否有广告
        if (da != null) {
            // Flagged items show the ad block in place of the normal job content.
            if (da.isFlag()) {
                rlCenter.setVisibility(View.GONE);
                rlad.setVisibility(View.VISIBLE);

            } else {
                rlCenter.setVisibility(View.VISIBLE);
                rlad.setVisibility(View.GONE);
            }
        }
        // With no picture, the pending Glide load is cancelled and the drawable removed, so a
        // reused row does not show another item's cover.
        if (!TextUtils.isEmpty(da.getShowPictures())){
            Glide.with(mContext).load(da.getShowPictures()).into(ivCover);
        } else {
            Glide.with(mContext).clear(ivCover);
            ivCover.setImageDrawable(null);
        }
        // The lambda keeps the position this row was bound with, and the remove-ad event carries
        // that index.
        ivClose.setOnClickListener(v -> {
            EventBus.getDefault().post(new RemoveAdEvent(position, true));


        });

        SyridexWorkListRootModel.ResultsBean.EnterpriseBean enterprise = da.getEnterprise();
        // 企业视频
        if (enterprise != null && enterprise.getAuthVideo() == 1) {
            // Only enterprises with authVideo 1 that have at least one photo show the video area,
            // and at most the first two photos are used.
            rel_video_show.setVisibility(View.VISIBLE);

            List<String> photoList = da.getEnterprise().getPhotoList();

            if (photoList != null && photoList.size() > 0) {
                int size = photoList.size();
                for (int i = 0; i < size; i++) {
                    String s = photoList.get(i);
                    if (i == 0) {
                        card_video_cover1.setVisibility(View.VISIBLE);
                        loadVideoCover(s, img_video_cover1);
                    } else if (i == 1) {
                        card_video_cover2.setVisibility(View.VISIBLE);
                        loadVideoCover(s, img_video_cover2);
                    }
                }
                // With a single photo the second card is hidden so it shows no leftover cover from
                // an earlier bind.
                if (size < 2) {
                    card_video_cover2.setVisibility(View.GONE);
                }
            } else {
                rel_video_show.setVisibility(View.GONE);
            }
        } else {
            rel_video_show.setVisibility(View.GONE);
        }

        tvPositionName.setText(da.getJobName());
        // The "new" badge depends on setTimeIsThreeDay applied to the post's create time.
        imgNew.setVisibility(SyridexUtil.setTimeIsThreeDay(da.getCreateTime()) ? View.VISIBLE : View.GONE);
        //基本工资判断------------
        int baseSalary = da.getBaseSalary();
        // A base salary of 0 hides both the divider and the base salary text.
        if (baseSalary == 0) {
            tvSalaryLine.setVisibility(View.GONE);
            tvSalaryBase.setVisibility(View.GONE);
        } else {
            tvSalaryLine.setVisibility(View.VISIBLE);
            tvSalaryBase.setVisibility(View.VISIBLE);
            tvSalaryBase.setText(MessageFormat.format("底薪: {0}元", String.valueOf(baseSalary)));
        }
        //待遇 最低薪资 最高薪资
        int minSalary = da.getSalaryMinimum();
        int maxSalary = da.getSalaryHighest();
        // The numbers go through String.valueOf because MessageFormat would add grouping to plain
        // ints. For example, 3000 and 5000 give "3000-5000元/月", not "3,000-5,000元/月".
        tvPositionMoney.setText(MessageFormat.format("{0}-{1}元/月", String.valueOf(minSalary), String.valueOf(maxSalary)));
        //岗位距离
        double distance = da.getDistance();
        String distanceStr = SyridexUtil.getShowDistance(distance);
        //企业所在地区 //社区
        String workDistrictStr = da.getWorkDistrictStr();
        // A named business area takes precedence over the work district string.
        if (da.getBusinessAreas() != null && !TextUtils.isEmpty(da.getBusinessAreas().getName())) {
            workDistrictStr = da.getBusinessAreas().getName();
        }

        // When getShowDistance returns an empty string, only the area shows; otherwise it reads
        // "area-distance".
        if (TextUtils.isEmpty(distanceStr)) {
            tvPositionDistance.setText(workDistrictStr);
        } else {
            //区域-距离
            tvPositionDistance.setText(MessageFormat.format("{0}-{1}", workDistrictStr, distanceStr));
        }

        // Chips from the previous binding are removed before this row's tags are added.
        flowItemLabel.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        if (enterprise != null && enterprise.getFamous() == 1) {
            final TextView tv13 = (TextView) mInflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
            tv13.setText("优质企业");
            flowItemLabel.addView(tv13);
        }
        // Both distance bands add the same chip, so any distance above 0 and up to 3000 gets it; 0
        // or less, and more than 3000, get none. For example, 2500 matches the second band.
        if (distance > 0 && distance <= 1000) {
            final TextView tv11 = (TextView) mInflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
            tv11.setText("离家近");
            flowItemLabel.addView(tv11);
        } else if (distance > 1000 && distance <= 3000) {
            final TextView tv12 = (TextView) mInflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
            tv12.setText("离家近");
            flowItemLabel.addView(tv12);
        }
        String time;
        String resTime;
        // The now string is parsed back with the same pattern, so both times are compared to the
        // second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        time = sdf.format(new Date(System.currentTimeMillis()));
        try {
            if (enterprise != null && !TextUtils.isEmpty(enterprise.getHiringLastLoginTime())) {
                resTime = enterprise.getHiringLastLoginTime();
                Date resTiem = sdf.parse(resTime);
                Date nowtiem = sdf.parse(time);
                long h = (nowtiem.getTime() - resTiem.getTime()) / 1000;
                // h is seconds since the enterprise's last login. For example, 7200 (2 hours)
                // falls inside 0 to 10800 and shows "当前在线"; 86400 (1 day) shows "刚刚活跃"; 0 or less
                // also shows "刚刚活跃", since it is below three days but fails the h > 0 check; 3
                // days or more adds no chip.
                if (h < (3 * 1 * 60 * 60) && h > 0) {
                    final TextView tv21 = (TextView) mInflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
                    tv21.setText("当前在线");
                    flowItemLabel.addView(tv21);
                } else if (h < (3 * 24 * 60 * 60)) {
                    final TextView tv22 = (TextView) mInflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
                    tv22.setText("刚刚活跃");
                    flowItemLabel.addView(tv22);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (da.getBaseSalaryFlag() == 1) {
            final TextView tv23 = (TextView) mInflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
            tv23.setText("底薪高");
            flowItemLabel.addView(tv23);
        }
        List<SyridexWorkListRootModel.ResultsBean.EnterpriseBean.EnterpriseCommoditiesBean> list = null;
        if (enterprise != null) {
            list = enterprise.getEnterpriseCommodities();
        }
        // Commodity chips appear only when the enterprise has a commodity list.
        if (list != null) {
            List<SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> userCommodities = new ArrayList<>();
            // Saved user commodities are stored as JSON. When the stored value is empty, userCommodities
            // stays empty and no tag is marked same.
            String commodityUser = SyridexPreferenceManager.getInstance().getCommodityUser();
            // The stored JSON is parsed into a CommodityModel only when it is not empty.
            if (!TextUtils.isEmpty(commodityUser)) {
                CommodityModel commodityModel = SyridexGson.fromJson(commodityUser, CommodityModel.class);
                userCommodities = commodityModel.getResults();
            }
            // With no saved user commodities, the list stays in its order and only the isSame
            // flags already set on it decide the chip style.
            if (userCommodities != null && userCommodities.size() > 0) {
                int num = 0;
                //排序,有共同点的展示在上面
                int size = userCommodities.size();
                // Matching commodities are moved to the front in the order of the user's list. num
                // counts those already moved, so each search starts after them. For example, user
                // [A, B] and list [X, B, A]: A is found at 2 and moved to 0, giving [A, X, B] and
                // num 1; B is then found at 2 and moved to 1, giving [A, B, X].
                for (int i = 0; i < size; i++) {
                    int size1 = list.size();
                    for (int j = num; j < size1; j++) {
                        if (TextUtils.equals(userCommodities.get(i).getCommodityStr(), list.get(j).getName())) {
                            //标记为共同点并移到前面
                            SyridexWorkListRootModel.ResultsBean.EnterpriseBean.EnterpriseCommoditiesBean  enterpriseCommoditiesBean = list.get(j);
                            // The flag and the new order are written into the enterprise's own
                            // list, so they stay on the model after this bind.
                            enterpriseCommoditiesBean.setSame(true);
                            list.remove(j);
                            try {
                                list.add(num, enterpriseCommoditiesBean);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            num++;
                            break;
                        }
                    }
                }
            }

            int size = list.size();
            for (int i = 0; i < size; i++) {
                TextView tv = null;

                // Commodities marked same use the highlight chip layout, and the rest use the
                // welfare chip layout.
                if (list.get(i).isSame()) {
                    tv = (TextView) mInflater.inflate(R.layout.biaoqian_tv_huoyue2, flowItemLabel, false);
                } else {
                    tv = (TextView) mInflater.inflate(R.layout.biaoqian_tv_fuli2, flowItemLabel, false);
                }
                tv.setText(list.get(i).getName());
                flowItemLabel.addView(tv);
            }


        }
        tvHighlightContent.setText(da.getHighlights());

        //有效会员图片
        if (enterprise != null) {
            // Any membership level above 0 shows the head background; INVISIBLE keeps the space in
            // the layout when it is hidden.
            if (enterprise.getMembershipLevel() > 0) {
                imgHeadBackground.setVisibility(View.VISIBLE);
            } else {
                imgHeadBackground.setVisibility(View.INVISIBLE);
            }
            //企业头像(logo)
            Glide.with(mContext).load(enterprise.getHead())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_default_head)
                            .transform(new CircleCrop()))
                    .into(imgHead);
            //tvName
            StringBuilder a = new StringBuilder();
            // The name line reads "name·position", and the dot is left out when the position is
            // empty.
            a.append(enterprise.getName());
            String enterprisePosition = enterprise.getEnterprisePosition();
            if (!TextUtils.isEmpty(enterprisePosition)) {
                a.append("·");
                a.append(enterprisePosition);
            }
            tvName.setText(a);

            SyridexWorkListRootModel.ResultsBean.ActingRecruitEnterpriseBean actingRecruitEnterpriseBean = da.getActingRecruitEnterprise();
            // An acting recruiting enterprise's full name takes precedence over the enterprise's
            // own full name.
            if (actingRecruitEnterpriseBean != null) {
                tvcompanyName.setText(actingRecruitEnterpriseBean.getFullName());
            } else {
                String fullName = enterprise.getFullName();
                if (!TextUtils.isEmpty(fullName)) {
                    tvcompanyName.setText(fullName);
                } else {
                    tvcompanyName.setText("");
                }
            }
        }

        relTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeated taps are dropped so only one chat session starts.
                if (SyridexUtil.isFastDoubleClick()) {
                    return;
                }
                try {
                    // A hidden resume opens the dialog offering to show it. Any exception in this
                    // handler, such as a non-numeric eid, is printed and the tap does nothing
                    // more.
                    if (SyridexUtil.getResumeIsOpen()) {//简历是否开启 true 开启 false 关闭
                        int m_eid = Integer.parseInt(SyridexUtil.getEid(mContext));
                        int mJobId = da.getEnterpriseId();
                        String cImName = da.getEnterprise().getcImName();

                        String resumeState = SyridexUtil.getResumeState(mContext);
                        // A chat starts only when the part of the resume state before the first
                        // "-" is "1"; any other state does nothing.
                        if (resumeState.split("-")[0].equals("1")) {
                            // When the enterprise's IM name equals the user's own, a toast is
                            // shown and no session opens.
                            if (!TextUtils.isEmpty(cImName) && cImName.equals(SyridexUtil.getCEaseMobName(mContext))) {
                                ToastUtil.showCenter(mContext, "请不要和自己聊天");
                                return;
                            }
                            SessionHelper.startP2PSession(mContext, cImName, null, 1, m_eid, mJobId, da.getId(), da.getEnterprise().getName());
                        }
                    } else {
                        SyridexUtil.showDeleteDialog("您的简历已隐藏，请在展示简历后创建对话", "取消", "展示简历", mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Covers are centre-cropped and then given 10dp rounded corners, converted to pixels for the
     * current screen.
     */
    private void loadVideoCover(String url, ImageView imageView) {
        Glide.with(mContext).load(url).apply(new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(mContext, 10)))
        ).into(imageView);
    }

    @Override
    public int getItemCount() {
        return datas.size();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_item:
                if (onItemClickListener != null) {
                    // The tag is the position stored in onBindViewHolder, kept current by the
                    // range notifies in addRes and removeRes.
                    int tag = (int) v.getTag();
                    onItemClickListener.onListItemClick(tag);
                }
                break;
        }
    }

    /**
     * A cache of child views found by id, kept for the life of each holder and shared by every
     * bind that reuses it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> mCatchView = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int resId) {
            View retView = null;
            // A missing id is cached as null too, so later calls return null without searching
            // again.
            if (mCatchView.containsKey(resId)) {
                retView = mCatchView.get(resId);
            } else {
                retView = itemView.findViewById(resId);
                mCatchView.put(resId, retView);
            }
            return retView;
        }

    }
}

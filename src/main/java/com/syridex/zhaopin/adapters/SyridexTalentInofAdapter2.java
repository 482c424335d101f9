/*
 * Turns talent search results into rows of one shared layout, each either an ad card or a talent
 * card. The same static bindTalentRow also serves the company collection adapter, which passes no
 * area. The instance keeps only the searched district; setAreaData stores it and redraws every
 * row. An ad's close button posts a RemoveAdEvent with the row position on the default EventBus
 * instead of removing the row here.
 */
package com.syridex.zhaopin.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.event.RemoveAdEvent;
import com.syridex.zhaopin.models.SyridexMyResumeModel;
import com.syridex.zhaopin.models.SyridexTalentInofModel;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Talent rows of the company's search results: head, name, gender, age, degree, experience, the
 * position sought, distance (or the searched district) and highlights; video covers when the
 * person has videos. Ad rows show the ad picture instead. The chat button opens the resume.
 */
public class SyridexTalentInofAdapter2 extends SingleBaseAdapter<SyridexTalentInofModel.Results> {

    /**
     * Null or empty shows each talent's own distance; any other text replaces the distance on
     * every row.
     */
    private String areaData;

    public SyridexTalentInofAdapter2(Context context, List<SyridexTalentInofModel.Results> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * District searched in; shown in place of the distance ("" to show distances again).
     */
    public void setAreaData(String areaData) {
        this.areaData = areaData;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(ViewHolder holder, SyridexTalentInofModel.Results item) {
        bindTalentRow(mContext, holder, item, areaData);
    }

    /**
     * Fills one row of item_company_home_fulltime_job with a talent (shared with the company's
     * collection list).
     */
    static void bindTalentRow(Context context, ViewHolder holder, SyridexTalentInofModel.Results item, String area) {
        View rlCenter = holder.getView(R.id.rl_center);
        View rlAd = holder.getView(R.id.rl_ad);
        ImageView ivCover = holder.getView(R.id.iv_cover);
        View ivClose = holder.getView(R.id.iv_close);
        // The position is read once and captured by the close listener, so the event carries the
        // position the ad row had when it was bound.
        int position = holder.getPosition();
        // An ad row returns early and leaves the talent views unbound. A talent row sets both
        // visibilities back, because a recycled holder may have shown an ad before.
        if (item.isFlag()) {
            rlCenter.setVisibility(View.GONE);
            rlAd.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getShowPictures()).into(ivCover);
            ivClose.setOnClickListener(v -> EventBus.getDefault().post(new RemoveAdEvent(position, false)));
            return;
        }
        rlCenter.setVisibility(View.VISIBLE);
        rlAd.setVisibility(View.GONE);

        ImageView imgHead = holder.getView(R.id.img_company_head);
        View memberIcon = holder.getView(R.id.img_company_head_member);
        TextView tvName = holder.getView(R.id.tv_company_name);
        TextView tvSex = holder.getView(R.id.tv_company_sex);
        TextView tvAge = holder.getView(R.id.tv_company_age);
        TextView tvEducation = holder.getView(R.id.tv_company_education);
        TextView tvExperience = holder.getView(R.id.tv_company_experience);
        TextView tvDistance = holder.getView(R.id.tv_position_distance);
        TextView tvWork = holder.getView(R.id.tv_work);
        View relHighlight = holder.getView(R.id.rel_highlight);
        TextView tvHighlight = holder.getView(R.id.tv_highlight_content);
        View relVideoShow = holder.getView(R.id.rel_video_show);
        View card1 = holder.getView(R.id.card_video_cover1);
        View card2 = holder.getView(R.id.card_video_cover2);
        ImageView cover1 = holder.getView(R.id.img_video_cover1);
        ImageView cover2 = holder.getView(R.id.img_video_cover2);
        View relTalk = holder.getView(R.id.rel_btn_talk);

        Glide.with(context)
                .load(item.getHead())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_head).transform(new CircleCrop()))
                .into(imgHead);
        memberIcon.setVisibility(item.getApplyJobMemberLevelId() == 1 ? View.VISIBLE : View.GONE);
        tvName.setText(item.getName());
        // Gender 0 shows 男; every other value, 1 included, shows 女.
        tvSex.setText(item.getGender() == 0 ? "男" : "女");
        tvAge.setText(item.getAge() + "岁");
        tvEducation.setText(item.getDegreeStr());
        tvExperience.setText(item.getExpStr());
        List<SyridexMyResumeModel.DetailBean.ResumeExpectPositionsBean> expected = item.getResumeExpectPositions();
        // Only the first expected position is used. A null or empty list, or an empty position1,
        // leaves the line blank without the "期望：" prefix.
        String wanted = expected == null || expected.isEmpty() ? null : expected.get(0).getPosition1();
        tvWork.setText(TextUtils.isEmpty(wanted) ? "" : "期望：" + wanted);

        // An empty area falls back to SyridexUtil.getShowDistance of the talent's distance. A set
        // area shows that text whatever the distance is, and if the result is empty the view is
        // hidden.
        String distance = TextUtils.isEmpty(area) ? SyridexUtil.getShowDistance(item.getDistance()) : area;
        tvDistance.setVisibility(TextUtils.isEmpty(distance) ? View.GONE : View.VISIBLE);
        tvDistance.setText(distance);

        relHighlight.setVisibility(TextUtils.isEmpty(item.getHighlights()) ? View.GONE : View.VISIBLE);
        tvHighlight.setText(item.getHighlights());

        List<String> photos = item.getPhotoList();
        // The covers need both a positive video count and at least one photo. Example: videoCount
        // 3 with one photo shows only the first card, while videoCount 0 with photos hides the
        // block.
        if (item.getVideoCount() > 0 && photos != null && !photos.isEmpty()) {
            relVideoShow.setVisibility(View.VISIBLE);
            loadCover(context, photos.get(0), cover1);
            card1.setVisibility(View.VISIBLE);
            if (photos.size() > 1) {
                card2.setVisibility(View.VISIBLE);
                loadCover(context, photos.get(1), cover2);
            } else {
                card2.setVisibility(View.GONE);
            }
        } else {
            relVideoShow.setVisibility(View.GONE);
        }

        relTalk.setOnClickListener(v -> SyridexJumpUtils.doJumpToActivityResume(context, item.getUid(), 0, "singlePage"));
    }

    /**
     * Glide's RoundedCorners takes pixels, so this is a fixed 8-pixel radius whatever the screen
     * density.
     */
    private static void loadCover(Context context, String url, ImageView into) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8)))
                .into(into);
    }
}

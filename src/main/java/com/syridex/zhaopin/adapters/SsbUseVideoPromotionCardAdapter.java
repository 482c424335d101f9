package com.syridex.zhaopin.adapters;

import android.content.Context;

import com.syridex.zhaopin.models.AssociatedVideoModel;

import java.util.List;

/**
 * Grid of the company's videos a promotion card can be used on. Tapping a cover plays the video
 * (onItemClick); tapping the tick chooses or drops it (onItemVideoClick), which the screen keeps
 * to one video. The same grid as the job's linked videos (SsbAssociatedVideoManageAdapter).
 */
public class SsbUseVideoPromotionCardAdapter extends SsbAssociatedVideoManageAdapter {

    public SsbUseVideoPromotionCardAdapter(Context context, List<AssociatedVideoModel.DetailsBean> datas) {
        super(context, datas);
    }
}

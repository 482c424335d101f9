package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Recommended videos on the empty follow tab (api/user/getInterestedListWithVideo); the entries
 * have the same shape as the follow feed's.
 */
public class InterestedListVideoModel {

    private List<VideoAttentionModel2.DetailBean> detail;

    public List<VideoAttentionModel2.DetailBean> getDetail() {
        return detail;
    }
}

package com.syridex.zhaopin.models;

import java.util.List;

/**
 * A page of the likes (PraiseListModel) or comments (MyVideoCommentListModel) the user's videos
 * received: the status and the rows.
 */
public interface VideoNoticePage {

    int getNo();

    List<? extends PraiseListModel.DetailsBean> getDetails();
}

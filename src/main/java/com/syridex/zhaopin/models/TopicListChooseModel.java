package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/videoTopic/getVideoTopicList.do (RetrofitService.getVideoTopicList): the
 * topics a new video can be filed under, one page at a time.
 */
public class TopicListChooseModel {

    private int no;
    private List<VideoTopicsModel.DetailsBean> details;

    public int getNo() {
        return no;
    }

    public List<VideoTopicsModel.DetailsBean> getDetails() {
        return details;
    }
}

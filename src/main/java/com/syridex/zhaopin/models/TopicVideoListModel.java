package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/videoTopic/getMyTopicVideos.do (videos of a topic for a user).
 */
public class TopicVideoListModel {

    private List<VideoListPLayModel.DetailsBean> list;
    private int no;

    public List<VideoListPLayModel.DetailsBean> getList() {
        return list;
    }

    public int getNo() {
        return no;
    }
}

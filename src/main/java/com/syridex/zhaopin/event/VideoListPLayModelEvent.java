package com.syridex.zhaopin.event;

import com.syridex.zhaopin.models.VideoListPLayModel;

import java.util.List;

/**
 * Posted when a full-screen video list pauses, so the grid it came from can show the same list and
 * scroll to the last video watched. fromType names that grid; order is the topic grid's sort
 * (1 hottest, 2 newest).
 */
public class VideoListPLayModelEvent {

    private List<VideoListPLayModel.DetailsBean> detail;
    private int passPosition;
    private int pageIndex;
    private String fromType;
    private int topicId;
    private int order;

    public List<VideoListPLayModel.DetailsBean> getDetail() {
        return detail;
    }

    public void setDetail(List<VideoListPLayModel.DetailsBean> detail) {
        this.detail = detail;
    }

    public int getPassPosition() {
        return passPosition;
    }

    public void setPassPosition(int passPosition) {
        this.passPosition = passPosition;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}

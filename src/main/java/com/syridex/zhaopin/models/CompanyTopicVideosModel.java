package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/getMyEnterpriseVideosV381 (RetrofitService.getMyEnterpriseVideos)
 * and POST api/enterprise/getAllEnterpriseVideoListV2.do (getAllEnterpriseVideoListV2): a
 * company's videos grouped by topic, each group with the first page of its videos.
 */
public class CompanyTopicVideosModel {

    private int no;
    private List<DetailsBean> details;

    public int getNo() {
        return no;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One topic: its id and name, how many videos the company has under it (videoCount), how
     * many job seekers asked the company to shoot one (remindCount), and the first videos.
     */
    public static class DetailsBean {

        private int topicId;
        private String topicName;
        private int videoCount;
        private int remindCount;
        private List<VideoListPLayModel.DetailsBean> videos;

        public int getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public int getVideoCount() {
            return videoCount;
        }

        public int getRemindCount() {
            return remindCount;
        }

        public List<VideoListPLayModel.DetailsBean> getVideos() {
            return videos;
        }
    }
}

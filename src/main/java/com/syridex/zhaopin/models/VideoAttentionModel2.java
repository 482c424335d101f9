/*
 * Holds a page of the follow-tab feed: an int no and a detail list whose entries each wrap one
 * EnterpriseVideoBean. That bean carries the video and photo, the view, praise, comment and
 * forward counters, the posting enterprise or user, and a short comment list. The praise flag
 * (setIsPraised) and the praise total (addPraiseCount) are separate fields, so changing one leaves
 * the other as it was. Everything else is read-only after parsing.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/getMyAttentionPageInfoV2.do (follow-tab feed).
 */
public class VideoAttentionModel2 {

    private List<DetailBean> detail;
    private int no;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public int getNo() {
        return no;
    }

    /**
     * One entry of the "detail" list.
     */
    public static class DetailBean {

        private EnterpriseVideoBean enterpriseVideo;
        /**
         * The id of a feed entry is a String here, while the wrapped video's id is an int.
         */
        private String id;
        /**
         * The entry and its video each carry their own videoPlayType, and nothing here keeps the
         * two equal.
         */
        private int videoPlayType;

        public EnterpriseVideoBean getEnterpriseVideo() {
            return enterpriseVideo;
        }

        public String getId() {
            return id;
        }

        public int getVideoPlayType() {
            return videoPlayType;
        }

        /**
         * The "enterpriseVideo" object.
         */
        public static class EnterpriseVideoBean {

            private int commentCount;
            private double distance;
            private EnterpriseBean enterprise;
            private int forwardNum;
            private int id;
            /**
             * This is an int rather than a boolean, and setIsPraised stores whatever value it is
             * given.
             */
            private int isPraised;
            private String photo;
            private int praiseCount;
            private int seeCount;
            private String title;
            private String topic;
            private int uid;
            private UserBean user;
            private String video;
            /**
             * Stays null when the key is absent. Each entry holds only a name and the content.
             */
            private List<VideoCommentListBean> videoCommentList;
            private int videoPlayType;
            /**
             * The ratio is kept as a raw string.
             */
            private String videoRatio;

            public int getCommentCount() {
                return commentCount;
            }

            public double getDistance() {
                return distance;
            }

            public EnterpriseBean getEnterprise() {
                return enterprise;
            }

            public int getForwardNum() {
                return forwardNum;
            }

            public int getId() {
                return id;
            }

            public int getIsPraised() {
                return isPraised;
            }

            public void setIsPraised(int isPraised) {
                this.isPraised = isPraised;
            }

            public String getPhoto() {
                return photo;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public int getSeeCount() {
                return seeCount;
            }

            public String getTitle() {
                return title;
            }

            public String getTopic() {
                return topic;
            }

            public int getUid() {
                return uid;
            }

            public UserBean getUser() {
                return user;
            }

            public String getVideo() {
                return video;
            }

            public List<VideoCommentListBean> getVideoCommentList() {
                return videoCommentList;
            }

            public int getVideoPlayType() {
                return videoPlayType;
            }

            public String getVideoRatio() {
                return videoRatio;
            }

            /**
             * Adds to the stored forward (share) count, so a rebound row shows the updated count.
             */
            public void addForwardNum(int count) {
                // A negative count lowers the total, for example 5 with addForwardNum(-1) gives 4.
                // Nothing clamps the result.
                this.forwardNum += count;
            }

            /**
             * Adds to the stored praise count, so a rebound row shows the updated count.
             */
            public void addPraiseCount(int count) {
                // For example, a praiseCount of 12 becomes 13 after addPraiseCount(1) and returns
                // to 12 after addPraiseCount(-1). The isPraised field is not touched.
                this.praiseCount += count;
            }

            /**
             * The "enterprise" object.
             */
            public static class EnterpriseBean {

                private int auth;
                /**
                 * The enterprise keeps its own distance, separate from the video's distance field.
                 */
                private double distance;
                private String fullName;

                public int getAuth() {
                    return auth;
                }

                public double getDistance() {
                    return distance;
                }

                public String getFullName() {
                    return fullName;
                }
            }

            /**
             * The "user" object.
             */
            public static class UserBean {

                private int age;
                private String cityStr;
                private String degreeStr;
                private String enterprisePosition;
                private int gender;
                private String head;
                private String name;
                private String newExpStr;

                public int getAge() {
                    return age;
                }

                public String getCityStr() {
                    return cityStr;
                }

                public String getDegreeStr() {
                    return degreeStr;
                }

                public String getEnterprisePosition() {
                    return enterprisePosition;
                }

                public int getGender() {
                    return gender;
                }

                public String getHead() {
                    return head;
                }

                public String getName() {
                    return name;
                }

                public String getNewExpStr() {
                    return newExpStr;
                }
            }

            /**
             * One entry of the "videoCommentList" list.
             */
            public static class VideoCommentListBean {

                private String content;
                private String name;

                public String getContent() {
                    return content;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}

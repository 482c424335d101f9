/*
 * Models a page of a video feed: per-category video counts, a guide string, several plain ints and
 * two lists of DetailsBean (details and newVideos). DetailsBean and its nested EnterpriseBean,
 * JobListBean, UserBean (with ResumeExpectPosition) and VideoTopicVOListBean implement Parcelable.
 * Each writeToParcel writes its fields in a fixed order, and the matching Parcel constructor reads
 * them back in exactly that order. Nested objects go through writeParcelable or writeTypedList and
 * are rebuilt through their CREATOR. The outer response class is not Parcelable, so only
 * DetailsBean objects and their nested beans can travel in a Parcel.
 */
package com.syridex.zhaopin.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of POST api/enterpriseVideo/getRecommendCircleUserVideos (circle video tab).
 * Also parsed from POST api/enterpriseVideo/getRecommendExcellentUserVideos, POST
 * api/enterpriseVideo/getRecommendSkillUserVideos, POST api/enterpriseVideo/getRecommendVideosV3.
 */
public class VideoListPLayModel {

    private int dailyVideoCount;
    /**
     * details and newVideos hold the same DetailsBean type, so rows from either list can go to the
     * same code; either list is null if never assigned.
     */
    private List<DetailsBean> details;
    private int environmentVideoCount;
    private int ep;
    private int faceVideoCount;
    private String guide;
    private int jobVideoCount;
    private List<DetailsBean> newVideos;
    private int no;
    private int resumeVideoCount;
    private int shareVideoCount;
    private int skillsVideoCount;
    private int teamVideoCount;
    private int up;

    public int getDailyVideoCount() {
        return dailyVideoCount;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public int getEnvironmentVideoCount() {
        return environmentVideoCount;
    }

    public int getEp() {
        return ep;
    }

    public int getFaceVideoCount() {
        return faceVideoCount;
    }

    public String getGuide() {
        return guide;
    }

    public int getJobVideoCount() {
        return jobVideoCount;
    }

    public List<DetailsBean> getNewVideos() {
        return newVideos;
    }

    public int getNo() {
        return no;
    }

    public int getResumeVideoCount() {
        return resumeVideoCount;
    }

    public int getShareVideoCount() {
        return shareVideoCount;
    }

    public int getSkillsVideoCount() {
        return skillsVideoCount;
    }

    public int getTeamVideoCount() {
        return teamVideoCount;
    }

    public int getUp() {
        return up;
    }

    /**
     * One video of a feed with its author, company, linked jobs and topics. Parcelable, because
     * video lists are handed to the full-screen player in a Bundle.
     */
    public static class DetailsBean implements Parcelable {

        private String backGroundUrl;
        private int commentCount;
        /**
         * Stays null when the item has no enterprise; writeParcelable and readParcelable carry
         * that null through a Parcel unchanged.
         */
        private EnterpriseBean enterprise;
        private int eruv;
        private int erv;
        private int forwardNum;
        private int grade;
        private int id;
        private int iflag;
        /**
         * isAttention and isPraised are int flags rather than booleans, and their setters let a
         * screen flip them on the local copy.
         */
        private int isAttention;
        private int isPraised;
        private List<JobListBean> jobList;
        private String photo;
        private List<String> positionList;
        private int praiseCount;
        private int ruv;
        private int rv;
        private int seeCount;
        private int status;
        private String times;
        private String title;
        private int uid;
        /**
         * Like enterprise, may be null, and the null survives the Parcel round trip.
         */
        private UserBean user;
        private String video;
        private int videoPlayType;
        private List<VideoTopicVOListBean> videoTopicVOList;

        /**
         * Leaves every field at its default (null or 0). It has to be declared because declaring
         * the Parcel constructor removes Java's implicit no-argument constructor.
         */
        public DetailsBean() {
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them.
         */
        public DetailsBean(Parcel in) {
            // This read sequence must mirror writeToParcel field for field. A Parcel stores no
            // field names, so one value read out of place shifts every later value. For example,
            // swapping the eruv and erv lines here would silently exchange their two ints.
            backGroundUrl = in.readString();
            commentCount = in.readInt();
            // readParcelable needs EnterpriseBean's class loader to find that class's CREATOR; a
            // null written on the other side reads back as null.
            enterprise = in.readParcelable(EnterpriseBean.class.getClassLoader());
            eruv = in.readInt();
            erv = in.readInt();
            forwardNum = in.readInt();
            grade = in.readInt();
            id = in.readInt();
            iflag = in.readInt();
            isAttention = in.readInt();
            isPraised = in.readInt();
            // Rebuilds each JobListBean through JobListBean.CREATOR. A list written as null reads
            // back as null, and an empty list reads back as an empty ArrayList.
            jobList = in.createTypedArrayList(JobListBean.CREATOR);
            photo = in.readString();
            // Pairs with writeStringList and yields a new ArrayList holding the same strings in
            // order.
            positionList = in.createStringArrayList();
            praiseCount = in.readInt();
            ruv = in.readInt();
            rv = in.readInt();
            seeCount = in.readInt();
            status = in.readInt();
            times = in.readString();
            title = in.readString();
            uid = in.readInt();
            // Same class-loader rule as enterprise, here for UserBean.
            user = in.readParcelable(UserBean.class.getClassLoader());
            video = in.readString();
            videoPlayType = in.readInt();
            // Last value in both methods. Adding a field after it means appending it at the end of
            // writeToParcel too.
            videoTopicVOList = in.createTypedArrayList(VideoTopicVOListBean.CREATOR);
        }

        public String getBackGroundUrl() {
            return backGroundUrl;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public int getEruv() {
            return eruv;
        }

        public int getErv() {
            return erv;
        }

        public int getForwardNum() {
            return forwardNum;
        }

        public int getGrade() {
            return grade;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIflag() {
            return iflag;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public int getIsPraised() {
            return isPraised;
        }

        public void setIsPraised(int isPraised) {
            this.isPraised = isPraised;
        }

        public List<JobListBean> getJobList() {
            return jobList;
        }

        public String getPhoto() {
            return photo;
        }

        public List<String> getPositionList() {
            return positionList;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public int getRuv() {
            return ruv;
        }

        public int getRv() {
            return rv;
        }

        public int getSeeCount() {
            return seeCount;
        }

        public int getStatus() {
            return status;
        }

        public String getTimes() {
            return times;
        }

        public String getTitle() {
            return title;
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

        public int getVideoPlayType() {
            return videoPlayType;
        }

        public List<VideoTopicVOListBean> getVideoTopicVOList() {
            return videoTopicVOList;
        }

        /**
         * Adds to the stored forward (share) count, so a rebound row shows the updated count.
         */
        public void addForwardNum(int count) {
            // No bounds are checked. A negative count lowers the value, and a sum past
            // Integer.MAX_VALUE wraps: 2147483647 + 1 gives -2147483648.
            this.forwardNum += count;
        }

        /**
         * Adds to the stored praise count, so a rebound row shows the updated count.
         */
        public void addPraiseCount(int count) {
            // Same arithmetic as addForwardNum. For example, praiseCount 5 with count -1 gives 4,
            // so passing -1 undoes a +1.
            this.praiseCount += count;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the wire format the Parcel constructor reads: 26 values mixing
            // strings, ints, nested parcelables and lists. A new field must go at the same
            // position in both methods, or every later value is misread.
            dest.writeString(backGroundUrl);
            dest.writeInt(commentCount);
            // Passes the incoming flags on, so the nested write runs under the same flags as this
            // one.
            dest.writeParcelable(enterprise, flags);
            dest.writeInt(eruv);
            dest.writeInt(erv);
            dest.writeInt(forwardNum);
            dest.writeInt(grade);
            dest.writeInt(id);
            dest.writeInt(iflag);
            dest.writeInt(isAttention);
            dest.writeInt(isPraised);
            // writeTypedList stores each element's fields without its class name, so the reader
            // must supply the element type, which it does with JobListBean.CREATOR.
            dest.writeTypedList(jobList);
            dest.writeString(photo);
            dest.writeStringList(positionList);
            dest.writeInt(praiseCount);
            dest.writeInt(ruv);
            dest.writeInt(rv);
            dest.writeInt(seeCount);
            dest.writeInt(status);
            dest.writeString(times);
            dest.writeString(title);
            dest.writeInt(uid);
            dest.writeParcelable(user, flags);
            dest.writeString(video);
            dest.writeInt(videoPlayType);
            dest.writeTypedList(videoTopicVOList);
        }

        @Override
        public int describeContents() {
            // 0 declares that the flattened data holds no special objects such as file
            // descriptors.
            return 0;
        }

        /**
         * Android's Parcelable contract finds this public static CREATOR field by name whenever a
         * DetailsBean is rebuilt, including each element of a typed list.
         */
        public static final Creator<DetailsBean> CREATOR = new Creator<DetailsBean>() {
            @Override
            public DetailsBean createFromParcel(Parcel in) {
                return new DetailsBean(in);
            }

            @Override
            public DetailsBean[] newArray(int size) {
                // Only allocates the array; its slots stay null until createFromParcel fills them.
                return new DetailsBean[size];
            }
        };

        /**
         * The "enterprise" object.
         */
        public static class EnterpriseBean implements Parcelable {

            private String cityStr;
            private String fullName;
            private int id;
            private int jobCount;
            private String shortName;

            public EnterpriseBean() {
            }

            /**
             * Reads the fields back in the order writeToParcel wrote them.
             */
            public EnterpriseBean(Parcel in) {
                // Three strings and two ints. Reading id before fullName would take a string slot
                // as an int and misalign everything after it.
                cityStr = in.readString();
                fullName = in.readString();
                id = in.readInt();
                jobCount = in.readInt();
                shortName = in.readString();
            }

            public String getCityStr() {
                return cityStr;
            }

            public String getFullName() {
                return fullName;
            }

            public int getId() {
                return id;
            }

            public int getJobCount() {
                return jobCount;
            }

            public String getShortName() {
                return shortName;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cityStr);
                dest.writeString(fullName);
                dest.writeInt(id);
                dest.writeInt(jobCount);
                // Must stay the last write so it lines up with the last read in the Parcel
                // constructor.
                dest.writeString(shortName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by DetailsBean's readParcelable call, found through EnterpriseBean's class
             * loader.
             */
            public static final Creator<EnterpriseBean> CREATOR = new Creator<EnterpriseBean>() {
                @Override
                public EnterpriseBean createFromParcel(Parcel in) {
                    return new EnterpriseBean(in);
                }

                @Override
                public EnterpriseBean[] newArray(int size) {
                    return new EnterpriseBean[size];
                }
            };
        }

        /**
         * One entry of the "jobList" list.
         */
        public static class JobListBean implements Parcelable {

            private int id;
            private String position1;
            private int salaryHighest;
            private int salaryMinimum;

            public JobListBean() {
            }

            /**
             * Reads the fields back in the order writeToParcel wrote them.
             */
            public JobListBean(Parcel in) {
                id = in.readInt();
                position1 = in.readString();
                // salaryHighest comes before salaryMinimum in both methods. Both are ints, so
                // swapping them on one side would not fail but would exchange the two salaries.
                salaryHighest = in.readInt();
                salaryMinimum = in.readInt();
            }

            public int getId() {
                return id;
            }

            public String getPosition1() {
                return position1;
            }

            public int getSalaryHighest() {
                return salaryHighest;
            }

            public int getSalaryMinimum() {
                return salaryMinimum;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(position1);
                dest.writeInt(salaryHighest);
                dest.writeInt(salaryMinimum);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Referenced by DetailsBean's createTypedArrayList call for jobList, so renaming or
             * removing it breaks that read.
             */
            public static final Creator<JobListBean> CREATOR = new Creator<JobListBean>() {
                @Override
                public JobListBean createFromParcel(Parcel in) {
                    return new JobListBean(in);
                }

                @Override
                public JobListBean[] newArray(int size) {
                    return new JobListBean[size];
                }
            };
        }

        /**
         * The "user" object.
         */
        public static class UserBean implements Parcelable {

            private String cityStr;
            private String head;
            /**
             * A String here, while DetailsBean.uid is an int, so the two need a conversion before
             * they can be compared.
             */
            private String id;
            private String name;
            private int quit;
            private List<ResumeExpectPosition> resumeExpectPositions;

            public UserBean() {
            }

            /**
             * Reads the fields back in the order writeToParcel wrote them.
             */
            public UserBean(Parcel in) {
                cityStr = in.readString();
                head = in.readString();
                id = in.readString();
                name = in.readString();
                quit = in.readInt();
                // One level deeper: each element is rebuilt with ResumeExpectPosition.CREATOR,
                // mirroring the writeTypedList call in writeToParcel.
                resumeExpectPositions = in.createTypedArrayList(ResumeExpectPosition.CREATOR);
            }

            public String getCityStr() {
                return cityStr;
            }

            public String getHead() {
                return head;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getQuit() {
                return quit;
            }

            public List<ResumeExpectPosition> getResumeExpectPositions() {
                return resumeExpectPositions;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cityStr);
                dest.writeString(head);
                dest.writeString(id);
                dest.writeString(name);
                dest.writeInt(quit);
                dest.writeTypedList(resumeExpectPositions);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
                @Override
                public UserBean createFromParcel(Parcel in) {
                    return new UserBean(in);
                }

                @Override
                public UserBean[] newArray(int size) {
                    return new UserBean[size];
                }
            };

            /**
             * One entry of the "resumeExpectPositions" list.
             */
            public static class ResumeExpectPosition implements Parcelable {

                private String position1;

                public ResumeExpectPosition() {
                }

                /**
                 * Reads the fields back in the order writeToParcel wrote them.
                 */
                public ResumeExpectPosition(Parcel in) {
                    // The only field, so reading and writing are each a single string.
                    position1 = in.readString();
                }

                public String getPosition1() {
                    return position1;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(position1);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Used by UserBean's createTypedArrayList call for resumeExpectPositions.
                 */
                public static final Creator<ResumeExpectPosition> CREATOR = new Creator<ResumeExpectPosition>() {
                    @Override
                    public ResumeExpectPosition createFromParcel(Parcel in) {
                        return new ResumeExpectPosition(in);
                    }

                    @Override
                    public ResumeExpectPosition[] newArray(int size) {
                        return new ResumeExpectPosition[size];
                    }
                };
            }
        }

        /**
         * One entry of the "videoTopicVOList" list.
         */
        public static class VideoTopicVOListBean implements Parcelable {

            private String content;
            private int id;
            private String name;
            private int seeCount;
            private boolean isVideoShoot;

            public VideoTopicVOListBean() {
            }

            /**
             * Reads the fields back in the order writeToParcel wrote them.
             */
            public VideoTopicVOListBean(Parcel in) {
                content = in.readString();
                id = in.readInt();
                name = in.readString();
                seeCount = in.readInt();
                // The boolean travels as one byte: writeToParcel stores 1 for true and 0 for
                // false, and any nonzero byte reads back as true.
                isVideoShoot = in.readByte() != 0;
            }

            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getSeeCount() {
                return seeCount;
            }

            public boolean isIsVideoShoot() {
                return isVideoShoot;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(content);
                dest.writeInt(id);
                dest.writeString(name);
                dest.writeInt(seeCount);
                // Must stay paired with readByte in the Parcel constructor; writing an int here
                // would shift the read by three bytes.
                dest.writeByte((byte) (isVideoShoot ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Referenced by DetailsBean's createTypedArrayList call for videoTopicVOList.
             */
            public static final Creator<VideoTopicVOListBean> CREATOR = new Creator<VideoTopicVOListBean>() {
                @Override
                public VideoTopicVOListBean createFromParcel(Parcel in) {
                    return new VideoTopicVOListBean(in);
                }

                @Override
                public VideoTopicVOListBean[] newArray(int size) {
                    return new VideoTopicVOListBean[size];
                }
            };
        }
    }
}

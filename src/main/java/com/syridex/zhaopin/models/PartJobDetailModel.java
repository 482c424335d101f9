/*
 * Carries one part-time job as a seeker sees it. The top level adds no and a talked flag to the
 * detail object, which holds the job's terms, place and hours, the posting user's area strings and
 * the company with its photos, videos and business areas. Every class is a plain holder read
 * through getters, except VideosBean, which is Parcelable so an instance can be written to and
 * rebuilt from a Parcel. Its parcel form writes uid, id, video and photo in that order, and the
 * Parcel constructor must read them back in the same order.
 */
package com.syridex.zhaopin.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of POST api/partTimeJob/getJobInfo (part-time job detail).
 */
public class PartJobDetailModel {

    private DetailBean detail;
    private int no;
    /**
     * A primitive boolean, so it reads false whenever the response leaves it out.
     */
    private boolean talked;

    /**
     * Returns null until a detail object is filled in; every other value of the job hangs off it.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public int getNo() {
        return no;
    }

    public boolean isTalked() {
        return talked;
    }

    /**
     * The "detail" object.
     */
    public static class DetailBean {

        /**
         * The age bounds are stored as given; nothing here checks that ageMinimum is not above
         * ageHighest.
         */
        private int ageHighest;
        private int ageMinimum;
        private String customCycle;
        private int degree;
        private String description;
        /**
         * Nested company data, which holds its own coordinates in newLat and newLng, apart from
         * this job's lat and lng.
         */
        private EnterpriseBeanXX enterprise;
        private int enterpriseId;
        private int favoriteId;
        private int healthCertificate;
        private int id;
        private int identity;
        private int isResumeMailing;
        private String jobName;
        /**
         * Coordinates are doubles here, while the edit model for a part-time job keeps lat and lng
         * as strings, so values moving between the two need conversion.
         */
        private double lat;
        private double lng;
        private int partTimeType;
        private String phone;
        /**
         * Only the first-level position has a numeric id here; the second level is text only, in
         * positionSecondName.
         */
        private int positionFirst;
        private String positionFirstName;
        private String positionSecondName;
        private int reported;
        /**
         * Numeric amount only; the unit comes as the separate text field salaryTypeStr.
         */
        private double salary;
        private String salaryTypeStr;
        private String settlementCycleStr;
        private int sex;
        /**
         * The short work window and the daily hours are four separate strings, stored as sent and
         * not parsed or compared here.
         */
        private String shortWorkBeginTime;
        private String shortWorkEndTime;
        private int status;
        /**
         * The work place is given as province, city and district text plus street, each a plain
         * string; no area codes are kept in this model.
         */
        private String street;
        /**
         * Holds only the posting user's area names, not their id, which sits in userId.
         */
        private UserBean user;
        private int userId;
        private String workCityStr;
        private int workCycleType;
        private String workCycleTypeStr;
        private String workDistrictStr;
        private String workHoursBegin;
        private String workHoursEnd;
        private String workProvinceStr;

        public int getAgeHighest() {
            return ageHighest;
        }

        public int getAgeMinimum() {
            return ageMinimum;
        }

        public String getCustomCycle() {
            return customCycle;
        }

        public int getDegree() {
            return degree;
        }

        public String getDescription() {
            return description;
        }

        public EnterpriseBeanXX getEnterprise() {
            return enterprise;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public int getFavoriteId() {
            return favoriteId;
        }

        public int getHealthCertificate() {
            return healthCertificate;
        }

        public int getId() {
            return id;
        }

        public int getIdentity() {
            return identity;
        }

        public int getIsResumeMailing() {
            return isResumeMailing;
        }

        public String getJobName() {
            return jobName;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getPartTimeType() {
            return partTimeType;
        }

        public String getPhone() {
            return phone;
        }

        public int getPositionFirst() {
            return positionFirst;
        }

        public String getPositionFirstName() {
            return positionFirstName;
        }

        public String getPositionSecondName() {
            return positionSecondName;
        }

        public int getReported() {
            return reported;
        }

        public double getSalary() {
            return salary;
        }

        public String getSalaryTypeStr() {
            return salaryTypeStr;
        }

        public String getSettlementCycleStr() {
            return settlementCycleStr;
        }

        public int getSex() {
            return sex;
        }

        public String getShortWorkBeginTime() {
            return shortWorkBeginTime;
        }

        public String getShortWorkEndTime() {
            return shortWorkEndTime;
        }

        public int getStatus() {
            return status;
        }

        public String getStreet() {
            return street;
        }

        public UserBean getUser() {
            return user;
        }

        public int getUserId() {
            return userId;
        }

        public String getWorkCityStr() {
            return workCityStr;
        }

        public int getWorkCycleType() {
            return workCycleType;
        }

        public String getWorkCycleTypeStr() {
            return workCycleTypeStr;
        }

        public String getWorkDistrictStr() {
            return workDistrictStr;
        }

        public String getWorkHoursBegin() {
            return workHoursBegin;
        }

        public String getWorkHoursEnd() {
            return workHoursEnd;
        }

        public String getWorkProvinceStr() {
            return workProvinceStr;
        }

        /**
         * The "user" object.
         */
        public static class UserBean {

            private String userCityStr;
            private String userDistrictStr;
            private String userProvinceStr;

            public String getUserCityStr() {
                return userCityStr;
            }

            public String getUserDistrictStr() {
                return userDistrictStr;
            }

            public String getUserProvinceStr() {
                return userProvinceStr;
            }
        }

        /**
         * The company behind the part-time job, with its photos, videos and business areas.
         */
        public static class EnterpriseBeanXX {

            private String cImName;
            private List<CommodityCustomsBean> commodityCustoms;
            private String enterpriseCommoditiesStr;
            private String enterprisePosition;
            private String fullName;
            private String head;
            private int id;
            private String industryStr;
            private String logo;
            private String name;
            private double newLat;
            private double newLng;
            private String phone;
            private List<PhotosBean> photos;
            private String scaleStr;
            private String shortName;
            private List<VideosBean> videos;

            public String getCImName() {
                return cImName;
            }

            public List<CommodityCustomsBean> getCommodityCustoms() {
                return commodityCustoms;
            }

            public String getEnterpriseCommoditiesStr() {
                return enterpriseCommoditiesStr;
            }

            public String getEnterprisePosition() {
                return enterprisePosition;
            }

            public String getFullName() {
                return fullName;
            }

            public String getHead() {
                return head;
            }

            public int getId() {
                return id;
            }

            public String getIndustryStr() {
                return industryStr;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public double getNewLat() {
                return newLat;
            }

            public double getNewLng() {
                return newLng;
            }

            public String getPhone() {
                return phone;
            }

            public List<PhotosBean> getPhotos() {
                return photos;
            }

            public String getScaleStr() {
                return scaleStr;
            }

            public String getShortName() {
                return shortName;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            /**
             * One entry of the "commodityCustoms" list.
             */
            public static class CommodityCustomsBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            /**
             * One entry of the "photos" list.
             */
            public static class PhotosBean {

                private int id;
                private String photo;
                /**
                 * Stored as sent; the photos list keeps the order it arrived in and this class
                 * never sorts it by pos.
                 */
                private int pos;

                public int getId() {
                    return id;
                }

                public String getPhoto() {
                    return photo;
                }

                public int getPos() {
                    return pos;
                }
            }

            /**
             * One of the company's videos shown on the part-time job page; passed to the video home
             * page as "videoDetailPart".
             */
            public static class VideosBean implements Parcelable {

                /**
                 * These four fields are the whole parcel form; a field added here must also be
                 * written in writeToParcel and read in the Parcel constructor at the same
                 * position.
                 */
                private int uid;
                private int id;
                private String video;
                private String photo;

                /**
                 * No-argument constructor beside the Parcel one, so an instance can be made
                 * without a Parcel, leaving the ints 0 and the strings null.
                 */
                public VideosBean() {
                }

                /**
                 * Reads the fields back in the order writeToParcel wrote them.
                 */
                public VideosBean(Parcel in) {
                    // Reads are positional: if writeToParcel wrote uid 7 then id 3 and these two
                    // reads were swapped, the copy would come back with uid 3 and id 7, and no
                    // error would be raised.
                    uid = in.readInt();
                    id = in.readInt();
                    // readString returns null where writeString was given null, so a null video or
                    // photo survives the round trip.
                    video = in.readString();
                    photo = in.readString();
                }

                public int getUid() {
                    return uid;
                }

                public int getId() {
                    return id;
                }

                public String getVideo() {
                    return video;
                }

                public String getPhoto() {
                    return photo;
                }

                /**
                 * Writes the two ints before the two strings, in the fixed order the Parcel
                 * constructor reads them; flags is not consulted.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(uid);
                    dest.writeInt(id);
                    dest.writeString(video);
                    dest.writeString(photo);
                }

                /**
                 * Returns 0 because the object holds no file descriptors, only two ints and two
                 * strings.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Parcelable needs this public static CREATOR; Android calls createFromParcel to
                 * rebuild a VideosBean and newArray to size arrays of them when unparcelling.
                 */
                public static final Creator<VideosBean> CREATOR = new Creator<VideosBean>() {
                    @Override
                    public VideosBean createFromParcel(Parcel in) {
                        return new VideosBean(in);
                    }

                    @Override
                    public VideosBean[] newArray(int size) {
                        // Returns an array of nulls of the requested size; the caller fills the
                        // slots.
                        return new VideosBean[size];
                    }
                };
            }
        }
    }
}

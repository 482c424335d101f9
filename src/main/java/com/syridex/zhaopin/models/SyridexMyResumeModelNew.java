/*
 * Holds the full resume for the basic-info edit screen: a status plus a detail with personal
 * fields, a location held both as int ids and as display strings, a salary range, and lists of
 * positions, regions, commodities, honors, work history, photos and videos. Everything is read
 * through getters and nothing in the class assigns a field, so unfilled ints read 0, booleans
 * false, and strings and lists null. The commodity and region beans are Parcelable; the rest are
 * plain holders. SyridexMyResumeModel reuses PartTimeResumeExpectPositionsBean and
 * ResumeExpectRegionsBean from here, so their shape serves both models.
 */
package com.syridex.zhaopin.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Response of POST api/user/getResumeInfo.do (resume basic-info edit screen).
 */
public class SyridexMyResumeModelNew {

    /**
     * detail is null until filled, so every getter chain that starts at getDetail needs a null
     * check first.
     */
    private DetailBean detail;
    private int status;

    public DetailBean getDetail() {
        return detail;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The "detail" object.
     */
    public static class DetailBean {

        /**
         * age and birthday are both kept, and nothing here derives one from the other, so they can
         * disagree if filled inconsistently.
         */
        private int age;
        private String birthday;
        private String cityStr;
        /**
         * The numeric degree and exp sit beside the text degreeStr and expStr, and the class never
         * maps one to the other, so nothing keeps a code and its text in step.
         */
        private int degree;
        private String degreeStr;
        private String districtStr;
        private String eduFinishDate;
        private String eduStartDate;
        private int exp;
        private String expStr;
        private String expect;
        /**
         * The salary range is two ints with no check that expectSalaryMin is at most
         * expectSalaryHigh; an unfilled bound reads 0, so a range of 0 to 0 cannot be told apart
         * from no value.
         */
        private int expectSalaryHigh;
        private int expectSalaryMin;
        private int gender;
        private String head;
        private String highlights;
        /**
         * id is a String here while partTimeResumeId is an int, so the two identifiers are
         * compared in different ways.
         */
        private String id;
        private int integrity;
        private String name;
        private String newExpStr;
        /**
         * partTimeResumeExpectRegions and resumeExpectRegions share ResumeExpectRegionsBean, so
         * part-time and full-time regions have the same shape despite that bean's comment naming
         * only the part-time list.
         */
        private List<PartTimeResumeExpectPositionsBean> partTimeResumeExpectPositions;
        private List<ResumeExpectRegionsBean> partTimeResumeExpectRegions;
        private int partTimeResumeId;
        /**
         * Photos and videos use different beans: a photo entry carries its own id and pos, while a
         * video entry has only a photo string and a status.
         */
        private List<PhotosBean> photos;
        private String provinceStr;
        private List<ResumeEverPositionsBean> resumeEverPositions;
        private List<ResumeExpectCommoditiesBean> resumeExpectCommodities;
        private List<ResumeExpectPositionsBean> resumeExpectPositions;
        private List<ResumeExpectRegionsBean> resumeExpectRegions;
        private List<ResumeHonorsBean> resumeHonors;
        private List<ResumeWorkExperiencesBean> resumeWorkExperiences;
        /**
         * schoolCode and specialtyCode are strings kept beside schoolName and specialty, and
         * nothing here checks that a code and its name agree.
         */
        private String schoolCode;
        private String schoolName;
        private int socialIdentity;
        private String specialty;
        private String specialtyCode;
        /**
         * The user's location appears twice: the ints userProvince, userCity and userDistrict with
         * matching Str texts, and separately provinceStr, cityStr and districtStr above, which
         * have no id beside them.
         */
        private int userCity;
        private String userCityStr;
        private int userDistrict;
        private String userDistrictStr;
        private int userProvince;
        private String userProvinceStr;
        private List<VideosBean> videos;
        private String weixin;
        /**
         * Both booleans read false until filled, so an absent value looks the same as an explicit
         * false.
         */
        private boolean partTimeResumeIsOpen;
        private boolean resumeIsOpen;

        public int getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCityStr() {
            return cityStr;
        }

        public int getDegree() {
            return degree;
        }

        public String getDegreeStr() {
            return degreeStr;
        }

        public String getDistrictStr() {
            return districtStr;
        }

        public String getEduFinishDate() {
            return eduFinishDate;
        }

        public String getEduStartDate() {
            return eduStartDate;
        }

        public int getExp() {
            return exp;
        }

        public String getExpStr() {
            return expStr;
        }

        public String getExpect() {
            return expect;
        }

        public int getExpectSalaryHigh() {
            return expectSalaryHigh;
        }

        public int getExpectSalaryMin() {
            return expectSalaryMin;
        }

        public int getGender() {
            return gender;
        }

        public String getHead() {
            return head;
        }

        public String getHighlights() {
            return highlights;
        }

        public String getId() {
            return id;
        }

        public int getIntegrity() {
            return integrity;
        }

        public String getName() {
            return name;
        }

        public String getNewExpStr() {
            return newExpStr;
        }

        public List<PartTimeResumeExpectPositionsBean> getPartTimeResumeExpectPositions() {
            return partTimeResumeExpectPositions;
        }

        public List<ResumeExpectRegionsBean> getPartTimeResumeExpectRegions() {
            return partTimeResumeExpectRegions;
        }

        public int getPartTimeResumeId() {
            return partTimeResumeId;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public String getProvinceStr() {
            return provinceStr;
        }

        public List<ResumeEverPositionsBean> getResumeEverPositions() {
            return resumeEverPositions;
        }

        public List<ResumeExpectCommoditiesBean> getResumeExpectCommodities() {
            return resumeExpectCommodities;
        }

        public List<ResumeExpectPositionsBean> getResumeExpectPositions() {
            return resumeExpectPositions;
        }

        public List<ResumeExpectRegionsBean> getResumeExpectRegions() {
            return resumeExpectRegions;
        }

        public List<ResumeHonorsBean> getResumeHonors() {
            return resumeHonors;
        }

        public List<ResumeWorkExperiencesBean> getResumeWorkExperiences() {
            return resumeWorkExperiences;
        }

        public String getSchoolCode() {
            return schoolCode;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public int getSocialIdentity() {
            return socialIdentity;
        }

        public String getSpecialty() {
            return specialty;
        }

        public String getSpecialtyCode() {
            return specialtyCode;
        }

        public int getUserCity() {
            return userCity;
        }

        public String getUserCityStr() {
            return userCityStr;
        }

        public int getUserDistrict() {
            return userDistrict;
        }

        public String getUserDistrictStr() {
            return userDistrictStr;
        }

        public int getUserProvince() {
            return userProvince;
        }

        public String getUserProvinceStr() {
            return userProvinceStr;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public String getWeixin() {
            return weixin;
        }

        public boolean isPartTimeResumeIsOpen() {
            return partTimeResumeIsOpen;
        }

        public boolean isResumeIsOpen() {
            return resumeIsOpen;
        }

        /**
         * One entry of the "resumeExpectCommodities" list.
         */
        public static class ResumeExpectCommoditiesBean implements Parcelable {

            /**
             * commodityStr and commodityId go into the Parcel in that order, string first, and the
             * Parcel constructor reads them back in the same order; swapping either side misreads
             * both.
             */
            private String commodityStr;
            private int commodityId;

            public ResumeExpectCommoditiesBean() {
            }

            /**
             * Reads the fields back in the order writeToParcel wrote them.
             */
            public ResumeExpectCommoditiesBean(Parcel in) {
                commodityStr = in.readString();
                commodityId = in.readInt();
            }

            public String getCommodityStr() {
                return commodityStr;
            }

            public int getCommodityId() {
                return commodityId;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(commodityStr);
                dest.writeInt(commodityId);
            }

            /**
             * 0 signals that the parcel holds no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android finds this CREATOR by name when unparcelling, and createFromParcel delegates
             * to the Parcel constructor, so both read paths share one field order.
             */
            public static final Creator<ResumeExpectCommoditiesBean> CREATOR = new Creator<ResumeExpectCommoditiesBean>() {
                @Override
                public ResumeExpectCommoditiesBean createFromParcel(Parcel in) {
                    return new ResumeExpectCommoditiesBean(in);
                }

                @Override
                public ResumeExpectCommoditiesBean[] newArray(int size) {
                    return new ResumeExpectCommoditiesBean[size];
                }
            };
        }

        /**
         * One entry of the "partTimeResumeExpectRegions" list.
         */
        public static class ResumeExpectRegionsBean implements Parcelable {

            /**
             * Each region carries names and ids for province, city and district. The Parcel layout
             * is the three strings in city, district, province order, then the three ints in that
             * same order.
             */
            private String cityStr;
            private String districtStr;
            private String provinceStr;
            private int city;
            private int district;
            private int province;

            public ResumeExpectRegionsBean() {
            }

            /**
             * Reads the fields back in the order writeToParcel wrote them.
             */
            public ResumeExpectRegionsBean(Parcel in) {
                cityStr = in.readString();
                districtStr = in.readString();
                provinceStr = in.readString();
                // The ints are read only after all three strings, matching writeToParcel; reading
                // an int where a string was written throws off every later read.
                city = in.readInt();
                district = in.readInt();
                province = in.readInt();
            }

            public String getCityStr() {
                return cityStr;
            }

            public String getDistrictStr() {
                return districtStr;
            }

            public String getProvinceStr() {
                return provinceStr;
            }

            public int getCity() {
                return city;
            }

            public int getDistrict() {
                return district;
            }

            public int getProvince() {
                return province;
            }

            /**
             * Keep this in step with the Parcel constructor: a new field must be written and read
             * at the same position. writeString accepts null, which reads back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cityStr);
                dest.writeString(districtStr);
                dest.writeString(provinceStr);
                dest.writeInt(city);
                dest.writeInt(district);
                dest.writeInt(province);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * newArray returns an array of the requested size whose slots stay null until the
             * caller fills them.
             */
            public static final Creator<ResumeExpectRegionsBean> CREATOR = new Creator<ResumeExpectRegionsBean>() {
                @Override
                public ResumeExpectRegionsBean createFromParcel(Parcel in) {
                    return new ResumeExpectRegionsBean(in);
                }

                @Override
                public ResumeExpectRegionsBean[] newArray(int size) {
                    return new ResumeExpectRegionsBean[size];
                }
            };
        }

        /**
         * One entry of the "resumeHonors" list.
         */
        public static class ResumeHonorsBean {

            /**
             * The time an honor was received is kept as text, so ordering honors by date needs
             * parsing.
             */
            private String appGetTime;
            private String honorExplain;
            private int id;
            private String name;

            public String getAppGetTime() {
                return appGetTime;
            }

            public String getHonorExplain() {
                return honorExplain;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One entry of the "partTimeResumeExpectPositions" list.
         */
        public static class PartTimeResumeExpectPositionsBean {

            /**
             * Each part-time position is a pair of ids with their names, first and second; they
             * are independent fields, and nothing checks that the second belongs with the first.
             */
            private int positionFirst;
            private String positionFirstName;
            private int positionSecond;
            private String positionSecondName;

            public int getPositionFirst() {
                return positionFirst;
            }

            public String getPositionFirstName() {
                return positionFirstName;
            }

            public int getPositionSecond() {
                return positionSecond;
            }

            public String getPositionSecondName() {
                return positionSecondName;
            }
        }

        /**
         * One entry of the "photos" list.
         */
        public static class PhotosBean {

            /**
             * pos is an int as received, and nothing here sorts photos by it.
             */
            private int id;
            private String photo;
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
         * One entry of the "resumeEverPositions" list.
         */
        public static class ResumeEverPositionsBean {

            /**
             * Has the same four fields as ResumeExpectPositionsBean below but is a separate class,
             * so entries of the two lists cannot share one typed List.
             */
            private String position;
            private String position1;
            private int positionId;
            private int positionId1;

            public String getPosition() {
                return position;
            }

            public String getPosition1() {
                return position1;
            }

            public int getPositionId() {
                return positionId;
            }

            public int getPositionId1() {
                return positionId1;
            }
        }

        /**
         * One entry of the "resumeExpectPositions" list.
         */
        public static class ResumeExpectPositionsBean {

            /**
             * Unlike the ResumeExpectPositionsBean in SyridexMyResumeModel, this one has no match
             * flags, no setters and no Parcelable support, so it cannot be written into a Parcel
             * as it stands.
             */
            private String position;
            private String position1;
            private int positionId;
            private int positionId1;

            public String getPosition() {
                return position;
            }

            public String getPosition1() {
                return position1;
            }

            public int getPositionId() {
                return positionId;
            }

            public int getPositionId1() {
                return positionId1;
            }
        }

        /**
         * One entry of the "resumeWorkExperiences" list.
         */
        public static class ResumeWorkExperiencesBean {

            /**
             * The dates are strings, and nothing checks that startDate comes before finishDate.
             */
            private String enterpriseName;
            private String finishDate;
            private int id;
            private int positionId;
            private String positionName;
            private String startDate;
            private String workContent;

            public String getEnterpriseName() {
                return enterpriseName;
            }

            public String getFinishDate() {
                return finishDate;
            }

            public int getId() {
                return id;
            }

            public int getPositionId() {
                return positionId;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getWorkContent() {
                return workContent;
            }
        }

        /**
         * One entry of the "videos" list.
         */
        public static class VideosBean {

            /**
             * A video entry exposes only its photo string and an int status, read as given.
             */
            private String photo;
            private int status;

            public String getPhoto() {
                return photo;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}

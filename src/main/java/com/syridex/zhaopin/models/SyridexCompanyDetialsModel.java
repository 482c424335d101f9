/*
 * Holds a company's detail page as one nested DetailBean: its identity and text fields, display
 * strings, and lists of photos, users, two kinds of commodity names and videos. No setter exists
 * anywhere in the file. Values enter when the object is filled and leave only through getters. The
 * videoList entries reuse VideoListPLayModel.DetailsBean instead of a local type, so any change to
 * that class also changes what this model holds.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterprise/getEnterprisesHomeV361.do (company detail/edit
 * (detail{fullName,logo,intro,photos,users,videoList…})).
 */
public class SyridexCompanyDetialsModel {

    /**
     * Null if the source had no detail object, in which case every read through getDetail must be
     * guarded.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    /**
     * The "detail" object.
     */
    public static class DetailBean {

        private List<CommodityCustomsBean> commodityCustoms;
        private List<EnterpriseCommoditiesBean> enterpriseCommodities;
        private List<EnterprisePhotosBean> enterprisePhotos;
        private String fullName;
        /**
         * id is kept as a String while uid is an int, so comparing the two, or passing id where an
         * int is expected, needs an explicit conversion.
         */
        private String id;
        /**
         * industry and industryStr are stored side by side, and nothing here keeps them in
         * agreement. Code that updates one must not assume the other follows.
         */
        private int industry;
        private String industryStr;
        private String intro;
        private String logo;
        private String newcityStr;
        private String newdistrictStr;
        private String scaleStr;
        private String showAddress;
        private int uid;
        /**
         * Each list here may be null or empty independently, for example photos present but no
         * users.
         */
        private List<UsersBean> users;
        private List<VideoListPLayModel.DetailsBean> videoList;

        public List<CommodityCustomsBean> getCommodityCustoms() {
            return commodityCustoms;
        }

        public List<EnterpriseCommoditiesBean> getEnterpriseCommodities() {
            return enterpriseCommodities;
        }

        public List<EnterprisePhotosBean> getEnterprisePhotos() {
            return enterprisePhotos;
        }

        public String getFullName() {
            return fullName;
        }

        public String getId() {
            return id;
        }

        public int getIndustry() {
            return industry;
        }

        public String getIndustryStr() {
            return industryStr;
        }

        public String getIntro() {
            return intro;
        }

        public String getLogo() {
            return logo;
        }

        public String getNewcityStr() {
            return newcityStr;
        }

        public String getNewdistrictStr() {
            return newdistrictStr;
        }

        public String getScaleStr() {
            return scaleStr;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public int getUid() {
            return uid;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public List<VideoListPLayModel.DetailsBean> getVideoList() {
            return videoList;
        }

        /**
         * One entry of the "enterpriseCommodities" list.
         */
        public static class EnterpriseCommoditiesBean {

            /**
             * Declared separately from CommodityCustomsBean even though both hold only a name. The
             * two lists therefore have different Java types and cannot be assigned to each other.
             */
            private String name;

            public String getName() {
                return name;
            }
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
         * One entry of the "enterprisePhotos" list.
         */
        public static class EnterprisePhotosBean {

            private int id;
            private String photo;
            /**
             * pos is only stored. Nothing here sorts the enterprisePhotos list by it, so list
             * order and pos order may differ.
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
         * One entry of the "users" list.
         */
        public static class UsersBean {

            private String head;

            public String getHead() {
                return head;
            }
        }
    }
}

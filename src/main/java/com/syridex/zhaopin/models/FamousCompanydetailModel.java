/*
 * Describes a public company page. The top level carries a status code and three counts, and
 * detail holds the company itself with its location, labels and photo list. Every member only
 * reads a field and none writes one. Values are whatever was in place when the object was filled,
 * with unset ints at 0, doubles at 0.0 and references at null.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterprise/getInfo.do (public company page (detail, reported; status 1002
 * special)).
 */
public class FamousCompanydetailModel {

    /**
     * count, partTimeJobCount and videoCount are separate ints; the class neither relates them nor
     * checks that they are non-negative.
     */
    private int count;
    private DetailBean detail;
    private int partTimeJobCount;
    private int status;
    private int videoCount;

    public int getCount() {
        return count;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public int getPartTimeJobCount() {
        return partTimeJobCount;
    }

    public int getStatus() {
        return status;
    }

    public int getVideoCount() {
        return videoCount;
    }

    /**
     * The "detail" object.
     */
    public static class DetailBean {

        private String fullName;
        private String head;
        private int id;
        private String industryStr;
        private String intro;
        private String logo;
        /**
         * newLat, newLng, newcityStr and newdistrictStr are kept as independent fields; nothing
         * here checks that they agree with each other or with showAddress.
         */
        private double newLat;
        private double newLng;
        private String newcityStr;
        private String newdistrictStr;
        /**
         * getPhotos returns the stored list itself, not a copy, so changes a caller makes to that
         * list show through to this object; it is null when never set.
         */
        private List<PhotosBean> photos;
        private int reported;
        private String scaleStr;
        private String shortName;
        private String showAddress;
        private int uid;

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

        public String getIntro() {
            return intro;
        }

        public String getLogo() {
            return logo;
        }

        public double getNewLat() {
            return newLat;
        }

        public double getNewLng() {
            return newLng;
        }

        public String getNewcityStr() {
            return newcityStr;
        }

        public String getNewdistrictStr() {
            return newdistrictStr;
        }

        public List<PhotosBean> getPhotos() {
            return photos;
        }

        public int getReported() {
            return reported;
        }

        public String getScaleStr() {
            return scaleStr;
        }

        public String getShortName() {
            return shortName;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public int getUid() {
            return uid;
        }

        /**
         * One entry of the "photos" list.
         */
        public static class PhotosBean {

            private int id;
            private String photo;
            /**
             * pos is stored per photo, but the list is not sorted by it here; a caller that needs
             * that order must sort the list itself.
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
    }
}

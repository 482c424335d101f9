/*
 * Holds a company's editable profile in two forms: detailStr, a string as received, and detail,
 * the structured Detail object. When only detailStr arrives, a caller must build a Detail from it
 * and store it with setDetail before reading fields through getDetail. Detail covers address and
 * coordinates, province, city and district text, industry, scale, logo, intro, photos and
 * commodity data. EnterprisePhotosBean is declared at the outer level, not inside Detail, though
 * Detail's photo list uses it.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Company edit data (api/enterprise/getEnterprisesHomeV2). The server sends the details
 * AES-encrypted in detailStr; the screen decrypts them into detail.
 */
public class SyridexCompanyHomeInfoModel {

    /**
     * Null until setDetail supplies it, unless the source itself carried a detail object.
     */
    private Detail detail;
    /**
     * No setter exists, so this string keeps the value it was loaded with.
     */
    private String detailStr;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public String getDetailStr() {
        return detailStr;
    }

    /**
     * The "detail" object.
     */
    public static class Detail {

        private String address;
        private int auth;
        private int authRefuseReason;
        private String cityStr;
        /**
         * commodityCustom is plain text entries, while enterpriseCommodities carries numeric
         * commodity ids. The two are separate lists with no link between them here.
         */
        private List<String> commodityCustom;
        private String districtStr;
        private List<EnterpriseCommoditiesBean> enterpriseCommodities;
        private List<EnterprisePhotosBean> enterprisePhotos;
        private String fullName;
        private int industry;
        private String industryStr;
        private String intro;
        /**
         * lat and lng default to 0.0. That is also a real coordinate, so an absent location cannot
         * be detected from the values alone.
         */
        private double lat;
        private double lng;
        private String logo;
        private String provinceStr;
        /**
         * scale and scaleStr, like industry and industryStr, are stored independently, and nothing
         * here checks that the number and the text agree.
         */
        private int scale;
        private String scaleStr;
        private String showAddress;
        private String street;

        public String getAddress() {
            return address;
        }

        public int getAuth() {
            return auth;
        }

        public int getAuthRefuseReason() {
            return authRefuseReason;
        }

        public String getCityStr() {
            return cityStr;
        }

        public List<String> getCommodityCustom() {
            return commodityCustom;
        }

        public String getDistrictStr() {
            return districtStr;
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

        public int getIndustry() {
            return industry;
        }

        public String getIndustryStr() {
            return industryStr;
        }

        public String getIntro() {
            return intro;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getLogo() {
            return logo;
        }

        public String getProvinceStr() {
            return provinceStr;
        }

        public int getScale() {
            return scale;
        }

        public String getScaleStr() {
            return scaleStr;
        }

        public String getShowAddress() {
            return showAddress;
        }

        public String getStreet() {
            return street;
        }

        /**
         * One entry of the "enterpriseCommodities" list.
         */
        public static class EnterpriseCommoditiesBean {

            /**
             * An int, so an entry whose id was missing reads 0.
             */
            private int commodityId;

            public int getCommodityId() {
                return commodityId;
            }
        }
    }

    /**
     * Placed outside Detail, yet Detail refers to it by simple name because both are nested in the
     * same outer class.
     */
    public static class EnterprisePhotosBean {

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
}

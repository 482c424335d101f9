/*
 * Holds one company lookup result: a structured address, a list of commodity ids, string
 * counterparts of those two parts, and an int named no. The outer class and both nested classes
 * implement Serializable, so the whole object can go through Java serialization, provided the List
 * assigned at runtime is itself serializable.
 */
package com.syridex.zhaopin.models;

import java.io.Serializable;
import java.util.List;

/**
 * Response of POST api/enterprise/getEnterpriseDetailByFullNameV2 (prefill company by full name;
 * addressLibraryDetails/commodityListDetails AES-encrypted).
 */
public class EnterpriseDetailByFullNameModel implements Serializable {

    /**
     * Only addressLibrary and commodityList have setters, so a caller can replace these two parts
     * while the string forms and no keep the values they had when the object was built.
     */
    private AddressLibraryBean addressLibrary;
    /**
     * Kept as a raw string; nothing in this class decodes it or checks it against addressLibrary.
     */
    private String addressLibraryDetails;
    private List<CommodityListBean> commodityList;
    private String commodityListDetails;
    /**
     * A primitive int, so it reads 0 when nothing set it.
     */
    private int no;

    public AddressLibraryBean getAddressLibrary() {
        return addressLibrary;
    }

    public void setAddressLibrary(AddressLibraryBean addressLibrary) {
        this.addressLibrary = addressLibrary;
    }

    public String getAddressLibraryDetails() {
        return addressLibraryDetails;
    }

    public List<CommodityListBean> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityListBean> commodityList) {
        this.commodityList = commodityList;
    }

    public String getCommodityListDetails() {
        return commodityListDetails;
    }

    public int getNo() {
        return no;
    }

    /**
     * The "addressLibrary" object.
     */
    public static class AddressLibraryBean implements Serializable {

        private String cityStr;
        private String districtStr;
        private String doorplate;
        /**
         * lat and lng are doubles that default to 0.0 when unset, so by value alone 0.0 cannot be
         * told apart from a missing coordinate.
         */
        private double lat;
        private double lng;
        private String provinceStr;
        private String street;

        public String getCityStr() {
            return cityStr;
        }

        public String getDistrictStr() {
            return districtStr;
        }

        public String getDoorplate() {
            return doorplate;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getProvinceStr() {
            return provinceStr;
        }

        public String getStreet() {
            return street;
        }
    }

    /**
     * One entry of the "commodityList" list.
     */
    public static class CommodityListBean implements Serializable {

        private int commodityId;

        public int getCommodityId() {
            return commodityId;
        }
    }
}

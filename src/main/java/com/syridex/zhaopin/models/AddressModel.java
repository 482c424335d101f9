/*
 * Holds a parsed list of company addresses. Each results entry carries ids, flags, a count,
 * coordinates kept as strings and a nested addressLibrary with the province, city, district,
 * street and doorplate text. Most members are read-only; the default flag, the library object and
 * the province text also have setters, so a caller can change an entry in place after parsing.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Company addresses, as returned by the address list URL (SyridexInterfaceUrl.ADDRESSLIST, the same
 * body as api/job/getAddressList.do): each entry is an address with its library details.
 */
public class AddressModel {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        /**
         * Id of this address entry, distinct from the enterpriseID and jobID it is linked to.
         */
        private int addID;
        private AddressLibraryBean addressLibrary;
        private int enterpriseAddr;
        private int enterpriseID;
        private int isDefault;
        private int jobID;
        /**
         * The coordinates are strings, so a caller must parse them before any map use and handle
         * text that does not parse.
         */
        private String lat;
        private String lng;
        private int qty;

        public int getAddID() {
            return addID;
        }

        public AddressLibraryBean getAddressLibrary() {
            return addressLibrary;
        }

        public void setAddressLibrary(AddressLibraryBean addressLibrary) {
            this.addressLibrary = addressLibrary;
        }

        public int getEnterpriseAddr() {
            return enterpriseAddr;
        }

        public int getEnterpriseID() {
            return enterpriseID;
        }

        public int getIsDefault() {
            return isDefault;
        }

        /**
         * Lets a caller move the default mark between entries locally without a new request.
         */
        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getJobID() {
            return jobID;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public int getQty() {
            return qty;
        }

        /**
         * The "addressLibrary" object.
         */
        public static class AddressLibraryBean {

            private String cityStr;
            private String districtStr;
            private String doorplate;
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

            public String getProvinceStr() {
                return provinceStr;
            }

            /**
             * The only setter on the library object; the other text parts stay as parsed.
             */
            public void setProvinceStr(String provinceStr) {
                this.provinceStr = provinceStr;
            }

            public String getStreet() {
                return street;
            }
        }
    }
}

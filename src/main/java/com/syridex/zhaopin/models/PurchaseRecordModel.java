/*
 * Holds a purchase-record list: an outer object wraps a details list whose entries each carry a
 * goods name, a creation time, a price and a payment-type label, all read only through getters.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/pay/getPayList.do (purchase records).
 */
public class PurchaseRecordModel {

    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One entry of the "details" list.
     */
    public static class DetailsBean {

        private String goodsName;
        private String createTime;
        /**
         * Held as a double, so amounts are binary floating-point values; any rounding for display
         * is left to the caller.
         */
        private double price;
        private String payTypeStr;

        public String getGoodsName() {
            return goodsName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getPrice() {
            return price;
        }

        public String getPayTypeStr() {
            return payTypeStr;
        }
    }
}

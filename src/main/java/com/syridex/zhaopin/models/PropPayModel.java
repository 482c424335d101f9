/*
 * Holds one prop product for purchase. goods gives its name, description and image; list gives
 * each purchasable package with its original and present price, quantity and validity; and
 * enterpriseScore sits beside them at the top level. Values are read as decoded and never changed
 * here.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * A prop product and its price list (SyridexInterfaceUrl.GETPROPPRODUCTINFO).
 */
public class PropPayModel {

    /**
     * A float like both prices, so the value is held only to float precision.
     */
    private float enterpriseScore;
    private GoodsBean goods;
    private List<ListBean> list;
    private int no;

    public float getEnterpriseScore() {
        return enterpriseScore;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getNo() {
        return no;
    }

    /**
     * The "goods" object.
     */
    public static class GoodsBean {

        private String description;
        private String imageUrl;
        private String name;

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One entry of the "list" list.
     */
    public static class ListBean {

        private int goodsId;
        private int goodsNum;
        /**
         * The package id is a String while goodsId is an int, so the two cannot be compared
         * without converting one of them.
         */
        private String id;
        private float originalPrice;
        /**
         * presentPrice and originalPrice are separate fields; no discount is computed here.
         */
        private float presentPrice;
        private String productName;
        private String validityTime;

        public int getGoodsId() {
            return goodsId;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public String getId() {
            return id;
        }

        public float getOriginalPrice() {
            return originalPrice;
        }

        public float getPresentPrice() {
            return presentPrice;
        }

        public String getProductName() {
            return productName;
        }

        public String getValidityTime() {
            return validityTime;
        }
    }
}

package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/pay/getMemberProductInfo.do (member products + user score).
 */
public class MemberProductModel {

    private List<MembersBean> members;
    private UserBean user;

    public List<MembersBean> getMembers() {
        return members;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The "user" object.
     */
    public static class UserBean {

        private float enterpriseScore;
        private float userScore;

        public float getEnterpriseScore() {
            return enterpriseScore;
        }

        public float getUserScore() {
            return userScore;
        }
    }

    /**
     * A membership product: its name, prices and the ids the order is placed with. Prices are
     * floats because the pay screen keeps its amounts as floats.
     */
    public static class MembersBean {

        private int id;
        private int memberLevelId;
        private String memberName;
        private float originalPrice;
        private float presentPrice;

        public int getId() {
            return id;
        }

        public int getMemberLevelId() {
            return memberLevelId;
        }

        public String getMemberName() {
            return memberName;
        }

        public float getOriginalPrice() {
            return originalPrice;
        }

        public float getPresentPrice() {
            return presentPrice;
        }
    }
}

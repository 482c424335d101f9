package com.syridex.zhaopin.models;

import java.util.List;

/**
 * "People you may know" cards on the empty follow tab (api/user/getInterestedList).
 */
public class InterestedListModel {

    private List<DetailBean> detail;

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * One entry of the "detail" list.
     */
    public static class DetailBean {

        private String head;
        private int id;
        private String name;
        private int type;
        private int userId;

        public String getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }
    }
}

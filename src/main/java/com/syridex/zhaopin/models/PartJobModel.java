package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST common/getPartTimePositionList.do (part-time position taxonomy).
 */
public class PartJobModel {

    private String msg;
    private int no;
    private List<ResultsBean> results;

    public String getMsg() {
        return msg;
    }

    public int getNo() {
        return no;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private List<ChildrenBean> children;
        private int id;
        private String name;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * One entry of the "children" list.
         */
        public static class ChildrenBean {

            private int id;
            private String name;
            private boolean select;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Marks this chip as the selected one; there is no way back to unselected.
             */
            public void setSelect() {
                this.select = true;
            }
        }
    }
}

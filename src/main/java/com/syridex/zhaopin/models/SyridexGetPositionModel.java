/*
 * Holds a position taxonomy as two lists of the same ResultsBean type, results and rpList. Each
 * entry is a named group whose ChildrenBean items record their parent's id and name. rbChildren is
 * the one writable field: a caller stores a SortModel list next to the loaded children with
 * setRbChildren. Nothing in this class builds that list from children.
 */
package com.syridex.zhaopin.models;

import com.syridex.zhaopin.bean.SortModel;

import java.util.List;

/**
 * The position taxonomy (common/getPositionList.do): first-level positions with their children.
 */
public class SyridexGetPositionModel {

    private List<ResultsBean> results;
    /**
     * Shares ResultsBean with results, so code written for one list works on the other. Either
     * list may be null on its own.
     */
    private List<ResultsBean> rpList;

    public List<ResultsBean> getResults() {
        return results;
    }

    public List<ResultsBean> getRpList() {
        return rpList;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private List<ChildrenBean> children;
        private String name;
        /**
         * Null until setRbChildren is called. No getter or setter here derives it from children.
         */
        private List<SortModel> rbChildren;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getName() {
            return name;
        }

        public List<SortModel> getRbChildren() {
            return rbChildren;
        }

        public void setRbChildren(List<SortModel> rbChildren) {
            this.rbChildren = rbChildren;
        }

        /**
         * One entry of the "children" list.
         */
        public static class ChildrenBean {

            private int id;
            private String name;
            /**
             * parent and parentName are only stored; nothing checks that they match the enclosing
             * ResultsBean.
             */
            private int parent;
            private String parentName;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getParent() {
                return parent;
            }

            public String getParentName() {
                return parentName;
            }
        }
    }
}

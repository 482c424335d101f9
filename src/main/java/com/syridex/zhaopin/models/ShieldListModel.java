/*
 * Holds a list of blocked companies: each results entry gives an id and a full name, alongside a
 * size value.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/getScreenEnterpriseResults.do (blocked-companies list).
 */
public class ShieldListModel {

    /**
     * Read from the data rather than counted from results, so nothing here keeps it equal to
     * results.size().
     */
    private int size;
    private List<ResultsBean> results;

    public int getSize() {
        return size;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private int id;
        private String fullName;

        public int getId() {
            return id;
        }

        public String getFullName() {
            return fullName;
        }
    }
}

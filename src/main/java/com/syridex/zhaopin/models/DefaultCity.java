package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/getExpectRegions.do (default city for list tabs = resume expect
 * region).
 */
public class DefaultCity {

    private List<ResultsBean> results;
    private int status;

    public List<ResultsBean> getResults() {
        return results;
    }

    public int getStatus() {
        return status;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private String cityStr;

        public String getCityStr() {
            return cityStr;
        }
    }
}

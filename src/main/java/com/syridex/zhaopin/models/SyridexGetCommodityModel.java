package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST common/getCommodities.do (RetrofitService.getCommodities).
 * Also parsed from POST common/getCommodities.do.
 */
public class SyridexGetCommodityModel {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

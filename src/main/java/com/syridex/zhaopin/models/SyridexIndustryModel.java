package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST common/getIndustries.do (industry dictionary (results, version)).
 */
public class SyridexIndustryModel {

    private List<Results> results;
    private int version;

    public List<Results> getResults() {
        return results;
    }

    public int getVersion() {
        return version;
    }

    /**
     * One entry of the "results" list.
     */
    public static class Results {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

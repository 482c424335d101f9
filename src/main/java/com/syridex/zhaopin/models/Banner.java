/*
 * Holds parsed custom banners: a status code and results entries, each pairing a photo address
 * with a target url, both kept as strings.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST banner/getCustomBanners.do (RetrofitService.getCustomBanners).
 */
public class Banner {

    private int status;
    private List<ResultsBean> results;

    public int getStatus() {
        return status;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private String photo;
        private String url;

        public String getPhoto() {
            return photo;
        }

        public String getUrl() {
            return url;
        }
    }
}

package com.syridex.zhaopin.models;

import java.util.List;

/**
 * The business areas (commodities) the user has chosen, as stored in the preferences.
 */
public class CommodityModel {

    private List<SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> results;
    private int status;

    public List<SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> getResults() {
        return results;
    }

    public void setResults(List<SyridexMyResumeModel.DetailBean.ResumeExpectCommoditiesBean> results) {
        this.results = results;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

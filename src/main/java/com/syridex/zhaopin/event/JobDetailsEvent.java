package com.syridex.zhaopin.event;

import com.syridex.zhaopin.models.SsbUserPartTimeJobListModel;
import com.syridex.zhaopin.models.SyridexWorkListRootModel;
import com.syridex.zhaopin.utils.OkRequestParams;

import java.util.List;

/**
 * Sticky event posted by a job list before it opens a job, so the job detail screen can page
 * through the same list and keep loading it. fullPartFlag is 0 for full-time jobs (in results) and 1
 * for part-time jobs (in userResultsBean).
 */
public class JobDetailsEvent {

    private int position;
    private List<SyridexWorkListRootModel.ResultsBean> results;
    private List<SsbUserPartTimeJobListModel.ResultsBean> userResultsBean;
    private OkRequestParams params;
    private int last;
    private String url;
    private String from;
    private int fullPartFlag;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<SyridexWorkListRootModel.ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<SyridexWorkListRootModel.ResultsBean> results) {
        this.results = results;
    }

    public List<SsbUserPartTimeJobListModel.ResultsBean> getUserResultsBean() {
        return userResultsBean;
    }

    public void setUserResultsBean(List<SsbUserPartTimeJobListModel.ResultsBean> userResultsBean) {
        this.userResultsBean = userResultsBean;
    }

    public OkRequestParams getParams() {
        return params;
    }

    public void setParams(OkRequestParams params) {
        this.params = params;
    }

    public int getLast() {
        return last;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getFullPartFlag() {
        return fullPartFlag;
    }

    public void setFullPartFlag(int fullPartFlag) {
        this.fullPartFlag = fullPartFlag;
    }
}

package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/job/getOtherSimilarPosition.do (similar jobs under job detail).
 */
public class SyridexOtherSimilarPositionModel1 {

    private List<SyridexWorkListRootModel.ResultsBean> results;
    private int status;

    public List<SyridexWorkListRootModel.ResultsBean> getResults() {
        return results;
    }

    public int getStatus() {
        return status;
    }
}

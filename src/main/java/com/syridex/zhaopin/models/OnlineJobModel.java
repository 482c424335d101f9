/*
 * Holds a company's online jobs in two lists, results and partTimeResults, that share one entry
 * type; either list is null if never filled.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterprise/getEnterpriseOnLineJobs.do (company page: online jobs (results,
 * partTimeResults)).
 */
public class OnlineJobModel {

    private List<RecruitPositionModel.DetailsBean> partTimeResults;
    private List<RecruitPositionModel.DetailsBean> results;

    public List<RecruitPositionModel.DetailsBean> getPartTimeResults() {
        return partTimeResults;
    }

    public List<RecruitPositionModel.DetailsBean> getResults() {
        return results;
    }
}

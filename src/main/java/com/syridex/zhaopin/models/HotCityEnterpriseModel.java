package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST common/getHotCityEnterprise.do (search screen: hot enterprises in city).
 */
public class HotCityEnterpriseModel {

    private ResultsBean results;
    private int status;

    public ResultsBean getResults() {
        return results;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The "results" object.
     */
    public static class ResultsBean {

        private List<HotCityEnterprisesBean> hotCityEnterprises;

        public List<HotCityEnterprisesBean> getHotCityEnterprises() {
            return hotCityEnterprises;
        }

        /**
         * One entry of the "hotCityEnterprises" list.
         */
        public static class HotCityEnterprisesBean {

            private String enterpriseName;

            public String getEnterpriseName() {
                return enterpriseName;
            }
        }
    }
}

/*
 * Wraps the company's list of full-time jobs with the counts and prop state shown alongside it.
 * The results list holds CompanyPositionResults items, and enterprise reuses
 * CompanyPositionResults.EnterpriseBean, so company data has one shape across the job models. Prop
 * state is a two-level tree: usePropResults holds one refresh entry and one release entry. Any
 * level can be null, so readers check each step before going deeper.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterprise/getJobs.do (recruiter job list (results, usePropResults,
 * releaseJobCount, memberShipLevel)).
 */
public class CompanyPositionRoot {

    private CompanyPositionResults.EnterpriseBean enterprise;
    /**
     * memberShipLevel is a plain int here and reads 0 when not set, unlike the nullable Integer in
     * CompanyMyMessageModel.
     */
    private int memberShipLevel;
    /**
     * onLineJobCount, refreshJobCount and releaseJobCount are separate counters. Nothing here
     * checks them against the size of results.
     */
    private int onLineJobCount;
    private int refreshJobCount;
    private int releaseJobCount;
    private List<CompanyPositionResults> results;
    private UsePropResultsBean usePropResults;

    public CompanyPositionResults.EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public int getMemberShipLevel() {
        return memberShipLevel;
    }

    public int getOnLineJobCount() {
        return onLineJobCount;
    }

    public int getRefreshJobCount() {
        return refreshJobCount;
    }

    public int getReleaseJobCount() {
        return releaseJobCount;
    }

    public List<CompanyPositionResults> getResults() {
        return results;
    }

    public UsePropResultsBean getUsePropResults() {
        return usePropResults;
    }

    /**
     * The "usePropResults" object.
     */
    public static class UsePropResultsBean {

        private RefreshjobPropsBean refreshjobProps;
        private ReleasejobPropsBean releasejobProps;

        public RefreshjobPropsBean getRefreshjobProps() {
            return refreshjobProps;
        }

        public ReleasejobPropsBean getReleasejobProps() {
            return releasejobProps;
        }

        /**
         * The "refreshjobProps" object.
         */
        public static class RefreshjobPropsBean {

            /**
             * Only propCount and shareTaskCompleted can be read back. description, goodsID, name,
             * specifications and unit have setters but no getters, so values set on them cannot be
             * read through this class.
             */
            private int propCount;
            private int shareTaskCompleted;
            private String description;
            private int goodsID;
            private String name;
            private String specifications;
            private String unit;

            public int getPropCount() {
                return propCount;
            }

            public void setPropCount(int propCount) {
                this.propCount = propCount;
            }

            public int getShareTaskCompleted() {
                return shareTaskCompleted;
            }

            public void setShareTaskCompleted(int shareTaskCompleted) {
                this.shareTaskCompleted = shareTaskCompleted;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setGoodsID(int goodsID) {
                this.goodsID = goodsID;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSpecifications(String specifications) {
                this.specifications = specifications;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }

        /**
         * The "releasejobProps" object.
         */
        public static class ReleasejobPropsBean {

            /**
             * jobIds and partTimeJobIds are boxed Integer lists returned as held. A null element
             * throws NullPointerException when it is unboxed into an int.
             */
            private List<Integer> jobIds;
            private List<Integer> partTimeJobIds;
            private int propCount;
            private int propNum;
            private int propPrize;
            private int score;
            /**
             * serviceLife and score are plain ints that read 0 when not set.
             * CompanyPositionRoot3's release entry has no serviceLife.
             */
            private int serviceLife;
            private int shareTaskCompleted;

            public List<Integer> getJobIds() {
                return jobIds;
            }

            public List<Integer> getPartTimeJobIds() {
                return partTimeJobIds;
            }

            public int getPropCount() {
                return propCount;
            }

            public int getPropNum() {
                return propNum;
            }

            public int getPropPrize() {
                return propPrize;
            }

            public int getScore() {
                return score;
            }

            public int getServiceLife() {
                return serviceLife;
            }

            public int getShareTaskCompleted() {
                return shareTaskCompleted;
            }
        }
    }
}

/*
 * Holds released part-time jobs for a filter box. The results list gives each job with its first-
 * and second-level position ids and names. Beside it sit a no value, a release count and
 * release-prop data whose type is borrowed from CompanyPositionRoot. Setters let a caller edit
 * entries after parsing.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/enterprise/getReleasePartTimePositions (released part-time jobs for filter
 * box).
 */
public class ReleasePartTimeJobsModel {

    private int no;
    private int releaseJobCount;
    /**
     * Typed by a nested class of CompanyPositionRoot, so any change to that class's shape changes
     * what this field can hold.
     */
    private CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean releaseJobProps;
    private List<ResultsBean> results;

    public int getNo() {
        return no;
    }

    public int getReleaseJobCount() {
        return releaseJobCount;
    }

    public CompanyPositionRoot.UsePropResultsBean.ReleasejobPropsBean getReleaseJobProps() {
        return releaseJobProps;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    /**
     * One entry of the "results" list.
     */
    public static class ResultsBean {

        private int id;
        private String jobName;
        /**
         * Position ids are ints and read as 0 when nothing sets them, so 0 cannot be told apart
         * from an absent id.
         */
        private int positionSecond;
        private int positionFirst;
        private String positionFirstName;
        private String positionSecondName;

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getPositionSecond() {
            return positionSecond;
        }

        public void setPositionSecond(int positionSecond) {
            this.positionSecond = positionSecond;
        }

        public void setPositionFirst(int positionFirst) {
            this.positionFirst = positionFirst;
        }

        public void setPositionFirstName(String positionFirstName) {
            this.positionFirstName = positionFirstName;
        }

        public void setPositionSecondName(String positionSecondName) {
            this.positionSecondName = positionSecondName;
        }
    }
}

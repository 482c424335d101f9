/*
 * Models a list of a user's online jobs. Each details entry holds a job name, a position, city and
 * district labels, several forms of salary, an acting recruiting enterprise and a list of
 * enterprise commodities. Nested beans expose only getters, except type, which callers may
 * overwrite after the model is built. The nested DetailsBean is a different type from the classes
 * of the same name in other models, so code that imports more than one must qualify it.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/user/getMyOnLineJobs.do (RetrofitService.getMyOnLineJobs).
 */
public class RecruitPositionModel {

    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * One entry of the "details" list.
     */
    public static class DetailsBean {

        private ActingRecruitEnterpriseBean actingRecruitEnterprise;
        /**
         * Salary comes in three shapes: the int baseSalary, the double salary and the String range
         * salaryHighest/salaryMinimum; this class derives none of them from another.
         */
        private int baseSalary;
        private List<EnterpriseCommoditiesBean> enterpriseCommodities;
        private int id;
        private String jobName;
        private String position1;
        private double salary;
        private String salaryHighest;
        private String salaryMinimum;
        private String salaryTypeStr;
        private String settlementCycleStr;
        /**
         * This is the only field with a setter, so it is the one value a screen can change on an
         * entry it has already received.
         */
        private int type;
        private String workCityStr;
        private String workDistrictStr;
        /**
         * Stays false unless it is filled from outside, so a missing value reads the same as a
         * non-match.
         */
        private boolean match;

        public ActingRecruitEnterpriseBean getActingRecruitEnterprise() {
            return actingRecruitEnterprise;
        }

        public int getBaseSalary() {
            return baseSalary;
        }

        public List<EnterpriseCommoditiesBean> getEnterpriseCommodities() {
            return enterpriseCommodities;
        }

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public String getPosition1() {
            return position1;
        }

        public double getSalary() {
            return salary;
        }

        public String getSalaryHighest() {
            return salaryHighest;
        }

        public String getSalaryMinimum() {
            return salaryMinimum;
        }

        public String getSalaryTypeStr() {
            return salaryTypeStr;
        }

        public String getSettlementCycleStr() {
            return settlementCycleStr;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getWorkCityStr() {
            return workCityStr;
        }

        public String getWorkDistrictStr() {
            return workDistrictStr;
        }

        public boolean isMatch() {
            return match;
        }

        /**
         * The "actingRecruitEnterprise" object.
         */
        public static class ActingRecruitEnterpriseBean {

            private String fullName;
            private int id;

            public String getFullName() {
                return fullName;
            }

            public int getId() {
                return id;
            }
        }

        /**
         * One entry of the "enterpriseCommodities" list.
         */
        public static class EnterpriseCommoditiesBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}

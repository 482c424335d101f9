/*
 * Carries a recruiter's part-time job list page: the enterprise header (name, short name,
 * membership level), two counts, the partTimeJobs list and usePropResults, whose type is borrowed
 * from CompanyPositionRoot. Each list entry holds one job's summary fields: category, pay,
 * settlement cycle, work place, short work window, daily hours, status and view counts. Nothing
 * here assigns a field, so absent lists and objects stay null and absent counts read as 0.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/partTimeJob/getPartTimeJobs (recruiter part-time job list (partTimeJobs)).
 */
public class PartTimePositionModel {

    private EnterpriseBean enterprise;
    /**
     * onLineJobCount and refreshJobCount arrive as separate numbers; neither is derived here from
     * the size of partTimeJobs.
     */
    private int onLineJobCount;
    private List<PartTimeJobsBean> partTimeJobs;
    private int refreshJobCount;
    /**
     * Shares its type with CompanyPositionRoot, so a change to that nested class also changes what
     * is read here.
     */
    private CompanyPositionRoot.UsePropResultsBean usePropResults;

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public int getOnLineJobCount() {
        return onLineJobCount;
    }

    public List<PartTimeJobsBean> getPartTimeJobs() {
        return partTimeJobs;
    }

    public int getRefreshJobCount() {
        return refreshJobCount;
    }

    public CompanyPositionRoot.UsePropResultsBean getUsePropResults() {
        return usePropResults;
    }

    /**
     * The "enterprise" object.
     */
    public static class EnterpriseBean {

        /**
         * Raw int; this class attaches no meaning to any level value.
         */
        private int membershipLevel;
        private String name;
        private String shortName;

        public int getMembershipLevel() {
            return membershipLevel;
        }

        public String getName() {
            return name;
        }

        public String getShortName() {
            return shortName;
        }
    }

    /**
     * One entry of the "partTimeJobs" list.
     */
    public static class PartTimeJobsBean {

        private String customCycle;
        private int enterpriseId;
        private int id;
        private String jobName;
        private int partTimeType;
        private String phone;
        private int positionFirst;
        private String positionFirstName;
        /**
         * Both position levels have numeric ids and names in this entry, unlike the detail model,
         * which keeps no second-level id.
         */
        private int positionSecond;
        private String positionSecondName;
        private double salary;
        private String salaryTypeStr;
        /**
         * View counts are strings, not ints, so summing or comparing them needs parsing first, and
         * a null or empty value cannot be parsed as a number.
         */
        private String seeCount;
        private String seeCountByVideo;
        /**
         * A string here, though the edit model keeps settlementCycle as an int; settlementCycleStr
         * carries the text form.
         */
        private String settlementCycle;
        private String settlementCycleStr;
        /**
         * The short window and the daily hours are separate strings stored as sent; no parsing or
         * range check happens here.
         */
        private String shortWorkBeginTime;
        private String shortWorkEndTime;
        /**
         * Raw int status, returned as sent without validation.
         */
        private int status;
        private int userId;
        private String workCityStr;
        private int workCycleType;
        private String workCycleTypeStr;
        private String workDistrictStr;
        private String workHoursBegin;
        private String workHoursEnd;

        public String getCustomCycle() {
            return customCycle;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public int getPartTimeType() {
            return partTimeType;
        }

        public String getPhone() {
            return phone;
        }

        public int getPositionFirst() {
            return positionFirst;
        }

        public String getPositionFirstName() {
            return positionFirstName;
        }

        public int getPositionSecond() {
            return positionSecond;
        }

        public String getPositionSecondName() {
            return positionSecondName;
        }

        public double getSalary() {
            return salary;
        }

        public String getSalaryTypeStr() {
            return salaryTypeStr;
        }

        public String getSeeCount() {
            return seeCount;
        }

        public String getSeeCountByVideo() {
            return seeCountByVideo;
        }

        public String getSettlementCycle() {
            return settlementCycle;
        }

        public String getSettlementCycleStr() {
            return settlementCycleStr;
        }

        public String getShortWorkBeginTime() {
            return shortWorkBeginTime;
        }

        public String getShortWorkEndTime() {
            return shortWorkEndTime;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public String getWorkCityStr() {
            return workCityStr;
        }

        public int getWorkCycleType() {
            return workCycleType;
        }

        public String getWorkCycleTypeStr() {
            return workCycleTypeStr;
        }

        public String getWorkDistrictStr() {
            return workDistrictStr;
        }

        public String getWorkHoursBegin() {
            return workHoursBegin;
        }

        public String getWorkHoursEnd() {
            return workHoursEnd;
        }
    }
}

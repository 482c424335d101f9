/*
 * Carries a stored part-time job so it can be loaded back for editing. Beside no, the single
 * partTimeJob object holds numeric codes such as salaryType, settlementCycle and workCycleType
 * alongside text forms such as salaryTypeStr and settlementCycleStr, plus the place, hours and
 * requirements. Nothing here assigns a field, so ints the response leaves out read as 0 and
 * strings as null.
 */
package com.syridex.zhaopin.models;

/**
 * Response of POST api/partTimeJob/getPartTimeJobInfo (load part-time job for edit (partTimeJob)).
 */
public class PartJobInfoModel {

    private int no;
    /**
     * Null until filled from a response, so a caller must check it before using any field.
     */
    private PartTimeJobBean partTimeJob;

    public int getNo() {
        return no;
    }

    public PartTimeJobBean getPartTimeJob() {
        return partTimeJob;
    }

    /**
     * The "partTimeJob" object.
     */
    public static class PartTimeJobBean {

        /**
         * An int separate from id and enterpriseId; nothing here ties it to either.
         */
        private int addID;
        private int ageHighest;
        private int ageMinimum;
        private String customCycle;
        private int degree;
        private String description;
        /**
         * Kept apart from street, so the address spans province, city and district text plus
         * street and doorplate strings.
         */
        private String doorplate;
        private int enterpriseId;
        private int healthCertificate;
        private int id;
        private int identity;
        private String jobName;
        /**
         * lat and lng are strings here but doubles in the part-time detail model, so moving a
         * value between the two needs parsing, and an empty or non-numeric string fails
         * Double.parseDouble.
         */
        private String lat;
        private String lng;
        private int partTimeType;
        private String phone;
        private String positionSecondName;
        /**
         * Numeric amount only, with the unit given both as the code salaryType and as the text
         * salaryTypeStr.
         */
        private double salary;
        private int salaryType;
        private String salaryTypeStr;
        /**
         * An int code here, while the recruiter job list model keeps settlementCycle as a string.
         */
        private int settlementCycle;
        private String settlementCycleStr;
        private int sex;
        private String shortWorkBeginTime;
        private String shortWorkEndTime;
        private String street;
        private String workCityStr;
        /**
         * Only the code is kept for the work cycle; unlike the detail model, there is no
         * workCycleTypeStr here.
         */
        private int workCycleType;
        private String workDistrictStr;
        private String workHoursBegin;
        private String workHoursEnd;
        private String workProvinceStr;

        public int getAddID() {
            return addID;
        }

        public int getAgeHighest() {
            return ageHighest;
        }

        public int getAgeMinimum() {
            return ageMinimum;
        }

        public String getCustomCycle() {
            return customCycle;
        }

        public int getDegree() {
            return degree;
        }

        public String getDescription() {
            return description;
        }

        public String getDoorplate() {
            return doorplate;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public int getHealthCertificate() {
            return healthCertificate;
        }

        public int getId() {
            return id;
        }

        public int getIdentity() {
            return identity;
        }

        public String getJobName() {
            return jobName;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public int getPartTimeType() {
            return partTimeType;
        }

        public String getPhone() {
            return phone;
        }

        public String getPositionSecondName() {
            return positionSecondName;
        }

        public double getSalary() {
            return salary;
        }

        public int getSalaryType() {
            return salaryType;
        }

        public String getSalaryTypeStr() {
            return salaryTypeStr;
        }

        public int getSettlementCycle() {
            return settlementCycle;
        }

        public String getSettlementCycleStr() {
            return settlementCycleStr;
        }

        public int getSex() {
            return sex;
        }

        public String getShortWorkBeginTime() {
            return shortWorkBeginTime;
        }

        public String getShortWorkEndTime() {
            return shortWorkEndTime;
        }

        public String getStreet() {
            return street;
        }

        public String getWorkCityStr() {
            return workCityStr;
        }

        public int getWorkCycleType() {
            return workCycleType;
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

        public String getWorkProvinceStr() {
            return workProvinceStr;
        }
    }
}

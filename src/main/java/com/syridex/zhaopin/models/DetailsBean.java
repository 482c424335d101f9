/*
 * Gives each item of CompanyPositionRoot3's results list one flat shape, so full-time and
 * part-time jobs can sit in the same list. Every field but enterprise is read through a getter and
 * none of them can be changed afterwards. enterprise is the only value with a setter, and it has
 * no getter. The class closely matches CompanyPositionResults but differs in field types, so
 * values cannot be moved between the two without conversion.
 */
package com.syridex.zhaopin.models;

/**
 * One job of the company in the "my jobs" list (CompanyPositionRoot3): full-time and part-time
 * fields side by side, told apart by type.
 */
public class DetailsBean {

    /**
     * The nested ActingRecruitEnterpriseBean here keeps only an id, unlike the one in
     * CompanyPositionResults, which also holds fullName.
     */
    private ActingRecruitEnterpriseBean actingRecruitEnterprise;
    private int baseSalary;
    private String commission;
    private String customCycle;
    private String description;
    private String educationStr;
    private String enterpriseId;
    private String experienceStr;
    private String fullTime;
    private String highlights;
    private int id;
    /**
     * The four incomeItem strings, like the other text fields, stay null when not set, so check
     * them before display.
     */
    private String incomeItem1;
    private String incomeItem2;
    private String incomeItem3;
    private String incomeItem4;
    private String jobName;
    private String other;
    private int partTimeType;
    private String position;
    /**
     * position and position1 pair with positionId and positionId1, as in CompanyPositionResults.
     */
    private String position1;
    private int positionId;
    private int positionId1;
    private int recruitNum;
    private int resumeMailingCount;
    /**
     * salary is an int here, while CompanyPositionResults holds it as a double, so a fractional
     * value would not fit this field.
     */
    private int salary;
    private int salaryHighest;
    private int salaryMinimum;
    private String salaryTypeStr;
    private String settlementCycleStr;
    /**
     * shortWorkBeginTime, shortWorkEndTime, workHoursBegin and workHoursEnd are kept as text. No
     * time parsing or range check is done here.
     */
    private String shortWorkBeginTime;
    private String shortWorkEndTime;
    /**
     * status is an int here and a String in CompanyPositionResults, so comparisons across the two
     * need conversion.
     */
    private int status;
    private String subsidies;
    private String temptation;
    private int type;
    private String workCityStr;
    /**
     * workCycleType is kept both as an int and as the text workCycleTypeStr. Nothing here keeps
     * the two in step.
     */
    private int workCycleType;
    private String workCycleTypeStr;
    private String workDistrictStr;
    private String workHoursBegin;
    private String workHoursEnd;
    private String workProvinceStr;
    /**
     * Reuses CompanyPositionResults.EnterpriseBean, the same company type the job list root holds.
     */
    private CompanyPositionResults.EnterpriseBean enterprise;

    public ActingRecruitEnterpriseBean getActingRecruitEnterprise() {
        return actingRecruitEnterprise;
    }

    public int getBaseSalary() {
        return baseSalary;
    }

    public String getCommission() {
        return commission;
    }

    public String getCustomCycle() {
        return customCycle;
    }

    public String getDescription() {
        return description;
    }

    public String getEducationStr() {
        return educationStr;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getExperienceStr() {
        return experienceStr;
    }

    public String getFullTime() {
        return fullTime;
    }

    public String getHighlights() {
        return highlights;
    }

    public int getId() {
        return id;
    }

    public String getIncomeItem1() {
        return incomeItem1;
    }

    public String getIncomeItem2() {
        return incomeItem2;
    }

    public String getIncomeItem3() {
        return incomeItem3;
    }

    public String getIncomeItem4() {
        return incomeItem4;
    }

    public String getJobName() {
        return jobName;
    }

    public String getOther() {
        return other;
    }

    public int getPartTimeType() {
        return partTimeType;
    }

    public String getPosition() {
        return position;
    }

    public String getPosition1() {
        return position1;
    }

    public int getPositionId() {
        return positionId;
    }

    public int getPositionId1() {
        return positionId1;
    }

    public int getRecruitNum() {
        return recruitNum;
    }

    public int getResumeMailingCount() {
        return resumeMailingCount;
    }

    public int getSalary() {
        return salary;
    }

    public int getSalaryHighest() {
        return salaryHighest;
    }

    public int getSalaryMinimum() {
        return salaryMinimum;
    }

    public String getSalaryTypeStr() {
        return salaryTypeStr;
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

    public String getSubsidies() {
        return subsidies;
    }

    public String getTemptation() {
        return temptation;
    }

    public int getType() {
        return type;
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

    public String getWorkProvinceStr() {
        return workProvinceStr;
    }

    /**
     * Stores the passed company object as is. No copy is made, and null is accepted.
     */
    public void setEnterprise(CompanyPositionResults.EnterpriseBean enterprise) {
        this.enterprise = enterprise;
    }

    /**
     * The "actingRecruitEnterprise" object.
     */
    public static class ActingRecruitEnterpriseBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}

/*
 * Models a single full-time job as plain data, with nested ActingRecruitEnterpriseBean and
 * EnterpriseBean objects for the companies tied to it. Almost every field is read-only through a
 * getter; only enterprise and check can be changed after the object is built. The nested
 * EnterpriseBean is also the type that CompanyPositionRoot, CompanyPositionRoot3 and DetailsBean
 * use for their enterprise field, so a change to it reaches all four classes.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * One full-time job of the company, as listed by api/enterprise/getJobs.do and loaded for editing
 * by api/job/getJob.do.
 */
public class CompanyPositionResults {

    /**
     * actingRecruitEnterprise and enterprise are separate objects. The first holds only a full
     * name and id; the second holds the company's contact and profile text.
     */
    private ActingRecruitEnterpriseBean actingRecruitEnterprise;
    private int addID;
    private int baseSalary;
    private String commission;
    private String customCycle;
    private String description;
    private String educationStr;
    private EnterpriseBean enterprise;
    /**
     * enterpriseId is text here while id is an int, so comparing the two needs a conversion.
     */
    private String enterpriseId;
    private String experienceStr;
    private String fullTime;
    private String highlights;
    private int id;
    /**
     * The four incomeItem strings are independent fields with no count or order kept between them,
     * and any that is not set stays null.
     */
    private String incomeItem1;
    private String incomeItem2;
    private String incomeItem3;
    private String incomeItem4;
    private String jobName;
    private String other;
    private int partTimeType;
    private String phone;
    /**
     * position and positionId pair with position1 and positionId1. Nothing here keeps a name in
     * step with its id.
     */
    private String position;
    private String position1;
    private int positionId;
    private int positionId1;
    private int recruitNum;
    private int resumeMailingCount;
    /**
     * salary is a double while salaryMinimum and salaryHighest are ints. DetailsBean keeps salary
     * as an int, so copying between the two classes needs a conversion.
     */
    private double salary;
    private int salaryHighest;
    private int salaryMinimum;
    private String salaryTypeStr;
    /**
     * seeCount and seeCountByVideo are counts held as text. Arithmetic on them needs parsing
     * first, which fails on null or non-numeric text.
     */
    private String seeCount;
    private String seeCountByVideo;
    private String settlementCycleStr;
    private String shortWorkBeginTime;
    private String shortWorkEndTime;
    /**
     * status is a String here, whereas DetailsBean and the job object in CommunicatedListModel
     * keep status as an int.
     */
    private String status;
    private String street;
    private String subsidies;
    private String temptation;
    private int type;
    private String workCityStr;
    private int workCycleType;
    private String workCycleTypeStr;
    private String workDistrictStr;
    private String workHoursBegin;
    private String workHoursEnd;
    private String workProvinceStr;
    /**
     * check has a setter as well as a getter, starts false, and can be flipped after the object is
     * built, unlike the job values around it.
     */
    private boolean check;

    public ActingRecruitEnterpriseBean getActingRecruitEnterprise() {
        return actingRecruitEnterprise;
    }

    public int getAddID() {
        return addID;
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

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    /**
     * Replaces the nested company object in place. The passed object is stored as is, not copied.
     */
    public void setEnterprise(EnterpriseBean enterprise) {
        this.enterprise = enterprise;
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

    public String getPhone() {
        return phone;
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

    public double getSalary() {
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

    public String getSeeCount() {
        return seeCount;
    }

    public String getSeeCountByVideo() {
        return seeCountByVideo;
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

    public String getStatus() {
        return status;
    }

    public String getStreet() {
        return street;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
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
     * The "enterprise" object.
     */
    public static class EnterpriseBean {

        /**
         * Holds the company's commodities twice: as a list of CommodityCustomsBean names and as
         * the ready-made text enterpriseCommoditiesStr. Nothing keeps the two in step.
         */
        private List<CommodityCustomsBean> commodityCustoms;
        private String enterpriseCommoditiesStr;
        private String fullName;
        private String industryStr;
        private String name;
        private String phone;
        private String scaleStr;

        public List<CommodityCustomsBean> getCommodityCustoms() {
            return commodityCustoms;
        }

        public String getEnterpriseCommoditiesStr() {
            return enterpriseCommoditiesStr;
        }

        public String getFullName() {
            return fullName;
        }

        public String getIndustryStr() {
            return industryStr;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getScaleStr() {
            return scaleStr;
        }

        /**
         * One entry of the "commodityCustoms" list.
         */
        public static class CommodityCustomsBean {

            /**
             * Each entry exposes only a name, which stays null when not set.
             */
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}

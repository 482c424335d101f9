/*
 * Describes one job posting. The top level holds detail, an int no and a talked flag. detail
 * carries pay, requirements, two groups of location names, coordinates, contact and status fields,
 * plus two nested company objects. EnterpriseBeanXX brings the company's photos, business-area
 * names and a video list typed with VideoListPLayModel.DetailsBean, so a change to that class
 * changes the shape expected here too. Every member reads a field and none writes one, so an unset
 * int reads 0, a double 0.0, a boolean false and any reference null.
 */
package com.syridex.zhaopin.models;

import java.util.List;

/**
 * Response of POST api/job/getInfoV371.do (job detail (detail{…, enterprise{…}, videos}); no
 * 1003/5008 special).
 * Also parsed from POST api/job/getInfoV1.do.
 */
public class JobDetailModel {

    private DetailBean detail;
    private int no;
    /**
     * talked is a primitive boolean, so an absent value and false read the same.
     */
    private boolean talked;

    public DetailBean getDetail() {
        return detail;
    }

    public int getNo() {
        return no;
    }

    public boolean isTalked() {
        return talked;
    }

    /**
     * The "detail" object.
     */
    public static class DetailBean {

        /**
         * actingRecruitEnterprise is a second company object next to enterprise; neither is
         * derived from the other, and either may be null on its own.
         */
        private ActingRecruitEnterpriseBean actingRecruitEnterprise;
        /**
         * Pay is spread over baseSalary, salaryMinimum and salaryHighest as ints, and over
         * commission, subsidies and four incomeItem strings as text. Nothing here combines them or
         * checks that salaryMinimum is not above salaryHighest.
         */
        private int baseSalary;
        private String commission;
        private String description;
        private String doorplate;
        private String educationStr;
        private EnterpriseBeanXX enterprise;
        /**
         * enterpriseId is stored apart from enterprise.getId(), and the class does not keep the
         * two in step.
         */
        private int enterpriseId;
        private String experienceStr;
        private int fid;
        private String fullTime;
        private String highlights;
        private int id;
        /**
         * incomeItem1 to incomeItem4 are four fixed slots rather than a list, so a fifth item
         * would need a new field and getter.
         */
        private String incomeItem1;
        private String incomeItem2;
        private String incomeItem3;
        private String incomeItem4;
        /**
         * An int rather than a boolean; this class gives its values no meaning.
         */
        private int isResumeMailing;
        private String jobName;
        /**
         * newLat and newLng default to 0.0 when unset, which is itself a valid coordinate, so a
         * missing location and one at 0,0 look the same by value.
         */
        private double newLat;
        private double newLng;
        private String other;
        private String phone;
        /**
         * position1 and positionId1 are stored side by side with no check that they match.
         */
        private String position1;
        private int positionId1;
        /**
         * reported and status are plain ints with no range check here.
         */
        private int reported;
        private int salaryHighest;
        private int salaryMinimum;
        private String showJobAddress;
        private int status;
        private String street;
        private String subsidies;
        /**
         * There are two address groups: the user province, city and district strings and the work
         * ones. Each group sits beside street, doorplate and showJobAddress, and no field is built
         * from the others.
         */
        private String userCityStr;
        private String userDistrictStr;
        private int userId;
        private String userProvinceStr;
        private String workCityStr;
        private String workDistrictStr;
        private String workProvinceStr;

        public ActingRecruitEnterpriseBean getActingRecruitEnterprise() {
            return actingRecruitEnterprise;
        }

        public int getBaseSalary() {
            return baseSalary;
        }

        public String getCommission() {
            return commission;
        }

        public String getDescription() {
            return description;
        }

        public String getDoorplate() {
            return doorplate;
        }

        public String getEducationStr() {
            return educationStr;
        }

        public EnterpriseBeanXX getEnterprise() {
            return enterprise;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public String getExperienceStr() {
            return experienceStr;
        }

        public int getFid() {
            return fid;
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

        public int getIsResumeMailing() {
            return isResumeMailing;
        }

        public String getJobName() {
            return jobName;
        }

        public double getNewLat() {
            return newLat;
        }

        public double getNewLng() {
            return newLng;
        }

        public String getOther() {
            return other;
        }

        public String getPhone() {
            return phone;
        }

        public String getPosition1() {
            return position1;
        }

        public int getPositionId1() {
            return positionId1;
        }

        public int getReported() {
            return reported;
        }

        public int getSalaryHighest() {
            return salaryHighest;
        }

        public int getSalaryMinimum() {
            return salaryMinimum;
        }

        public String getShowJobAddress() {
            return showJobAddress;
        }

        public int getStatus() {
            return status;
        }

        public String getStreet() {
            return street;
        }

        public String getSubsidies() {
            return subsidies;
        }

        public String getUserCityStr() {
            return userCityStr;
        }

        public String getUserDistrictStr() {
            return userDistrictStr;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserProvinceStr() {
            return userProvinceStr;
        }

        public String getWorkCityStr() {
            return workCityStr;
        }

        public String getWorkDistrictStr() {
            return workDistrictStr;
        }

        public String getWorkProvinceStr() {
            return workProvinceStr;
        }

        /**
         * The "actingRecruitEnterprise" object.
         */
        public static class ActingRecruitEnterpriseBean {

            private String fullName;
            private int id;
            private String industryStr;
            private String scaleStr;

            public String getFullName() {
                return fullName;
            }

            public int getId() {
                return id;
            }

            public String getIndustryStr() {
                return industryStr;
            }

            public String getScaleStr() {
                return scaleStr;
            }
        }

        /**
         * The company behind the job, with its photos, videos and business areas.
         */
        public static class EnterpriseBeanXX {

            /**
             * Under the JavaBeans naming rule, getCImName maps to the property name CImName rather
             * than cImName, because its first two letters are uppercase; tools that bind by
             * property name see that spelling.
             */
            private String cImName;
            /**
             * commodityCustoms holds business-area names as objects while enterpriseCommoditiesStr
             * holds text; both are kept and neither is derived from the other.
             */
            private List<CommodityCustomsBean> commodityCustoms;
            private String enterpriseCommoditiesStr;
            private String enterprisePosition;
            private String fullName;
            private String head;
            private int id;
            private String industryStr;
            private String logo;
            private String name;
            private String phone;
            /**
             * This PhotosBean is the one nested in EnterpriseBeanXX. It is a separate type from
             * FamousCompanydetailModel's PhotosBean even though the fields match, so a list of one
             * cannot be assigned to the other.
             */
            private List<PhotosBean> photos;
            private String scaleStr;
            /**
             * The elements are VideoListPLayModel.DetailsBean from another model, so that type's
             * fields decide what each video carries here.
             */
            private List<VideoListPLayModel.DetailsBean> videos;

            public String getCImName() {
                return cImName;
            }

            public List<CommodityCustomsBean> getCommodityCustoms() {
                return commodityCustoms;
            }

            public String getEnterpriseCommoditiesStr() {
                return enterpriseCommoditiesStr;
            }

            public String getEnterprisePosition() {
                return enterprisePosition;
            }

            public String getFullName() {
                return fullName;
            }

            public String getHead() {
                return head;
            }

            public int getId() {
                return id;
            }

            public String getIndustryStr() {
                return industryStr;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public List<PhotosBean> getPhotos() {
                return photos;
            }

            public String getScaleStr() {
                return scaleStr;
            }

            public List<VideoListPLayModel.DetailsBean> getVideos() {
                return videos;
            }

            /**
             * One entry of the "commodityCustoms" list.
             */
            public static class CommodityCustomsBean {

                private String name;

                public String getName() {
                    return name;
                }
            }

            /**
             * One entry of the "photos" list.
             */
            public static class PhotosBean {

                private int id;
                private String photo;
                /**
                 * pos is kept per photo, but this class does not order the list by it.
                 */
                private int pos;

                public int getId() {
                    return id;
                }

                public String getPhoto() {
                    return photo;
                }

                public int getPos() {
                    return pos;
                }
            }
        }
    }
}

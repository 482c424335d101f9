/*
 * Holds one login or session response: the account token, the nested user, the enterprise address,
 * greeting settings, three third-party bindings, counters and two credential pairs. Every field is
 * private with a getter only, and nothing in the class assigns one. Until something fills them,
 * ints read 0 and strings and nested objects read null. The nested bean types are plain holders
 * read through the same getter pattern. UserGreetingSettingsBean reuses
 * SayHelloModelList.GreetingWord for its two greeting entries, so those objects take the shape of
 * that type.
 */
package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/forgotPassword.do (reset password by phone+code, then logs in (login
 * model)).
 * Also parsed from POST api/user/verifyCodeLoginV482, POST common/getDensityFreePhoneV3, POST
 * api/user/loginV2.
 */
public class SyridexLoginModel {

    private int allJobsCount;
    private int auth;
    private EnterpriseAddressBean enterpriseAddress;
    private int enterpriseCompleted;
    private int enterpriseId;
    private String frozenReason;
    private int jobCount;
    private String msg;
    private int no;
    private int ptrId;
    /**
     * qq, wechat and weibo share ThirdPartyBean, so a change to that class changes all three
     * bindings at once.
     */
    private ThirdPartyBean qq;
    private int resumeId;
    private String resumeIsCreated;
    private int status;
    /**
     * Reads null until filled, so a caller that reads it before a response has been bound gets
     * null, not an empty string.
     */
    private String token;
    private UserBean user;
    private String userGlobalCode;
    private UserGreetingSettingsBean userGreetingSettings;
    private ThirdPartyBean wechat;
    private ThirdPartyBean weibo;
    /**
     * Two credential pairs, one prefixed c and one prefixed u, held as plain strings that read
     * null until filled.
     */
    private String cIMName;
    private String cIMPassword;
    private String uIMName;
    private String uIMPassword;

    public int getAllJobsCount() {
        return allJobsCount;
    }

    public int getAuth() {
        return auth;
    }

    public EnterpriseAddressBean getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public int getEnterpriseCompleted() {
        return enterpriseCompleted;
    }

    public int getEnterpriseId() {
        return enterpriseId;
    }

    public String getFrozenReason() {
        return frozenReason;
    }

    public int getJobCount() {
        return jobCount;
    }

    public String getMsg() {
        return msg;
    }

    public int getNo() {
        return no;
    }

    public int getPtrId() {
        return ptrId;
    }

    public ThirdPartyBean getQq() {
        return qq;
    }

    public int getResumeId() {
        return resumeId;
    }

    public String getResumeIsCreated() {
        return resumeIsCreated;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public String getUserGlobalCode() {
        return userGlobalCode;
    }

    public UserGreetingSettingsBean getUserGreetingSettings() {
        return userGreetingSettings;
    }

    public ThirdPartyBean getWechat() {
        return wechat;
    }

    public ThirdPartyBean getWeibo() {
        return weibo;
    }

    /**
     * The getters keep the field's lowercase first letter right after get (getcIMName,
     * getuIMPassword), so callers must use these exact spellings.
     */
    public String getcIMName() {
        return cIMName;
    }

    public String getcIMPassword() {
        return cIMPassword;
    }

    public String getuIMName() {
        return uIMName;
    }

    public String getuIMPassword() {
        return uIMPassword;
    }

    /**
     * A bound third-party account (qq, wechat or weibo): its nickname and avatar.
     */
    public static class ThirdPartyBean {

        private String nickName;
        private String thirdPartyHead;

        public String getNickName() {
            return nickName;
        }

        public String getThirdPartyHead() {
            return thirdPartyHead;
        }
    }

    /**
     * The "user" object.
     */
    public static class UserBean {

        private String head;
        private int id;
        private int identities;
        private String name;
        private String phone;

        public String getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        public int getIdentities() {
            return identities;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * The "enterpriseAddress" object.
     */
    public static class EnterpriseAddressBean {

        /**
         * Holds the address only as four text parts, with none of the numeric region ids that
         * ResumeExpectRegionsBean in SyridexMyResumeModelNew carries.
         */
        private String cityStr;
        private String districtStr;
        private String provinceStr;
        private String street;

        public String getCityStr() {
            return cityStr;
        }

        public String getDistrictStr() {
            return districtStr;
        }

        public String getProvinceStr() {
            return provinceStr;
        }

        public String getStreet() {
            return street;
        }
    }

    /**
     * The "userGreetingSettings" object.
     */
    public static class UserGreetingSettingsBean {

        /**
         * The ints default to 0 and both GreetingWord fields to null when not filled, so code that
         * reads a greeting word needs a null check before using it.
         */
        private int enterpriseSet;
        private SayHelloModelList.GreetingWord greetingWordEnterprise;
        private SayHelloModelList.GreetingWord greetingWordUser;
        private int userSet;
        private int eDefaultIDSet;
        private int uDefaultIDSet;

        public int getEnterpriseSet() {
            return enterpriseSet;
        }

        public SayHelloModelList.GreetingWord getGreetingWordEnterprise() {
            return greetingWordEnterprise;
        }

        public SayHelloModelList.GreetingWord getGreetingWordUser() {
            return greetingWordUser;
        }

        public int getUserSet() {
            return userSet;
        }

        /**
         * geteDefaultIDSet and getuDefaultIDSet also keep the field's lowercase first letter after
         * get, so they do not follow the usual capitalised getter spelling.
         */
        public int geteDefaultIDSet() {
            return eDefaultIDSet;
        }

        public int getuDefaultIDSet() {
            return uDefaultIDSet;
        }
    }
}

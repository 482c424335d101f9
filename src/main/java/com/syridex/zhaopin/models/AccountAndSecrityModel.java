package com.syridex.zhaopin.models;

/**
 * Response of POST api/user/accountAndSecurity.do (account & security screen: phone + bound
 * wechat/qq/weibo nicknames).
 */
public class AccountAndSecrityModel {

    private String phone;
    private ThirdPartyBean qq;
    private ThirdPartyBean wechat;
    private ThirdPartyBean weibo;

    public String getPhone() {
        return phone;
    }

    public ThirdPartyBean getQq() {
        return qq;
    }

    public ThirdPartyBean getWechat() {
        return wechat;
    }

    public ThirdPartyBean getWeibo() {
        return weibo;
    }

    /**
     * A bound third-party account (qq, wechat or weibo): its nickname and open id.
     */
    public static class ThirdPartyBean {

        private String nickName;
        private String openID;

        public String getNickName() {
            return nickName;
        }

        public String getOpenID() {
            return openID;
        }
    }
}

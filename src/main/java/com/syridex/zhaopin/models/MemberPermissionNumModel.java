/*
 * Holds four permission values. chat, jobFresh and jobRelease are Strings, which a caller must
 * parse before doing arithmetic, and call is a list of key and value pairs that may be null.
 */
package com.syridex.zhaopin.models;

import java.util.List;

public class MemberPermissionNumModel {

    private String chat;
    private String jobFresh;
    private String jobRelease;
    private List<CallBean> call;

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getJobFresh() {
        return jobFresh;
    }

    public void setJobFresh(String jobFresh) {
        this.jobFresh = jobFresh;
    }

    public String getJobRelease() {
        return jobRelease;
    }

    public void setJobRelease(String jobRelease) {
        this.jobRelease = jobRelease;
    }

    public List<CallBean> getCall() {
        return call;
    }

    public void setCall(List<CallBean> call) {
        this.call = call;
    }

    /**
     * Pairs one key with an int value. Nothing stops two entries in call from sharing a key, so a
     * lookup must decide which entry to use.
     */
    public static class CallBean {

        private int value;
        private String key;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}

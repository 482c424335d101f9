/*
 * Reports a membership level name, its start and end times as strings, and four pairs of int
 * counters, each pairing a count with a total.
 */
package com.syridex.zhaopin.models;

/**
 * Response of POST api/enterprise/getMemberInfo.do (member centre counters
 * (phone/refresh/release/chat totals)).
 */
public class MemberInfoModel {

    /**
     * If a caller computes total minus count, for example 10 minus 3 leaving 7, nothing here stops
     * a count from exceeding its total and the result from going negative.
     */
    private int chatCount;
    private int chatTotal;
    /**
     * startTime and endTime are strings, so comparing them as times needs parsing first.
     */
    private String endTime;
    private String memberLevelName;
    private int phoneCount;
    private int phoneTotal;
    private int refreshJobCount;
    private int refreshJobTotal;
    private int releaseJobCount;
    private int releaseJobTotal;
    private String startTime;

    public int getChatCount() {
        return chatCount;
    }

    public int getChatTotal() {
        return chatTotal;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public int getPhoneCount() {
        return phoneCount;
    }

    public int getPhoneTotal() {
        return phoneTotal;
    }

    public int getRefreshJobCount() {
        return refreshJobCount;
    }

    public int getRefreshJobTotal() {
        return refreshJobTotal;
    }

    public int getReleaseJobCount() {
        return releaseJobCount;
    }

    public int getReleaseJobTotal() {
        return releaseJobTotal;
    }

    public String getStartTime() {
        return startTime;
    }
}

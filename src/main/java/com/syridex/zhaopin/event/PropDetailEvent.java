package com.syridex.zhaopin.event;

/**
 * Carries the company's prop and membership state to the job detail page: jobs online, membership
 * level, the job's status and the prop results as JSON.
 */
public class PropDetailEvent {

    private int onLineJobCount;
    private int memberShipLevel;
    private int status;
    private String usePropResults;

    public int getOnLineJobCount() {
        return onLineJobCount;
    }

    public void setOnLineJobCount(int onLineJobCount) {
        this.onLineJobCount = onLineJobCount;
    }

    public int getMemberShipLevel() {
        return memberShipLevel;
    }

    public void setMemberShipLevel(int memberShipLevel) {
        this.memberShipLevel = memberShipLevel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUsePropResults() {
        return usePropResults;
    }

    public void setUsePropResults(String usePropResults) {
        this.usePropResults = usePropResults;
    }
}

package com.syridex.zhaopin.event;

import org.json.JSONObject;

/**
 * Carries the result of refreshing a job: refresh chances left, refresh cards left, the share task
 * state and the whole reply.
 */
public class RefreshCountEvent {

    private int count;
    private int propCount;
    private int shareTaskCompleted;
    private JSONObject jsonObject;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPropCount() {
        return propCount;
    }

    public void setPropCount(int propCount) {
        this.propCount = propCount;
    }

    public int getShareTaskCompleted() {
        return shareTaskCompleted;
    }

    public void setShareTaskCompleted(int shareTaskCompleted) {
        this.shareTaskCompleted = shareTaskCompleted;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}

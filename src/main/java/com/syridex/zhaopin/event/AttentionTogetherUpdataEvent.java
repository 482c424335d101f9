package com.syridex.zhaopin.event;

/**
 * Posted after following or unfollowing a user, so every screen showing that user's videos or
 * home page can update its follow button. isAttention is 1 when now followed, 0 when not; type is 1
 * when posted from the full-screen video list and 0 otherwise.
 */
public class AttentionTogetherUpdataEvent {

    private final int isAttention;
    private final int euid;
    private int type;

    public AttentionTogetherUpdataEvent(int isAttention, int euid) {
        this.isAttention = isAttention;
        this.euid = euid;
    }

    public AttentionTogetherUpdataEvent(int isAttention, int euid, int type) {
        this.isAttention = isAttention;
        this.euid = euid;
        this.type = type;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getEuid() {
        return euid;
    }

    public int getType() {
        return type;
    }
}

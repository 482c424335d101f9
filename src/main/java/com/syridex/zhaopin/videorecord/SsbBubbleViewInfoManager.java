package com.syridex.zhaopin.videorecord;

import com.syridex.zhaopin.videorecord.model.BubbleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the text bubbles placed on the cover of the video being made, from the editor to
 * publishing; the record and publish screens clear it when a new video starts or is done.
 */
public class SsbBubbleViewInfoManager {

    private static final SsbBubbleViewInfoManager INSTANCE = new SsbBubbleViewInfoManager();

    private final List<BubbleModel> bubbles = new ArrayList<>();

    public static SsbBubbleViewInfoManager getInstance() {
        return INSTANCE;
    }

    private SsbBubbleViewInfoManager() {
    }

    public synchronized void add(BubbleModel bubble) {
        if (bubble != null) {
            bubbles.add(bubble);
        }
    }

    public synchronized void clear() {
        bubbles.clear();
    }
}

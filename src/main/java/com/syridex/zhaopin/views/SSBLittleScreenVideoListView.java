package com.syridex.zhaopin.views;

import android.content.Context;
import android.util.AttributeSet;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Player in the rows of the followed-companies feed: plays inside its row, and shows its cover
 * and play button again when the video ends. The adapter's setUp(url, screen, id, playType)
 * keeps the video's id and play type in the player's objects.
 */
public class SSBLittleScreenVideoListView extends SSBListVideoPlayer {

    public SSBLittleScreenVideoListView(Context context) {
        super(context);
    }

    public SSBLittleScreenVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_ssb_little_screen_video_list2;
    }
}

package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.ListView;
import android.util.AttributeSet;

/**
 * Music list: the list in the background music picker layout (audio_ctrl_music_list).
 */
public class MusicListView extends ListView {

    public MusicListView(Context context) {
        super(context);
    }

    public MusicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.widget.ListView;
import android.util.AttributeSet;

/**
 * 音乐列表：背景音乐选择布局（audio_ctrl_music_list）里的列表。
 */
public class MusicListView extends ListView {

    public MusicListView(Context context) {
        super(context);
    }

    public MusicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.syridex.zhaopin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.syridex.zhaopin.zhaopinruanjian.R;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * The JiaoZi standard player with the app's layout, used for single videos inside cards (e.g.
 * the company environment videos). Besides the standard controls it shows the video's total
 * length once it is known.
 */
public class SSBBaseVideoView extends JZVideoPlayerStandard {

    private TextView tvTotalTime;

    public SSBBaseVideoView(Context context) {
        super(context);
    }

    public SSBBaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_ssb_video3;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        tvTotalTime = findViewById(R.id.tv_total_time);
    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        super.setProgressAndText(progress, position, duration);
        if (tvTotalTime != null && duration > 0) {
            tvTotalTime.setText(JZUtils.stringForTime(duration));
        }
    }
}

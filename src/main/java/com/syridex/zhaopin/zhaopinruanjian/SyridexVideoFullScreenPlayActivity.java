/*
 * Plays a single video full screen through the JZVideoPlayer widget. onCreate reads the two
 * extras, and initLayoutViews hands them to the player and starts playback. The lifecycle
 * callbacks keep the player's static state in step with the screen: they pause in onPause, resume
 * in onResume and release every video in onDestroy.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexVideoFullScreenPlayBinding;

/**
 * Plays one video on the whole screen. Callers pass the video's address as "video" and its cover
 * as "photo"; the video starts at once, the close button leaves.
 */
public class SyridexVideoFullScreenPlayActivity extends SyridexBaseActivity {

    private ActivitySyridexVideoFullScreenPlayBinding binding;
    private String video;
    private String photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexVideoFullScreenPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Either extra is null when a caller leaves it out. Both must be read before
        // initLayoutViews, which uses them.
        video = getIntent().getStringExtra("video");
        photo = getIntent().getStringExtra("photo");
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        binding.videoView.setUp(video, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        // The player may have no cover view, so the cover image is only loaded when one exists.
        if (binding.videoView.thumb != null) {
            Glide.with(this).load(photo).into(binding.videoView.thumb);
        }
        binding.videoView.autoPlayVideo();
    }

    @Override
    public void bindViewListeners() {
        binding.imgFinish.setOnClickListener(v -> finish());
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JZVideoPlayer.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
    }
}

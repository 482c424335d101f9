package com.syridex.zhaopin.views;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.syridex.zhaopin.zhaopinruanjian.R;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

/**
 * Common part of the feeds' video rows, on the JiaoZi player's base class with the app's own
 * plain controls: the cover (thumb) and a play button while idle or paused, a thin progress bar
 * while playing, and a retry button after an error. A tap on the video plays or pauses it; the
 * player's seek bar and full-screen controls are hidden.
 * <p>
 * On mobile data a network video starts only after the user agrees once in a prompt; the answer
 * "继续播放" sets IS_ALLOW_PHONE_DATA for the rest of the session.
 */
public abstract class SSBListVideoPlayer extends JZVideoPlayer {

    /** True once the user has allowed playing videos over mobile data. */
    public static boolean IS_ALLOW_PHONE_DATA = false;

    /** The cover image, loaded by the list's adapter. */
    public ImageView thumb;
    protected ProgressBar bottomProgressBar;
    protected View retryLayout;
    protected View startLayout;
    private GestureDetector gestureDetector;

    public SSBListVideoPlayer(Context context) {
        super(context);
    }

    public SSBListVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Called from the JZVideoPlayer constructor, before this class's field initialisers.
        thumb = findViewById(R.id.thumb);
        bottomProgressBar = findViewById(R.id.bottom_progress);
        retryLayout = findViewById(R.id.retry_layout);
        startLayout = findViewById(R.id.start_layout);
        View retry = findViewById(R.id.retry_btn);
        if (retry != null) {
            retry.setOnClickListener(v -> autoPlayVideo());
        }
        if (thumb != null) {
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        hide(topContainer);
        hide(bottomContainer);
        hide(findViewById(R.id.back_tiny));
        hide(findViewById(R.id.clarity));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                togglePlay();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                onDoubleTapVideo();
                return true;
            }
        });
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** The video was double-tapped; rows that take likes override this. */
    protected void onDoubleTapVideo() {
    }

    /**
     * Starts the video from the beginning, unless it is a network video on mobile data that the
     * user has not allowed yet: then the prompt is shown once, and a refusal leaves it idle.
     */
    public void autoPlayVideo() {
        if (dataSourceObjects == null) {
            return;
        }
        Object url = JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex);
        boolean local = url == null || url.toString().startsWith("file") || url.toString().startsWith("/");
        if (!local && !IS_ALLOW_PHONE_DATA && !JZUtils.isWifiConnected(getContext())) {
            if (!WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
            }
            return;
        }
        startVideo();
    }

    /** Pauses a playing video, resumes a paused one and starts an idle one. */
    protected void togglePlay() {
        if (currentState == CURRENT_STATE_PLAYING) {
            JZMediaManager.pause();
            onStatePause();
        } else if (currentState == CURRENT_STATE_PAUSE) {
            JZMediaManager.start();
            onStatePlaying();
        } else if (currentState == CURRENT_STATE_NORMAL || currentState == CURRENT_STATE_ERROR
                || currentState == CURRENT_STATE_AUTO_COMPLETE) {
            autoPlayVideo();
        }
    }

    @Override
    public void showWifiDialog() {
        WIFI_TIP_DIALOG_SHOWED = true;
        new AlertDialog.Builder(getContext())
                .setMessage("您当前正在使用移动网络，继续播放将消耗流量")
                .setPositiveButton("继续播放", (dialog, which) -> {
                    IS_ALLOW_PHONE_DATA = true;
                    dialog.dismiss();
                    startVideo();
                })
                .setNegativeButton("停止播放", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.surface_container) {
            return gestureDetector.onTouchEvent(event);
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onClick(View v) {
        // Taps on the video are handled by onTouch; the play button starts through autoPlayVideo.
        if (v.getId() == R.id.start) {
            togglePlay();
        } else if (v.getId() != R.id.surface_container) {
            super.onClick(v);
        }
    }

    /** Puts the row back to its idle look: cover and play button shown, progress cleared. */
    public void restoreUi() {
        show(thumb, true);
        show(startButton, true);
        show(startLayout, true);
        show(retryLayout, false);
        if (bottomProgressBar != null) {
            bottomProgressBar.setProgress(0);
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        restoreUi();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        show(thumb, true);
        show(startButton, false);
        show(retryLayout, false);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        show(thumb, false);
        show(startButton, false);
        show(retryLayout, false);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        show(startButton, true);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        show(startButton, false);
        show(retryLayout, true);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        show(thumb, true);
        show(startButton, true);
        if (bottomProgressBar != null) {
            bottomProgressBar.setProgress(100);
        }
    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        super.setProgressAndText(progress, position, duration);
        if (bottomProgressBar != null && progress != 0) {
            bottomProgressBar.setProgress(progress);
        }
    }

    @Override
    public void resetProgressAndTime() {
        super.resetProgressAndTime();
        if (bottomProgressBar != null) {
            bottomProgressBar.setProgress(0);
        }
    }
}

package com.syridex.zhaopin.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.syridex.zhaopin.zhaopinruanjian.R;

/**
 * Player of the full-screen video feed (one video per page). The video loops; each restart is
 * reported as a second play. A double tap likes the video, and the playback progress (0-100) is
 * reported as it advances. A spinning image shows while the video loads. The adapter's
 * setUp(url, screen, id, playType) keeps the video's id and play type in the player's objects.
 */
public class SSBFullScreenVideoListView extends SSBListVideoPlayer {

    private OnItemPraiseClickListener onItemPraiseClickListener;
    private isSecondPlayListener isSecondPlayListener;
    private getProgressInterface getProgressInterface;
    private View loadingImage;

    public SSBFullScreenVideoListView(Context context) {
        super(context);
    }

    public SSBFullScreenVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_ssb_full_screen_video_list;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        loadingImage = findViewById(R.id.img_loading);
        showLoading(false);
    }

    public void setOnItemPraiseClickListener(OnItemPraiseClickListener onItemPraiseClickListener) {
        this.onItemPraiseClickListener = onItemPraiseClickListener;
    }

    public void setIsSecondPlayListener(isSecondPlayListener isSecondPlayListener) {
        this.isSecondPlayListener = isSecondPlayListener;
    }

    public void setGetProgressInterface(getProgressInterface getProgressInterface) {
        this.getProgressInterface = getProgressInterface;
    }

    @Override
    protected void onDoubleTapVideo() {
        if (onItemPraiseClickListener != null) {
            onItemPraiseClickListener.onPraiseClick(positionInList);
        }
    }

    private void showLoading(boolean loading) {
        if (loadingImage == null) {
            return;
        }
        if (loading) {
            loadingImage.setVisibility(VISIBLE);
            RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(800);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            loadingImage.startAnimation(rotate);
        } else {
            loadingImage.clearAnimation();
            loadingImage.setVisibility(GONE);
        }
    }

    @Override
    public void restoreUi() {
        super.restoreUi();
        showLoading(false);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        showLoading(true);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        showLoading(false);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        showLoading(false);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // The feed loops: the video starts again once the player has let go of it.
        post(() -> {
            if (currentState == CURRENT_STATE_AUTO_COMPLETE || currentState == CURRENT_STATE_NORMAL) {
                startVideo();
                if (isSecondPlayListener != null) {
                    isSecondPlayListener.isSecondPlay(true, positionInList);
                }
            }
        });
    }

    @Override
    public void setProgressAndText(int progress, long position, long duration) {
        super.setProgressAndText(progress, position, duration);
        if (getProgressInterface != null) {
            getProgressInterface.getProgress(progress);
        }
    }

    /** Hears a double tap (like) on the video at a list position. */
    public interface OnItemPraiseClickListener {
        void onPraiseClick(int position);
    }

    /** Hears that the video at position started again after playing to its end. */
    public interface isSecondPlayListener {
        void isSecondPlay(boolean isSecondPlay, int position);
    }

    /** Hears the playback progress, 0-100. */
    public interface getProgressInterface {
        void getProgress(int progress);
    }
}

package com.syridex.zhaopin.tencentvideo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityVideoEditer3Binding;
import com.tencent.ugc.TXVideoEditConstants;

import java.util.List;

/**
 * Picks the cover: drag the thumbnails to choose a frame as the video's cover.
 * <p>
 * The frame is taken from the "videoPath" extra where it can be decoded, otherwise it is the
 * session's thumbnail at that time. Done saves it as a JPEG, puts its path in
 * TCVideoPublishActivity.fengmian (read by the publish screen) and returns it to the caller as
 * "coverUrl" with result code 11.
 */
public class TCVideoEffectActivity2 extends FragmentActivity implements View.OnClickListener {

    /** The result code the editor reads the cover with. */
    public static final int RESULT_COVER = 11;

    private ActivityVideoEditer3Binding binding;
    private ImageView mCoverView;
    private List<Bitmap> mThumbnails;
    private long mDuration;
    private long mCoverTimeMs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoEditer3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TCVideoEditerWrapper wrapper = TCVideoEditerWrapper.getInstance();
        TXVideoEditConstants.TXVideoInfo info = wrapper.getTXVideoInfo();
        if (info == null) {
            Toast.makeText(this, "状态异常，结束编辑", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mDuration = info.duration;
        mThumbnails = wrapper.getAllThumbnails();

        binding.editerToolsView.setVisibility(View.GONE);
        binding.editerIbPlay.setVisibility(View.GONE);
        binding.rgTexiao.setVisibility(View.GONE);
        binding.llTime.setVisibility(View.GONE);
        binding.rlvMeiyan.setVisibility(View.GONE);

        mCoverView = new ImageView(this);
        mCoverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.editerFlVideo.addView(mCoverView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showCover(0);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        binding.editerVideoProgressView.setViewWidth(screenWidth);
        binding.editerVideoProgressView.setThumbnailData(mThumbnails);
        VideoProgressController controller = new VideoProgressController(mDuration);
        controller.setVideoProgressView(binding.editerVideoProgressView);
        controller.setVideoProgressDisplayWidth(screenWidth);
        controller.setVideoProgressSeekListener(new VideoProgressController.VideoProgressSeekListener() {
            @Override
            public void onVideoProgressSeek(long currentTimeMs) {
                showCover(currentTimeMs);
            }

            @Override
            public void onVideoProgressSeekFinish(long currentTimeMs) {
                showCover(currentTimeMs);
            }
        });

        binding.ivOk.setOnClickListener(this);
        binding.editerTvDone.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.editerBackLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_ok || id == R.id.editer_tv_done) {
            saveCover();
        } else if (id == R.id.iv_cancel || id == R.id.editer_back_ll) {
            finish();
        }
    }

    private void showCover(long timeMs) {
        mCoverTimeMs = timeMs;
        mCoverView.setImageBitmap(thumbnailAt(timeMs));
    }

    private void saveCover() {
        Bitmap cover = frameAt(mCoverTimeMs);
        String path = TXUGCPublish.saveBitmap(this, cover);
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, "封面保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        TCVideoPublishActivity.fengmian = path;
        Intent data = new Intent();
        data.putExtra("coverUrl", path);
        setResult(RESULT_COVER, data);
        finish();
    }

    /** The session's thumbnail for timeMs: with 10 thumbnails of a 10000 ms video, 4500 ms is the 5th. */
    private Bitmap thumbnailAt(long timeMs) {
        if (mThumbnails == null || mThumbnails.isEmpty()) {
            return null;
        }
        int index = mDuration <= 0 ? 0 : (int) (timeMs * mThumbnails.size() / mDuration);
        return mThumbnails.get(Math.max(0, Math.min(mThumbnails.size() - 1, index)));
    }

    /** The decoded frame at timeMs where the video can be read, otherwise the thumbnail. */
    private Bitmap frameAt(long timeMs) {
        String videoPath = getIntent().getStringExtra("videoPath");
        if (!TextUtils.isEmpty(videoPath)) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                Bitmap frame = retriever.getFrameAtTime(timeMs * 1000);
                if (frame != null) {
                    return frame;
                }
            } catch (RuntimeException e) {
                // Not decodable: the thumbnail is used.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // already released
                }
            }
        }
        return thumbnailAt(timeMs);
    }
}

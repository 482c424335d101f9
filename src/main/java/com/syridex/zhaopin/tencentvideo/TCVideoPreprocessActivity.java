package com.syridex.zhaopin.tencentvideo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityPreProcessorBinding;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

/**
 * Video preprocessing: reads the video's info and makes thumbnails, then opens TCVideoEditerActivity.
 * <p>
 * Reads "key_video_editer_path", starts a new editing session in TCVideoEditerWrapper (info, the
 * whole video as cut range, one thumbnail per whole second) and then opens the editor with every
 * extra it was given. The stop button of the progress dialog ends the screen.
 */
public class TCVideoPreprocessActivity extends FragmentActivity {

    /** Thumbnails made here are this wide; their height keeps the video's aspect. */
    private static final int THUMBNAIL_WIDTH = 120;

    private TXVideoEditer mTXVideoEditer;
    private VideoWorkProgressFragment mWorkProgress;
    private int mThumbnailCount;
    private boolean mDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPreProcessorBinding binding = ActivityPreProcessorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String path = getIntent().getStringExtra("key_video_editer_path");
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance(this).getVideoFileInfo(path);
        if (info == null) {
            Toast.makeText(this, "视频文件不存在", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        TCVideoEditerWrapper wrapper = TCVideoEditerWrapper.getInstance();
        wrapper.clear();
        wrapper.setTXVideoInfo(info);
        wrapper.setCutterStartTime(0, info.duration);

        // One thumbnail for each whole second, the count the editor asks for itself.
        mThumbnailCount = (int) (info.duration / 1000);
        if (mThumbnailCount == 0) {
            startEditer();
            return;
        }
        mWorkProgress = new VideoWorkProgressFragment();
        mWorkProgress.setCancelable(false);
        mWorkProgress.setOnClickStopListener(v -> finish());
        mWorkProgress.setProgress(0);
        mWorkProgress.show(getSupportFragmentManager(), "preprocess_progress");

        int height = info.width > 0 ? THUMBNAIL_WIDTH * info.height / info.width : THUMBNAIL_WIDTH;
        mTXVideoEditer = new TXVideoEditer(this);
        mTXVideoEditer.setVideoPath(path);
        mTXVideoEditer.getThumbnail(mThumbnailCount, THUMBNAIL_WIDTH, height, false, this::onThumbnail);
    }

    private void onThumbnail(int index, long timeMs, Bitmap bitmap) {
        if (mDone || isFinishing()) {
            return;
        }
        TCVideoEditerWrapper.getInstance().addThumbnailBitmap(timeMs, bitmap);
        mWorkProgress.setProgress((index + 1) * 100 / mThumbnailCount);
        if (index == mThumbnailCount - 1) {
            startEditer();
        }
    }

    /** Opens the editor with this screen's extras and closes this screen. */
    private void startEditer() {
        mDone = true;
        if (mWorkProgress != null && mWorkProgress.isAdded()) {
            mWorkProgress.dismissAllowingStateLoss();
        }
        Intent intent = new Intent(this, TCVideoEditerActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTXVideoEditer != null) {
            mTXVideoEditer.release();
            mTXVideoEditer = null;
        }
        if (mWorkProgress != null) {
            mWorkProgress.setOnClickStopListener(null);
        }
    }
}

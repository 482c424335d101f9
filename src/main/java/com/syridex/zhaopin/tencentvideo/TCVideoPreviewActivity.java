/*
 * Plays the recording in a video view and lets the user delete it, copy it into the camera folder,
 * or hand it on to editing. While playing, a handler tick every PROGRESS_INTERVAL_MS moves the
 * seekbar and time label to the player's position. The flag mPlaying gates that tick, and mSeeking
 * pauses it while the user drags. Completion, pausing and onPause reset through stopProgress.
 * Editing and publishing both pass the path, cover and resolution to the preprocess screen, then
 * close this one.
 */
package com.syridex.zhaopin.tencentvideo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityVideoPreviewBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Record preview: plays the video just recorded; it can be deleted, saved to the gallery or edited
 * (publishing comes after editing).
 * <p>
 * Extras from TCVideoRecordActivity: "path" and "coverpath" of the recording, "duration" in ms and
 * "resolution".
 */
public class TCVideoPreviewActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * The progress tick period, so the seekbar and time label move in 200 ms steps during
     * playback.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private ActivityVideoPreviewBinding binding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mVideoPath;
    private String mCoverPath;
    private long mDuration;
    private boolean mPlaying;
    /**
     * True while a finger is on the seekbar, so the tick does not move the thumb away from where
     * the user holds it.
     */
    private boolean mSeeking;

    /**
     * The tick re-posts itself each interval while mPlaying holds. stopProgress both clears the
     * flag and removes the pending post, so no stray tick survives a pause.
     */
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying) {
                return;
            }
            // While dragging, the tick keeps running but skips the display update; the seek itself
            // happens on release.
            if (!mSeeking) {
                showProgress(binding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityControl.getInstance().add2(this);

        mVideoPath = getIntent().getStringExtra("path");
        mCoverPath = getIntent().getStringExtra("coverpath");
        mDuration = getIntent().getLongExtra("duration", 0);

        if (!TextUtils.isEmpty(mCoverPath)) {
            Glide.with(this).load(mCoverPath).into(binding.cover);
        }
        // The seekbar counts in milliseconds up to the duration extra, so its progress values are
        // player positions. A missing extra gives a max of 0.
        binding.seekbar.setMax((int) mDuration);
        showProgress(0);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags set the label here, because programmatic changes go through
                // showProgress, which sets the text itself.
                if (fromUser) {
                    binding.progressTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mSeeking = false;
                // The player seeks once, on release, rather than on every move event of the drag.
                binding.videoView.seekTo(seekBar.getProgress());
            }
        });
        // On completion, the cover returns, the button shows play again and the progress goes back
        // to 0.
        binding.videoView.setOnCompletionListener(mp -> {
            stopProgress();
            binding.cover.setVisibility(View.VISIBLE);
            binding.recordPreview.setImageResource(R.drawable.ic_play);
            showProgress(0);
        });
        if (!TextUtils.isEmpty(mVideoPath)) {
            binding.videoView.setVideoPath(mVideoPath);
        }

        binding.recordPreview.setOnClickListener(this);
        binding.recordDelete.setOnClickListener(this);
        binding.recordDownload.setOnClickListener(this);
        binding.recordToEdit.setOnClickListener(this);
        binding.videoPublish.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing through togglePlay keeps the icon, the tick and the player in the same paused
        // state.
        if (mPlaying) {
            togglePlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending tick is removed so it cannot run against a destroyed screen.
        mHandler.removeCallbacks(mProgressTick);
        binding.videoView.stopPlayback();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.record_preview) {
            togglePlay();
        } else if (id == R.id.record_delete) {
            deleteRecord();
        } else if (id == R.id.record_download) {
            saveToAlbum();
        } else if (id == R.id.record_to_edit || id == R.id.video_publish) {
            // Publishing goes through the editor, the only way to the publish screen.
            startEdit();
        }
    }

    private void togglePlay() {
        if (mPlaying) {
            binding.videoView.pause();
            stopProgress();
            binding.recordPreview.setImageResource(R.drawable.ic_play);
        } else {
            binding.cover.setVisibility(View.GONE);
            binding.videoView.start();
            mPlaying = true;
            // The first progress update comes one interval after start.
            mHandler.postDelayed(mProgressTick, PROGRESS_INTERVAL_MS);
            binding.recordPreview.setImageResource(R.drawable.ic_pause);
        }
    }

    private void stopProgress() {
        mPlaying = false;
        mHandler.removeCallbacks(mProgressTick);
    }

    /** Deletes the recording and its cover and closes the screen. */
    private void deleteRecord() {
        binding.videoView.stopPlayback();
        if (!TextUtils.isEmpty(mVideoPath)) {
            new File(mVideoPath).delete();
        }
        if (!TextUtils.isEmpty(mCoverPath)) {
            new File(mCoverPath).delete();
        }
        finish();
    }

    /** Copies the recording into DCIM/Camera and asks the media scanner to index it. */
    private void saveToAlbum() {
        if (TextUtils.isEmpty(mVideoPath) || !new File(mVideoPath).isFile()) {
            Toast.makeText(this, "视频文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // The copy keeps the recording's file name, in the folder TCEditerUtil builds the path
        // for.
        File target = new File(TCEditerUtil.generateVideoCameraPath(new File(mVideoPath).getName()));
        try {
            copyFile(new File(mVideoPath), target);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scan broadcast lets the gallery index the new file.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        Toast.makeText(this, "视频已保存至DCIM/Camera文件夹", Toast.LENGTH_SHORT).show();
    }

    private void startEdit() {
        Intent intent = new Intent(this, TCVideoPreprocessActivity.class);
        intent.putExtra("key_video_editer_path", mVideoPath);
        intent.putExtra("coverpath", mCoverPath);
        // Resolution is -1 when the extra was not given.
        intent.putExtra("resolution", getIntent().getIntExtra("resolution", -1));
        // Marks this video as coming from the recording screen.
        intent.putExtra("video_from_flag", TCVideoRecordActivity.class.getSimpleName());
        startActivity(intent);
        // Finishing means back from the editor does not return to this preview.
        finish();
    }

    private void showProgress(int positionMs) {
        binding.seekbar.setProgress(positionMs);
        binding.progressTime.setText(formatTime(positionMs));
    }

    /** 12600 ms reads "00:12". */
    private static String formatTime(int ms) {
        // Another example: 75000 ms is 75 s and reads "01:15". Minutes are not capped, so 3600000
        // ms reads "60:00".
        int seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static void copyFile(File from, File to) throws IOException {
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[64 * 1024];
                int n;
                // read returns -1 at end of file, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // The inner finally closes out and the outer one closes in, so both close even
                // when a write throws.
                out.close();
            }
        } finally {
            in.close();
        }
    }
}

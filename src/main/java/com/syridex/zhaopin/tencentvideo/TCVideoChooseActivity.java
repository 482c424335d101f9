/*
 * Picks one local video and hands it on. onCreate reads the media store into mVideos once, before
 * the grid adapter is attached, so the list is fixed while the screen is open. The adapter and
 * chooseDone share that list and the selected index mSelected: tapping a tile moves the single
 * check mark, and the OK button forwards the video at that index together with every extra this
 * screen was started with.
 */
package com.syridex.zhaopin.tencentvideo;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityUgcVideoListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Picks a local video: lists the gallery's videos; choosing one goes on to preprocessing and editing.
 * <p>
 * The extras it was started with (type, origin, topic, isFromRegister, topicId …) go on to
 * TCVideoPreprocessActivity with the chosen "key_video_editer_path" and the flag
 * "video_from_flag" = "TCVideoChooseActivity".
 */
public class TCVideoChooseActivity extends FragmentActivity {

    private ActivityUgcVideoListBinding binding;
    /**
     * Filled only by loadVideos during onCreate and never changed afterwards, so adapter positions
     * and mSelected stay valid indexes into it.
     */
    private final List<VideoItem> mVideos = new ArrayList<>();
    /**
     * Index into mVideos of the checked tile; -1 until the first tap, and chooseDone refuses to go
     * on while it is negative.
     */
    private int mSelected = -1;

    /** A video of the media store. */
    static class VideoItem {
        String path;
        /**
         * Duration in ms as the media store reports it; formatDuration turns it into mm:ss.
         */
        long duration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUgcVideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityControl.getInstance().add2(this);

        binding.titleTv.setText("选择视频");
        binding.backLl.setOnClickListener(v -> finish());
        binding.btnOk.setOnClickListener(v -> chooseDone());

        // Runs before the adapter is set so the first layout already sees the whole list.
        loadVideos();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(new VideoAdapter());
        // Also reached when the storage permission is missing, because loadVideos swallows the
        // SecurityException and leaves the list empty.
        if (mVideos.isEmpty()) {
            Toast.makeText(this, "没有找到视频", Toast.LENGTH_SHORT).show();
        }
    }

    /** Reads the media store's videos, newest first; files that are gone or empty are left out. */
    private void loadVideos() {
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        Cursor cursor = null;
        try {
            // The projection order fixes the column indexes 0 (path) and 1 (duration) read below;
            // DATE_ADDED DESC puts the newest first.
            cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                VideoItem item = new VideoItem();
                item.path = cursor.getString(0);
                item.duration = cursor.getLong(1);
                // File.length() returns 0 for a file that does not exist, so this single test
                // drops both missing and zero-byte entries.
                if (item.path != null && new File(item.path).length() > 0) {
                    mVideos.add(item);
                }
            }
        } catch (SecurityException e) {
            // Without the storage permission there is nothing to list.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void chooseDone() {
        if (mSelected < 0) {
            Toast.makeText(this, "请选择一个视频", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, TCVideoPreprocessActivity.class);
        // All extras of the starting intent are copied first, so the two keys put after it
        // overwrite any incoming extras of the same name.
        intent.putExtras(getIntent());
        intent.putExtra("key_video_editer_path", mVideos.get(mSelected).path);
        intent.putExtra("video_from_flag", TCVideoChooseActivity.class.getSimpleName());
        // This screen is not finished, so coming back returns to the grid with the same video
        // still checked.
        startActivity(intent);
    }

    /** 65000 ms reads "01:05". */
    private static String formatDuration(long ms) {
        // Integer division drops the fraction: 65999 ms is 65 s and reads "01:05". Minutes are not
        // capped at 59, so 7200000 ms reads "120:00".
        long seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_tc_video_choose, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            VideoItem item = mVideos.get(position);
            Glide.with(TCVideoChooseActivity.this).load(Uri.fromFile(new File(item.path))).into(holder.ivThumb);
            holder.tvDuration.setText(formatDuration(item.duration));
            // The mark is recomputed on every bind, so a recycled holder never keeps the mark of
            // another tile.
            holder.ivChecked.setVisibility(position == mSelected ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                int old = mSelected;
                // Reads the holder's position at click time rather than the position captured when
                // it was bound.
                mSelected = holder.getAdapterPosition();
                // Only the old and the new tile are rebound; the check skips the old one on the
                // first tap, when nothing was selected.
                if (old >= 0) {
                    notifyItemChanged(old);
                }
                notifyItemChanged(mSelected);
            });
        }

        @Override
        public int getItemCount() {
            return mVideos.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView ivThumb;
            final TextView tvDuration;
            final ImageView ivChecked;

            ViewHolder(View itemView) {
                super(itemView);
                ivThumb = itemView.findViewById(R.id.iv_video_thumb);
                tvDuration = itemView.findViewById(R.id.tv_video_duration);
                ivChecked = itemView.findViewById(R.id.iv_video_checked);
            }
        }
    }
}

/*
 * Effect screen working on the shared editing session. onCreate takes the editer and the video
 * info from TCVideoEditerWrapper, binds the preview to the video frame, registers itself for
 * preview callbacks and builds the progress bar from the session's thumbnails; it then builds
 * either the music list or the filter and time panels. mPlaying is shared state: it is true only
 * while the cut range is playing, and it gates both progress updates and the replay at the end of
 * the range. Every choice changes the editer and then replays the range from its start. The
 * listener registration is undone in onDestroy.
 */
package com.syridex.zhaopin.tencentvideo;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.syridex.zhaopin.adapters.MeiyanAdapter;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityVideoEditer3Binding;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ItemEditerBgmBinding;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Video effects: background music (fragment_type 1), or filters and time effects (fragment_type 2).
 * <p>
 * Works on the editer of the current session (TCVideoEditerWrapper) and plays the cut range while
 * the user chooses; each choice is applied to the editer when it is tapped. Filters and the time
 * effect are remembered in TCStaticFilterViewInfoManager and TCTimeViewInfoManager. Done and cancel
 * both close the screen, done with RESULT_OK.
 */
public class TCVideoEffectActivity extends FragmentActivity implements View.OnClickListener,
        TCVideoEditerWrapper.TXVideoPreviewListenerWrapper {

    /** Index n of the filter list uses FILTER_ARR[n - 1]; index 0 is no filter (as in the editor). */
    private static final int[] FILTER_ARR = {R.drawable.filter_langman, R.drawable.filter_qingxin,
            R.drawable.filter_weimei, R.drawable.filter_fennen,
            R.drawable.filter_huaijiu, R.drawable.filter_landiao, R.drawable.filter_qingliang,
            R.drawable.filter_rixi};

    private ActivityVideoEditer3Binding binding;
    /**
     * Session singleton; startPlay reads the cut range from it on every call.
     */
    private TCVideoEditerWrapper wrapper;
    private TXVideoEditer mTXVideoEditer;
    private VideoProgressController mVideoProgressController;
    /**
     * Set by startPlay; cleared by pause, onPause and a seek drag.
     */
    private boolean mPlaying;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoEditer3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        wrapper = TCVideoEditerWrapper.getInstance();
        mTXVideoEditer = wrapper.getEditer();
        TXVideoEditConstants.TXVideoInfo info = wrapper.getTXVideoInfo();
        // Both are needed: the editer for the preview and info.duration for the progress bar.
        if (mTXVideoEditer == null || info == null) {
            Toast.makeText(this, "状态异常，结束编辑", Toast.LENGTH_SHORT).show();
            finish();
            // Returns before registering as a preview listener, so the removal in onDestroy does
            // nothing in this case.
            return;
        }
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = binding.editerFlVideo;
        param.renderMode = 2;
        mTXVideoEditer.initWithPreview(param);
        // The singleton's list holds this activity until onDestroy removes it; without that
        // removal it would keep receiving preview callbacks after closing.
        wrapper.addTXVideoPreviewListenerWrapper(this);
        initVideoProgress(info.duration);

        binding.editerToolsView.setVisibility(View.GONE);
        // Defaults to 2, so a missing extra or any value other than 1 shows filters and time
        // effects.
        if (getIntent().getIntExtra("fragment_type", 2) == 1) {
            showMusicList();
        } else {
            showEffects();
        }

        binding.editerIbPlay.setOnClickListener(this);
        binding.ivOk.setOnClickListener(this);
        binding.editerTvDone.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.editerBackLl.setOnClickListener(this);
        binding.rbtLvjing.setOnClickListener(this);
        binding.rbtTime.setOnClickListener(this);
        binding.timeTvCancel.setOnClickListener(this);
        binding.timeTvReverse.setOnClickListener(this);
    }

    private void initVideoProgress(long duration) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        binding.editerVideoProgressView.setViewWidth(screenWidth);
        binding.editerVideoProgressView.setThumbnailData(wrapper.getAllThumbnails());
        mVideoProgressController = new VideoProgressController(duration);
        mVideoProgressController.setVideoProgressView(binding.editerVideoProgressView);
        mVideoProgressController.setVideoProgressDisplayWidth(screenWidth);
        mVideoProgressController.setVideoProgressSeekListener(new VideoProgressController.VideoProgressSeekListener() {
            @Override
            public void onVideoProgressSeek(long currentTimeMs) {
                // A drag stops the loop: with mPlaying false, progress callbacks no longer move
                // the bar under the finger, and the end of the range does not restart playback.
                mPlaying = false;
                mTXVideoEditer.previewAtTime(currentTimeMs);
                binding.editerIbPlay.setImageResource(R.drawable.ic_play);
            }

            @Override
            public void onVideoProgressSeekFinish(long currentTimeMs) {
                // Shows the frame where the drag ended without resuming; the play button then
                // restarts from the start of the cut range.
                mTXVideoEditer.previewAtTime(currentTimeMs);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTXVideoEditer != null) {
            // Every resume, including the first one after onCreate, plays the cut range from its
            // start.
            startPlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTXVideoEditer != null) {
            // Clearing mPlaying keeps a late finished callback from restarting playback while the
            // screen is in the background.
            mTXVideoEditer.stopPlay();
            mPlaying = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wrapper != null) {
            wrapper.removeTXVideoPreviewListenerWrapper(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.editer_ib_play) {
            if (mPlaying) {
                mTXVideoEditer.pausePlay();
                mPlaying = false;
                binding.editerIbPlay.setImageResource(R.drawable.ic_play);
            } else {
                startPlay();
            }
        } else if (id == R.id.iv_ok || id == R.id.editer_tv_done) {
            // Cancel only finishes; filter, music and time effect were already applied to the
            // editer and the managers when tapped, so neither button undoes them.
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.iv_cancel || id == R.id.editer_back_ll) {
            finish();
        } else if (id == R.id.rbt_lvjing) {
            // The two tabs swap the filter list and the time panel; only one of them is visible at
            // a time.
            binding.rlvMeiyan.setVisibility(View.VISIBLE);
            binding.llTime.setVisibility(View.GONE);
        } else if (id == R.id.rbt_time) {
            binding.rlvMeiyan.setVisibility(View.GONE);
            binding.llTime.setVisibility(View.VISIBLE);
        } else if (id == R.id.time_tv_cancel) {
            setTimeEffect(TCTimeViewInfoManager.EFFECT_NONE);
        } else if (id == R.id.time_tv_reverse) {
            setTimeEffect(TCTimeViewInfoManager.EFFECT_REVERSE);
        }
    }

    /** Plays the cut range from its start. */
    private void startPlay() {
        mTXVideoEditer.startPlayFromTime(wrapper.getCutterStartTime(), wrapper.getCutterEndTime());
        mPlaying = true;
        binding.editerIbPlay.setImageResource(R.drawable.ic_pause);
    }

    @Override
    public void onPreviewProgressWrapper(int time) {
        if (mPlaying) {
            // Only while playing, so the position chosen by a seek drag is not overwritten by
            // stale progress.
            mVideoProgressController.setCurrentTimeMs(time);
        }
    }

    @Override
    public void onPreviewFinishedWrapper() {
        // The range plays in a loop while this screen is shown.
        if (mPlaying) {
            // Restarts only while playing; after a pause or a seek the preview stays where it
            // stopped.
            startPlay();
        }
    }

    /** Filters and time effects. Only the reverse time effect is offered; speed and repeat stay hidden. */
    private void showEffects() {
        binding.rgTexiao.setVisibility(View.VISIBLE);
        // Effects mode always opens on the filter tab.
        binding.rbtLvjing.setChecked(true);
        binding.rlvMeiyan.setVisibility(View.VISIBLE);
        binding.llTime.setVisibility(View.GONE);
        binding.timeTvSpeed.setVisibility(View.GONE);
        binding.timeTvSpeedSelect.setVisibility(View.GONE);
        binding.timeTvRepeat.setVisibility(View.GONE);
        binding.timeTvRepeatSelect.setVisibility(View.GONE);
        // Marks the time effect saved in the singleton, so reopening the screen shows the earlier
        // choice.
        showTimeEffect(TCTimeViewInfoManager.getInstance().getCurrentEffect());

        // Nine entries in the same order as names: index 0 is no filter, and indexes 1..8 match
        // FILTER_ARR[0..7]. Adding a filter means extending all three arrays together.
        List<Integer> filterList = new ArrayList<>(Arrays.asList(R.drawable.ic_meiyan_none, R.drawable.langman,
                R.drawable.qingxin, R.drawable.weimei, R.drawable.fennen, R.drawable.huaijiu, R.drawable.landiao,
                R.drawable.qingliang, R.drawable.rixi));
        String[] names = {"无", "浪漫", "清新", "唯美", "粉嫩", "怀旧", "蓝调", "清凉", "日系"};
        binding.rlvMeiyan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        MeiyanAdapter adapter = new MeiyanAdapter(this, filterList, names);
        // The highlight is restored from the singleton, so the choice survives leaving and
        // reopening the screen.
        adapter.setCurrentSelectedPos(TCStaticFilterViewInfoManager.getInstance().getCurrentPosition());
        adapter.setOnItemClickListener((view, position) -> {
            // Position 3 decodes FILTER_ARR[2] (filter_weimei); position 0 passes null. The bitmap
            // is decoded again on every tap.
            Bitmap bitmap = position == 0 ? null : BitmapFactory.decodeResource(getResources(), FILTER_ARR[position - 1]);
            mTXVideoEditer.setFilter(bitmap);
            TCStaticFilterViewInfoManager.getInstance().setCurrentPosition(position);
            adapter.setCurrentSelectedPos(position);
        });
        binding.rlvMeiyan.setAdapter(adapter);
    }

    private void setTimeEffect(int effect) {
        // Only EFFECT_REVERSE turns reverse on; any other value is treated as no effect.
        boolean reverse = effect == TCTimeViewInfoManager.EFFECT_REVERSE;
        mTXVideoEditer.setReverse(reverse);
        // The session keeps the flag as well, so other screens can read it.
        wrapper.setReverse(reverse);
        TCTimeViewInfoManager.getInstance().setCurrentEffect(effect);
        showTimeEffect(effect);
        // Replays from the start of the cut range so the new effect is seen at once.
        startPlay();
    }

    private void showTimeEffect(int effect) {
        boolean reverse = effect == TCTimeViewInfoManager.EFFECT_REVERSE;
        // Exactly one of the two selection marks is visible.
        binding.timeTvReverseSelect.setVisibility(reverse ? View.VISIBLE : View.GONE);
        binding.timeTvCancelSelect.setVisibility(reverse ? View.GONE : View.VISIBLE);
    }

    /** Background music: the device's music, first row no music. */
    private void showMusicList() {
        // Hides the tabs and the time panel and reuses the filter RecyclerView as a vertical music
        // list.
        binding.rgTexiao.setVisibility(View.GONE);
        binding.llTime.setVisibility(View.GONE);
        binding.rlvMeiyan.setVisibility(View.VISIBLE);
        List<MusicItem> musics = loadMusic();
        // A size of 1 means only the "no music" row: no readable music was found, or the
        // permission was missing.
        if (musics.size() == 1) {
            Toast.makeText(this, "没有找到音乐", Toast.LENGTH_SHORT).show();
        }
        binding.rlvMeiyan.setLayoutManager(new LinearLayoutManager(this));
        binding.rlvMeiyan.setAdapter(new MusicAdapter(musics));
    }

    /** Sets the music for the whole video and plays the range again; null removes it. */
    private void selectMusic(MusicItem item) {
        // The "no music" row passes a null path. The code treats any nonzero return as failure and
        // then changes nothing else, and the current playback goes on.
        if (mTXVideoEditer.setBGM(item.path) != 0) {
            Toast.makeText(this, "音乐文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        if (item.path != null) {
            // Plays the piece from its start for item.duration ms.
            mTXVideoEditer.setBGMStartTime(0, item.duration);
            mTXVideoEditer.setBGMVolume(1f);
        }
        // Replays the range so the new music is heard at once.
        startPlay();
    }

    private List<MusicItem> loadMusic() {
        List<MusicItem> list = new ArrayList<>();
        MusicItem none = new MusicItem();
        none.name = "无音乐";
        list.add(none);
        // The projection order fixes the columns read below: 0 path, 1 title, 2 duration.
        String[] projection = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION};
        Cursor cursor = null;
        try {
            // Only entries flagged as music are listed, sorted by title.
            cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                    MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
            while (cursor != null && cursor.moveToNext()) {
                MusicItem item = new MusicItem();
                item.path = cursor.getString(0);
                item.name = cursor.getString(1);
                item.duration = cursor.getLong(2);
                // isFile() rejects both missing paths and directories.
                if (item.path != null && new File(item.path).isFile()) {
                    list.add(item);
                }
            }
        } catch (SecurityException e) {
            // Without the storage permission only "no music" is offered.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /** A piece of music; path null means no music. */
    static class MusicItem {
        String path;
        String name;
        long duration;
    }

    private class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.ViewHolder> {
        private final List<MusicItem> mItems;

        MusicAdapter(List<MusicItem> items) {
            mItems = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemEditerBgmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MusicItem item = mItems.get(position);
            holder.binding.bgmTvName.setText(item.name);
            long seconds = item.duration / 1000;
            // The "no music" row shows no duration; 185000 ms reads "03:05".
            holder.binding.bgmTvDuration.setText(item.path == null ? ""
                    : String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            // Each bind captures its own item, so a recycled row always selects the item it
            // currently shows.
            holder.itemView.setOnClickListener(v -> selectMusic(item));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemEditerBgmBinding binding;

            ViewHolder(ItemEditerBgmBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

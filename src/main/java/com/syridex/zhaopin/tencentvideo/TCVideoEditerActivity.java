/*
 * Runs the video editing screen. It loads a recorded clip, or builds one from a list of pictures,
 * into a TXVideoEditer that it shares through the TCVideoEditerWrapper singleton, loops a preview
 * of it, and offers filter, music and cover tools before handing off to the publish screen.
 * Playback moves through the integer mCurrentState: startPlay, resumePlay, pausePlay, stopPlay and
 * previewAtTime change it, and the preview callbacks, the seek bar, the play button and the phone
 * listener read it. Uploading runs from the generate callbacks through publishVideo and publish to
 * updateenterprisevideo, and upLoadVideoSuccess turns the server reply into navigation back to the
 * main screen. onCreate must give the wrapper its editer and video info before the views and
 * progress bar are built, and onDestroy releases the editer and clears the wrapper and the view
 * info managers.
 */
package com.syridex.zhaopin.tencentvideo;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.adapters.MeiyanAdapter;
import com.syridex.zhaopin.component.JumpGuideComponent;
import com.syridex.zhaopin.component.SixComponent;
import com.syridex.zhaopin.event.CloseVideoEvent;
import com.syridex.zhaopin.event.CloseVideoGuideEvent;
import com.syridex.zhaopin.event.CloseVideoRecordEvent2;
import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.event.SelectVideoTabEvent;
import com.syridex.zhaopin.fragments.UpdataThumbnailEvent;
import com.syridex.zhaopin.interfacessb.OnJumpGuideListener;
import com.syridex.zhaopin.interfacessb.OnTemplateNextListener;
import com.syridex.zhaopin.models.VideoTopicsModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManagerIsFirst;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.videorecord.SsbBubbleViewInfoManager;
import com.syridex.zhaopin.videorecord.interfaces.IRecordRightLayout;
import com.syridex.zhaopin.videorecord.model.BubbleModel;
import com.syridex.zhaopin.videorecord.views.RecordRightLayout;
import com.syridex.zhaopin.videorecord.views.SsbBubbleView;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexMainActivity2;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.ugc.TXUGCRecord;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class TCVideoEditerActivity extends FragmentActivity implements View.OnClickListener,
        TCVideoEditerWrapper.TXVideoPreviewListenerWrapper, TXVideoEditer.TXVideoGenerateListener,
        IRecordRightLayout.OnItemClickListener2 {

    /**
     * Intent extra key for a custom bitrate. onCreate reads it with a default of 0, and
     * startEditVideo passes the same value on to the publish screen.
     */
    public static final String RECORD_CONFIG_BITE_RATE = "record_config_bite_rate";
    private static final String TAG = "TCVideoEditerActivity";

    /**
     * Playback state. startPlay sets 1, resumePlay 2, pausePlay 3, stopPlay 4 and previewAtTime 6;
     * stopGenerate and onGenerateComplete reset it to 0. The value 8 is what stopGenerate, onPause
     * and the phone listener check before cancelling generation. Each transition method checks the
     * current value first, so a call made in the wrong state does nothing.
     */
    private int mCurrentState = 0;
    private TXVideoEditer mTXVideoEditer;
    /**
     * Time of the last single-frame seek. playVideo uses it in state 6 to continue playback from
     * the dragged position.
     */
    private long mPreviewAtTime;
    /**
     * Read from the "resolution" extra, or -1 when that extra is absent.
     */
    private int mVideoResolution = -1;
    private KeyguardManager mKeyguardManager;

    private LinearLayout ll_fabu;
    private FrameLayout frame_preview;
    private ImageView iv_preview;
    private RelativeLayout frame_bubble;

    private FrameLayout mVideoPlayerLayout;
    private VideoProgressView mVideoProgressView;
    private VideoProgressController mVideoProgressController;
    private long mVideoDuration;

    private RelativeLayout editer_rl_video_progress;
    /**
     * Filter images for the beauty list. The list shown to the user has an extra "none" entry at
     * position 0, so adapter position p maps to FILTER_ARR[p - 1]. For example, position 3 selects
     * filter_weimei.
     */
    private static final int[] FILTER_ARR = {R.drawable.filter_langman, R.drawable.filter_qingxin,
            R.drawable.filter_weimei, R.drawable.filter_fennen,
            R.drawable.filter_huaijiu, R.drawable.filter_landiao, R.drawable.filter_qingliang,
            R.drawable.filter_rixi};
    private ImageView image_compounding;
    private RelativeLayout rel_compounding;
    private RecyclerView rlv_biansheng;
    private MeiyanAdapter meiyanAdapter;

    private Fragment mCurrentFragment;
    private Fragment mCutterFragment;
    private Fragment mBGMSettingFragment;
    private Fragment mTransitionFragment;
    private Fragment mMotionFragment;
    private Fragment mTimeFragment;
    private Fragment mStaticFilterFragment;
    private VideoWorkProgressFragment mWorkLoadingProgress;
    private TXUGCPublish mTXugcPublish;
    private TXUGCRecord mTXCameraRecord;
    private TXPhoneStateListener mPhoneListener;
    /**
     * Reset to false at the start of each publishVideo. While it is true, the publish callbacks
     * skip progress updates and all work after the upload.
     */
    private boolean isCancelPublish;
    private boolean isCompany;
    /**
     * True when the "multi_pic" extra asks for a video built from pictures instead of a recorded
     * file. It picks the branch in onCreate and the thumbnail source in initVideoProgressLayout.
     */
    private boolean mIsPicCombine;
    private ArrayList<Bitmap> bitmapList;
    private List<String> picPathList;
    private ImageButton mIbPlay;
    private LinearLayout mLlBack;
    private TextView tv_count;
    private TextView tv_enter;
    private EditText editText;
    private TXVodPlayer mTXVodPlayer;
    private RecordRightLayout mRightLayout;
    private String mVideoPath;
    /**
     * Clip length in seconds with two decimals, computed in initViews and sent to the server as
     * "times".
     */
    private String duration;
    private String signature;
    private String mVideoOutputPath;
    private String mRecordProcessedPath;
    private String mCoverImagePath;
    private int mCustomBitrate;
    private String mTitleStr;
    private String origin;
    private String flag;
    private String type;
    private LinearLayout container;
    /**
     * Set when the preview reaches its end, and cleared by every play or seek.
     */
    public boolean isPreviewFinish;
    private Guide guide;
    private String whereFrom;//来自哪里，不同的来源需要进行判断再跳转
    private ACache aCache;
    private String isFromRegister;
    private int videoWidth;
    private int videoHeight;
    /**
     * 添加话题所需要的参数
     */
    private VideoTopicsModel videoTopicsModel;
    private String topic;
    private int topicId;
    /**
     * Number of thumbnails requested in onCreate, one per whole second of video.
     * mThumbnailListener compares each index with it to detect the last frame.
     */
    private int thumbnailCount;
    List<Bitmap> thumbnailList;
    /**
     * Cover image path shared by all instances. publish uses it instead of the video's own
     * thumbnail when it is non-empty, and a successful upload resets it to empty.
     */
    public static String fengmian = "";
    /**
     * 视频来源
     */
    private int mVideoFrom;

    /**
     * 拖动事件监听器，实现预览拖动功能
     */
    private VideoProgressController.VideoProgressSeekListener mVideoProgressSeekListener = new VideoProgressController.VideoProgressSeekListener() {
        @Override
        public void onVideoProgressSeek(final long currentTimeMs) {
            TXCLog.i(TAG, "onVideoProgressSeek, currentTimeMs = " + currentTimeMs);
            // A drag and the end of a drag both show a single frame. previewAtTime pauses playback
            // and leaves the state at 6, so the play button continues from the dragged point.
            previewAtTime(currentTimeMs);
        }

        @Override
        public void onVideoProgressSeekFinish(long currentTimeMs) {
            TXCLog.i(TAG, "onVideoProgressSeekFinish, currentTimeMs = " + currentTimeMs);
            previewAtTime(currentTimeMs);
        }
    };

    private TXVideoEditer.TXThumbnailListener mThumbnailListener = new TXVideoEditer.TXThumbnailListener() {
        @Override
        public void onThumbnail(int index, long timeMs, Bitmap bitmap) {
            Log.e(TAG, "onThumbnail: "+index+"-"+thumbnailCount);
            // Each frame is stored in the wrapper under its time. When the last index arrives,
            // UpdataThumbnailEvent tells subscribers the set is complete. With thumbnailCount 15,
            // indices 0 to 14 arrive and the event fires on index 14.
            TCVideoEditerWrapper.getInstance().addThumbnailBitmap(timeMs, bitmap);
            if (index == thumbnailCount - 1) {
                EventBus.getDefault().post(new UpdataThumbnailEvent());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_editer2);
        // Registration is needed for the CloseVideoEvent subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        getBeforeData();
        ActivityControl.getInstance().add2(this);
        aCache = ACache.get(getApplicationContext());
        flag = getIntent().getStringExtra("video_from_flag");
        type = getIntent().getStringExtra("type");
        origin = getIntent().getStringExtra("origin");
        whereFrom = getIntent().getStringExtra("whereFrom");

        // Path of the clip to edit. initViews reads the same extra again into mVideoPath.
        mRecordProcessedPath = getIntent().getStringExtra("key_video_editer_path");
        wrapper = TCVideoEditerWrapper.getInstance();
        // Registers this activity so that preview progress and finish callbacks reach it.
        // clearConfig removes it again.
        wrapper.addTXVideoPreviewListenerWrapper(this);
        // Info read from the file is stored first; the picture branch below replaces it with
        // values computed from the pictures.
        TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(mRecordProcessedPath);
        wrapper.setTXVideoInfo(videoInfo);

        mTXCameraRecord = TXUGCRecord.getInstance(TCVideoEditerActivity.this.getApplicationContext());
        mIsPicCombine = getIntent().getBooleanExtra("multi_pic", false);
        if (mIsPicCombine) {
            picPathList = getIntent().getStringArrayListExtra("pic_list");
            decodeFileToBitmap(picPathList);
            mTXVideoEditer = new TXVideoEditer(TCVideoEditerActivity.this);
            mTXVideoEditer.setVideoPath(mRecordProcessedPath);

            wrapper.setEditer(mTXVideoEditer);
            // If the editer rejects the picture list with -1, the screen closes at once, before
            // any view is set up.
            int result = mTXVideoEditer.setPictureList(bitmapList, 20);
            if (result == -1) {
                Toast.makeText(this, "图片设置异常，结束编辑", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // The slideshow length returned here becomes the clip duration. The width is the
            // screen width and the height is that of the first decoded picture, so picPathList
            // must yield at least one bitmap.
            mVideoDuration = mTXVideoEditer.setPictureTransition(1);
            TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
            info.duration = mVideoDuration;
            info.width = SyridexDensityUtil.getScreenWidthSize(getApplicationContext());
            info.height = bitmapList.get(0).getHeight();
            wrapper.setTXVideoInfo(info);
        } else {
            mTXVideoEditer = new TXVideoEditer(TCVideoEditerActivity.this);
            mTXVideoEditer.setVideoPath(mRecordProcessedPath);
            wrapper.setEditer(mTXVideoEditer);

            // The editer is read back from the wrapper so that the activity and the wrapper share
            // one instance. If the wrapper holds no video info for the path, editing ends before
            // any views exist.
            mTXVideoEditer = wrapper.getEditer();
            if (mTXVideoEditer == null || wrapper.getTXVideoInfo() == null) {
                Toast.makeText(this, "状态异常，结束编辑", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            // videoWidth and videoHeight are set only in this branch. They feed the "videoRatio"
            // parameter in updateenterprisevideo.
            mVideoDuration = wrapper.getTXVideoInfo().duration;
            videoWidth = wrapper.getTXVideoInfo().width;
            videoHeight = wrapper.getTXVideoInfo().height;
        }
        // The cut range covers the whole clip, from 0 to the duration. Every play call reads this
        // range through getCutterStartTime and getCutterEndTime.
        wrapper.setCutterStartTime(0, mVideoDuration);
        mVideoResolution = getIntent().getIntExtra("resolution", -1);
        mCustomBitrate = getIntent().getIntExtra(RECORD_CONFIG_BITE_RATE, 0);
        // The same "type" key is read as a String above. getIntExtra returns the default 4
        // whenever the stored value is not an int.
        mVideoFrom = getIntent().getIntExtra("type", 4);

        // The order matters. previewVideo needs mIbPlay from initViews, and showLayout touches
        // ll_fabu from initViews and the progress layout looked up in initVideoProgressLayout.
        initViews();
        bindViewListener();
        initPhoneListener();

        initVideoProgressLayout();

        previewVideo();

        // Used by onRestart to skip rebinding the preview while the lock screen is up.
        mKeyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        showLayout();
        thumbnailList = TCVideoEditerWrapper.getInstance().getAllThumbnails();
        creatCoverImage();
        // Thumbnails are requested only when the wrapper holds none. A 15234 ms clip gives 15234 /
        // 1000 = 15. A clip shorter than one second gives 0, so the listener's last-index check
        // (index == -1) never matches.
        if (thumbnailList == null || thumbnailList.size() == 0) {
            TXVideoEditConstants.TXVideoInfo txVideoInfo = TCVideoEditerWrapper.getInstance().getTXVideoInfo();
            thumbnailCount = (int) (txVideoInfo.duration / 1000);
            mTXVideoEditer.getThumbnail(thumbnailCount, txVideoInfo.width, txVideoInfo.height, false, mThumbnailListener);
        }
        showGuide();

    }

    private void showGuide() {
        // The guide appears only for the "albumTemplate" origin, and only while the preference
        // says it has not been dismissed yet.
        if (TextUtils.equals(origin, "albumTemplate") && SyridexPreferenceManagerIsFirst.getInstance().isAlbumTemplateGuide()) {
            // Posting to ll_fabu defers the build until the view is attached and laid out, because
            // the guide highlights that view's bounds.
            ll_fabu.post(new Runnable() {
                @Override
                public void run() {
                    GuideBuilder builder = new GuideBuilder();
                    SixComponent sixComponent = new SixComponent();
                    sixComponent.setXOffset(88);
                    JumpGuideComponent jumpGuideComponent = new JumpGuideComponent();
                    jumpGuideComponent.setXOffset(15);
                    jumpGuideComponent.setYOffset(32);
                    guide = builder
                            .setTargetView(ll_fabu)
                            .setAlpha(178)
                            .setHighTargetCorner(SyridexDensityUtil.dip2px(TCVideoEditerActivity.this, 8))
                            .setHighTargetPadding(SyridexDensityUtil.dip2px(TCVideoEditerActivity.this, 4))
                            .addComponent(sixComponent)
                            .addComponent(jumpGuideComponent)
                            .setAutoDismiss(false)
                            .createGuide();
                    // Auto dismiss is off, so "next" opens the publish screen with the guide still
                    // shown. Only the skip component dismisses it and clears the preference;
                    // onResume also dismisses it once the preference is cleared.
                    sixComponent.setListener(new OnTemplateNextListener() {
                        @Override
                        public void onTemplateNext() {
                            startEditVideo();
                        }
                    });
                    jumpGuideComponent.setListener(new OnJumpGuideListener() {
                        @Override
                        public void onJumpGuide() {
                            guide.dismiss();
                            SyridexPreferenceManagerIsFirst.getInstance().setAlbumTemplateGuide(false);
                        }
                    });
                    guide.show(TCVideoEditerActivity.this);
                }
            });
        }
    }

    private void initViews() {
        frame_preview = findViewById(R.id.frame_preview);
        iv_preview = findViewById(R.id.iv_preview);
        frame_bubble = findViewById(R.id.frame_bubble);

        // Whether the signed-in account is a company account, cached once here.
        isCompany = SyridexUtil.checkIsCompany(TCVideoEditerActivity.this);
        mLlBack = (LinearLayout) findViewById(R.id.editer_back_ll);
        mRightLayout = findViewById(R.id.record_right_layout);
        mTXugcPublish = new TXUGCPublish(getApplicationContext(), "customID");

        mVideoPath = getIntent().getStringExtra("key_video_editer_path");
        // The metadata duration is in milliseconds. For example, "15234" becomes 15.234 seconds
        // and is formatted as "15.23". The retriever is released before parsing, and a failure on
        // release is only printed.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(mVideoPath);
        String duration_str = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        float duration_f = Float.parseFloat(duration_str);
        duration = String.format("%.2f", duration_f / 1000);
        ll_fabu = findViewById(R.id.ll_fabu);
        image_compounding = findViewById(R.id.image_compounding);
        rel_compounding = findViewById(R.id.rel_compounding);
        container = (LinearLayout) findViewById(com.netease.nim.uikit.R.id.container);
        rlv_biansheng = findViewById(R.id.rlv_biansheng);

        ll_fabu.setOnClickListener(this);
        mVideoPlayerLayout = findViewById(R.id.editer_fl_video);
        mVideoPlayerLayout.setOnClickListener(this);
        mIbPlay = (ImageButton) findViewById(R.id.editer_ib_play);
        mIbPlay.setOnClickListener(this);

        //美颜调节
        List<Integer> meiyanList = new ArrayList<>();
        meiyanList.add(R.drawable.ic_meiyan_none);
        meiyanList.add(R.drawable.langman);
        meiyanList.add(R.drawable.qingxin);
        meiyanList.add(R.drawable.weimei);
        meiyanList.add(R.drawable.fennen);
        meiyanList.add(R.drawable.huaijiu);
        meiyanList.add(R.drawable.landiao);
        meiyanList.add(R.drawable.qingliang);
        meiyanList.add(R.drawable.rixi);
        String[] strName = {"无", "浪漫", "清新", "唯美", "粉嫩", "怀旧", "蓝调", "清凉", "日系"};
        rlv_biansheng.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        meiyanAdapter = new MeiyanAdapter(this, meiyanList, strName);
        rlv_biansheng.setAdapter(meiyanAdapter);
        // Position 0 clears the filter by passing null; any other position decodes its filter
        // bitmap again on each tap. The filter goes to the wrapper's editer, which is the same
        // instance as mTXVideoEditer.
        meiyanAdapter.setOnItemClickListener((view, position) -> {
            Bitmap bitmap;
            if (position == 0) {
                bitmap = null;
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), FILTER_ARR[position - 1]);
            }
            meiyanAdapter.setCurrentSelectedPos(position);
            TCVideoEditerWrapper.getInstance().getEditer().setFilter(bitmap);
        });

        mTXVodPlayer = new TXVodPlayer(this);
        // These extras are kept only to be forwarded to the publish screen by startEditVideo.
        isFromRegister = getIntent().getStringExtra("isFromRegister");
        topic = getIntent().getStringExtra("topic");
        topicId = getIntent().getIntExtra("topicId", 0);

    }

    private void bindViewListener() {
        mLlBack.setOnClickListener(this);
        // The right column gets origin along with the listener, and reports cover, beauty and
        // music taps back to this activity.
        mRightLayout.setOnItemClickListener2(this,origin);
    }

    /**
     * 图片合成视频
     *
     * @param path
     */
    private void decodeFileToBitmap(List<String> path) {
        // Each path is decoded and downsampled to fit 720x1280. The bitmap is kept in bitmapList
        // for setPictureList and is also added to the wrapper's thumbnails at time 0.
        bitmapList = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            Bitmap bitmap = TCEditerUtil.decodeSampledBitmapFromFile(path.get(i), 720, 1280);
            bitmapList.add(bitmap);
            TCVideoEditerWrapper.getInstance().addThumbnailBitmap(0, bitmap);
        }
    }

    private void initPhoneListener() {
        // The listener is created and registered for call-state changes only once. onDestroy
        // unregisters it with LISTEN_NONE.
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(this);
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    private void showLayout() {
        // For the two source screens named here, it hides the progress strip and shows the publish
        // button and the right tool column. An empty or other flag leaves visibility unchanged. A
        // tap on the video also calls it, to restore the layout after the beauty panel.
        if (!TextUtils.isEmpty(flag)) {
            switch (flag) {
                case "TCVideoChooseActivity":
                case "TCVideoRecordActivity":
                    editer_rl_video_progress.setVisibility(View.GONE);
                    ll_fabu.setVisibility(View.VISIBLE);
                    mRightLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Singleton wrapper, cached in onCreate before any other method reads it.
     */
    private TCVideoEditerWrapper wrapper;

    private long getCutterStartTime() {
        return wrapper.getCutterStartTime();
    }

    private long getCutterEndTime() {
        return wrapper.getCutterEndTime();
    }

    private void previewVideo() {
        // Shows the cutter fragment, binds the editer's preview to the player layout, then plays
        // the current cut range; startPlay needs the preview binding to exist first.
        showCutterFragment();
        initPlayerLayout();
        startPlay(getCutterStartTime(), getCutterEndTime());
    }

    private void initVideoProgressLayout() {
        Point outSize = new Point();
        // The screen width in pixels is used both as the progress view width and as the
        // controller's display width.
        getWindowManager().getDefaultDisplay().getSize(outSize);
        int screenWidth = outSize.x;

        mVideoProgressView = (VideoProgressView) findViewById(R.id.editer_video_progress_view);
        editer_rl_video_progress = (RelativeLayout) findViewById(R.id.editer_rl_video_progress);
        mVideoProgressView.setViewWidth(screenWidth);
        // A recorded clip uses whatever thumbnails the wrapper already holds; picture mode uses
        // the decoded pictures themselves.
        if (!mIsPicCombine) {
            List<Bitmap> thumbnailList = TCVideoEditerWrapper.getInstance().getAllThumbnails();
            mVideoProgressView.setThumbnailData(thumbnailList);
        } else {
            if (bitmapList != null) {
                mVideoProgressView.setThumbnailData(bitmapList);
            }
        }
        // The controller maps bar positions to times using the total duration, and reports drags
        // through mVideoProgressSeekListener.
        mVideoProgressController = new VideoProgressController(mVideoDuration);
        mVideoProgressController.setVideoProgressView(mVideoProgressView);
        mVideoProgressController.setVideoProgressSeekListener(mVideoProgressSeekListener);
        mVideoProgressController.setVideoProgressDisplayWidth(screenWidth);
    }

    private void initPlayerLayout() {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = mVideoPlayerLayout;
        param.renderMode = 2;

        // An exception from binding is printed and swallowed, so the screen stays open without a
        // preview.
        try {
            mTXVideoEditer.initWithPreview(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void previewAtTime(final long timeMs) {
        // pausePlay acts only while playing (state 1 or 2). Playback is paused before the
        // single-frame seek, and the seek time is kept for playVideo.
        pausePlay();
        isPreviewFinish = false;
        mTXVideoEditer.previewAtTime(timeMs);
        mPreviewAtTime = timeMs;
        mCurrentState = 6;
    }

    public void restartPlay() {
        // stopPlay does nothing in state 0 or 6, but startPlay always runs, so this always starts
        // playback from the cut start.
        stopPlay();
        startPlay(getCutterStartTime(), getCutterEndTime());
    }

    public void startPlay(long startTime, long endTime) {
        mTXVideoEditer.startPlayFromTime(startTime, endTime);
        mCurrentState = 1;
        isPreviewFinish = false;

        // The icon change goes through runOnUiThread so the method also works when the caller is
        // not on the UI thread.
        runOnUiThread(() -> mIbPlay.setImageResource(R.drawable.ic_pause));
    }

    public void resumePlay() {
        // Resumes only from the paused state 3; a call in any other state does nothing.
        if (mCurrentState == 3) {
            mTXVideoEditer.resumePlay();
            mCurrentState = 2;
            mIbPlay.setImageResource(R.drawable.ic_pause);
        }
    }

    public void pausePlay() {
        // Pauses only from started (1) or resumed (2).
        if (mCurrentState == 2 || mCurrentState == 1) {
            mTXVideoEditer.pausePlay();
            mCurrentState = 3;
            mIbPlay.setImageResource(R.drawable.ic_play);
        }
    }

    public void stopPlay() {
        // Acts in states 1 to 4. An idle editer (0) or a single-frame preview (6) is left as it
        // is.
        if (mCurrentState == 2
                || mCurrentState == 1
                || mCurrentState == 4
                || mCurrentState == 3) {
            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
            runOnUiThread(() -> mIbPlay.setImageResource(R.drawable.ic_play));
        }
    }

    protected void stopPlay(boolean clear) {
        // Stops the separate TXVodPlayer, not the editer. Its listener is cleared first so that no
        // callbacks arrive after the stop, and clear is passed through unchanged.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clear);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        TXCLog.i(TAG, "onRestart");
        // The preview is rebound only when the screen is not locked. onResume then restarts
        // playback.
        if (!mKeyguardManager.inKeyguardRestrictedInputMode()) {
            initPlayerLayout();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground replays the cut range from its start.
        restartPlay();
        if (guide != null) {
            // Closes a guide that is still showing after the user skipped it, which clears the
            // preference.
            if (!SyridexPreferenceManagerIsFirst.getInstance().isAlbumTemplateGuide()) {
                guide.dismiss();
            }
        }
    }

    private void creatCoverImage() {
        // A cover is built only when ACache holds a "questionTitle".
        String questionTitle = aCache.getAsString("questionTitle");

        if (!TextUtils.isEmpty(questionTitle)) {
            // Three chained 10 ms delays: the first needs frame_preview to be measured, the second
            // adds the text bubble, and the third snapshots the frame once the bubble is laid out.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 获取视频缩略图
                    Bitmap VideoThumb = BitmapFactory.decodeFile(mTXugcPublish.getVideoThumb(mVideoPath));
                    // 动态改变frame_preview的宽高
                    ViewGroup.LayoutParams params = frame_preview.getLayoutParams();
                    // The frame is fitted to the thumbnail's aspect ratio. A 1280x720 photo (ratio
                    // 0.5625) in a 1080x1920 frame (ratio 1.78) keeps the width and sets the
                    // height to 1080*720/1280 = 607. A 720x1280 photo gives equal ratios and sets
                    // the width to 720*1920/1280 = 1080.
                    int overall_width = frame_preview.getMeasuredWidth();
                    int overall_height = frame_preview.getMeasuredHeight();
                    int photo_width = VideoThumb.getWidth();
                    int photo_height = VideoThumb.getHeight();
                    Log.e("thumbnailAdapter", "onItemClick: " + overall_width + "-" + overall_height + "-" + photo_width + "-" + photo_height);
                    // 比例
                    float photo_scale = (float) photo_height / photo_width;
                    float overall_scale = (float) overall_height / overall_width;

                    if (photo_scale < overall_scale) {
                        params.height = overall_width * photo_height / photo_width;
                    }

                    if (photo_scale >= overall_scale) {
                        params.width = photo_width * overall_height / photo_height;
                    }

                    frame_preview.setLayoutParams(params);

                    iv_preview.setImageBitmap(VideoThumb);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final SsbBubbleView ssbBubbleView = new SsbBubbleView(TCVideoEditerActivity.this);
                            frame_bubble.addView(ssbBubbleView);
                            BubbleModel bubbleModel = new BubbleModel();
                            bubbleModel.setText(questionTitle);
                            bubbleModel.setTipsText("请输入内容");
                            bubbleModel.setTextSize(20);
                            bubbleModel.setTextColor("#FFFFFF");
                            bubbleModel.setTipsTextColor("#CCCCCC");

                            bubbleModel.setPaddingLeft(15);
                            bubbleModel.setPaddingTop(13);
                            bubbleModel.setPaddingRight(15);
                            bubbleModel.setPaddingBottom(17);
                            bubbleModel.setBubbleBackground(R.drawable.img_bubble_background6);
                            ssbBubbleView.setBubbleData(bubbleModel);
                            ssbBubbleView.setEdit(false);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The snapshot of the frame, with the bubble, is saved and its
                                    // path is stored in TCVideoPublishActivity.fengmian, the
                                    // publish screen's static field, not this class's. The bubble
                                    // data is also registered with SsbBubbleViewInfoManager.
                                    Bitmap bitmap = SyridexUtil.getViewBitmap(frame_preview);
                                    TCVideoPublishActivity.fengmian = TXUGCPublish.saveBitmap(TCVideoEditerActivity.this, bitmap);

                                    SsbBubbleViewInfoManager.getInstance().add(ssbBubbleView.getBubbleData());
                                }
                            }, 10);
                        }
                    }, 10);

                }
            }, 10);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the editer, cancels any generation in progress, and stops the VOD player without
        // clearing its last frame.
        pausePlay();
        if (mCurrentState == 8) { // generating on the backend
            stopGenerate();
        }
        stopPlay(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the EventBus subscriber and the call-state listener added in onCreate.
        EventBus.getDefault().unregister(this);
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }

        // Playback is stopped before release. The field is then set to null, so clearConfig skips
        // its own release and only resets the shared state.
        if (mTXVideoEditer != null) {
            stopPlay();
            mTXVideoEditer.setVideoGenerateListener(null);
            mTXVideoEditer.release();
            mTXVideoEditer = null;
        }

        clearConfig();

        TCBubbleViewInfoManager.getInstance().clear();
        TCPasterViewInfoManager.getInstance().clear();
        if (mWorkLoadingProgress != null) {
            mWorkLoadingProgress.setOnClickStopListener(null);
        }
    }

    private void clearConfig() {
        // Releases the editer only if it is still held.
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setVideoGenerateListener(null);
            mTXVideoEditer.release();
        }
        // This activity is removed as a listener before the wrapper is cleared, so the singleton
        // keeps no reference to it. The singleton view info managers are reset for the next
        // editing session.
        TCVideoEditerWrapper.getInstance().removeTXVideoPreviewListenerWrapper(this);
        TCVideoEditerWrapper.getInstance().clear();
        TCBubbleViewInfoManager.getInstance().clear();
        TCPasterViewInfoManager.getInstance().clear();
        TCMotionViewInfoManager.getInstance().clearMarkInfoList();
        TCTimeViewInfoManager.getInstance().clearEffect();
        TCStaticFilterViewInfoManager.getInstance().clearCurrentPosition();
    }


    @Override
    public void onPreviewProgressWrapper(int time) {
        // Progress updates the bar only while playing, so a seek frame shown in state 6 is not
        // overwritten. The update is posted to the UI thread.
        if (mCurrentState == 2 || mCurrentState == 1) {
            runOnUiThread(() -> mVideoProgressController.setCurrentTimeMs(time));
        }
    }

    @Override
    public void onPreviewFinishedWrapper() {
        TXCLog.d(TAG, "---------------onPreviewFinished-----------------");
        // The preview stops (state 4) and then replays from the cut start, which makes it loop. It
        // stays stopped while the motion or time fragment is visible.
        isPreviewFinish = true;
        stopPlay();
        if (mMotionFragment != null && mMotionFragment.isAdded() && !mMotionFragment.isHidden()) {
            return;
        }

        if (mTimeFragment != null && mTimeFragment.isAdded() && !mTimeFragment.isHidden()) {
            return;
        }

        startPlay(getCutterStartTime(), getCutterEndTime());
    }

    private void showCutterFragment() {
        // Created lazily on the first call, then reused.
        if (mCutterFragment == null) {
            mCutterFragment = new TCCutterFragment();
        }
        showFragment(mCutterFragment, "cutter_fragment");
    }



    private void showFragment(Fragment fragment, String tag) {
        // Showing the fragment that is already current does nothing. Otherwise the current
        // fragment is hidden, and the new one is added on first use or shown again later.
        if (fragment == mCurrentFragment) {
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        }

        if (!fragment.isAdded()) {
            transaction.add(R.id.editer_fl_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }

        // The new fragment is recorded before commit, because commit only schedules the
        // transaction.
        mCurrentFragment = fragment;
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editer_back_ll:
                finish();
                break;
            case R.id.ll_fabu:
                startEditVideo();
                break;
            case R.id.editer_fl_video:
                // A tap on the video closes the filter list and restores the publish button and
                // tool column.
                rlv_biansheng.setVisibility(View.GONE);
                showLayout();
                break;
            case R.id.editer_ib_play:
                playVideo(false);
                break;
            default:
                break;
        }
    }

    private void publishVideo(String signature) {
        // Stops the VOD player, shows the progress dialog from 0, and starts the compositing
        // animation before deciding whether to upload.
        stopPlay(false);
        if (mWorkLoadingProgress == null) {
            initWorkLoadingProgress();
        }
        mWorkLoadingProgress.setProgress(0);
        mWorkLoadingProgress.show(getSupportFragmentManager(), "progress_dialog");

        // 显示合成的gif图
        Glide.with(getApplicationContext()).asGif().load(R.drawable.compounding).
                apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(image_compounding);
        // Asks VideoDataMgr for a publish signature.
        getPublishSig();

        isCancelPublish = false;
        // Company accounts upload only when origin is "huanjing" or isFromRegister is "true". Job
        // seekers upload unless type is "2". Every other case posts tab-selection events, opens
        // the main screen and finishes without uploading.
        if (SyridexUtil.checkIsCompany(getApplicationContext())) { // 是否是企业账号
            if ((origin != null && !TextUtils.isEmpty(origin) && "huanjing".equals(origin)) || (isFromRegister != null && !TextUtils.isEmpty(isFromRegister) && "true".equals(isFromRegister))) {
                rel_compounding.setVisibility(View.VISIBLE);
                publish(signature);
            } else {
                rel_compounding.setVisibility(View.GONE);
                EventBus.getDefault().post(new SelectTabEvent(1));
                EventBus.getDefault().post(new SelectVideoTabEvent(2));
                SyridexJumpUtils.doJumpToActivity(TCVideoEditerActivity.this, SyridexMainActivity2.class);
                finish();
            }
        } else {
            // 求职者
            if (TextUtils.equals(type, "2")) {
                rel_compounding.setVisibility(View.GONE);
                EventBus.getDefault().post(new SelectTabEvent(0));
                EventBus.getDefault().post(new SelectVideoTabEvent(2));
                SyridexJumpUtils.doJumpToActivity(TCVideoEditerActivity.this, SyridexMainActivity2.class);
                finish();
            } else {
                rel_compounding.setVisibility(View.VISIBLE);
                publish(signature);
            }
        }
    }

    private void getPublishSig() {
        VideoDataMgr.getInstance().getPublishSig();
    }

    private void publish(String signature) {
        // The listener is set before publishVideo is called, so every callback for this upload
        // reaches it.
        mTXugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                TXLog.d(TAG, "onPublishProgress [" + uploadBytes + "/" + totalBytes + "]");
                if (isCancelPublish) {
                    return;
                }
                // Integer percent of bytes sent. For example, 512 of 2048 bytes gives 25.
                mWorkLoadingProgress.setProgress((int) (uploadBytes * 100 / totalBytes));
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                TXLog.d(TAG, "onPublishComplete [" + result.retCode + "/" + (result.retCode == 0 ? result.videoURL : result.descMsg) + "]");
                // The dialog is dismissed whether or not the upload was cancelled; everything
                // after that is skipped if it was.
                if (mWorkLoadingProgress != null && mWorkLoadingProgress.isAdded()) {
                    mWorkLoadingProgress.dismiss();
                }
                if (isCancelPublish) {
                    return;
                }
                // The upload is reported to VideoDataMgr before the server record is updated.
                reportVideoInfo(result);
                if (result.retCode == 0) {
                    // 投稿成功
                    updateenterprisevideo(result.videoURL, result.coverURL, duration, "1", SyridexUtil.getEnterpriseId(), mTitleStr);
                } else {
                    // Failures caused by the two network exception types get a "network
                    // disconnected" message; others show the code and message. The publish button
                    // becomes usable again in both cases.
                    if (result.descMsg.contains("java.net.UnknownHostException") || result.descMsg.contains("java.net.ConnectException")) {
                        Toast.makeText(TCVideoEditerActivity.this, "网络连接断开，视频上传失败" + result.descMsg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TCVideoEditerActivity.this, "发布失败，errCode = " + result.retCode + ", msg = " + result.descMsg, Toast.LENGTH_SHORT).show();
                    }
                    ll_fabu.setEnabled(true);
                    ll_fabu.setClickable(true);
                }
            }
        });

        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = mVideoOutputPath;
        // A stored cover path wins; otherwise the cover is taken from the video's own thumbnail.
        if (!TextUtils.isEmpty(fengmian)) {
            param.coverPath = fengmian;
        } else {
            param.coverPath = mTXugcPublish.getVideoThumb(mVideoPath);
        }

        // A null title is sent as an empty file name.
        if (TextUtils.isEmpty(mTitleStr)) {
            mTitleStr = "";
        }
        param.fileName = mTitleStr;
        mTXugcPublish.publishVideo(param);
    }

    /**
     * @param videoPath     视频地址
     * @param coverPhoto    封面地址
     * @param times         时长
     * @param coverVideo    封面方式
     * @param enterpriseId  企业id
     * @param explainResume 标题
     */
    private void updateenterprisevideo(String videoPath, String coverPhoto, String times, String coverVideo, String enterpriseId, String explainResume) {

        OkRequestParams params = new OkRequestParams();
        // Empty values are left out of the request instead of being sent as empty fields.
        if (!TextUtils.isEmpty(videoPath)) {
            params.put("video", videoPath);
        }

        if (!TextUtils.isEmpty(coverPhoto)) {
            params.put("photo", coverPhoto);
        }

        if (!TextUtils.isEmpty(times)) {
            params.put("times", times);
        }

        if (!TextUtils.isEmpty(explainResume)) {
            params.put("title", explainResume);
        }

        // Sent as width:height, for example "720:1280".
        params.put("videoRatio", videoWidth + ":" + videoHeight);//视频比例

        // Company requests add releaseId, enterpriseId and the cover method. Origin "huanjing"
        // selects submitEnterpriseVideoAuth; any other origin selects updateEnterpriseVideo.
        if (SyridexUtil.checkIsCompany(TCVideoEditerActivity.this)) {//判断是个人还是企业，企业角色
            if (!TextUtils.isEmpty(SyridexUtil.getEid(TCVideoEditerActivity.this))) {
                params.put("releaseId", SyridexUtil.getEid(TCVideoEditerActivity.this));
            }

            if (!TextUtils.isEmpty(enterpriseId)) {
                params.put("enterpriseId", enterpriseId);//企业id
            }

            if (!TextUtils.isEmpty(coverVideo)) {
                params.put("coverVideo", coverVideo);//封面方式
            }

            if (origin != null && !TextUtils.isEmpty(origin) && "huanjing".equals(origin)) {
                RetrofitHelper.getServer().submitEnterpriseVideoAuth(params)//企业账号
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBody body) {
                                // Each of the three requests sends its reply to upLoadVideoSuccess
                                // on the main thread. On error it shows a retry message and makes
                                // the publish button usable again.
                                upLoadVideoSuccess(body);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(TCVideoEditerActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                                ll_fabu.setEnabled(true);
                                ll_fabu.setClickable(true);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } else {
                RetrofitHelper.getServer().updateEnterpriseVideo(params)//企业账号
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBody body) {
                                upLoadVideoSuccess(body);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(TCVideoEditerActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                                ll_fabu.setEnabled(true);
                                ll_fabu.setClickable(true);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        } else {//求职者
            // Job seeker requests add type and uid and go to insertUserVideo.
            if (!TextUtils.isEmpty(type)) {
                params.put("type", type);
            }
            if (!TextUtils.isEmpty(SyridexUtil.getEid(TCVideoEditerActivity.this))) {//求职者id
                params.put("uid", SyridexUtil.getEid(TCVideoEditerActivity.this));
            }

            RetrofitHelper.getServer().insertUserVideo(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBody body) {
                            upLoadVideoSuccess(body);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(TCVideoEditerActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                            ll_fabu.setEnabled(true);
                            ll_fabu.setClickable(true);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    private void upLoadVideoSuccess(ResponseBody body) {
        try {
            // body.string() reads the whole reply once; a read or JSON failure is only printed.
            String result = body.string();
            JSONObject jsonObject = new JSONObject(result);
            // optInt returns 0 when a key is missing, so a reply without the key counts as a
            // failure.
            int no = jsonObject.optInt("no");
            int status = jsonObject.optInt("status");
            jsonObject.optString("msg");

            // The publish button is made usable again before the result is checked, whatever that
            // result is.
            ll_fabu.setEnabled(true);
            ll_fabu.setClickable(true);

            // Company replies are judged by "no" and job seeker replies by "status". A value other
            // than 0 or 1 produces no message.
            if (SyridexUtil.checkIsCompany(TCVideoEditerActivity.this)) {
                if (no == 1) {
                    SyridexPreferenceManagerIsFirst.getInstance().sethuanjingAuth(1);
                    fengmian = "";
                    Intent intent = new Intent(TCVideoEditerActivity.this, SyridexMainActivity2.class);
                    // NEW_TASK together with CLEAR_TASK drops the whole back stack, so the main
                    // screen is the only activity left.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else if (no == 0) {
                    Toast.makeText(TCVideoEditerActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                }
            } else {
                // 投稿成功
                if (status == 1) {
                    fengmian = "";
                    // Every successful job seeker path shows "upload succeeded", closes the video
                    // guide, opens the main screen and finishes. Only "createResume" also selects
                    // tab 1.
                    if (!TextUtils.isEmpty(origin)) {
                        if ("createResume".equals(origin)) {
                            Toast.makeText(TCVideoEditerActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new CloseVideoGuideEvent());

                            EventBus.getDefault().post(new SelectTabEvent(1));
                            SyridexJumpUtils.doJumpToActivity(TCVideoEditerActivity.this, SyridexMainActivity2.class);
                            finish();
                        } else {
                            Toast.makeText(TCVideoEditerActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new CloseVideoGuideEvent());
                            SyridexJumpUtils.doJumpToActivity(TCVideoEditerActivity.this, SyridexMainActivity2.class);
                            finish();
                        }
                    } else {
                        Toast.makeText(TCVideoEditerActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new CloseVideoGuideEvent());
                        SyridexJumpUtils.doJumpToActivity(TCVideoEditerActivity.this, SyridexMainActivity2.class);
                        finish();
                    }
                } else if (status == 0) {
                    Toast.makeText(TCVideoEditerActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void reportVideoInfo(TXUGCPublishTypeDef.TXPublishResult result) {
        // Reports the uploaded video's id with a fixed label.
        VideoDataMgr.getInstance().reportVideoInfo(result.videoId, "示例应用");
    }

    private void hideLayout() {
        // Hides the tool column and the publish button while the filter list is open; showLayout
        // brings them back.
        mRightLayout.setVisibility(View.GONE);
        ll_fabu.setVisibility(View.GONE);
    }

    //播放暂停处理
    public void playVideo(boolean refresh) {
        // State 0 or 4 plays the cut range, 1 or 2 pauses, 3 resumes, and 6 plays from the seek
        // point. When refresh is true in state 1 or 2, no branch matches and nothing happens.
        TXCLog.i(TAG, "editer_ib_play clicked, mCurrentState = " + mCurrentState);
        if (mCurrentState == 4 || mCurrentState == 0) {
            startPlay(getCutterStartTime(), getCutterEndTime());
        } else if ((mCurrentState == 2 || mCurrentState == 1) && !refresh) {
            pausePlay();
        } else if (mCurrentState == 3) {
            resumePlay();
        } else if (mCurrentState == 6) {
            // With a cut of 0 to 10000 and a seek to 4000, playback runs 4000 to 10000, or 0 to
            // 4000 when the wrapper reports reverse. A seek exactly at either end of the cut falls
            // back to the full range, unless refresh forces the seek point.
            if ((mPreviewAtTime < getCutterEndTime() && mPreviewAtTime > getCutterStartTime()) || refresh) {
                // 确保重新播放时有效
                if (!TCVideoEditerWrapper.getInstance().isReverse()) {
                    startPlay(mPreviewAtTime, getCutterEndTime());
                } else {
                    startPlay(getCutterStartTime(), mPreviewAtTime);
                }
            } else {
                startPlay(getCutterStartTime(), getCutterEndTime());
            }
        }

    }

    private void stopGenerate() {
        // Acts only in state 8. It closes the dialog, makes the publish button usable again,
        // resets the state to 0 and cancels the editer's work.
        if (mCurrentState == 8) {
            mWorkLoadingProgress.dismiss();
            Toast.makeText(TCVideoEditerActivity.this,
                    "取消视频生成", Toast.LENGTH_SHORT).show();
            ll_fabu.setEnabled(true);
            ll_fabu.setClickable(true);
            mWorkLoadingProgress.setProgress(0);
            mCurrentState = 0;
            if (mTXVideoEditer != null) {
                mTXVideoEditer.cancel();
            }
        }
    }

    @Override
    public void onGenerateProgress(final float progress) {
        // Progress arrives as a fraction and is posted to the UI thread as a percent. For example,
        // 0.456 becomes 45.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWorkLoadingProgress.setProgress((int) (progress * 100));
            }
        });
    }

    @Override
    public void onGenerateComplete(final TXVideoEditConstants.TXGenerateResult result) {
        // The dialog is closed first; publishVideo then shows it again for the upload. On failure
        // the editer's message is shown. The state returns to 0 in both cases.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWorkLoadingProgress.dismiss();
                if (result.retCode == 0) {
                    publishVideo(signature);
                } else {
                    Toast.makeText(TCVideoEditerActivity.this, result.descMsg, Toast.LENGTH_SHORT).show();
                }
                mCurrentState = 0;

            }
        });
    }

    private void initWorkLoadingProgress() {
        // The dialog is created once; its stop button cancels generation through stopGenerate.
        if (mWorkLoadingProgress == null) {
            mWorkLoadingProgress = new VideoWorkProgressFragment();
            mWorkLoadingProgress.setOnClickStopListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stopGenerate();
                }
            });
        }
        mWorkLoadingProgress.setProgress(0);
    }

    /**
     * Returns the controller built in initVideoProgressLayout, or null before that has run.
     */
    public VideoProgressController getVideoProgressViewController() {
        return mVideoProgressController;
    }

    /**
     * 封面
     */
    @Override
    public void onEditVideoCover() {
        // Playback stops before the cover editor opens. The chosen cover comes back through
        // onActivityResult.
        stopPlay();
        startEditActivity();
    }

    /**
     * 美颜
     */
    @Override
    public void onShowBeautyPanel() {
        // Opens the filter list and clears the first-time preference and the red dot. A later tap
        // on the video closes the list again.
        rlv_biansheng.setVisibility(View.VISIBLE);
        SyridexPreferenceManager.getInstance().setFirstMeiyan(false);
        mRightLayout.showBeautyRedDot(View.GONE);
        hideLayout();
    }

    /**
     * 音乐
     */
    @Override
    public void onShowMusicPanel() {
        // Clears the music preference and opens the effect screen on its music page.
        stopPlay();
        SyridexPreferenceManager.getInstance().setYinyue(false);
        startEditActivity("音乐");
    }

    /**
     * 打开特效编辑页
     *
     * @param type
     */
    private void startEditActivity(String type) {
        Intent mIntent = new Intent(TCVideoEditerActivity.this, TCVideoEffectActivity.class);
        // "音乐" (music) selects fragment page 1 and anything else page 2. The label itself is also
        // passed as "type", and the result comes back under request code 2.
        if ("音乐".equals(type)) {
            mIntent.putExtra("fragment_type", 1);
        } else {
            mIntent.putExtra("fragment_type", 2);
        }

        mIntent.putExtra("type", type);
        mIntent.putExtra("whereFrom", whereFrom);

        startActivityForResult(mIntent, 2);
    }

    private void startEditActivity() {
        Intent mIntent = new Intent(TCVideoEditerActivity.this, TCVideoEffectActivity2.class);
        // This overload tests flag, which holds the source-screen extra, and always passes the
        // "封面" (cover) label along with the video path.
        if ("音乐".equals(flag)) {
            mIntent.putExtra("fragment_type", 1);
        } else {
            mIntent.putExtra("fragment_type", 2);
        }
        mIntent.putExtra("type", "封面");
        mIntent.putExtra("whereFrom", whereFrom);
        mIntent.putExtra("videoPath", mVideoPath);
        startActivityForResult(mIntent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
        } else if (requestCode == 2 && resultCode == TCVideoEffectActivity2.RESULT_COVER) { // 返回选中的封面地址
            mCoverImagePath = data.getStringExtra("coverUrl");
        }
    }


    private void startEditVideo() {

        Intent intent = new Intent(this, TCVideoPublishActivity.class);
        // The String type is put later under the same "type" key and replaces mVideoFrom, so the
        // publish screen receives the String value.
        intent.putExtra("type", mVideoFrom);
        intent.putExtra("key_video_editer_path", mRecordProcessedPath);
        intent.putExtra(RECORD_CONFIG_BITE_RATE, mCustomBitrate);
        intent.putExtra("video_from_flag", flag);
        intent.putExtra("type", type);
        intent.putExtra("origin", origin);
        intent.putExtra("topic", topic);
        intent.putExtra("isFromRegister", isFromRegister);
        // topicId is read from this activity's own intent again, so it matches the value initViews
        // stored.
        intent.putExtra("topicId", getIntent().getIntExtra("topicId", 0));
        if (!TextUtils.isEmpty(mCoverImagePath)) {
            intent.putExtra("coverUrl", mCoverImagePath);
        }
        intent.putExtra("templateId", getIntent().getIntExtra("templateId", 0));
        startActivity(intent);

    }

    @Subscribe
    public void onEvent(CloseVideoEvent event) {
        // The close request is passed on, wrapped as CloseVideoRecordEvent2, before this screen
        // finishes.
        if (event != null) {
            EventBus.getDefault().post(new CloseVideoRecordEvent2(event));
            finish();
        }
    }

    private void getBeforeData() {
    }

    /**
     * Listens for call-state changes. It holds the activity only through a WeakReference, so
     * registration with the telephony service does not keep a destroyed editor alive.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TCVideoEditerActivity> mEditer;

        public TXPhoneStateListener(TCVideoEditerActivity editer) {
            mEditer = new WeakReference<TCVideoEditerActivity>(editer);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TCVideoEditerActivity activity = mEditer.get();
            // Once the activity has been collected, events are ignored.
            if (activity == null) return;

            switch (state) {
                // An idle line changes nothing. A ringing or active call cancels generation when
                // the state is 8, then stops playback.
                case TelephonyManager.CALL_STATE_IDLE:
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (activity.mCurrentState == 8) { // generating on the backend
                        activity.stopGenerate();
                    }
                    activity.stopPlay();
                    break;
                default:
                    break;
            }
        }
    }

}

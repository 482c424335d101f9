/*
 * Runs a full-screen camera recording screen on the TXUGCRecord recorder. Once permissions are
 * granted it opens the preview, records video as a series of parts that can be paused, resumed or
 * deleted one at a time, and hands the finished file to an editing or preview activity. The record
 * button, countdown view and right-hand tool bar report user actions through the listener
 * interfaces implemented here, while the recorder reports progress, events and the final result
 * through ITXVideoRecordListener. The flags mRecording, mPause and mStartPreview carry recorder
 * state across lifecycle callbacks, and controlViewShow decides button visibility from them and
 * the recorded duration. A quick-answer question list, an album template fragment, filter and
 * beauty panels and first-run guides are layered over the preview, and an EventBus subscription
 * lets another screen close this one.
 */
package com.syridex.zhaopin.tencentvideo;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.syridex.zhaopin.adapters.MeiyanAdapter;
import com.syridex.zhaopin.adapters.QuickAnswerAdapter;
import com.syridex.zhaopin.component.ComAlbumComponent;
import com.syridex.zhaopin.component.JumpGuideCenterComponent;
import com.syridex.zhaopin.component.QuickAnswerComponent;
import com.syridex.zhaopin.component.UserAlbumComponent;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CloseVideoRecordEvent2;
import com.syridex.zhaopin.event.FirstEvent;
import com.syridex.zhaopin.fragments.AlbumTemplateFragment;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.QuickAnswerModel;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.utils.CardScaleHelper3;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManagerIsFirst;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.videorecord.SsbBubbleViewInfoManager;
import com.syridex.zhaopin.videorecord.interfaces.ICountDownTimerView;
import com.syridex.zhaopin.videorecord.interfaces.IRecordButton;
import com.syridex.zhaopin.videorecord.interfaces.IRecordRightLayout;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.SyridexBannerActivity;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityVideoRecordBinding;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频录制界面
 */
public class TCVideoRecordActivity extends AppCompatActivity implements View.OnClickListener,
        TXRecordCommon.ITXVideoRecordListener, View.OnTouchListener, GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener, IRecordRightLayout.OnItemClickListener,
        ICountDownTimerView.ICountDownListener, IRecordButton.OnRecordButtonListener {
    private static final String TAG = TCVideoRecordActivity.class.getSimpleName();
    /**
     * Request code whose results are only logged; the camera and storage request made in
     * hasPermission uses code 100 instead.
     */
    private static final int REQUEST_PERMISSION = 0;
    /**
     * Recorder obtained in startCameraPreview or startRecord. It is null before the first preview
     * and again after releaseRecord, so most callers check it before use.
     */
    private TXUGCRecord mTXCameraRecord;
    /**
     * Result delivered to onRecordComplete; startPreview and startEditVideo later read its video
     * and cover paths.
     */
    private TXRecordCommon.TXRecordResult mTXRecordResult;
    // 是否正在显示相册模板
    private boolean isAlbumTemplate;
    private boolean mFront = true;//判断是否在前置摄像头 true为前置摄像头 false为后置摄像头
    private int mFps;//帧率
    private int mMinDuration;//最短录制时间
    private int mMaxDuration;//最长录制时间
    /**
     * Key-frame interval passed as videoGop in the custom preview config; the intent default is 3.
     */
    private int mGop;
    private int mRecordResolution;//分辨率
    private int mBiteRate;//码率
    private boolean mIsTorchOpen = false;//判断lamp灯是否亮起 true为亮起 false为未亮起
    private boolean mIsOpenCountDown = false;//判断是否打开倒计时 true为打开倒计时 false为未打开
    private boolean mRecording = false;//判断是否在录制中 true为在录制中 false为未录制
    private boolean mStartPreview = false;//判断是否开始预览 true为开始预览 false为未开始预览视频
    /**
     * Intent extra keys for recording configuration. initRecordParams reads the minimum duration,
     * recommended quality, resolution, bitrate, fps, gop, aspect ratio and editor keys, each with
     * its own default.
     */
    public static final String RECORD_CONFIG_MIN_DURATION = "record_config_min_duration";
    public static final String RECORD_CONFIG_MAX_DURATION = "record_config_max_duration";
    public static final String RECORD_CONFIG_RECOMMEND_QUALITY = "record_config_recommend_quality";
    public static final String RECORD_CONFIG_HOME_ORIENTATION = "record_config_home_orientation";
    public static final String RECORD_CONFIG_RESOLUTION = "record_config_resolution";
    public static final String RECORD_CONFIG_BITE_RATE = "record_config_bite_rate";
    public static final String RECORD_CONFIG_FPS = "record_config_fps";
    public static final String RECORD_CONFIG_GOP = "record_config_gop";
    public static final String RECORD_CONFIG_ASPECT_RATIO = "record_config_aspect_ratio";
    public static final String RECORD_CONFIG_NEED_EDITER = "record_config_go_editer";
    private boolean mPause = false;//判断是否暂停录制 true为暂停录制 false为开始录制
    /**
     * Detector scale factor seen at the previous onScaleBegin or onScale; onScale adds only the
     * change since then to mScaleFactor.
     */
    private float mLastScaleFactor;
    /**
     * Accumulated pinch zoom, kept within 0..1 and multiplied by the camera's maximum zoom. It
     * persists between pinches, so a new pinch continues from the last zoom instead of starting
     * over.
     */
    private float mScaleFactor;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * initRecordParams overwrites this with the intent value, whose default -1 makes
     * startCameraPreview take the custom config path rather than a preset quality.
     */
    private int mRecommendQuality = 1; //录制质量
    /**
     * Filter bitmaps for the filter panel. Panel item 0 means no filter, so item n (n ≥ 1) uses
     * entry n − 1; for example, item 3 decodes the third entry.
     */
    private static final int[] FILTER_ARR = {
            R.drawable.filter_langman,
            R.drawable.filter_qingxin,
            R.drawable.filter_weimei,
            R.drawable.filter_fennen,
            R.drawable.filter_huaijiu,
            R.drawable.filter_landiao,
            R.drawable.filter_qingliang,
            R.drawable.filter_rixi,
    };
    /**
     * Orientation value passed to the recorder, recomputed from the display rotation by
     * onActivityRotation before each preview start.
     */
    private int mHomeOrientation = 1;//主页方向
    private int mRenderRotation = 0;
    /**
     * Applied with setRecordSpeed before each preview and before each fresh recording.
     */
    private int mRecordSpeed = 2;//录制速度
    private int mCurrentAspectRatio;//横纵比
    private int mAspectRatio;//横纵比
    /**
     * Total recorded length in milliseconds, taken from the parts manager when a recording
     * completes successfully; the finish button compares it with maxVideoLength × 1000.
     */
    private long mDuration;//总时长
    /**
     * Active length limit in seconds. getData sets 13, the time selector picks 60 or 13, and
     * quick-answer mode sets 30. onRecordProgress stops recording once progress reaches this value
     * times 1000.
     */
    private int maxVideoLength = 15;//最长录制视频时长
    /**
     * Index of the centred card in the quick-answer list. The card scale helper updates it, and
     * the shoot button reads it.
     */
    private int positionItem;//左右滑动视频的位置
    /**
     * Six level icons for the mopi panel. mFilterList3 holds the same icons for the meifu panel,
     * and mFilterList holds the nine filter-panel icons.
     */
    List<Integer> mFilterList2 = new ArrayList<>();
    List<Integer> mFilterList3 = new ArrayList<>();
    List<Integer> mFilterList = new ArrayList<>();
    /**
     * Filter labels. The nine entries line up with mFilterList, so label 0 belongs to the
     * no-filter item.
     */
    String[] title = new String[]{"无", "浪漫", "清新", "唯美", "粉嫩", "怀旧", "蓝调", "清凉", "日系"};
    /**
     * Set to true by onRequestPermissionsResult when the code-100 request returns with any denial.
     * This makes onResume skip the permission check and request from then on.
     */
    private boolean hasPermission;
    /**
     * Set by the finish button before it stops the recorder, so onRecordComplete knows to continue
     * to editing or preview; onResume clears it.
     */
    private boolean isRecordFinish;
    /**
     * True once a quick-answer question is chosen. It keeps the camera switch row and time
     * selector hidden whenever controlViewShow or a deletion restores the controls.
     */
    private boolean isQuickAnswer = false;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Latest question list from the server; null until the first load delivers a model.
     */
    QuickAnswerModel quickAnswerModelOut;
    private static final String OUTPUT_DIR_NAME = "TXUGC";//生成视频输出目录
    /**
     * Read from the intent with a default of true; decides between startEditVideo and startPreview
     * after a finished recording.
     */
    private boolean mNeedEditer;
    private AudioManager mAudioManager;
    /**
     * Created once in requestAudioFocus and reused, so abandonAudioFocus releases the same
     * registration that was requested.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusListener;
    private MeiyanAdapter meiyanAdapter;
    private MeiyanAdapter mopiAdapter;
    private MeiyanAdapter meifuAdapter;
    /**
     * Created on the first switch into album mode and afterwards only shown or hidden.
     */
    private AlbumTemplateFragment albumTemplateFragment;
    private QuickAnswerAdapter quickAnswerAdapter;
    /**
     * Context strings from the launching intent. origin steers visibility, guides and back-stack
     * registration, and all of them are forwarded to the chooser and editor screens.
     */
    private String type;
    private String origin;
    private String companyName;
    private boolean isCompany;
    private String topic;
    private String isFromRegister;
    /**
     * Created on the first short-recording finish tap and dismissed when onRecordComplete arrives.
     */
    private CustomProgressDialog mCustomProgressDialog;
    /**
     * Cache holding the chosen quick-answer question under questionId and questionTitle; both keys
     * are reset to empty strings when the screen starts.
     */
    private ACache aCache;
    private ActivityVideoRecordBinding binding;
    /**
     * Created together with the quick-answer adapter. It sizes the cards and reports which card is
     * centred.
     */
    private CardScaleHelper3 mCardScaleHelper;

    /**
     * Fetches the quick-answer questions on an IO thread and handles the result on the main
     * thread. onNext only stores the model. onComplete builds the card list on the first load and
     * just refreshes the adapter data on later loads. An error leaves the previous list and UI
     * unchanged.
     */
    private void getQuickQuestionList() {
        RetrofitHelper.getServer().getQuickQuestionList("").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuickAnswerModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuickAnswerModel quickAnswerModel) {
                        quickAnswerModelOut = quickAnswerModel;
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Card sizes come from the list's measured height, so this must run after
                        // the list has been laid out visible.
                        if (quickAnswerModelOut != null) {
                            if (quickAnswerAdapter == null) {
                                int heightPx = binding.recyclerList.getMeasuredHeight();
                                // For example, a list 712 px tall gives cards 712 × 200 / 356 =
                                // 400 px wide.
                                int widthPx = (int) (heightPx * 200f / 356f); // 卡片宽高比 200:356
                                int screenWidth = SyridexDensityUtil.getScreenWidthSize(TCVideoRecordActivity.this);
                                // Space left on each side of the centred card; a 1080 px screen
                                // with a 400 px card gives side = 340.
                                int side = (screenWidth - widthPx) / 2;

                                // The side space is split 5:3 between the visible slice of the
                                // neighbouring card and the page padding; a side of 340 gives 212
                                // and 127 px after truncation.
                                int mShowLeftCardWidth = (int) (side * 5f / 8f);
                                int mPagePadding = (int) (side * 3f / 8f);

                                // The adapter takes these sizes in dp, while the scale helper
                                // below takes the same sizes in pixels.
                                int resultLeftWidth = SyridexDensityUtil.px2dip(TCVideoRecordActivity.this, mShowLeftCardWidth);
                                int resultPadding = SyridexDensityUtil.px2dip(TCVideoRecordActivity.this, mPagePadding);

                                quickAnswerAdapter = new QuickAnswerAdapter(TCVideoRecordActivity.this, quickAnswerModelOut.getDetail(), resultLeftWidth,
                                        resultPadding);
                                binding.recyclerList.setAdapter(quickAnswerAdapter);

                                mCardScaleHelper = new CardScaleHelper3();
                                mCardScaleHelper.setOnListener(new CardScaleHelper3.OnBackgroundChangeListener() {
                                    @Override
                                    public void onBackgroundChange(int position) {
                                        // Negative positions are ignored, so the page counter and
                                        // the selected question only follow real cards.
                                        if (position >= 0) {
                                            // 更新当前位置和页码
                                            positionItem = position;
                                            try {
                                                // The counter is one-based: centred index 0 of a
                                                // five-item list reads 1/5.
                                                binding.tvTab.setText(positionItem + 1 + "/" + quickAnswerModelOut.getDetail().size());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });

                                mCardScaleHelper.setShowLeftCardWidth(mShowLeftCardWidth);
                                mCardScaleHelper.setPagePadding(mPagePadding);
                                mCardScaleHelper.attachToRecyclerView(binding.recyclerList);
                            } else {
                                quickAnswerAdapter.updateRes(quickAnswerModelOut.getDetail());
                            }
                            // Each load that returns a model resets the counter to the first card,
                            // whether the adapter was new or refreshed.
                            binding.tvTab.setText(String.format("%d/%d", 1, quickAnswerModelOut.getDetail().size()));
                        }
                    }
                });
    }

    /**
     * Sets the window flags, then inflates and shows the binding. requestWindowFeature has to come
     * before setContentView. After that it wires views, reads the intent and recording parameters,
     * attaches listeners and applies any quick-answer preset from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = ActivityVideoRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with unregister in onDestroy; onEvent can close the screen while registered.
        EventBus.getDefault().register(this);
        initViews();
        getData();
        bindViewListener();
        isQuickAnswer();
        //相册进来 默认选择相册
        if (TextUtils.equals(origin, "showAlbumTemplate")) {
            //进入直接选择打开相册 设置一个位置即可
            binding.selectIndication.postDelayed(() -> binding.selectIndication.setSelectPosition(1), 25);
        } else if (TextUtils.equals(origin, "showQuickAnswer")) {
            // When the caller asks for the quick-answer list, it opens directly. The album branch
            // above instead selects indicator position 1 after a 25 ms delay.
            showOrHideQuickAnswer();
        }
        // The time selector is preset to position 1 after a 15 ms delay, and only while the
        // selector is visible.
        if (binding.selectIndicationTime.getVisibility() == View.VISIBLE) {
            binding.selectIndicationTime.postDelayed(() -> binding.selectIndicationTime.setSelectPosition(1), 15);
        }
        // showGuide decides on its own whether a first-run guide applies to this entry.
        showGuide();
    }

    /**
     * Clears the cached quick-answer selection and picks the starting camera: rear for company
     * accounts, front otherwise. It then matches the lamp button to that camera, builds the
     * gesture detectors and the filter panels, and installs the selector listeners.
     */
    private void initViews() {
        aCache = ACache.get(this);
        aCache.put("questionId", "");
        aCache.put("questionTitle", "");
        isCompany = SyridexUtil.checkIsCompany(getApplicationContext());
        if (isCompany) {
            mFront = false;
        } else {
            mFront = true;
        }
        //个人端显示录制引导
        if (!isCompany) {
            binding.imgRecordGuide.setVisibility(View.VISIBLE);
            binding.imgRecordGuide.setOnClickListener(this);
        }
        // Lamp icon 0 with the lamp disabled goes with the front camera. Icon 2 with the lamp
        // enabled goes with the rear camera, and toggleTorch switches that between 2 and 1.
        if (mFront) {
            //如果当前打开的是前置摄像头则禁用闪光灯
            binding.recordRightLayout.setLampEnable(false);
            binding.recordRightLayout.setLampIconResource(0);
        } else {
            binding.recordRightLayout.setLampEnable(true);
            binding.recordRightLayout.setLampIconResource(2);
        }
        mGestureDetector = new GestureDetector(TCVideoRecordActivity.this, this);
        mScaleGestureDetector = new ScaleGestureDetector(this, this);
        showMeiYan();
        // Time selector position 0 allows 60 seconds and any other position 13. The record
        // button's progress bar is rescaled to match, in milliseconds.
        binding.selectIndicationTime.setOnScrollerListener(position -> {
            if (position == 0) {
                //运营选择 视频时间60s
                maxVideoLength = 60;
            } else {
                maxVideoLength = 13;
            }
            binding.recordButton.setMaxDuration(maxVideoLength * 1000);//进度条加载时间
        });
        // Indicator position 1 opens the album template; any other position returns to the camera.
        binding.selectIndication.setOnScrollerListener(position -> {
            showOrHideAlbumTemplate(position);
        });
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerList.setLayoutManager(linearLayoutManager);

        boolean isAuth = TextUtils.equals(origin, "auth")
                || TextUtils.equals(origin, "modifyAuth");
        if (isCompany) {
            //隐藏快速问答
            binding.relQuickAnswer.setVisibility(isAuth ? View.GONE : View.VISIBLE);
        } else {
            binding.relQuickAnswer.setVisibility(View.GONE);
        }
        if (isAuth) {
            //隐藏切换按钮
            binding.relSwitch.setVisibility(View.GONE);
            binding.selectIndicationTime.setVisibility(View.GONE);
        } else {
            binding.relSwitch.setVisibility(View.VISIBLE);
            binding.selectIndicationTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Position 1 enters album mode: controls and the record button are hidden, and the close
     * button is shown. The fragment is placed in the container on first use and only shown after
     * that. Any other position leaves album mode, restores the controls and hides the fragment if
     * it exists. commitAllowingStateLoss lets these transactions go through even after the
     * activity state has been saved.
     */
    private void showOrHideAlbumTemplate(int position) {
        if (position == 1) {
            //进入直接选择打开相册
            isAlbumTemplate = true;
            //显示相册
            controlViewShow(View.GONE);
            binding.recordButton.setVisibility(View.GONE);
            binding.llBackClose.setVisibility(View.VISIBLE);
            if (albumTemplateFragment == null) {
                albumTemplateFragment = AlbumTemplateFragment.newInstance(isFromRegister, "");
                getSupportFragmentManager().beginTransaction().replace(com.netease.nim.uikit.R.id
                        .container, albumTemplateFragment, AlbumTemplateFragment.class.getSimpleName()).commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction().show(albumTemplateFragment).commitAllowingStateLoss();
            }
        } else {
            //退出相册打开拍摄界面
            isAlbumTemplate = false;
            controlViewShow(View.VISIBLE);
            binding.recordButton.setVisibility(View.VISIBLE);
            //隐藏相册界面
            if (albumTemplateFragment != null) {
                getSupportFragmentManager().beginTransaction().hide(albumTemplateFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Routes every clickable view to onClick and the custom widgets to the interface callbacks
     * implemented here. The mask gets the touch listener, so pinches and taps on the preview reach
     * onTouch.
     */
    private void bindViewListener() {
        binding.mask.setOnTouchListener(this);
        binding.llBackClose.setOnClickListener(this);
        binding.llPaishe.setOnClickListener(this);
        binding.recordRightLayout.setOnItemClickListener(this);
        binding.countdownTimerView.setOnCountDownListener(this);
        binding.relUploadVideo.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.relDeleteLastPart.setOnClickListener(this);
        binding.recordButton.setOnRecordButtonListener(this);
        binding.relRecordVideoFinish.setOnClickListener(this);
        binding.relQuickAnswer.setOnClickListener(this);
        binding.rlLvjing.setOnClickListener(this);
        binding.rlMopi.setOnClickListener(this);
        binding.rlMeifu.setOnClickListener(this);
    }

    /**
     * Guides appear only on a plain entry: no isFromRegister value, no auth, modifyAuth, album or
     * quick-answer origin, and no quick-answer preset. Company accounts get the quick-answer
     * guide, whose dismissal chains into the album guide; personal accounts get the album guide
     * alone. Each first-time flag is cleared as soon as the guide is scheduled, before it is
     * actually displayed.
     */
    private void showGuide() {
        if (TextUtils.isEmpty(isFromRegister) &&
                !TextUtils.equals(origin, "auth") &&
                !TextUtils.equals(origin, "modifyAuth") &&
                !TextUtils.equals(origin, "showAlbumTemplate") &&
                !TextUtils.equals(origin, "showQuickAnswer") &&
                !isQuickAnswer) {
            if (isCompany) {
                //第一次引导
                if (SyridexPreferenceManagerIsFirst.getInstance().isVideoFirstGuide()) {
                    //显示完快速问答，再显示相册选择按钮的引导
                    showQuickAnswerGuide();
                    SyridexPreferenceManagerIsFirst.getInstance().setVideoFirstGuide(false);
                }
            } else {
                //第一次引导个人
                if (SyridexPreferenceManagerIsFirst.getInstance().isUserVideoFirstGuide()) {
                    showAlbumGuide();
                    SyridexPreferenceManagerIsFirst.getInstance().setUserVideoFirstGuide(false);
                }
            }
        }
    }

    /**
     * Auto-dismiss is off, so the guide closes only through the jump component's listener. Its
     * onDismiss then starts the album guide, which gives company accounts both guides in sequence.
     */
    private void showQuickAnswerGuide() {
        binding.relQuickAnswer.post(() -> {
            final GuideBuilder builder = new GuideBuilder();
            QuickAnswerComponent comAlbumComponent = new QuickAnswerComponent();
            comAlbumComponent.setYOffset(10);
            JumpGuideCenterComponent jumpGuideCenterComponent = new JumpGuideCenterComponent();
            final Guide guide = builder.setTargetView(binding.relQuickAnswer)
                    .setAlpha(179)
                    .setHighTargetGraphStyle(1)
                    .setHighTargetPadding(SyridexDensityUtil.dip2px(this, 18))
                    .addComponent(comAlbumComponent)
                    .addComponent(jumpGuideCenterComponent)
                    .setAutoDismiss(false)
                    .setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                        @Override
                        public void onShown() {
                        }

                        @Override
                        public void onDismiss() {
                            showAlbumGuide();
                        }
                    })
                    .createGuide();
            jumpGuideCenterComponent.setListener(guide::dismiss);
            guide.show(this);
        });
    }

    /**
     * Builds the album guide on the album button after 100 ms, choosing the company or personal
     * text component. Like the quick-answer guide, it closes only through the jump component.
     */
    final void showAlbumGuide() {
        binding.relAlbum.postDelayed(() -> {
            final GuideBuilder builder = new GuideBuilder();
            Component comAlbumComponent = isCompany ? new ComAlbumComponent() : new UserAlbumComponent();
            JumpGuideCenterComponent jumpGuideCenterComponent = new JumpGuideCenterComponent();
            final Guide guide = builder.setTargetView(binding.relAlbum)
                    .setAlpha(179)
                    .setHighTargetGraphStyle(0)
                    .setHighTargetPaddingTop(SyridexDensityUtil.dip2px(this, 5))
                    .setHighTargetPaddingRight(SyridexDensityUtil.dip2px(this, 15))
                    .setHighTargetPaddingBottom(SyridexDensityUtil.dip2px(this, 10))
                    .setHighTargetCorner(SyridexDensityUtil.dip2px(this, 20))
                    .addComponent(comAlbumComponent)
                    .addComponent(jumpGuideCenterComponent)
                    .setAutoDismiss(false)
                    .createGuide();
            jumpGuideCenterComponent.setListener(guide::dismiss);
            guide.show(this);
        }, 100);
    }

    /**
     * 获取intent数据
     */
    private void getData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Reads the caller's context strings, which later decide visibility, guides and which
        // extras are forwarded to the next screens.
        type = intent.getStringExtra("type");
        origin = intent.getStringExtra("origin");
        companyName = intent.getStringExtra("companyName");
        // Auth and modifyAuth origins register with ActivityControl through add; every other
        // origin registers through add2.
        if (TextUtils.equals(origin, "auth") || TextUtils.equals(origin, "modifyAuth")) {
            ActivityControl.getInstance().add(this);
        } else {
            ActivityControl.getInstance().add2(this);
        }
        topic = intent.getStringExtra("topic");
        isFromRegister = intent.getStringExtra("isFromRegister");
        // Base limit of 13 seconds for ordinary recording; isQuickAnswer, the time selector and
        // the shoot button may change it afterwards.
        maxVideoLength = 13;
        //初始化参数
        initRecordParams();
    }

    /**
     * 初始化录制参数
     */
    void initRecordParams() {
        // Reads encoder settings from the intent, falling back to defaults: a 3000 ms minimum,
        // resolution 1, bitrate 6500, 20 fps and gop 3. The recorder maximum is fixed at 60000 ms
        // whatever the intent says.
        Intent intent = getIntent();
        mMinDuration = intent.getIntExtra(RECORD_CONFIG_MIN_DURATION, 3 * 1000);//最短录制时间为3秒
        mMaxDuration = 60 * 1000;//最长录制时间为 60 * 1000 毫秒
        mAspectRatio = intent.getIntExtra(RECORD_CONFIG_ASPECT_RATIO, 0);
        // The default -1 sends startCameraPreview down the custom config path built from the
        // resolution, bitrate, fps and gop fields.
        mRecommendQuality = intent.getIntExtra(RECORD_CONFIG_RECOMMEND_QUALITY, -1);
        mNeedEditer = intent.getBooleanExtra(RECORD_CONFIG_NEED_EDITER, true);
        mCurrentAspectRatio = mAspectRatio;
        //设置录制最长时间
        binding.recordButton.setMaxDuration(mMaxDuration);
        //设置录制最短时间
        binding.recordButton.setMinDuration(mMinDuration);
        mRecordResolution = intent.getIntExtra(RECORD_CONFIG_RESOLUTION, 1);
        mBiteRate = intent.getIntExtra(RECORD_CONFIG_BITE_RATE, 6500);
        mFps = intent.getIntExtra(RECORD_CONFIG_FPS, 20);
        mGop = intent.getIntExtra(RECORD_CONFIG_GOP, 3);
        //初始化录制状态
        onPauseRecord();
    }

    /**
     * Applies a question passed in the intent. It needs both a non-negative quickAnswerId and a
     * non-empty title; otherwise nothing changes. A valid preset raises the limit to 30 seconds
     * and shows the question the same way a tap in the list does.
     */
    private void isQuickAnswer() {
        Intent intent = getIntent();
        int quickAnswerId = intent.getIntExtra("quickAnswerId", -1);
        String quickAnswerTitle = intent.getStringExtra("quickAnswerTitle");
        if (quickAnswerId < 0 || TextUtils.isEmpty(quickAnswerTitle)) {
            return;
        }
        isQuickAnswer = true;
        maxVideoLength = 30;
        binding.recordButton.setMaxDuration(maxVideoLength * 1000);
        switchQuickAnswer(quickAnswerId, quickAnswerTitle);
    }

    /**
     * Opens the preview once per mStartPreview cycle; onPauseRecord, onConfigurationChanged and
     * releaseRecord clear the flag so the next call reopens it. The listener, orientation and
     * speed are applied on every opening. A non-negative mRecommendQuality uses the simple preset
     * config; otherwise the custom config carries the explicit resolution, bitrate, gop and fps.
     */
    private void startCameraPreview() {
        if (mStartPreview) {
            return;
        }
        mStartPreview = true;
        mTXCameraRecord = TXUGCRecord.getInstance(getApplicationContext());
        mTXCameraRecord.setVideoRecordListener(this);
        mTXCameraRecord.setHomeOrientation(mHomeOrientation);
        mTXCameraRecord.setRenderRotation(mRenderRotation);
        if (mRecommendQuality >= 0) {
            TXRecordCommon.TXUGCSimpleConfig param = new TXRecordCommon.TXUGCSimpleConfig();
            param.videoQuality = mRecommendQuality;
            param.minDuration = mMinDuration;
            param.maxDuration = mMaxDuration;
            param.isFront = mFront;
            param.needEdit = mNeedEditer;
            mTXCameraRecord.setRecordSpeed(mRecordSpeed);
            mTXCameraRecord.startCameraSimplePreview(param, binding.videoView);
        } else {
            TXRecordCommon.TXUGCCustomConfig param = new TXRecordCommon.TXUGCCustomConfig();
            param.videoResolution = mRecordResolution;
            param.minDuration = mMinDuration;
            param.maxDuration = mMaxDuration;
            param.videoBitrate = mBiteRate;
            param.videoGop = mGop;
            param.videoFps = mFps;
            param.isFront = mFront;
            param.needEdit = mNeedEditer;
            mTXCameraRecord.setRecordSpeed(mRecordSpeed);
            mTXCameraRecord.startCameraCustomPreview(param, binding.videoView);
        }
        // The aspect ratio is applied after the preview has started, on both config paths.
        mTXCameraRecord.setAspectRatio(mCurrentAspectRatio);
    }

    /**
     * Entry point from the record button. Without a recorder, as when the preview never opened, it
     * shows a permission toast and resets the button 100 ms later instead of recording. With the
     * countdown on, it hides the controls and runs a 3-step countdown; onCountDownComplete then
     * calls startRecording.
     */
    @Override
    public void onRecordStart() {
        if (mTXCameraRecord == null) {
            ToastUtil.showCenter(this, "启动录制失败，请检查摄像头权限是否打开");
            //由于摄像头权限未打开导致录制无法正常执行，需要重置底部按钮状态到开始录制
            Handler handler = new Handler();
            handler.postDelayed(() -> binding.recordButton.resetRecordButton(), 100);
            return;
        }
        if (mIsOpenCountDown) {
            //隐藏控制按钮
            controlViewShow(View.GONE);
            //开启倒计时
            binding.countdownTimerView.countDownAnimation(3);
        } else {
            startRecording();
        }
    }

    /**
     * Starts a fresh recording when nothing is recording or no parts exist yet, applying the
     * current speed first; the parts list is only consulted when mRecording is true. Otherwise, if
     * paused, it resumes into a new part. The controls are hidden in both cases. Reached only
     * after onRecordStart has found a recorder.
     */
    private void startRecording() {
        //已经暂停 ，继续录制
        if (!mRecording || mTXCameraRecord.getPartsManager().getPartsPathList().size() == 0) {
            //设置录制倍速
            mTXCameraRecord.setRecordSpeed(mRecordSpeed);
            startRecord();
        } else if (mPause) {
            resumeRecord();
        }
        controlViewShow(View.GONE);
    }

    /**
     * When nothing is recording or recording is already paused, for example during a countdown
     * before recording began, it only restores the controls and stops the countdown animation.
     * Otherwise it pauses the running part.
     */
    @Override
    public void onRecordPause() {
        if (!mRecording || mPause) {
            controlViewShow(View.VISIBLE);
            binding.countdownTimerView.clearAnimator();
        } else {
            pauseRecord();
        }
    }

    /**
     * Flips between front and rear cameras and marks the torch as off. The lamp button is enabled
     * only for the rear camera, and the switch is passed to the recorder if one exists.
     */
    @Override
    public void onSwitchCamera() {
        mFront = !mFront;
        mIsTorchOpen = false;
        if (mFront) {
            binding.recordRightLayout.setLampIconResource(0);
            binding.recordRightLayout.setLampEnable(false);
        } else {
            binding.recordRightLayout.setLampIconResource(2);
            binding.recordRightLayout.setLampEnable(true);
        }
        if (mTXCameraRecord != null) {
            mTXCameraRecord.switchCamera(mFront);
        }
    }


    /**
     * Toggles the beauty panel and the bottom layout opposite each other and clears the first-use
     * red dot. The controls are hidden on every toggle; a tap on the preview in onSingleTapUp
     * closes the panel and brings them back.
     */
    @Override
    public void onShowBeautyPanel() {
        SyridexPreferenceManager.getInstance().setFirstMeiyan(false);
        controlViewShow(View.GONE);
        binding.recordRightLayout.showBeautyRedDot(View.GONE);//显示没有小红点
        boolean isShown = binding.llMeiyan.getVisibility() == View.VISIBLE;
        binding.llMeiyan.setVisibility(isShown ? View.GONE : View.VISIBLE);
        binding.recordBottomLayout.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSwitchLamp() {
        toggleTorch();//打开闪光灯
    }

    /**
     * Toggles the 3-second countdown. The timer view's visibility and the tool-bar icon follow the
     * flag, and a toast announces the new state.
     */
    @Override
    public void onCountDown() {
        mIsOpenCountDown = !mIsOpenCountDown;
        binding.countdownTimerView.setVisibility(mIsOpenCountDown ? View.VISIBLE : View.GONE);
        ToastUtil.showCenter(this, mIsOpenCountDown ? "倒计时3秒" : "倒计时取消");
        binding.recordRightLayout.setCountDownResource(mIsOpenCountDown);
    }

    @Override
    public void onCountDownComplete() {
        startRecording();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the preview here lets onResume restart it through startCameraPreview.
        onPauseRecord();
    }

    /**
     * Stops the preview and clears mStartPreview so startCameraPreview can reopen it on resume. A
     * lit torch is marked off, and the lamp button returns to its camera-specific state. A running
     * recording is paused rather than stopped, so its parts remain for onResume to detect, and
     * background music is paused.
     */
    private void onPauseRecord() {
        if (mTXCameraRecord != null) {
            mTXCameraRecord.setVideoProcessListener(null);
            mTXCameraRecord.stopCameraPreview();
            mStartPreview = false;
            if (mIsTorchOpen) {
                mIsTorchOpen = false;
                if (mFront) {
                    binding.recordRightLayout.setLampEnable(false);
                    binding.recordRightLayout.setLampIconResource(0);
                } else {
                    binding.recordRightLayout.setLampEnable(true);
                    binding.recordRightLayout.setLampIconResource(2);
                }
            }
        }

        if (mRecording && !mPause) {
            pauseRecord();
        }
        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseBGM();
        }
    }

    /**
     * Recomputes the orientation values before any preview start so the preview uses them.
     * hasPermission() both checks and requests; when it returns false, the preview is started from
     * onRequestPermissionsResult instead. If recorded parts survive, the state becomes recording
     * and paused, so the next record press resumes rather than starting over.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onActivityRotation();
        if (!hasPermission && hasPermission()) {
            startCameraPreview();
        }
        if (mTXCameraRecord != null) {
            if (mTXCameraRecord.getPartsManager().getPartsPathList().size() > 0) {
                mRecording = true;
                mPause = true;
            }
        }
        isRecordFinish = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the recorder and gives up audio focus after the EventBus subscription ends.
        releaseRecord();
    }

    /**
     * When a configuration change is delivered here, it recomputes orientation, stops the preview,
     * pauses any running part and pauses music. It then clears mStartPreview so startCameraPreview
     * passes its guard and reopens the preview with the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        onActivityRotation();
        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopCameraPreview();
        }
        if (mRecording && !mPause) {
            pauseRecord();
        }
        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseBGM();
        }
        mStartPreview = false;
        startCameraPreview();
    }

    /**
     * Maps the display rotation to the orientation value for the recorder: ROTATION_0 gives 1,
     * ROTATION_90 gives 0, ROTATION_270 gives 2, and ROTATION_180 keeps the default 1. Render
     * rotation is reset to 0 every time.
     */
    protected void onActivityRotation() {
        int rotation = this.getWindowManager().getDefaultDisplay().getRotation();
        mRenderRotation = 0;
        mHomeOrientation = 1;
        switch (rotation) {
            case Surface.ROTATION_0:
                mHomeOrientation = 1;
                break;
            case Surface.ROTATION_90:
                mHomeOrientation = 0;
                break;
            case Surface.ROTATION_270:
                mHomeOrientation = 2;
                break;
        }
    }

    /**
     * Builds the three panels that share rlvMeiyan: filters with nine items, and mopi and meifu
     * with six icons each. Only the filter adapter is attached at first; onClick swaps adapters
     * when a tab is chosen. Each call appends to the icon lists, and initViews is its only caller.
     */
    public void showMeiYan() {
        mFilterList.add(R.drawable.ic_meiyan_none);
        mFilterList.add(R.drawable.langman);
        mFilterList.add(R.drawable.qingxin);
        mFilterList.add(R.drawable.weimei);
        mFilterList.add(R.drawable.fennen);
        mFilterList.add(R.drawable.huaijiu);
        mFilterList.add(R.drawable.landiao);
        mFilterList.add(R.drawable.qingliang);
        mFilterList.add(R.drawable.rixi);

        mFilterList2.add(R.drawable.ic_mopi_0_unchecked);
        mFilterList2.add(R.drawable.ic_mopi_1_unchecked);
        mFilterList2.add(R.drawable.ic_mopi_2_unchecked);
        mFilterList2.add(R.drawable.ic_mopi_3_unchecked);
        mFilterList2.add(R.drawable.ic_mopi_4_unchecked);
        mFilterList2.add(R.drawable.ic_mopi_5_unchecked);
        mopiAdapter = new MeiyanAdapter(this, mFilterList2, title);
        // The panel starts with position 3 selected, which the click rule below maps to beauty
        // level 6, the same level releaseRecord restores.
        mopiAdapter.setCurrentSelectedPos(3);

        mFilterList3.add(R.drawable.ic_mopi_0_unchecked);
        mFilterList3.add(R.drawable.ic_mopi_1_unchecked);
        mFilterList3.add(R.drawable.ic_mopi_2_unchecked);
        mFilterList3.add(R.drawable.ic_mopi_3_unchecked);
        mFilterList3.add(R.drawable.ic_mopi_4_unchecked);
        mFilterList3.add(R.drawable.ic_mopi_5_unchecked);
        meifuAdapter = new MeiyanAdapter(this, mFilterList3, title);

        binding.rlvMeiyan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        meiyanAdapter = new MeiyanAdapter(this, mFilterList, title);
        // Position 0 clears the filter with a null bitmap, and position n decodes FILTER_ARR[n −
        // 1]; strength is set to 0.5 on every pick. The highlighted item changes even when no
        // recorder exists.
        meiyanAdapter.setOnItemClickListener((view, position) -> {
            Bitmap bitmap = null;
            if (position != 0) {
                bitmap = BitmapFactory.decodeResource(getResources(), FILTER_ARR[position - 1]);
            }
            meiyanAdapter.setCurrentSelectedPos(position);
            if (mTXCameraRecord != null) {
                mTXCameraRecord.getBeautyManager().setFilter(bitmap);
                mTXCameraRecord.getBeautyManager().setFilterStrength(0.5f);
            }
        });
        // Beauty level is position × 2 up to position 4, and 9 for position 5 or higher, so
        // positions 0 to 5 give 0, 2, 4, 6, 8 and 9. Here the highlighted item moves only when a
        // recorder exists.
        mopiAdapter.setOnItemClickListener((view, position) -> {
            if (mTXCameraRecord != null) {
                mTXCameraRecord.getBeautyManager().setBeautyStyle(0);
                mTXCameraRecord.getBeautyManager().setBeautyLevel(position >= 5 ? 9 : position * 2);
                mopiAdapter.setCurrentSelectedPos(position);
            }
        });
        // Whiteness uses the same position mapping as the mopi panel, but the highlighted item
        // moves even without a recorder.
        meifuAdapter.setOnItemClickListener((view, position) -> {
            if (mTXCameraRecord != null) {
                mTXCameraRecord.getBeautyManager().setWhitenessLevel(position >= 5 ? 9 : position * 2);
            }
            meifuAdapter.setCurrentSelectedPos(position);
        });

        binding.rlvMeiyan.setAdapter(meiyanAdapter);
    }

    /**
     * Dispatches by view id. The three tab buttons swap the adapter in the shared list, underline
     * the chosen tab and dim the other two labels to half alpha. The finish button either goes
     * straight to editing or stops the recorder and lets onRecordComplete continue.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_paishe) {
            // A missing list, or a position past its end, makes the tap do nothing.
            if (quickAnswerModelOut == null || quickAnswerModelOut.getDetail() == null
                    || positionItem >= quickAnswerModelOut.getDetail().size()) {
                return;
            }
            //跳转拍摄
            isQuickAnswer = true;
            maxVideoLength = 30;
            binding.recordButton.setMaxDuration(maxVideoLength * 1000);
            switchQuickAnswer(quickAnswerModelOut.getDetail().get(positionItem).getId()
                    , quickAnswerModelOut.getDetail().get(positionItem).getTitle());
        } else if (id == R.id.img_back) {
            binding.llBackground.setVisibility(View.GONE);
            controlViewShow(View.VISIBLE);
            binding.recordButton.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_lvjing) {
            binding.rlvMeiyan.setAdapter(meiyanAdapter);
            // Only the filter panel passes labels; the mopi and meifu panels pass null.
            meiyanAdapter.updateData(mFilterList, title);
            binding.lineLvjing.setVisibility(View.VISIBLE);
            binding.tvLvjing.setAlpha(1f);
            binding.tvMopi.setAlpha(0.5f);
            binding.tvMeifu.setAlpha(0.5f);
            binding.lineMopi.setVisibility(View.GONE);
            binding.lineMeifu.setVisibility(View.GONE);
        } else if (id == R.id.rl_mopi) {
            binding.lineLvjing.setVisibility(View.GONE);
            binding.lineMopi.setVisibility(View.VISIBLE);
            binding.lineMeifu.setVisibility(View.GONE);
            binding.tvLvjing.setAlpha(0.5f);
            binding.tvMopi.setAlpha(1f);
            binding.tvMeifu.setAlpha(0.5f);
            binding.rlvMeiyan.setAdapter(mopiAdapter);
            mopiAdapter.updateData(mFilterList2, null);
        } else if (id == R.id.rl_meifu) {
            binding.lineLvjing.setVisibility(View.GONE);
            binding.lineMopi.setVisibility(View.GONE);
            binding.lineMeifu.setVisibility(View.VISIBLE);
            binding.tvLvjing.setAlpha(0.5f);
            binding.tvMopi.setAlpha(0.5f);
            binding.tvMeifu.setAlpha(1f);
            binding.rlvMeiyan.setAdapter(meifuAdapter);
            meifuAdapter.updateData(mFilterList3, null);
        } else if (id == R.id.ll_back_close) {
            onBackPressed();
        } else if (id == R.id.rel_record_video_finish) {
            //完成视频录制
            if (mDuration >= maxVideoLength * 1000) {
                startEditVideo();
            } else {
                // Shorter recordings are stopped here. The non-cancelable loading dialog stays up
                // until onRecordComplete dismisses it.
                if (mCustomProgressDialog == null) {
                    //创建加载框
                    mCustomProgressDialog = new CustomProgressDialog();
                    mCustomProgressDialog.createLoadingDialog(this, "");
                    mCustomProgressDialog.setCancelable(false);
                    mCustomProgressDialog.setCanceledOnTouchOutside(false);
                }
                mCustomProgressDialog.show();
                // Must be set before stopRecord so that the completion callback continues to
                // editing or preview.
                isRecordFinish = true;
                // Pausing first sets mPause and releases audio focus before the recorder is
                // stopped.
                pauseRecord();
                stopRecord();
            }
        } else if (id == R.id.rel_delete_last_part) {
            //删除上一段
            deleteLastPart();
        } else if (id == R.id.rel_upload_video) {
            //视频编辑上传
            TCVideoPublishActivity.fengmian = "";
            // Clears the shared cover and bubble state left by an earlier video, then opens the
            // chooser with this screen's context extras, including topicId from the launching
            // intent (default 0).
            SsbBubbleViewInfoManager.getInstance().clear();
            SyridexPreferenceManager.getInstance().setUploaVieoTip(false);
            Intent intent = new Intent(this, TCVideoChooseActivity.class);
            intent.putExtra("CHOOSE_TYPE", 0);
            intent.putExtra("type", type);
            intent.putExtra("origin", origin);
            intent.putExtra("topic", topic);
            intent.putExtra("isFromRegister", isFromRegister);
            intent.putExtra("topicId", getIntent().getIntExtra("topicId", 0));
            startActivity(intent);
        } else if (id == R.id.img_record_guide) {
            //录制视频帮助
            Intent intent = new Intent(this, SyridexBannerActivity.class);
            // Opens the recording help page in the banner screen.
            intent.putExtra("url", SyridexInterfaceUrl.VIDEOEXAMPLE);
            startActivity(intent);
        } else if (id == R.id.rel_quick_answer) {
            showOrHideQuickAnswer();
        }
    }

    // 加载快速问答列表
    private void showOrHideQuickAnswer() {
        // The list is fetched in a runnable posted after the container is made visible; onComplete
        // later sizes the cards from the list's measured height.
        binding.llBackground.setVisibility(View.VISIBLE);
        binding.llBackground.post(() -> getQuickQuestionList());
        controlViewShow(View.GONE);
        binding.recordButton.setVisibility(View.GONE);
    }

    //切换快速回答
    private void switchQuickAnswer(int id, String title) {
        // Stores the choice in the cache as strings; initViews resets both keys to empty when the
        // screen starts.
        aCache.put("questionId", id + "");
        aCache.put("questionTitle", title);
        // Company accounts see the question title over the preview plus a short animated hint;
        // personal accounts see neither.
        if (isCompany) {
            binding.tvTopicVideo.setVisibility(View.VISIBLE);
            binding.tvTopicVideo.setText(title);
            showQuickAnswerAnimal();
        } else {
            binding.tvTopicVideo.setVisibility(View.GONE);
        }
        // Closes the list and restores the recording controls, keeping the upload button hidden
        // once a question is chosen.
        binding.llBackground.setVisibility(View.GONE);
        controlViewShow(View.VISIBLE);
        binding.recordButton.setVisibility(View.VISIBLE);
        binding.relUploadVideo.setVisibility(View.GONE);
        binding.relUploadVideo.setVisibility(View.GONE);
    }

    /**
     * Grows the hint image from zero to full size over 500 ms, pivoting 30 dp from its left edge
     * on its top edge, then hides it after 4 seconds.
     */
    private void showQuickAnswerAnimal() {
        binding.imgGuideQuickAnswer.setPivotX(SyridexDensityUtil.dip2px(this, 30));
        binding.imgGuideQuickAnswer.setPivotY(0);

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(binding.imgGuideQuickAnswer, "scaleX", 0.0f, 1.0f);//0-1之间
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(binding.imgGuideQuickAnswer, "scaleY", 0.0f, 1.0f);//0-1之间

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);//设置属性动画
        animatorSet.setInterpolator(new LinearInterpolator());//设置线性动画
        animatorSet.play(animatorX).with(animatorY);//让X轴和y轴一起跑起来
        animatorSet.start();

        binding.imgGuideQuickAnswer.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> binding.imgGuideQuickAnswer.setVisibility(View.GONE), 4000);
    }

    /**
     * 打开或关闭闪光灯
     */
    private void toggleTorch() {
        // Icon 1 marks the torch as lit, and icon 2 the rear camera with the torch off. The flag
        // flips even when no recorder exists.
        if (mIsTorchOpen) {
            if (mTXCameraRecord != null) {
                mTXCameraRecord.toggleTorch(false);
            }
            binding.recordRightLayout.setLampIconResource(2);
        } else {
            if (mTXCameraRecord != null) {
                mTXCameraRecord.toggleTorch(true);
            }
            binding.recordRightLayout.setLampIconResource(1);
        }
        mIsTorchOpen = !mIsTorchOpen;
    }

    /**
     * 删除上一段
     */
    private void deleteLastPart() {
        // Deletion is refused while a part is actively recording; it is allowed when paused or
        // stopped.
        if (mRecording && !mPause) {
            return;
        }
        confirmDeleteVideo("确定删除上一段视频吗", "取消", "删除");
    }

    /**
     * 删除上一段或者整个视频确认提示
     *
     * @param tip 提示语
     */
    private void confirmDeleteVideo(String tip, String left, String right) {
        // The tip text picks the mode. The abandon-video tip used by onBackPressed shows a close
        // icon, makes the left button exit and the right button start over. Any other tip makes
        // the right button delete only the last part, while the left button just dismisses.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_record_tip);
        TextView tvNotLogin = (TextView) window.findViewById(R.id.text_not_login);
        TextView tvGotoLogin = (TextView) window.findViewById(R.id.text_goto_login);
        TextView tvStateTitle = (TextView) window.findViewById(R.id.text_state_title);
        ImageView imgDismiss = (ImageView) window.findViewById(R.id.img_dialog_dismiss);
        if (tip.equals("确定要狠心放弃拍摄的视频吗")) {
            imgDismiss.setVisibility(View.VISIBLE);
        }
        tvStateTitle.setText(tip);
        tvNotLogin.setText(left);
        tvGotoLogin.setText(right);
        imgDismiss.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvNotLogin.setOnClickListener(v -> {
            // Exit goes through back(), which releases the recorder and finishes when recording is
            // stopped or paused.
            if (tip.equals("确定要狠心放弃拍摄的视频吗")) {
                dialog.dismiss();
                back();
            } else {
                dialog.dismiss();
            }
        });
        tvGotoLogin.setOnClickListener(v -> {
            // Start over clears the progress label, the button's part marks and every recorded
            // part, then restores the controls. onBackPressed opens this mode only when a recorder
            // with recorded time exists.
            if (tip.equals("确定要狠心放弃拍摄的视频吗")) {
                //隐藏底部按钮
                binding.progressTime.setText("00:00");
                binding.progressTime.setVisibility(View.GONE);
                binding.recordButton.deleteAllPart();
                binding.recordButton.resetRecordButton();
                mTXCameraRecord.getPartsManager().deleteAllParts();
                controlViewShow(View.VISIBLE);
            } else {
                if (mTXCameraRecord == null) {
                    return;
                }
                // The recorder drops its last part first, so getDuration below returns the
                // remaining total for the progress bar.
                mTXCameraRecord.getPartsManager().deleteLastPart();
                binding.recordButton.deleteLast();
                int duration = mTXCameraRecord.getPartsManager().getDuration();
                binding.recordButton.setProgress(duration);
                // With nothing left, the screen returns to its pre-recording layout. The camera
                // switch row and time selector stay hidden in quick-answer or auth flows, and the
                // quick-answer button reappears only for company accounts outside auth flows.
                if (duration == 0) {
                    binding.recordButton.resetRecordButton();
                    binding.relUploadVideo.setVisibility(View.VISIBLE);
                    binding.selectIndicationTime.setVisibility((isQuickAnswer || TextUtils.equals(origin, "auth")
                            || TextUtils.equals(origin, "modifyAuth")) ? View.GONE : View.VISIBLE);
                    binding.relSwitch.setVisibility((isQuickAnswer || TextUtils.equals(origin, "auth")
                            || TextUtils.equals(origin, "modifyAuth")) ? View.GONE : View.VISIBLE);
                    if (isCompany) {
                        binding.relQuickAnswer.setVisibility((TextUtils.equals(origin, "auth")
                                || TextUtils.equals(origin, "modifyAuth")) ? View.GONE : View.VISIBLE);
                    }
                    binding.progressTime.setVisibility(View.GONE);
                    binding.relDeleteLastPart.setVisibility(View.GONE);
                    if (!isCompany) {
                        binding.imgRecordGuide.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With parts remaining, the options that only apply before recording stay
                    // hidden.
                    binding.relUploadVideo.setVisibility(View.GONE);
                    binding.relQuickAnswer.setVisibility(View.GONE);
                    binding.relSwitch.setVisibility(View.GONE);
                    binding.selectIndicationTime.setVisibility(View.GONE);
                    if (!isCompany) {
                        binding.imgRecordGuide.setVisibility(View.GONE);
                    }
                }
                // The label rounds to whole seconds: 7600 ms remaining shows 00:08.
                int s = Math.round(duration / 1000f);
                binding.progressTime.setText(String.format(Locale.CHINA, "00:%02d", s));
                // Finish is offered only once the remaining total reaches mMinDuration, which is
                // 3000 ms by default.
                if (duration < mMinDuration) {
                    binding.relRecordVideoFinish.setVisibility(View.GONE);
                } else {
                    binding.relRecordVideoFinish.setVisibility(View.VISIBLE);
                }
                if (isQuickAnswer) {
                    binding.relUploadVideo.setVisibility(View.GONE);
                    binding.relQuickAnswer.setVisibility(View.GONE);
                }
            }
            dialog.cancel();
        });
    }

    /**
     * 控制录制界面各按钮的显示状态
     *
     * @param visibility 控制按钮的可见性
     */
    private void controlViewShow(int visibility) {
        // The right tool bar and the close button always follow the requested visibility. The rest
        // depends on recorded time. With no recorder or zero duration, the pre-recording options
        // (upload, quick answer, camera switch row, time selector, guide) follow the request, and
        // delete and finish stay hidden. With recorded time those options stay hidden; delete
        // follows the request, and finish does too once mMinDuration is reached.
        binding.recordRightLayout.setVisibility(visibility);
        binding.llBackClose.setVisibility(visibility);
        if (mTXCameraRecord == null || mTXCameraRecord.getPartsManager() == null || mTXCameraRecord.getPartsManager().getDuration() == 0) {
            binding.relDeleteLastPart.setVisibility(View.GONE);
            binding.relRecordVideoFinish.setVisibility(View.GONE);
            if (visibility == View.VISIBLE) {
                binding.relUploadVideo.setVisibility(View.VISIBLE);
                if (isCompany) {
                    // The quick-answer button is for company accounts only and is hidden in auth
                    // flows.
                    binding.relQuickAnswer.setVisibility(
                            (TextUtils.equals(origin, "auth") || TextUtils.equals(origin, "modifyAuth")) ? View.GONE : View.VISIBLE);
                }
                if (!isQuickAnswer) {
                    binding.relSwitch.setVisibility((TextUtils.equals(origin, "auth") ||
                            TextUtils.equals(origin, "modifyAuth")) ? View.GONE : View.VISIBLE);
                    binding.selectIndicationTime.setVisibility((TextUtils.equals(origin, "auth")
                            || TextUtils.equals(origin, "modifyAuth")) ? View.GONE : View.VISIBLE);
                } else {
                    binding.relSwitch.setVisibility(View.GONE);
                    binding.selectIndicationTime.setVisibility(View.GONE);
                }
                if (!isCompany) {
                    binding.imgRecordGuide.setVisibility(View.VISIBLE);
                }
            } else {
                // In album mode the camera switch row is left as it was while the other
                // pre-recording options are hidden.
                if (!isAlbumTemplate) {
                    binding.relSwitch.setVisibility(View.GONE);
                }
                binding.relUploadVideo.setVisibility(View.GONE);
                binding.relQuickAnswer.setVisibility(View.GONE);
                binding.selectIndicationTime.setVisibility(View.GONE);
                if (!isCompany) {
                    binding.imgRecordGuide.setVisibility(View.GONE);
                }
            }
        } else {
            binding.relUploadVideo.setVisibility(View.GONE);
            binding.relQuickAnswer.setVisibility(View.GONE);
            binding.relSwitch.setVisibility(View.GONE);
            binding.selectIndicationTime.setVisibility(View.GONE);
            if (!isCompany) {
                binding.imgRecordGuide.setVisibility(View.GONE);
            }
            if (visibility == View.VISIBLE) {
                binding.relDeleteLastPart.setVisibility(View.VISIBLE);
                // With the default 3000 ms minimum, 2500 ms recorded keeps finish hidden and 3000
                // ms shows it.
                if (mTXCameraRecord.getPartsManager().getDuration() >= mMinDuration) {
                    binding.relRecordVideoFinish.setVisibility(View.VISIBLE);
                } else {
                    binding.relRecordVideoFinish.setVisibility(View.GONE);
                }
            } else {
                binding.relDeleteLastPart.setVisibility(View.GONE);
                binding.relRecordVideoFinish.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 恢复录制
     */
    private void resumeRecord() {
        // mPause is cleared and audio focus requested again only when the recorder returns 0.
        // Codes -4 and -1 show their toasts, and other failures stay silent; after any failure the
        // state stays paused.
        if (mTXCameraRecord == null) {
            return;
        }
        int result = mTXCameraRecord.resumeRecord();
        if (result != 0) {
            if (result == -4) {
                Toast.makeText(getApplicationContext(), "别着急，画面还没出来", Toast.LENGTH_SHORT).show();
            } else if (result == -1) {//未调用 stopRecord 接口就建新的录制任务
                Toast.makeText(getApplicationContext(), "还有录制的任务没有结束", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        mPause = false;
        requestAudioFocus();
    }

    /**
     * 暂停录制
     */
    private void pauseRecord() {
        // mPause is set even when there is no recorder. The controls are then shown in their
        // paused layout and audio focus is released.
        mPause = true;
        if (mTXCameraRecord != null) {
            mTXCameraRecord.pauseRecord();
        }
        controlViewShow(View.VISIBLE);
        abandonAudioFocus();
    }

    /**
     * 停止录制
     */
    private void stopRecord() {
        // The recorder is stopped only while a recording exists, but the flags are reset either
        // way. After a real stop, the outcome arrives later through onRecordComplete.
        if (mTXCameraRecord != null && mRecording) {
            mTXCameraRecord.stopRecord();
        }
        mRecording = false;
        mPause = false;
        abandonAudioFocus();
    }

    /**
     * 启动录制
     */
    private void startRecord() {
        // Locks the screen to its current orientation before the recording starts.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Creates a recorder here if the preview never made one.
        if (mTXCameraRecord == null) {
            mTXCameraRecord = TXUGCRecord.getInstance(getApplicationContext());
        }
        String videoPath = getCustomVideoOutputPath();
        // The cover image sits next to the video under the same name, with .mp4 replaced by .jpg.
        String coverPath = videoPath.replace(".mp4", ".jpg");
        String videoPathDir = getCustomVideoPartFolder();
        int result = mTXCameraRecord.startRecord(videoPath, videoPathDir, coverPath);
        // Each known negative code gets a toast naming its cause. Any failure returns before
        // mRecording and mPause change.
        if (result != 0) {
            if (result == -4) {
                Toast.makeText(getApplicationContext(), "别着急，画面还没出来", Toast.LENGTH_SHORT).show();
            } else if (result == -1) {
                //未调用 stopRecord 接口就建新的录制任务
                Toast.makeText(getApplicationContext(), "还有录制的任务没有结束", Toast.LENGTH_SHORT).show();
            } else if (result == -2) {
                //路径为空
                Toast.makeText(getApplicationContext(), "传入的视频路径为空", Toast.LENGTH_SHORT).show();
            } else if (result == -3) {
                //版本太低
                Toast.makeText(getApplicationContext(), "版本太低", Toast.LENGTH_SHORT).show();
            } else if (result == -5) {
                //licence校验失败
                Toast.makeText(getApplicationContext(), "licence校验失败", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Only a successful start marks the state as recording and not paused, and takes audio
        // focus so other audio can pause the recording.
        mRecording = true;
        mPause = false;
        requestAudioFocus();
    }

    private String getCustomVideoPartFolder() {
        // Folder for the recorder's part files, txrtmp/UGCParts under external storage, passed to
        // startRecord with each new recording.
        return Environment.getExternalStorageDirectory() + File.separator
                + "txrtmp" + File.separator + "UGCParts";
    }

    /**
     * 生成视频文件存储路径
     */
    private String getCustomVideoOutputPath() {
        // Names the file from the current time down to milliseconds, using the pattern
        // yyyyMMdd_HHmmssSSS, inside a TXUGC folder on external storage. The folder is created
        // when missing; mkdir creates only that last level.
        long time = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        String dateStr = format.format(new Date(time));
        String outputDirPath = Environment.getExternalStorageDirectory() + File.separator + OUTPUT_DIR_NAME;
        File outputDir = new File(outputDirPath);
        if (!outputDir.exists()) {
            outputDir.mkdir();
        }
        return outputDirPath + File.separator + "TXUGC_" + dateStr + ".mp4";
    }

    /**
     * 视频录制完成，结果返回，开始播放
     */
    private void startPreview() {
        // Continues only for result codes 0, 1 or 2; any other code, or no result, leaves the
        // screen as it is. Preset qualities 0 to 2 are forwarded as the resolution, and otherwise
        // the custom resolution is sent. After starting the preview activity it releases the
        // recorder and finishes this screen.
        if (mTXRecordResult == null || (mTXRecordResult.retCode != 0
                && mTXRecordResult.retCode != 2
                && mTXRecordResult.retCode != 1)) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), TCVideoPreviewActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("result", mTXRecordResult.retCode);
        intent.putExtra("descmsg", mTXRecordResult.descMsg);
        intent.putExtra("path", mTXRecordResult.videoPath);
        intent.putExtra("coverpath", mTXRecordResult.coverPath);
        intent.putExtra("duration", mDuration);
        if (mRecommendQuality == 0) {
            intent.putExtra("resolution", 0);
        } else if (mRecommendQuality == 1) {
            intent.putExtra("resolution", 1);
        } else if (mRecommendQuality == 2) {
            intent.putExtra("resolution", 2);
        } else {
            intent.putExtra("resolution", mRecordResolution);
        }
        startActivity(intent);
        releaseRecord();
        finish();
    }

    /**
     * Needs mTXRecordResult to be set. Preset quality fixes the bitrate (0 → 2400, 1 → 6500, 2 →
     * 9600), while custom quality keeps the bitrate from the intent. Extras with the same key
     * replace earlier ones, so the string type added later overrides the integer 3. This screen
     * stays open underneath.
     */
    private void startEditVideo() {
        Intent intent = new Intent(TCVideoRecordActivity.this, TCVideoPreprocessActivity.class);
        if (mRecommendQuality == 0) {
            intent.putExtra("resolution", 0);
            mBiteRate = 2400;
        } else if (mRecommendQuality == 1) {
            mBiteRate = 6500;
            intent.putExtra("resolution", 1);
        } else if (mRecommendQuality == 2) {
            mBiteRate = 9600;
            intent.putExtra("resolution", 2);
        } else {
            intent.putExtra("resolution", mRecordResolution);
        }
        intent.putExtra("record_config_bite_rate", mBiteRate);
        intent.putExtra("type", 3);
        intent.putExtra("key_video_editer_path", mTXRecordResult.videoPath);
        intent.putExtra("coverpath", mTXRecordResult.coverPath);
        intent.putExtra("video_from_flag", TCVideoRecordActivity.class.getSimpleName());
        intent.putExtra("type", type);
        intent.putExtra("origin", origin);
        intent.putExtra("companyName", companyName);
        intent.putExtra("topic", topic);
        intent.putExtra("isFromRegister", isFromRegister);
        intent.putExtra("topicId", getIntent().getIntExtra("topicId", 0));
        startActivity(intent);
    }

    @Override
    public void onDeleteParts(int partIndex, long seekTimeMs) {

    }


    /**
     * Event 1 is passed to the record button through clipComplete. Events 3 and 4 report camera
     * and microphone failures by toast, and any other event is ignored.
     */
    @Override
    public void onRecordEvent(int event, Bundle bundle) {
        if (event == 1) {
            binding.recordButton.clipComplete();
        } else if (event == 3) {
            Toast.makeText(this, "摄像头打开失败，请检查权限", Toast.LENGTH_SHORT).show();
        } else if (event == 4) {
            Toast.makeText(this, "麦克风打开失败，请检查权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Updates the bar and a rounded seconds label: 12600 ms sets the bar to 12600 and shows 00:13.
     * At maxVideoLength × 1000, which is 13000 ms for the base limit, it stops recording. Because
     * isRecordFinish is false then, onRecordComplete only stores the duration, and the finish
     * button takes over from there.
     */
    @Override
    public void onRecordProgress(long milliSecond) {
        binding.progressTime.setVisibility(View.VISIBLE);
        binding.recordButton.setProgress((int) milliSecond);
        int s = Math.round(milliSecond / 1000f);
        binding.progressTime.setText(String.format(Locale.CHINA, "00:%02d", s));
        if (milliSecond >= (maxVideoLength * 1000)) {
            stopRecord();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every activity result to the share library's handler.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Dismisses the loading dialog if one exists and stores the result. A negative code marks
     * recording as stopped and shows the reason; its label uses integer division, so 12600 ms
     * shows 00:12. Otherwise it stores the total duration, clears leftover cover and bubble state
     * and tells the button recording ended. Only when the finish button started the stop does it
     * go on to editing or preview, depending on mNeedEditer.
     */
    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        if (mCustomProgressDialog != null) {
            mCustomProgressDialog.dismiss();
        }
        mTXRecordResult = result;
        if (result.retCode < 0) {
            mRecording = false;
            int duration = mTXCameraRecord.getPartsManager().getDuration() / 1000;
            binding.progressTime.setText(String.format(Locale.CHINA, "00:%02d", duration));
            Toast.makeText(getApplicationContext(), "录制失败，原因：" + mTXRecordResult.descMsg, Toast.LENGTH_SHORT).show();
        } else {
            mDuration = mTXCameraRecord.getPartsManager().getDuration();
            //清除气泡信息和封面
            SsbBubbleViewInfoManager.getInstance().clear();
            TCVideoPublishActivity.fengmian = "";
            binding.recordButton.stopRecordByComplete();
            if (isRecordFinish) {
                if (mNeedEditer) {
                    startEditVideo();
                } else {
                    startPreview();
                }
            }
        }
    }

    /**
     * 请求音频焦点，失去焦点时暂停录制
     */
    private void requestAudioFocus() {
        // The audio manager and the focus listener are created once and reused. Any focus change
        // other than a gain pauses recording, covering permanent and transient loss alike.
        // Exceptions are printed and swallowed, so a focus failure does not propagate to the
        // recording code.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        if (mOnAudioFocusListener == null) {
            mOnAudioFocusListener = focusChange -> {
                try {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        pauseRecord();
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        pauseRecord();
                    } else if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                        pauseRecord();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
        }

        try {
            mAudioManager.requestAudioFocus(mOnAudioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing before the first request, because both fields are still null then.
     */
    private void abandonAudioFocus() {
        try {
            if (mAudioManager != null && mOnAudioFocusListener != null) {
                mAudioManager.abandonAudioFocus(mOnAudioFocusListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 0 only logs each permission's result. For code 100, sent by hasPermission, the preview
     * starts only when every permission was granted. Any denial sets hasPermission and returns, so
     * onResume stops checking and requesting afterwards.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION:
                for (int index = 0; index < permissions.length; index++) {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        System.out.println("Permissions --> Permission Granted: " + permissions[index]);
                    } else if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        System.out.println("Permissions --> Permission Denied: " + permissions[index]);
                    }
                }
                break;
            case 100: {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = true;
                        return;
                    }
                }
                hasPermission = false;
                startCameraPreview();
                break;
            }
        }
    }

    /**
     * 检查并申请摄像头、录音和存储权限
     */
    private boolean hasPermission() {
        // Below API 23, permissions are granted at install time, so this returns true. Otherwise
        // the missing permissions are collected; if any are missing they are requested with code
        // 100 and false is returned, and the preview then waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions.size() != 0) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED
                        &&
                        ContextCompat.checkSelfPermission(this,
                                Manifest.permission.RECORD_AUDIO)
                                == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        ) {
                    return true;
                }
                ActivityCompat.requestPermissions(TCVideoRecordActivity.this,
                        permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }

    /**
     * Only the mask's events are used: two or more pointers feed the scale detector for zoom, and
     * a single pointer feeds the gesture detector for taps. Returning true keeps the rest of each
     * gesture coming to this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == binding.mask) {
            if (event.getPointerCount() >= 2) {
                mScaleGestureDetector.onTouchEvent(event);
            } else if (event.getPointerCount() == 1) {
                mGestureDetector.onTouchEvent(event);
            }
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * A tap on the preview closes an open beauty panel and restores the bottom layout and the
     * controls.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (binding.llMeiyan.getVisibility() == View.VISIBLE) {
            binding.llMeiyan.setVisibility(View.GONE);
            binding.recordBottomLayout.setVisibility(View.VISIBLE);
            controlViewShow(View.VISIBLE);
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onTakePhoto() {
    }

    /**
     * Zoom is relative: only the change in factor since the last callback is added, then clamped
     * to 0..1 and scaled by the camera maximum. With maxZoom 10, a factor going from 1.0 to 1.3
     * adds 0.3 for zoom 3; a later 0.8 subtracts 0.5 and clamps to 0. Returning false makes the
     * detector keep measuring from the gesture start, which is why the previous factor is tracked.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (mTXCameraRecord == null) {
            return false;
        }
        int maxZoom = mTXCameraRecord.getMaxZoom();
        if (maxZoom == 0) {
            return false; //不支持系统变焦
        }
        float factor = detector.getScaleFactor() - mLastScaleFactor;
        mScaleFactor += factor;
        mLastScaleFactor = detector.getScaleFactor();

        if (mScaleFactor < 0) {
            mScaleFactor = 0;
        }
        if (mScaleFactor > 1.0f) {
            mScaleFactor = 1.0f;
        }

        int zoom = Math.round(mScaleFactor * maxZoom);
        mTXCameraRecord.setZoom(zoom);
        return false;
    }

    /**
     * Stores the starting factor so the first onScale adds only the change. Returning true is
     * required for the detector to deliver onScale at all.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        mLastScaleFactor = detector.getScaleFactor();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }


    /**
     * 释放资源
     */
    private void releaseRecord() {
        // Stops music, recording and preview, detaches the listener, and deletes every part. It
        // resets beauty to no filter, level 6 and whiteness 0 before releasing the recorder.
        // Nulling the field and clearing mStartPreview make a later startCameraPreview obtain a
        // new recorder.
        binding.recordButton.release();

        if (mTXCameraRecord != null) {
            mTXCameraRecord.stopBGM();
            mTXCameraRecord.stopRecord();
            mTXCameraRecord.stopCameraPreview();
            mTXCameraRecord.setVideoRecordListener(null);
            mTXCameraRecord.getPartsManager().deleteAllParts();
            mTXCameraRecord.getBeautyManager().setFilter(null);
            mTXCameraRecord.getBeautyManager().setFilterStrength(0.0f);
            mTXCameraRecord.getBeautyManager().setBeautyLevel(6);
            mTXCameraRecord.getBeautyManager().setWhitenessLevel(0);
            mTXCameraRecord.release();
            mTXCameraRecord = null;
            mStartPreview = false;
        }
        abandonAudioFocus();
    }

    /**
     * Leaves the screen when nothing is recording, or when recording is paused, in which case
     * every part is deleted first. While a part is actively recording, it does nothing.
     */
    private void back() {
        if (!mRecording) {
            releaseRecord();
            finish();
        }
        if (mPause) {
            if (mTXCameraRecord != null) {
                mTXCameraRecord.getPartsManager().deleteAllParts();//删除所有的视频片段
            }
            releaseRecord();
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back first closes the quick-answer list if it is showing. With recorded time it asks for
     * confirmation before abandoning; otherwise back() decides whether to leave.
     */
    @Override
    public void onBackPressed() {
        if (binding.llBackground.getVisibility() == View.VISIBLE) {
            binding.llBackground.setVisibility(View.GONE);
            controlViewShow(View.VISIBLE);
            binding.recordButton.setVisibility(View.VISIBLE);
        } else {
            if (mTXCameraRecord != null && mTXCameraRecord.getPartsManager().getDuration() > 0) {
                confirmDeleteVideo("确定要狠心放弃拍摄的视频吗", "退出", "重新拍摄");
            } else {
                back();
            }
        }
    }

    /**
     * Relays the close request as a FirstEvent carrying the same getHh value, then finishes this
     * screen.
     */
    @Subscribe
    public void onEvent(CloseVideoRecordEvent2 closeVideoRecordEvent) {
        if (closeVideoRecordEvent != null) {
            FirstEvent event = new FirstEvent(closeVideoRecordEvent.getHh());
            EventBus.getDefault().post(event);
            finish();
        }
    }

    /**
     * Declares one callback, onBGMSelect, which receives a path string.
     */
    public interface OnItemClickListener {

        void onBGMSelect(String path);
    }
}

/*
 * Lets a user publish an edited video or a picture slideshow: it renders the final file, uploads
 * it with the Tencent UGC publish SDK, then reports the uploaded URLs to the app's backend.
 * onCreate takes either the shared TCVideoEditerWrapper editer or builds one from a picture list,
 * and fills the cover, topic and job views. Pressing publish runs startGenerateVideo, which starts
 * rendering and fetches an upload signature at the same time. onGenerateComplete then calls
 * publishVideo, which uploads. On upload success, updateenterprisevideo posts to the company or
 * personal endpoint and upLoadVideoSuccess handles the reply. When the save box is ticked, a
 * watermarked copy is also rendered, and the two flags isVideoLoadSuccess and
 * isWatermaskVideoFinish let whichever finishes last close the flow's activities.
 */
package com.syridex.zhaopin.tencentvideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.component.JumpGuideComponent;
import com.syridex.zhaopin.component.SevenComponent;
import com.syridex.zhaopin.event.CloseVideoEvent;
import com.syridex.zhaopin.event.CloseVideoGuideEvent;
import com.syridex.zhaopin.event.FirstVideoSubmitEvent;
import com.syridex.zhaopin.event.RefreshAssociatedVideoEvent;
import com.syridex.zhaopin.event.RefreshPositionListEvent;
import com.syridex.zhaopin.interfacessb.OnJumpGuideListener;
import com.syridex.zhaopin.interfacessb.OnTemplateNextListener;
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
import com.syridex.zhaopin.zhaopinruanjian.ChooseTopicActivity;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.RelatedJobActivity;
import com.syridex.zhaopin.zhaopinruanjian.SsbVideoPublishSuccessActivity;
import com.tencent.rtmp.TXLog;
import com.tencent.ugc.TXUGCRecord;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TCVideoPublishActivity extends FragmentActivity implements View.OnClickListener, TXVideoEditer.TXVideoGenerateListener {

    private static final String TAG = "TCVideoEditerActivity";
    /**
     * Static cover path shared at class level; when non-empty it replaces the thumbnail from
     * mTXugcPublish in onCreate and publish, and is reloaded into iv_cover after request code 2
     * returns. It is reset to "" after some successful uploads.
     */
    public static String fengmian = "";
    /**
     * Only checked for emptiness: any non-empty extra makes a successful upload post
     * CloseVideoEvent instead of opening the success screen.
     */
    String isFromRegister;
    /**
     * Text returned by RelatedJobActivity (request 102); updateenterprisevideo parses it into
     * indexed enterpriseVideoJobs[i] parameters.
     */
    String enterpriseVideoJobs;
    /**
     * Passed back into RelatedJobActivity so the list can show the earlier choice, and refreshed
     * from its result.
     */
    String selectedJobId;
    private ImageView img_back;
    private RelativeLayout rl_publish;
    private EditText et_video_summary;
    private TextView tv_selected_job;
    private TXVideoEditer mTXVideoEditer;
    private TXUGCRecord mTXCameraRecord;
    private TCVideoEditerWrapper wrapper;
    private String mTitleStr;
    private long mVideoDuration;
    /**
     * Created in initViews; used for cover thumbnails and for the upload itself, and handed on
     * inside CloseVideoEvent.
     */
    private TXUGCPublish mTXugcPublish;
    private String duration;
    private String mVideoPath;
    private String mCoverImagePath;
    /**
     * 0 初始状态
     * 8 保存状态
     */
    private int mCurrentState = 0;
    private int mVideoResolution = -1;
    private int mCustomBitrate;
    private int mVideoFrom;
    /**
     * Progress dialog created lazily by initWorkLoadingProgress and reused for both rendering and
     * uploading; its stop button calls stopGenerate.
     */
    private VideoWorkProgressFragment mWorkLoadingProgress;
    private boolean mIsPicCombine;
    private String mRecordProcessedPath;
    private String mVideoOutputPath;
    /**
     * Kept so onDestroy can unregister the same listener instance.
     */
    private TXPhoneStateListener mPhoneListener;
    private List<String> picPathList;
    /**
     * Bitmaps decoded from pic_list; the editer reads them through setPictureList, and the first
     * one sets the slideshow height.
     */
    private ArrayList<Bitmap> bitmapList;
    /**
     * Checked in both upload callbacks to ignore late events; publishVideo sets it to false before
     * each upload.
     */
    private boolean isCancelPublish;
    /**
     * Filled asynchronously by getUploadSignature; publishVideo reads whatever value it holds once
     * rendering completes.
     */
    private String signature;
    private RelativeLayout rel_compounding;
    private ImageView image_compounding;

    private TextView tv_progress;
    private ImageView iv_cover;
    private String type;
    private String origin;
    private boolean isCompany;
    private String flag;
    /**
     * Set on a successful backend reply; the watermark render's completion closes the flow only if
     * this is already true.
     */
    private boolean isVideoLoadSuccess;
    private ACache aCache;
    private int videoWidth;
    private int videoHeight;
    private TextView tv_topic;
    private String topic;
    /**
     * Topic id sent as topicList; set from the launching intent and replaced by
     * ChooseTopicActivity's result.
     */
    private int topicId;
    private Guide guide;
    private TextView publish_video;
    private CheckBox cb_save_video;
    /**
     * Set when the watermark render ends, whether it succeeded or not; upLoadVideoSuccess uses it
     * to decide whether it can close the flow right away when the save box is ticked.
     */
    private boolean isWatermaskVideoFinish;
    private String whereFrom;
    /**
     * Single toast built by MyInputFilter and reused on every rejected keystroke, so repeated
     * overflows do not stack new toasts.
     */
    private Toast toast = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉Activity上面的状态条
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_publish_video);
        // Registers this activity in the group that ActivityControl.closeAll2 finishes after a
        // publish completes.
        ActivityControl.getInstance().add2(this);
        getBeforeData();
        aCache = ACache.get(getApplicationContext());
        flag = getIntent().getStringExtra("video_from_flag");
        type = getIntent().getStringExtra("type");
        origin = getIntent().getStringExtra("origin");
        whereFrom = getIntent().getStringExtra("whereFrom");
        isFromRegister = getIntent().getStringExtra("isFromRegister");
        wrapper = TCVideoEditerWrapper.getInstance();
        mTXCameraRecord = TXUGCRecord.getInstance(this.getApplicationContext());
        mIsPicCombine = getIntent().getBooleanExtra("multi_pic", false);
        // Picture mode: instead of using the editer prepared by an earlier screen, this builds a
        // new editer from the picture list and stores it and a synthetic TXVideoInfo in the shared
        // wrapper.
        if (mIsPicCombine) {
            picPathList = getIntent().getStringArrayListExtra("pic_list");
            decodeFileToBitmap(picPathList);
            mTXVideoEditer = new TXVideoEditer(this);
            wrapper.setEditer(mTXVideoEditer);
            int result = mTXVideoEditer.setPictureList(bitmapList, 20);
            // A result of -1 from setPictureList is handled as failure; the activity finishes and
            // returns before any view is set up.
            if (result == -1) {
                Toast.makeText(this, "图片设置异常，结束编辑", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            } else {
                // setPictureTransition returns the slideshow length, which becomes the duration
                // for the whole cut range.
                mVideoDuration = mTXVideoEditer.setPictureTransition(1);
                TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
                info.duration = mVideoDuration;
                // Width comes from the screen and height from the first decoded bitmap, so an
                // empty picture list would fail here.
                info.width = SyridexDensityUtil.getScreenWidthSize(getApplicationContext());
                Bitmap bmp = bitmapList.get(0);
                info.height = bmp.getHeight();
                wrapper.setTXVideoInfo(info);
            }
        } else {
            mTXVideoEditer = wrapper.getEditer();
            // Video mode needs both the editer and its video info left in the wrapper by an
            // earlier screen; without them nothing can be rendered, so the activity ends.
            if (mTXVideoEditer == null || wrapper.getTXVideoInfo() == null) {
                Toast.makeText(this, "状态异常，结束编辑", Toast.LENGTH_SHORT).show();
                this.finish();
                return;
            }
            mVideoDuration = wrapper.getTXVideoInfo().duration;
            videoWidth = wrapper.getTXVideoInfo().width;
            videoHeight = wrapper.getTXVideoInfo().height;
        }
        // Cut range from 0 to the full duration; startGenerateVideo reads it back through
        // getCutterStartTime and getCutterEndTime.
        wrapper.setCutterStartTime(0, mVideoDuration);
        mVideoResolution = getIntent().getIntExtra("resolution", -1);
        mCustomBitrate = getIntent().getIntExtra("record_config_bite_rate", 0);
        mVideoFrom = getIntent().getIntExtra("type", 4);
        mRecordProcessedPath = getIntent().getStringExtra("key_video_editer_path");

        // initViews must run before the cover block below because it creates mTXugcPublish and
        // sets mVideoPath.
        initViews();
        bindViewListener();
        // 初始化电话监听
        initPhoneListener();

        String coverPath;
        // A non-empty fengmian wins; otherwise a thumbnail is taken from the video at mVideoPath.
        if (TextUtils.isEmpty(fengmian)) {
            coverPath = mTXugcPublish.getVideoThumb(mVideoPath);
        } else {
            coverPath = fengmian;
        }

        if (!TextUtils.isEmpty(coverPath)) {

            // Center-crops the cover and rounds its corners by 5 dp converted to pixels.
            Glide.with(TCVideoPublishActivity.this).load(coverPath).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(this, 5)))).into(iv_cover);
        }

        showGuide();
    }

    private void showGuide() {
        // Runs only for the album-template origin and only while the first-time preference flag is
        // still true.
        if (TextUtils.equals(origin, "albumTemplate") && SyridexPreferenceManagerIsFirst.getInstance().isAlbumTemplateGuide()) {
            // Posted to publish_video so the guide is built after the target view has been laid
            // out and can be highlighted.
            publish_video.post(new Runnable() {
                @Override
                public void run() {
                    GuideBuilder builder = new GuideBuilder();
                    SevenComponent sevenComponent = new SevenComponent();
                    sevenComponent.setYOffset(58);
                    JumpGuideComponent component = new JumpGuideComponent();
                    component.setXOffset(15);
                    component.setYOffset(32);
                    guide = builder
                            .setTargetView(publish_video)
                            .setAlpha(178)
                            .setHighTargetCorner(SyridexDensityUtil.dip2px(TCVideoPublishActivity.this, 8))
                            .setHighTargetPadding(SyridexDensityUtil.dip2px(TCVideoPublishActivity.this, 4))
                            .addComponent(sevenComponent)
                            .addComponent(component)
                            .setAutoDismiss(false)
                            .createGuide();

                    // The "next" part of the guide starts rendering directly, the same as pressing
                    // publish, and clears the first-time flag so the guide does not come back.
                    sevenComponent.setListener(new OnTemplateNextListener() {
                        @Override
                        public void onTemplateNext() {
                            startGenerateVideo();
                            SyridexPreferenceManagerIsFirst.getInstance().setAlbumTemplateGuide(false);
                        }
                    });

                    // The skip part of the guide only dismisses it and clears the flag, leaving
                    // publishing to the user.
                    component.setListener(new OnJumpGuideListener() {
                        @Override
                        public void onJumpGuide() {
                            guide.dismiss();
                            SyridexPreferenceManagerIsFirst.getInstance().setAlbumTemplateGuide(false);
                        }
                    });

                    guide.show(TCVideoPublishActivity.this);

                }
            });
        }
    }

    private void initViews() {
        img_back = (ImageView) findViewById(R.id.img_back);
        iv_cover = (ImageView) findViewById(R.id.iv_cover);
        et_video_summary = (EditText) findViewById(R.id.et_video_summary);
        tv_topic = (TextView) findViewById(R.id.tv_topic);
        tv_selected_job = (TextView) findViewById(R.id.tv_selected_job);
        publish_video = (TextView) findViewById(R.id.publish_video);
        rl_publish = (RelativeLayout) findViewById(R.id.rl_publish);
        mTXugcPublish = new TXUGCPublish(getApplicationContext(), "customID");
        // The same intent extra is also read into mRecordProcessedPath in onCreate.
        mVideoPath = getIntent().getStringExtra("key_video_editer_path");

        // Reads the file's duration in milliseconds to build the seconds string sent to the
        // backend as times.
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(mVideoPath);
        String durTime = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            metadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Milliseconds to seconds with two decimals, for example "15320" gives 15.32 and the
        // string "15.32".
        duration = String.format("%.2f", Float.parseFloat(durTime) / 1000);
        mCoverImagePath = "/sdcard/cover.jpg";
        isCompany = SyridexUtil.checkIsCompany(this);
        // The related-job row is shown only for company accounts, which matches
        // updateenterprisevideo sending job parameters only on the company path.
        if (isCompany) {
            rl_publish.setVisibility(View.VISIBLE);
        } else {
            rl_publish.setVisibility(View.GONE);
        }
        image_compounding = (ImageView) findViewById(R.id.image_compounding);
        rel_compounding = (RelativeLayout) findViewById(R.id.rel_compounding);
        tv_progress = (TextView) findViewById(R.id.tv_progress);
        cb_save_video = (CheckBox) findViewById(R.id.cb_save_video);
        tv_topic.setOnClickListener(this);
        iv_cover.setOnClickListener(this);
        img_back.setOnClickListener(this);
        // A topic passed in by the caller is shown with a leading "#"; topicId is read from the
        // same intent.
        topic = getIntent().getStringExtra("topic");
        if (!TextUtils.isEmpty(topic)) {
            tv_topic.setText("#" + topic);
        }
        topicId = getIntent().getIntExtra("topicId", 0);
        // 简介最多50个字符
        final int i = 51;
        et_video_summary.setFilters(new InputFilter[]{new MyInputFilter(i)});
    }


    private void bindViewListener() {
        rl_publish.setOnClickListener(this);
        publish_video.setOnClickListener(this);
    }

    /**
     * Decodes each path with requested bounds of 720 by 1280 instead of full size, and also adds
     * each bitmap to the wrapper's thumbnail list.
     */
    private void decodeFileToBitmap(List<String> picturePathList) {
        bitmapList = new ArrayList<>();
        for (int i = 0; i < picturePathList.size(); ++i) {
            // 优化图片的读取效率
            Bitmap bitmap = TCEditerUtil.decodeSampledBitmapFromFile(picturePathList.get(i), 720, 1280);
            bitmapList.add(bitmap);
            TCVideoEditerWrapper.getInstance().addThumbnailBitmap(0, bitmap);
        }
    }

    /**
     * Registered on the application context's TelephonyManager; a ringing or off-hook call stops a
     * running render through TXPhoneStateListener.
     */
    private void initPhoneListener() {
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(this);
            TelephonyManager tm = (TelephonyManager) getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    private long getCutterStartTime() {
        return wrapper.getCutterStartTime();
    }

    private long getCutterEndTime() {
        return wrapper.getCutterEndTime();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dismisses a guide that is still on screen once the first-time flag has been cleared, for
        // example after the user returned from another screen.
        if (guide != null && !SyridexPreferenceManagerIsFirst.getInstance().isAlbumTemplateGuide()) {
            guide.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with LISTEN_NONE so the telephony service stops calling the listener once
        // the activity is gone.
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }

        if (mWorkLoadingProgress != null) {
            // Drops the stop listener so the reused dialog no longer calls back into this
            // activity.
            mWorkLoadingProgress.setOnClickStopListener(null);
        }
    }

    /**
     * Releases the editer, nulls the field and then resets all the shared editing singletons;
     * because the field is already null, clearConfig skips its own release.
     */
    private void clearVideoInfo() {
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setVideoGenerateListener(null);
            mTXVideoEditer.release();
            mTXVideoEditer = null;
        }
        clearConfig();
        SsbBubbleViewInfoManager.getInstance().clear();
    }

    /**
     * Resets the wrapper and the bubble, paster, motion, time and filter info managers so the next
     * editing session starts empty. The editer is released here, but the field keeps the released
     * object.
     */
    private void clearConfig() {
        if (mTXVideoEditer != null) {
            mTXVideoEditer.setVideoGenerateListener(null);
            mTXVideoEditer.release();
        }
        TCVideoEditerWrapper.getInstance().clear();
        TCBubbleViewInfoManager.getInstance().clear();
        TCPasterViewInfoManager.getInstance().clear();
        TCMotionViewInfoManager.getInstance().clearMarkInfoList();
        TCTimeViewInfoManager.getInstance().clearEffect();
        TCStaticFilterViewInfoManager.getInstance().clearCurrentPosition();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_publish:
                Intent relatedJobIntent = new Intent(this, RelatedJobActivity.class);
                relatedJobIntent.putExtra("selectedJobId", selectedJobId);
                // Request 102 comes back in onActivityResult with the chosen jobs and their count.
                startActivityForResult(relatedJobIntent, 102);
                break;
            case R.id.publish_video:
                startGenerateVideo();
                break;
            case R.id.tv_topic:
                SyridexPreferenceManager.getInstance().setTopicTip(false);
                // Request 11 returns the chosen topic name and id.
                SyridexJumpUtils.doJumpToActivityForResult(this, ChooseTopicActivity.class, 11);
                break;
            case R.id.iv_cover:
                startEditActivity();
                break;
        }
    }

    /**
     * 获取腾讯云上传签名
     */
    private void getUploadSignature() {
        // Fetched on the IO scheduler and read on the main thread; a reply with no equal to 1
        // stores msg as the signature, and no equal to 0 shows a failure toast.
        RetrofitHelper.getServer().getUploadSignature().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    JSONObject jsonObject = new JSONObject(string);
                    int no = jsonObject.optInt("no");
                    String msg = jsonObject.optString("msg");
                    if (no == 1) {
                        signature = msg;

                    } else if (no == 0) {
                        Toast.makeText(TCVideoPublishActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 发布视频
     */
    private void publishVideo(String signature) {
        // The dialog may already be set up by startGenerateVideo; it is reset to 0 and shown again
        // because onGenerateComplete dismissed it.
        if (mWorkLoadingProgress == null) {
            initWorkLoadingProgress();
        }
        mWorkLoadingProgress.setProgress(0);
        mWorkLoadingProgress.show(getSupportFragmentManager(), "progress_dialog");
        // Starts the animated overlay; rel_compounding being visible is also what makes onKeyDown
        // block the back key.
        Glide.with(getApplicationContext()).asGif().load(R.drawable.compounding).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(image_compounding);
        getPublishSig();      //获取签名
        isCancelPublish = false;
        rel_compounding.setVisibility(View.VISIBLE);

        // Uploads with the signature passed in, not with anything that getPublishSig produces.
        publish(signature);
    }

    private void getPublishSig() {

        VideoDataMgr.getInstance().getPublishSig();
    }

    private void publish(String sign) {
        // The summary text is read when the upload starts, so later edits are not sent.
        mTitleStr = et_video_summary.getText().toString();
        mTXugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {

            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                TXLog.d(TAG, "onPublishProgress [" + uploadBytes + "/" + totalBytes + "]");
                if (isCancelPublish) {
                    return;
                }
                // Percentage from bytes, for example 512 of 2048 gives 25.
                int progress = (int) (uploadBytes * 100 / totalBytes);
                mWorkLoadingProgress.setProgress(progress);
                tv_progress.setText(progress + "%");
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                TXLog.d(TAG, "onPublishComplete [" + result.retCode + "/" + (result.retCode == 0 ? result.videoURL : result.descMsg) + "]");

                // Checks isAdded so dismiss is not called on a dialog fragment that is not
                // attached.
                if (mWorkLoadingProgress != null && mWorkLoadingProgress.isAdded()) {
                    mWorkLoadingProgress.dismiss();
                }

                if (isCancelPublish) {
                    return;
                }

                if (result.retCode == 0) {
                    // On upload success the SDK's video and cover URLs, the duration string, "1"
                    // and the enterprise id are passed on to the backend call.
                    updateenterprisevideo(result.videoURL, result.coverURL, duration, "1", SyridexUtil.getEnterpriseId(), mTitleStr);

                } else {
                    // Network failures are recognized by exception class names inside descMsg;
                    // either way the overlay is hidden and the publish button works again.
                    if (result.descMsg.contains("java.net.UnknownHostException") || result.descMsg.contains("java.net.ConnectException")) {
                        Toast.makeText(TCVideoPublishActivity.this, "网络连接断开，视频上传失败" + result.descMsg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(TCVideoPublishActivity.this, "发布失败，errCode = " + result.retCode + ", msg = " + result.descMsg, Toast.LENGTH_SHORT).show();
                    }
                    rel_compounding.setVisibility(View.GONE);
                    publish_video.setEnabled(true);
                    publish_video.setClickable(true);

                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = sign;
        // mVideoOutputPath is the file rendered by startGenerateVideo, not the source at
        // mVideoPath.
        param.videoPath =  mVideoOutputPath;
        if (!TextUtils.isEmpty(fengmian)) {
            param.coverPath = fengmian;
        } else {
            param.coverPath = mTXugcPublish.getVideoThumb(mVideoPath);
        }

        try {
            // File name is the text after the last "/", for example "/a/b/c.mp4" gives "c.mp4"; a
            // path with no "/" is kept whole.
            param.fileName = mVideoOutputPath.substring(mVideoOutputPath.lastIndexOf("/") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTXugcPublish.publishVideo(param);
    }

    /**
     * 上传视频
     */
    private void updateenterprisevideo(String videoUrl, String coverUrl, String times, String isHave, String releaseId, String describe) {
        OkRequestParams params = new OkRequestParams();
        // Empty URLs, duration and title are left out of the request rather than sent as empty
        // values.
        if (!TextUtils.isEmpty(videoUrl)) {
            params.put("video", videoUrl);
        }
        if (!TextUtils.isEmpty(coverUrl)) {
            params.put("photo", coverUrl);
        }
        if (!TextUtils.isEmpty(times)) {
            params.put("times", times);
        }
        if (!TextUtils.isEmpty(describe)) {
            params.put("title", describe);
        }
        if (!isCompany) {
            // For personal accounts the topic tag is set in onActivityResult to the same value as
            // topicId, so both writes of topicList carry the same id.
            if (tv_topic.getTag() != null && (int) tv_topic.getTag() > 0) {
                params.put("topicList", "[" + tv_topic.getTag() + "]");
            }
        }
        // Aspect sent as "width:height", for example "720:1280".
        params.put("videoRatio", videoWidth + ":" + videoHeight);
        String questionId = aCache.getAsString("questionId");
        if (!TextUtils.isEmpty(questionId)) {
            params.put("questionId", questionId);
        }
        if (topicId > 0) {
            params.put("topicList", "[" + topicId + "]");
        }
        if (SyridexUtil.checkIsCompany(this)) {
            if (!TextUtils.isEmpty(SyridexUtil.getEid(this))) {
                params.put("releaseId", SyridexUtil.getEid(this));
            }
            if (!TextUtils.isEmpty(releaseId)) {
                params.put("enterpriseId", releaseId);
            }
            if (!TextUtils.isEmpty(isHave)) {
                params.put("coverVideo", isHave);
            }
            if (!TextUtils.isEmpty(enterpriseVideoJobs) && !TextUtils.equals("[]", enterpriseVideoJobs)) {
                // Strips brackets, splits on commas and then on "-". For example "[(1-23),
                // (2-45)]" gives jobType 1 and jobId 23 at index 0, and jobType 2 and jobId 45 at
                // index 1.
                List<String> enterprises = Arrays.asList(enterpriseVideoJobs.replace("[", "").replace("]", "").split(","));
                int size = enterprises.size();
                for (int i = 0; i < size; i++) {
                    String string = enterprises.get(i).trim().replace("(", "").replace(")", "");
                    List<String> items = Arrays.asList(string.split("-"));
                    params.put("enterpriseVideoJobs[" + i + "].jobType", items.get(0));
                    params.put("enterpriseVideoJobs[" + i + "].jobId", items.get(1));
                }
            }

            // Company uploads from the "huanjing" origin go to submitEnterpriseVideoAuth; all
            // other company uploads go to updateEnterpriseVideo. Both hand their reply to
            // upLoadVideoSuccess.
            if (!TextUtils.isEmpty(origin) && "huanjing".equals(origin)) {//环境视频
                RetrofitHelper.getServer().submitEnterpriseVideoAuth(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        upLoadVideoSuccess(responseBody, videoUrl, coverUrl);
                    }

                    // A network error leaves the overlay visible but turns the publish button back
                    // on.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TCVideoPublishActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                        publish_video.setEnabled(true);
                        publish_video.setClickable(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            } else {
                RetrofitHelper.getServer().updateEnterpriseVideo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        upLoadVideoSuccess(responseBody, videoUrl, coverUrl);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TCVideoPublishActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                        publish_video.setEnabled(true);
                        publish_video.setClickable(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }

        } else {
            //个人视频
            if (!TextUtils.isEmpty(type)) {
                params.put("type", type);
            }

            if (!TextUtils.isEmpty(SyridexUtil.getEid(this))) {
                params.put("uid", SyridexUtil.getEid(this));
            }
            RetrofitHelper.getServer().insertUserVideo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    upLoadVideoSuccess(responseBody, videoUrl, coverUrl);
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(TCVideoPublishActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                    publish_video.setEnabled(true);
                    publish_video.setClickable(true);
                }

                @Override
                public void onComplete() {

                }
            });
        }

    }

    /**
     * Company replies are judged by the no field and personal ones by the status field; 1 means
     * success and 0 means failure, and any other value does nothing.
     */
    private void upLoadVideoSuccess(ResponseBody responseBody, String videoUrl, String coverUrl) {
        try {
            String string = responseBody.string();
            JSONObject jsonObject = new JSONObject(string);
            int no = jsonObject.optInt("no");
            int status = jsonObject.optInt("status");
            jsonObject.optString("msg");
            // Company accounts are checked again here rather than using isCompany, so the answer
            // reflects the account at reply time.
            if (SyridexUtil.checkIsCompany(this)) {
                if (no == 1) {
                    isVideoLoadSuccess = true;
                    SyridexPreferenceManager.getInstance().setHaveVideo(1);
                    EventBus.getDefault().post(new FirstVideoSubmitEvent());
                    EventBus.getDefault().post(new RefreshPositionListEvent());
                    /**
                     * 视频模板Activity
                     */

                    if (TextUtils.equals(origin, "albumTemplate")) {
                        Map<String, String> map = new HashMap<>();
                        map.put("ID", String.valueOf(getIntent().getIntExtra("templateId", 0)));
                        StatService.onEvent(this, "ssb_com_albumTemplate_publish", "album", 1, map);
                    }


                    if (!TextUtils.isEmpty(isFromRegister)) {
                        EventBus.getDefault().post(new CloseVideoEvent(videoUrl, coverUrl, videoWidth, videoHeight,
                                signature, mTXugcPublish, duration, et_video_summary.getText().toString(), topicId, aCache.getAsString("questionId"), enterpriseVideoJobs));
                    } else {

                        // The associatedVideo origin only asks the list screen to refresh; other
                        // origins open the success screen with publishMsg, content and videoId
                        // from the reply.
                        if (TextUtils.equals("associatedVideo", origin)) {
                            EventBus.getDefault().post(new RefreshAssociatedVideoEvent());
                        } else {
                            fengmian = "";
                            String publishMsg = jsonObject.optString("publishMsg");
                            String content = jsonObject.optString("content");
                            int videoId = jsonObject.optInt("videoId");
                            Intent intent = new Intent(this, SsbVideoPublishSuccessActivity.class);
                            intent.putExtra("publishMsg", publishMsg);
                            intent.putExtra("content", content);
                            intent.putExtra("videoId", videoId);
                            startActivity(intent);
                        }
                    }
                    // Without the save box the editing state is freed and the flow closes at once;
                    // with it, closing waits until the watermark render reports back, unless that
                    // render has already finished.
                    if (!cb_save_video.isChecked()) {
                        clearVideoInfo();
                        ActivityControl.getInstance().closeAll2();
                    } else if (isWatermaskVideoFinish) {
                        ActivityControl.getInstance().closeAll2();
                    }

                } else if (no == 0) {
                    Toast.makeText(TCVideoPublishActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                    rel_compounding.setVisibility(View.GONE);
                    publish_video.setEnabled(true);
                    publish_video.setClickable(true);
                }
            } else {
                //个人视频
                if (status == 1) {
                    fengmian = "";
                    isVideoLoadSuccess = true;
                    SyridexPreferenceManager.getInstance().setHaveVideoUser(1);
                    EventBus.getDefault().post(new FirstVideoSubmitEvent());
                    /**
                     * 视频模板Activity
                     */
                    if (TextUtils.equals(origin, "albumTemplate")) {
                        Map<String, String> map = new HashMap<>();
                        map.put("ID", String.valueOf(getIntent().getIntExtra("templateId", 0)));
                        StatService.onEvent(this, "ssb_user_albumTemplate_publish", "album", 1, map);
                    }
                    if (!TextUtils.isEmpty(isFromRegister)) {
                        EventBus.getDefault().post(new CloseVideoEvent(videoUrl, coverUrl, videoWidth, videoHeight,
                                signature, mTXugcPublish, duration, et_video_summary.getText().toString(), topicId, aCache.getAsString("questionId"), enterpriseVideoJobs));
                        if (!cb_save_video.isChecked()) {
                            clearVideoInfo();
                            ActivityControl.getInstance().closeAll2();
                        } else if (isWatermaskVideoFinish) {
                            ActivityControl.getInstance().closeAll2();
                        }
                    } else {
                        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();

                        EventBus.getDefault().post(new CloseVideoGuideEvent());
                        EventBus.getDefault().post(new RefreshPositionListEvent());
                        String publishMsg = jsonObject.optString("publishMsg");
                        String content = jsonObject.optString("content");
                        int videoId = jsonObject.optInt("videoId");
                        Intent intent = new Intent(this, SsbVideoPublishSuccessActivity.class);
                        intent.putExtra("publishMsg", publishMsg);
                        intent.putExtra("content", content);
                        intent.putExtra("videoId", videoId);
                        startActivity(intent);
                        if (!cb_save_video.isChecked()) {
                            clearVideoInfo();
                            ActivityControl.getInstance().closeAll2();
                        } else if (isWatermaskVideoFinish) {
                            ActivityControl.getInstance().closeAll2();
                        }
                    }

                } else if (status == 0) {
                    Toast.makeText(TCVideoPublishActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                    rel_compounding.setVisibility(View.GONE);
                    publish_video.setEnabled(true);
                    publish_video.setClickable(true);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            rel_compounding.setVisibility(View.GONE);
            publish_video.setEnabled(true);
            publish_video.setClickable(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始视频转码
     */
    private void startGenerateVideo() {
        // The button is disabled until rendering is cancelled or the upload fails, which prevents
        // a second render.
        publish_video.setEnabled(false);
        publish_video.setClickable(false);
        mCurrentState = 8;
        // New output path for each attempt; publish uploads this file and the watermark step reads
        // it as its input.
        mVideoOutputPath = TCEditerUtil.generateVideoPath();

        if (mWorkLoadingProgress == null) {
            initWorkLoadingProgress();
        }
        mWorkLoadingProgress.setProgress(0);
        // The dialog cannot be dismissed by touch; its stop button calls stopGenerate.
        mWorkLoadingProgress.setCancelable(false);
        mWorkLoadingProgress.show(getSupportFragmentManager(), "progress_dialog");
        // Applies the cut range set in onCreate, which covers the whole duration.
        mTXVideoEditer.setCutFromTime(getCutterStartTime(), getCutterEndTime());
        mTXVideoEditer.setVideoGenerateListener(this);
        mTXVideoEditer.setVideoBitrate(2400);

        mTXVideoEditer.generateVideo(3, mVideoOutputPath);
        if (guide != null) {
            guide.dismiss();
        }
        // The signature request runs while rendering proceeds, and onGenerateComplete uses
        // whatever value has arrived by then.
        getUploadSignature();

    }

    private void stopGenerate() {
        // Does nothing unless a render is running, so a phone call during an upload does not
        // cancel anything.
        if (mCurrentState == 8) {
            mWorkLoadingProgress.dismiss();
            Toast.makeText(this, "取消视频生成", Toast.LENGTH_SHORT).show();
            publish_video.setEnabled(true);
            publish_video.setClickable(true);
            mWorkLoadingProgress.setProgress(0);
            mCurrentState = 0;
            if (mTXVideoEditer != null) {
                mTXVideoEditer.cancel();
            }

        }
    }

    @Override
    public void onGenerateProgress(float progress) {
        // The SDK callback is moved onto the UI thread; a fraction such as 0.42 is shown as 42.
        runOnUiThread(() -> mWorkLoadingProgress.setProgress((int) (progress * 100)));
    }

    @Override
    public void onGenerateComplete(final TXVideoEditConstants.TXGenerateResult result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWorkLoadingProgress.dismiss();
                if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
                    // Upload starts first; with the save box ticked, the watermark copy is queued
                    // on a Handler and runs after this callback returns.
                    publishVideo(signature);
                    if (cb_save_video.isChecked()) {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Releases the publish editer and clears the shared managers
                                // before generateWaterMarkVideo puts a new editer and info in the
                                // wrapper.
                                clearConfig();
                                // Keeps the substring from the last "/", so "/a/b/c.mp4" passes
                                // "/c.mp4" to generateVideoCameraPath.
                                String outputMp4Path = TCEditerUtil.generateVideoCameraPath(mVideoOutputPath.substring(mVideoOutputPath.lastIndexOf("/")));
                                generateWaterMarkVideo(getApplicationContext(), mVideoOutputPath, outputMp4Path);
                            }
                        });

                    }
                } else {
                    Toast.makeText(TCVideoPublishActivity.this, result.descMsg, Toast.LENGTH_SHORT).show();
                }
                // Back to idle whether rendering succeeded or failed.
                mCurrentState = 0;
            }
        });
    }

    /**
     * The parameter mVideoOutputPath hides the field of the same name, and the local
     * mTXVideoEditer inside hides the field editer. The work is chained through post calls: read
     * info, render the head watermark once laid out, resize the tail watermark, then render the
     * tail once it is re-laid out.
     */
    private void generateWaterMarkVideo(final Context context, final String mVideoInputPath, final String mVideoOutputPath) {
        Handler h = new Handler();
        h.post(new Runnable() {
            @Override
            public void run() {

                final TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance(context).getVideoFileInfo(mVideoInputPath);
                final com.tencent.ugc.TXVideoEditer mTXVideoEditer = new TXVideoEditer(context);
                mTXVideoEditer.setVideoPath(mVideoInputPath);
                TCVideoEditerWrapper.getInstance().setTXVideoInfo(info);
                TCVideoEditerWrapper.getInstance().setEditer(mTXVideoEditer);
                mTXVideoEditer.setVideoGenerateListener(new TXVideoEditer.TXVideoGenerateListener() {
                    @Override
                    public void onGenerateProgress(float progress) {
                    }

                    @Override
                    public void onGenerateComplete(final TXVideoEditConstants.TXGenerateResult result) {
                        // On success, the saved file is sent to the media scanner so it shows up
                        // in the gallery; either way the local editer is released and the flow
                        // closes if the upload already succeeded.
                        isWatermaskVideoFinish = true;
                        if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
                            clearConfig();
                            File file = new File(mVideoOutputPath);
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(file)));
                        } else {
                            Toast.makeText(context, result.descMsg, Toast.LENGTH_SHORT).show();
                        }
                        mTXVideoEditer.release();
                        if (isVideoLoadSuccess) {
                            ActivityControl.getInstance().closeAll2();
                        }
                    }
                });

                final View watermark = findViewById(R.id.rel_watermark);
                final View headWatermark = findViewById(R.id.rel_watermark_head);

                String userExclusiveID = SyridexUtil.getUserExclusiveID();
                // The ID line on the head watermark is shown only when an exclusive ID exists.
                if (!TextUtils.isEmpty(userExclusiveID)) {
                    TextView tvId = (TextView) headWatermark.findViewById(R.id.tv_id);
                    tvId.setVisibility(View.VISIBLE);
                    tvId.setText("ID:" + userExclusiveID);
                }
                // Posted so headWatermark is measured before it is drawn into a bitmap.
                headWatermark.post(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap drawingCache = SyridexUtil.getViewBitmap(headWatermark);
                        TXVideoEditConstants.TXRect rect = new TXVideoEditConstants.TXRect();
                        rect.x = 0.02f;
                        rect.y = 0.02f;
                        rect.width = 0.20f;
                        mTXVideoEditer.setWaterMark(drawingCache, rect);

                        final TXVideoEditConstants.TXRect txRect = new TXVideoEditConstants.TXRect();
                        // Landscape video: lin_center is halved, for example from 400 by 200 to
                        // 200 by 100.
                        if (info.width > info.height) { //缩放水印
                            View lin_center = watermark.findViewById(R.id.lin_center);
                            ViewGroup.LayoutParams layoutParams = lin_center.getLayoutParams();
                            int width = lin_center.getWidth();
                            int height = lin_center.getHeight();
                            layoutParams.width = (int) (width * 0.5f);
                            layoutParams.height = (int) (height * 0.5f);
                            lin_center.setLayoutParams(layoutParams);

                        }
                        int width = watermark.getWidth();
                        ViewGroup.LayoutParams layoutParams = watermark.getLayoutParams();
                        // Sets the tail view to the video's aspect, for example width 1080 with a
                        // 720 by 1280 video gives height 1920.
                        layoutParams.height = width * info.height / info.width;
                        watermark.setLayoutParams(layoutParams);
                        // Posted again so the new height is applied before the tail view is
                        // captured and the render starts.
                        watermark.post(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = SyridexUtil.getViewBitmap(watermark);
                                txRect.x = 0;
                                txRect.y = 0;
                                txRect.width = 1.0f;
                                mTXVideoEditer.setTailWaterMark(bitmap, txRect, 2);
                                mTXVideoEditer.generateVideo(3, mVideoOutputPath);
                            }
                        });


                    }
                });
            }
        });
    }

    private void initWorkLoadingProgress() {
        // Creates the dialog only once; later calls just reset its progress to 0.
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

    private void getBeforeData() {

    }

    private void startEditActivity() {
        Intent intent = new Intent(this, TCVideoEffectActivity2.class);
        // fragment_type is 1 when flag equals the literal here and 2 otherwise; request 2 returns
        // to onActivityResult, which reloads the cover from fengmian.
        if (TextUtils.equals("音乐", flag)) {
            intent.putExtra("fragment_type", 1);
        } else {
            intent.putExtra("fragment_type", 2);
        }
        intent.putExtra("type", "封面");
        intent.putExtra("whereFrom", whereFrom);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A topic result is stored in both topicId and the tv_topic tag, which
        // updateenterprisevideo reads for personal accounts.
        if (requestCode == 11 && data != null) {
            String name = data.getStringExtra("name");
            topicId = data.getIntExtra("topicId", 0);
            tv_topic.setTag(topicId);
            if (!TextUtils.isEmpty(name)) {
                tv_topic.setText("#" + name);
            }
        }

        // Request 2 ignores the result intent and relies only on the static fengmian.
        if (requestCode == 2) {
            if (!TextUtils.isEmpty(fengmian)) {

                Glide.with(TCVideoPublishActivity.this).load(fengmian).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(this, 5)))).into(iv_cover);
            }
        }
        if (requestCode == 102 && data != null) {
            enterpriseVideoJobs = data.getStringExtra("enterpriseVideoJobs");
            int relatedJobCounts = data.getIntExtra("relatedJobCounts", 0);
            // A count of 0 or less shows a single space instead of a count.
            if (relatedJobCounts > 0) {
                tv_selected_job.setText("已选择" + relatedJobCounts + "个职位");
            } else {
                tv_selected_job.setText(" ");
            }
            selectedJobId = data.getStringExtra("selectedJobId");

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //正在生成的时候返回键不能终止Activity
            if (rel_compounding.getVisibility() == View.VISIBLE) {
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Holds the activity through a WeakReference, so the registered listener does not keep a
     * finished activity in memory.
     */
    static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TCVideoPublishActivity> mEditer;

        public TXPhoneStateListener(TCVideoPublishActivity editer) {
            mEditer = new WeakReference<TCVideoPublishActivity>(editer);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TCVideoPublishActivity editer = mEditer.get();
            if (editer == null) return;
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                case TelephonyManager.CALL_STATE_RINGING:
                    // Ringing and off-hook both cancel a running render; idle and other states are
                    // ignored.
                    if (editer.mCurrentState == 8)
                        editer.stopGenerate();
                    break;
                default:
                    break;
            }
        }
    }

    class MyInputFilter implements InputFilter {
        private int maxLength;

        public MyInputFilter(int max) {
            maxLength = max - 1;
            // Assigns the activity-wide toast field, so only one toast is shown however many
            // filters exist.
            toast = Toast.makeText(TCVideoPublishActivity.this, "最多输入50个字符", Toast.LENGTH_SHORT);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // keep is how many characters still fit once the replaced range is removed. For
            // example, with a limit of 50, 48 existing characters and an insert of 5, keep is 2:
            // the toast shows and only the first 2 characters are inserted.
            int keep = maxLength - (dest.length() - (dend - dstart));
            int sourceCount = end - start;
            if (keep < sourceCount) {
                toast.show();
            }
            // Nothing fits, so the insert is rejected by returning "".
            if (keep <= 0) {
                return "";
            } else if (keep >= sourceCount) {
                return null; // keep original
            } else {
                return source.subSequence(start, start + keep);
            }
        }
    }
}

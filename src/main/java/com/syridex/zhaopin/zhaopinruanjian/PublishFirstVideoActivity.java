/*
 * Shows a registration step where the user may record a video or skip it. onCreate starts a
 * barrage request whose result is only written to the cache. initViewBase then fills the barrage
 * view from whatever that cache already held, so a new download shows up on a later visit. A
 * FirstEvent posted on EventBus swaps the barrage for the recorded video's cover and relabels the
 * next button "完成", the only label that lets clickNext navigate. The abandon dialog undoes that
 * swap, and skip or finish lead to TryItNowActivity or SyridexMainActivity2 depending on account
 * type and the "flag" extra.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.event.FirstEvent;
import com.syridex.zhaopin.models.Barrage;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.ACache;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.SsbRequestInterfaceUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActFirstVideoBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 注册流程中的视频界面，用户可以选择拍摄，或者跳过；
 */

public class PublishFirstVideoActivity extends SyridexSwipeCloseActivity {

    /**
     * Barrage sentences cached by an earlier request; null when nothing has been stored yet.
     */
    private Barrage barrageData;
    /**
     * Read once in initViewBase; it picks the company or personal branch for skip visibility,
     * statistics, navigation and the video flags set in onEvent.
     */
    private boolean isCompany;
    private ACache aCache;
    /**
     * Cached registration tips: index 1 is shown while there is no video, index 2 after a video
     * arrives.
     */
    private JSONArray jsonArray;
    /**
     * Set from the FirstEvent; until a video has been recorded it is null, so videoPlay passes
     * null extras.
     */
    private String videoUrl;
    /**
     * Cover image URL from the same event; it goes to the player as "photo" and is loaded into the
     * cover view.
     */
    private String mAuthUrl;
    /**
     * The "flag" extra. "update" hides the count row and sends skip or finish to
     * SyridexMainActivity2 instead of TryItNowActivity.
     */
    private String origin;

    private ActFirstVideoBinding binding;

    /**
     * Kept so onDestroy can cancel the barrage request.
     */
    private Disposable barrageDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = ActFirstVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Registering before any FirstEvent can be posted lets onEvent receive it; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        // The request runs on an io thread and delivers on the main thread, so onNext can only run
        // after onCreate returns. By then initViewBase has set aCache, which onNext writes to.
        getRegistrationProcessSubmitVideoBarrage();

        initViewBase();
        bindListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.barrageview != null) {
            // The barrage is released only when the screen is destroyed.
            binding.barrageview.release();
        }
        // Disposing stops a late response from writing to the cache after the screen is gone.
        if (barrageDisposable != null) {
            barrageDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViewBase() {
        super.initViewBase();
        isCompany = SyridexUtil.checkIsCompany(getApplicationContext());
        aCache = ACache.get(this);
        // Records in the cache that the user reached this step; company users are also marked as
        // having completed enterprise setup.
        aCache.put("is_arrival_video", "true");
        if (isCompany){
            aCache.put("enterpriseCompleted", "1");
        }

        // This reads the value stored by a previous request, not the one just started, which
        // cannot have returned yet.
        barrageData = (Barrage) aCache.getAsObject("barrageData");
        if (barrageData != null && (barrageData.getResults() != null) && (barrageData.getResults().size() > 0)) {
            binding.barrageview.setSentenceList(barrageData);
        }

        try {
            //拿到注册流程文案缓存
            jsonArray = aCache.getAsJSONArray("registerTip");
            if (jsonArray != null) {
                // get(1) throws JSONException when the array has fewer than two entries; the catch
                // keeps the layout's default title.
                String tips_1 = jsonArray.get(1).toString();
                if (!TextUtils.isEmpty(tips_1)) {
                    binding.tvTitleTip.setText(tips_1);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The top-right skip control is hidden when the matching preference equals 1:
        // getisJumpEnterprise for companies, getloulian for personal users.
        if (isCompany) {
            if (1 == RegularPreference.getInstance().getisJumpEnterprise()) {
                //控制-跳过 企业用户
                binding.textTopRight1.setVisibility(View.GONE);
            } else {
                binding.textTopRight1.setVisibility(View.VISIBLE);
                binding.textTopRight1.setText("跳过");
            }
        } else {
            if (1 == RegularPreference.getInstance().getloulian()) {
                //控制-跳过 个人用户
                binding.textTopRight1.setVisibility(View.GONE);
            } else {
                binding.textTopRight1.setVisibility(View.VISIBLE);
                binding.textTopRight1.setText("跳过");
            }
        }

        origin = getIntent().getStringExtra("flag");
        if (!TextUtils.isEmpty(origin) && TextUtils.equals("update", origin)) {
            //隐藏数量
            binding.llNumber.setVisibility(View.GONE);
        }else {
            //显示数量
            binding.llNumber.setVisibility(View.VISIBLE);
        }

        // Sizes the cover to 48.125% of the window height; a 1600-pixel-tall window gives
        // (int)(1600 * 0.48125) = 770 pixels.
        int windowHeight = getWindowManager().getDefaultDisplay().getHeight();
        ViewGroup.LayoutParams videoParams = binding.ivVideoCover.getLayoutParams();
        videoParams.height = (int) (windowHeight * 0.48125f);
        binding.ivVideoCover.setLayoutParams(videoParams);
    }

    /**
     * Converts sp to pixels by the font scale and rounds to the nearest pixel: 14sp at scale 3.0
     * gives (int)(42 + 0.5) = 42.
     */
    public int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    private void getRegistrationProcessSubmitVideoBarrage() {
        // Sends "2" for company accounts and "1" otherwise; errors are dropped, so the cached
        // barrage stays unchanged.
        RetrofitHelper.getServer().getRegistrationProcessSubmitVideoBarrage(SyridexUtil.checkIsCompany(this)? "2" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Barrage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        barrageDisposable = d;
                    }

                    @Override
                    public void onNext(Barrage model) {
                        // Stores the result for the next run of initViewBase; the barrage on
                        // screen is not refreshed here.
                        aCache.put("barrageData", model);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindListener() {
        super.bindListener();

        binding.imgTitleBackup.setOnClickListener(v -> finish());
        binding.ivVideoCover.setOnClickListener(v -> videoPlay());
        // The record button opens the abandon dialog rather than a recorder.
        binding.tvRecordVideo.setOnClickListener(v -> showTipDialog());

        //跳过
        binding.tvJump.setOnClickListener(v -> clickJump());
        // The bottom skip text and the top-right one both call clickJump.
        binding.textTopRight1.setOnClickListener(v -> clickJump());

        //完成
        binding.tvNext.setOnClickListener(v -> clickNext());

    }

    private void videoPlay() {
        Intent intent = new Intent(PublishFirstVideoActivity.this, SyridexVideoFullScreenPlayActivity.class);
        intent.putExtra("video", videoUrl);
        intent.putExtra("photo", mAuthUrl);
        startActivity(intent);
    }

    /**
     * Personal users always go to SyridexMainActivity2. Company users go there only when origin is
     * "update", otherwise to TryItNowActivity. Statistics are reported before navigating.
     */
    private void clickJump() {
        if (isCompany) {
            //标签上报
            SsbRequestInterfaceUtil.statistics(1, 3, 4);

            if (!TextUtils.isEmpty(origin) && TextUtils.equals("update", origin)) {
                SyridexJumpUtils.doJumpToActivity(PublishFirstVideoActivity.this, SyridexMainActivity2.class);
            }else {
                //进入试一试
                SyridexJumpUtils.doJumpToActivity(PublishFirstVideoActivity.this, TryItNowActivity.class);
            }
        } else {
            //标签上报
            SsbRequestInterfaceUtil.statistics(1, 2, 4);

            SyridexJumpUtils.doJumpToActivity(PublishFirstVideoActivity.this, SyridexMainActivity2.class);
        }
    }

    /**
     * Reports statistics on every tap but navigates only when tvNext reads "完成", which onEvent
     * sets and the abandon dialog resets; the routing then matches clickJump. The reported codes
     * differ from clickJump's only in the last argument.
     */
    private void clickNext() {
        if (isCompany) {
            //标签上报
            SsbRequestInterfaceUtil.statistics(1, 3, 3);

            if (TextUtils.equals(binding.tvNext.getText().toString(), "完成")) {
                if (!TextUtils.isEmpty(origin) && TextUtils.equals("update", origin)) {
                    SyridexJumpUtils.doJumpToActivity(PublishFirstVideoActivity.this, SyridexMainActivity2.class);
                }else {
                    //进入试一试
                    SyridexJumpUtils.doJumpToActivity(PublishFirstVideoActivity.this, TryItNowActivity.class);
                }
            }
        } else {
            //标签上报
            SsbRequestInterfaceUtil.statistics(1, 2, 3);

            if (TextUtils.equals(binding.tvNext.getText().toString(), "完成")) {
                SyridexJumpUtils.doJumpToActivity(PublishFirstVideoActivity.this, SyridexMainActivity2.class);
            }
        }
    }

    @Subscribe
    public void onEvent(FirstEvent event) {
        //用户录制视频后，收到event消息；
        if (event != null) {
            // Marks in the cache and in the company or personal preference that a video exists,
            // before the screen changes.
            aCache.put("is_publish_video", "true");
            if (isCompany) {
                SyridexPreferenceManager.getInstance().setHaveVideo(1);
            } else {
                SyridexPreferenceManager.getInstance().setHaveVideoUser(1);
            }

            try {
                if (jsonArray != null) {
                    // Index 2 holds the post-recording tip; a shorter array throws, and the title
                    // keeps its previous text.
                    String tips_2 = jsonArray.get(2).toString();
                    if (!TextUtils.isEmpty(tips_2)) {
                        binding.tvTitleTip.setText(tips_2);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            binding.llBarrage.setVisibility(View.GONE);
            binding.llVideo.setVisibility(View.VISIBLE);

            // Loads the cover center-cropped, with corners rounded by 10dp converted to pixels.
            Glide.with(PublishFirstVideoActivity.this)
                    .load(event.getCloseVideoEvent().getPhoto())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(SyridexDensityUtil.dip2px(this, 10f))))
                    .into(binding.ivVideoCover);
            videoUrl = event.getCloseVideoEvent().getVideo();
            mAuthUrl = event.getCloseVideoEvent().getPhoto();

            // This label is what allows clickNext to navigate.
            binding.tvNext.setText("完成");
        }
    }

    void showTipDialog() {
        // The dialog is not cancelable, so only its two buttons close it.
        AlertDialog mDialog = new AlertDialog.Builder(this, R.style.dialog).create();
        mDialog.setCancelable(false);
        mDialog.show();
        Window window = mDialog.getWindow();
        // The custom layout is set after show() so it replaces the content the dialog installs
        // when first shown; the views below are then looked up from it.
        window.setContentView(R.layout.dialog_default);

        RelativeLayout rel_cancel = (RelativeLayout) window
                .findViewById(R.id.rel_cancel);
        RelativeLayout rel_goto_shenhe = (RelativeLayout) window
                .findViewById(R.id.rel_goto_shenhe);
        TextView text_not_login = (TextView) window.findViewById(R.id.text_not_login);
        TextView text_goto_login = (TextView) window.findViewById(R.id.text_goto_login);
        TextView text_state_title = (TextView) window.findViewById(R.id.text_state_title);

        text_state_title.setText("确定要狠心放弃拍摄的视频吗？");
        text_not_login.setText("放弃");
        text_goto_login.setText("再想想");

        // Discarding restores what onEvent changed on screen: barrage visible, tip 1 back, and the
        // label reset so clickNext stops navigating. The cached flags, the preferences and
        // videoUrl set by onEvent are left as they were.
        rel_cancel.setOnClickListener(view -> {
                    binding.llBarrage.setVisibility(View.VISIBLE);
                    binding.llVideo.setVisibility(View.GONE);
                    try {
                        if (jsonArray!= null) {
                            String tips_1 = jsonArray.get(1).toString();
                            if (!TextUtils.isEmpty(tips_1)) {
                                binding.tvTitleTip.setText(tips_1);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    binding.tvNext.setText("拍摄/上传");
                    mDialog.dismiss();
                }
        );

        // The second button only closes the dialog and keeps the video.
        rel_goto_shenhe.setOnClickListener(view -> mDialog.dismiss());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes back key events before the default handling sees them, so leaving goes through
        // the title back button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}

/*
 * Intro screen for recording a company environment video: it shows sample videos in
 * SsbHuanjingVideoView and fetches a video-control setting when created. The record button either
 * shows a "coming soon" dialog or opens TCVideoRecordActivity, depending on that setting. When
 * opened from ShangshabanCompanyEditActivity2 or SyridexJoinCompanyActivity, the back button is
 * hidden and back presses are ignored. The "skip" link is then shown or hidden by a preference
 * flag. Skipping stores a flag, posts SelectTabEvent(1) and jumps to SyridexMainActivity2. Sample
 * playback is released whenever the screen pauses.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.tencentvideo.TCVideoRecordActivity;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.RegularPreference;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManagerIsFirst;
import com.syridex.zhaopin.views.SsbHuanjingVideoView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SyridexHuanjingAuthActivity extends AppCompatActivity implements View.OnClickListener, SsbHuanjingVideoView.OnBannerScollerListener {
    private ImageView img_title_backup1;
    private ImageView iv_start_luzhi;
    private TextView text_top_title1;
    private TextView text_top_right1;
    private View tv_hint;
    /**
     * Set to false for the two onboarding origins, which makes onBackPressed do nothing.
     */
    private boolean canClose = true;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    /**
     * Server video-control value: 1 blocks recording. It stays 0 until the request succeeds, so a
     * failed or slow request leaves recording open.
     */
    private int typeVideo = 0;
    private Dialog chatErrorDialog;
    private String origin;
    private SsbHuanjingVideoView recycler_video_demo;
    private TextView tv_fu_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syridex_huanjing_auth);
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        bindViewListeners();
        // Runs after the views are set up; until the response arrives, a tap on record uses the
        // default typeVideo of 0.
        getVideoRecordStatus();

    }

    public void initLayoutViews() {
        img_title_backup1 = findViewById(R.id.img_title_backup1);
        iv_start_luzhi = findViewById(R.id.iv_start_luzhi);
        text_top_title1 = findViewById(R.id.text_top_title1);
        text_top_right1 = findViewById(R.id.text_top_right1);
        tv_hint = findViewById(R.id.tv_hint);
        recycler_video_demo = findViewById(R.id.recycler_video_demo);
        tv_fu_title = findViewById(R.id.tv_fu_title);
        tv_fu_title.setText(Html.fromHtml("拍摄公司的整体环境，记住<font color='#fb6749'>一定要有公司的名称</font>哦\r\n「先看一下别人是怎么拍的吧」"));
        text_top_right1.setText("跳过");
        text_top_right1.setTextColor(Color.parseColor("#999999"));
        text_top_title1.setVisibility(View.GONE);
        origin = getIntent().getStringExtra("origin");
        // With no origin extra none of these branches runs, so the skip link keeps the visibility
        // from the layout.
        if (!TextUtils.isEmpty(origin)) {
            if ("ShangshabanCompanyEditActivity2".equals(origin)) {
                img_title_backup1.setVisibility(View.GONE);
                canClose = false;
                // A stored flag of 1 hides the skip link, leaving recording as the only way
                // forward.
                if (1 == RegularPreference.getInstance().getisJumpEnterprise()) {
                    text_top_right1.setVisibility(View.GONE);
                } else {
                    text_top_right1.setVisibility(View.VISIBLE);
                }
            } else if ("SyridexJoinCompanyActivity".equals(origin)) {
                img_title_backup1.setVisibility(View.GONE);
                canClose = false;
                if (1 == RegularPreference.getInstance().getisJoinEnterprise()) {
                    text_top_right1.setVisibility(View.GONE);
                } else {
                    text_top_right1.setVisibility(View.VISIBLE);
                }
            } else {
                text_top_right1.setVisibility(View.GONE);
            }
        }
        recycler_video_demo.initDatas();
        recycler_video_demo.setOnBannerScollerListener(this);
    }

    public void bindViewListeners() {
        img_title_backup1.setOnClickListener(this);
        iv_start_luzhi.setOnClickListener(this);
        text_top_right1.setOnClickListener(this);
    }

    private void getVideoRecordStatus() {
        RetrofitHelper.getServer()
                .getVideoServerControl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String value = body.string();
                            JSONObject jsonObject = new JSONObject(value);
                            int status = jsonObject.optInt("status");
                            JSONObject detail = jsonObject.getJSONObject("detail");
                            // Reads the key "5" of "detail"; a missing key or object throws, and
                            // the catch leaves typeVideo unchanged.
                            typeVideo = detail.getInt("5");
                        } catch (Exception e) {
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

    void showChatErrorDialog() {
        try {
            chatErrorDialog = new android.app.AlertDialog.Builder(SyridexHuanjingAuthActivity.this, R.style.dialog).create();
            if (chatErrorDialog == null) return;
            chatErrorDialog.show();
            // Not cancelable, so only the close image dismisses it.
            chatErrorDialog.setCancelable(false);
            Window window = chatErrorDialog.getWindow();
            //通过window.setContent设置弹出的内容框

            window.setContentView(R.layout.dialog_huanxin_error);
            View img_close = window.findViewById(R.id.img_close);
            TextView text_login_score2 = window.findViewById(R.id.text_login_score2);
            text_login_score2.setText("攻城狮准备拍摄大礼中~\n敬请期待");
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chatErrorDialog.cancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_backup1:
                this.finish();
                break;
            case R.id.iv_start_luzhi:
                // A video control of 1 means recording is not open yet; otherwise the recorder
                // opens, and the editor and publish screens upload the result as the environment video.
                if (typeVideo == 1) {
                    showChatErrorDialog();
                } else {
                    Intent intent = new Intent(this, TCVideoRecordActivity.class);
                    intent.putExtra("origin", "huanjing");
                    startActivity(intent);
                }
                break;
            case R.id.text_top_right1:
                // 跳过
                SyridexPreferenceManagerIsFirst.getInstance().sethuanjingAuth(1);
                // Posted before the jump, asking for tab 1 to be selected on the main screen.
                EventBus.getDefault().post(new SelectTabEvent(1));
                SyridexJumpUtils.doJumpToActivity(this, SyridexMainActivity2.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBannerScoller(int position) {
    }

    @Override
    public void onBackPressed() {
        // In onboarding flows (canClose false) back presses are swallowed, so the user must record
        // or skip.
        if (canClose) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all JZVideoPlayer playback, including the sample videos, whenever this screen
        // leaves the foreground, for example when the recorder opens.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }
}

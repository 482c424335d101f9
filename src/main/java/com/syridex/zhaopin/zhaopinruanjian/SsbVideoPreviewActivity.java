/*
 * Plays one video in a list-mode JZVideoPlayer and, depending on the fromTag extra, shows it
 * either as a read-only preview or with re-record and delete controls. initLayoutViews reads the
 * URL, thumbnail, status and tag from the Intent; the "myMessageUser" tag also fetches the user's
 * own video from the server, and the response overwrites videoUrl, videoPhotoUrl, videoId and
 * status and restarts playback. Delete goes through a confirmation dialog and sends videoId, which
 * only that fetch assigns. onPause and onStop hand playback back to JZVideoPlayer's static
 * controls so the player does not keep running after the screen is left.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityVideoGuidePreviewBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SsbVideoPreviewActivity extends SyridexBaseActivity {

    /**
     * View binding created in onCreate; every view access in this class goes through it, so
     * nothing here may run before onCreate assigns it.
     */
    private ActivityVideoGuidePreviewBinding binding;

    private String videoUrl;
    private String videoPhotoUrl;
    /**
     * Chooses which panels are visible; null, empty or unrecognised values leave the layout's
     * default visibility.
     */
    private  String fromTag;
    /**
     * -1 means no status was passed; setVideoStatus ignores it.
     */
    private  int status=-1;
    /**
     * Assigned only from the server's detail object, so it stays 0 until getVideos succeeds; it is
     * sent as "vid" when deleting.
     */
    private int videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initLayoutViews, which touches the bound views and
        // may start playback.
        binding = ActivityVideoGuidePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoPhotoUrl = getIntent().getStringExtra("videoPhotoUrl");
        fromTag = getIntent().getStringExtra("fromTag");
        status = getIntent().getIntExtra("status",-1);
        // Applied before the tag switch, so for "myMessageUser" the switch makes ivVideoStatus
        // VISIBLE again even when status 1 had hidden it; the server's status later reapplies it.
        setVideoStatus(status);
        if (!TextUtils.isEmpty(fromTag)){
            switch (fromTag) {
                case "ssbguide":
                    binding.llChongpai.setVisibility(View.GONE);
                    binding.llZwjs.setVisibility(View.VISIBLE);
                    binding.ivWyp.setVisibility(View.GONE);
                    binding.ivVideoStatus.setVisibility(View.GONE);
                    break;
                case "myMessageUser":
                    binding.llChongpai.setVisibility(View.VISIBLE);
                    binding.llZwjs.setVisibility(View.GONE);
                    binding.ivWyp.setVisibility(View.GONE);
                    binding.ivVideoStatus.setVisibility(View.VISIBLE);
                    // Asynchronous: setVideo below still plays the Intent's URL at once if there
                    // is one, and the response replaces it when it arrives.
                    getVideo();
                    break;
            }
        }
        // With no URL in the Intent nothing plays until getVideos supplies one.
        if (!TextUtils.isEmpty(videoUrl)){
            setVideo();
        }
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.tvChognpai.setOnClickListener(v -> {
            jumpToChongpai();
        });
        binding.tvDelete.setOnClickListener(v -> {
            // Deleting needs confirmation; the request is sent only from the dialog's confirm
            // button.
            String s="是否确认删除视频";
            String cancle = "取消";
            String delete = "删除";
            showPublishDialog2(this,s,cancle,delete);

        });
        binding.ivClose.setOnClickListener(v -> finish());
    }

    /**
     * Binds the URL in list-window mode, loads the thumbnail into the player's thumb view and
     * starts playback; any exception is printed and swallowed, so a bad URL leaves the player idle
     * instead of crashing the screen.
     */
    private void setVideo(){
        try {
            binding.videoViewFullScreenList.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_LIST);
            // The application context means Glide does not tie this load to the Activity's
            // lifecycle.
            Glide.with(getApplicationContext()).load(videoPhotoUrl).into(binding.videoViewFullScreenList.thumb);
            binding.videoViewFullScreenList.autoPlayVideo();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 0 and 2 load a badge drawable but do not change visibility, 1 hides the badge, and any other
     * value, including the default -1, changes nothing.
     */
    private void setVideoStatus(int status){
        switch (status){
            case 0:
                Glide.with(getApplicationContext()).load(R.drawable.ic_spshz).into(binding.ivVideoStatus);
                break;
            case 1:
                binding.ivVideoStatus.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(getApplicationContext()).load(R.drawable.ic_shwtg).into(binding.ivVideoStatus);
                break;
        }
    }


    private void jumpToChongpai(){
        Intent intent = new Intent(SsbVideoPreviewActivity.this,SsbVideoGuideActivity.class);
        // The "origin" extra tells SsbVideoGuideActivity it was opened from here; this screen
        // stays on the back stack.
        intent.putExtra("origin","myMessage");
        startActivity(intent);
    }

    /**
     * The same id from getEid is sent as "eid" for company accounts and as "uid" otherwise, e.g.
     * id "42" gives COMPANYVIDEOURL?eid=42 for a company.
     */
    private void getVideo(){
        String uid = SyridexUtil.getEid(SsbVideoPreviewActivity.this);
        boolean isCompany = SyridexUtil.checkIsCompany(this);
        if (isCompany){
            getVideos(SyridexInterfaceUrl.COMPANYVIDEOURL + "?eid=" +uid );
        }else {
            getVideos(SyridexInterfaceUrl.USERMYVIDEO+"?uid="+uid);
        }
    }

    private void getVideos(String url){

        // The request runs on the IO scheduler and the response is parsed on the main thread,
        // where the views are updated.
        RetrofitHelper.getServer().getMyVideo(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String responStr = responseBody.string();
                            JSONObject jsonObject = new JSONObject(responStr);
                            // status is read twice: as an int to catch -3, which sends the user to
                            // the error page, and as a string compared to "1"; a missing status
                            // matches neither and nothing changes.
                            int status = jsonObject.optInt("status");
                            if (status == -3) {
                                SyridexUtil.errorPage(SsbVideoPreviewActivity.this);
                            } else {
                                String no = jsonObject.optString("status");
                                if (TextUtils.equals(no, "1")) {

                                    releaseAnimation();
                                    // 获取请求数据
                                    JSONObject detailJsonObject = jsonObject.optJSONObject("detail");
                                    // Without a detail object the Intent's values stay in place.
                                    if (detailJsonObject != null) {
                                        videoUrl = detailJsonObject.optString("video");
                                        videoPhotoUrl = detailJsonObject.optString("photo");
                                        videoId = detailJsonObject.optInt("id");
                                        setVideo();
                                        int status1 = detailJsonObject.optInt("status");
                                        // Qualified because the local int named status above
                                        // shadows the field inside this callback.
                                        SsbVideoPreviewActivity.this.status = status1;
                                        setVideoStatus(status1);
                                    }
                                }
                            }
                        }catch (Exception e){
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
     * 显示两个button的对话框
     */
    private void showPublishDialog2(Context mContext, String publishContent,
                                   String cancelPublishText, String surePublishText) {
        // Not cancelable, so only the two buttons close it. setContentView is called after show()
        // because AlertDialog builds its own content when first shown, which would replace a
        // layout set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(
                mContext, R.style.dialog).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.publish_dialog2);
        TextView cancelPublish = (TextView) window
                .findViewById(R.id.tv_cancel_publish);
        TextView sruePublish = (TextView) window
                .findViewById(R.id.tv_sure_publish);
        TextView tvPublishContent = (TextView) window
                .findViewById(R.id.tv_publish_content);
        tvPublishContent.setText(publishContent);
        cancelPublish.setText(cancelPublishText);
        sruePublish.setText(surePublishText);
        cancelPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sruePublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open while the request runs; delResumeVideo dismisses it when
                // the server answers.
                delResumeVideo(dialog);
            }
        });
    }

    /**
     * Posts the account id as "rid" and videoId as a decimal string as "vid", e.g. videoId 0
     * becomes "0".
     */
    private void delResumeVideo(AlertDialog dialog){
        OkRequestParams params = new OkRequestParams();
        params.put("rid",SyridexUtil.getEid(getApplicationContext()));
        params.put("vid",videoId+"");
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.DELRESUMEVIDEO,params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String responStr = responseBody.string();
                            JSONObject jsonObject = new JSONObject(responStr);
                            // This endpoint reports success in "no", unlike the fetch above, which
                            // uses "status".
                            int no = jsonObject.optInt("no");
                            String msg = jsonObject.optString("msg");
                            // Only no == 1 closes the screen; the dialog is dismissed and the
                            // server's msg toasted for every parsed reply, while a parse error
                            // leaves the dialog open.
                            if (no==1){
                                SsbVideoPreviewActivity.this.finish();

                            }
                            dialog.dismiss();
                            toast(msg);

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure closes the dialog and toasts a fixed failure text.
                        dialog.dismiss();
                        toast("删除失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player when the Activity loses focus.
        JZVideoPlayer.goOnPlayOnPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases every player once the screen is hidden, so coming back needs setVideo to run
        // again.
        JZVideoPlayer.releaseAllVideos();
    }

}

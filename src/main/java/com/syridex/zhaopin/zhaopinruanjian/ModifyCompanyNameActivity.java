/*
 * Lets a user resubmit a rejected company verification by editing the company name and optionally
 * attaching a license image or a verification video. Verification data arrives from the launching
 * intent, from onNewIntent, from an AuthRefuseVideoDataEvent, or from the license screen's result,
 * and each of these sets mAuthtype. When the type is 4, a server signature is fetched and the
 * video is uploaded through TXUGCPublish; the returned cover and video URLs then replace mAuthUrl
 * and videoUrl, and a preview is shown. Submitting validates the name and posts the name, type,
 * license and video URL in one request, then finishes with result 200 on success.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.event.AuthRefuseVideoDataEvent;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.tencentvideo.TXUGCPublish;
import com.syridex.zhaopin.tencentvideo.TXUGCPublishTypeDef;
import com.syridex.zhaopin.tencentvideo.VideoDataMgr;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActModifyCompanyNameBinding;
import com.tencent.rtmp.TXLog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 描述：修改认证的公司名
 */
public class ModifyCompanyNameActivity extends SyridexBaseActivity{

    private ActModifyCompanyNameBinding binding;
    /**
     * License image URL returned by the license screen, or the uploaded video's cover URL after a
     * successful publish. It is sent as "license" and drawn in the preview.
     */
    private String mAuthUrl ;
    /**
     * Preview width for landscape images: screen width minus 60dp, computed in initLayoutViews.
     */
    private int width1;
    /**
     * Preview width for portrait images: screen width minus 130dp.
     */
    private int width2;
    /**
     * -1 means no verification material has been chosen, and it lets an empty name fail
     * validation. Type 4 selects the video flow. Any other value from the license screen is only
     * forwarded as authContent.
     */
    private int mAuthtype = -1;
    /**
     * Holds the local video path given to the publisher as videoPath and used for the thumbnail
     * until a successful upload replaces it with the remote URL.
     */
    private String videoUrl;
    private String signature;
    /**
     * Rebuilt each time the video flow starts (getBeforeData, onEvent, onNewIntent). publish
     * dereferences it, so it must exist before a signature arrives.
     */
    private TXUGCPublish mTXugcPublish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActModifyCompanyNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Registered here and unregistered in onDestroy, so onEvent receives
        // AuthRefuseVideoDataEvent only while this screen exists.
        EventBus.getDefault().register(this);
        // Reads the intent before the views are configured, and may already start the signature
        // request for a video.
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
    }

    /**
     * 获取上页数据
     */
    private void getBeforeData() {
        Intent intent = getIntent();
        String companyName = intent.getStringExtra("companyName");
        if (!TextUtils.isEmpty(companyName)){
            binding.editCompanyNameMonitor.setText(companyName);
            // Puts the cursor after the prefilled name.
            binding.editCompanyNameMonitor.setSelection(companyName.length());
        }
        videoUrl = intent.getStringExtra("videoUrl");
        mAuthtype = intent.getIntExtra("authType",-1);
        // Type 4 shows the relCompounding overlay and begins the signature, upload and preview
        // chain.
        if (mAuthtype==4){
            mTXugcPublish = new TXUGCPublish(getApplicationContext(), "customID");
            binding.relCompounding.setVisibility(View.VISIBLE);
            getUploadSignature();
        }
    }

    @Override
    public void initLayoutViews() {
        // The top-right title button is hidden; this screen has no action there.
        binding.titleCreateResume.textTopRegist.setVisibility(View.GONE);
        binding.tvContent.setText(Html.fromHtml("公司全称与<font color='#fb6749'>营业执照名称</font>保持一致，若不一致将无法通过审核哦"));
        // Example: a 1080px screen at density 3 gives width1 = 1080 - 180 = 900 and width2 = 1080
        // - 390 = 690.
        int widthSize = SyridexDensityUtil.getScreenWidthSize(this);
        width1 =  widthSize - SyridexDensityUtil.dip2px(this, 60);
        width2 = widthSize - SyridexDensityUtil.dip2px(this, 130);
    }

    @Override
    public void bindViewListeners() {
        // Clicks on these views go to onClick, which dispatches by view id.
        binding.titleCreateResume.imgTitleBackup.setOnClickListener(this);
        binding.titleCreateResume.textTopRegist.setOnClickListener(this);
        //输入框禁止输入空格
        SyridexUtil.setEditTextInhibitInputSpace(binding.editCompanyNameMonitor);
        binding.relCompanyClear.setOnClickListener(this);
        binding.tvPostAuth.setOnClickListener(this);
        binding.tvUploadPic.setOnClickListener(this);
        //点击查看示例
        binding.tvSeeExample.setOnClickListener(view -> clickSeeExample());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_title_backup) {//返回上一页
            // Opens CheckRefusedActivity without finishing this screen.
            startActivity(new Intent(ModifyCompanyNameActivity.this, CheckRefusedActivity.class));

        } else if (id == R.id.tv_upload_pic) {//上传营业执照
            Intent intent = new Intent(ModifyCompanyNameActivity.this, SyridexCompanyAuthActivity.class);
            // Tells the license screen that it was opened from this flow, and passes along the
            // current name if one was typed.
            intent.putExtra("origin","modifyAuth");
            String companyName = binding.editCompanyNameMonitor.getText().toString();
            if (!TextUtils.isEmpty(companyName)){
                intent.putExtra("companyName",companyName);
            }
            // onActivityResult accepts only request code 100 together with result code 200.
            startActivityForResult(intent, 100);

        } else if (id == R.id.tv_post_auth) {//点击提交
            postNameOrAuth();

        } else if (id == R.id.rel_company_clear) {//清空输入框
            binding.editCompanyNameMonitor.setText("");

        }
    }
    /**点击查看示例
     */
    private void clickSeeExample() {

        // In the video flow the example opens full-screen playback of videoUrl with mAuthUrl as
        // the cover; otherwise mAuthUrl opens as a large image.
        if (mAuthtype==4){
            Intent intent = new Intent(ModifyCompanyNameActivity.this,SyridexVideoFullScreenPlayActivity.class);
            intent.putExtra("video",videoUrl);
            intent.putExtra("photo",mAuthUrl);
            startActivity(intent);
        }else SyridexJumpUtils.doJumpToActivityFlag(this, SyridexBigImageActivity.class, mAuthUrl);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key is also handled in onKeyDown, which opens CheckRefusedActivity on
        // key down.
        finish();
    }

    /**提交认证
     */
    private void postNameOrAuth() {
        //验证公司名
        String companyName = binding.editCompanyNameMonitor.getText().toString();
        // An empty name passes only when some verification type is set. Example: an empty name
        // with mAuthtype 4 skips length checks and sends only the verification fields; "AB" fails
        // with length 2 < 3.
        if(TextUtils.isEmpty(companyName) && mAuthtype==-1){//空判断
            toast("企业名称或营业执照不能为空");
            return;
        }else if(!TextUtils.isEmpty(companyName)){//字数不正确或有emoji
            if(companyName.length()<3||companyName.length()>40){
                toast("请输入3~40个字符的企业名称");
                return;
            }
            if (SyridexUtil.containsEmoji(companyName)) {
                toast(getResources().getString(R.string.emoji));
                return;
            }
        }
        //正常提交  禁用提交按钮
        binding.tvPostAuth.setEnabled(false);
        // The button is disabled to block a second submit. Every failure path below re-enables it,
        // and success finishes the screen.
        OkRequestParams params = new OkRequestParams();
        params.put("id", SyridexUtil.getEid(ModifyCompanyNameActivity.this));
        // shortName is omitted when the field is empty, not sent as an empty string.
        if (!TextUtils.isEmpty(companyName)){//shortName
            params.put("shortName",companyName);
        }
        if (mAuthtype!=-1) {//authType
            // The type is sent as a string. license and videoUrl are added only when non-empty,
            // and videoUrl only for type 4.
            params.put("authContent",String.valueOf(mAuthtype));
            if (!TextUtils.isEmpty(mAuthUrl)){//authUrl
                params.put("license",mAuthUrl);
            }
            if (mAuthtype==4&&!TextUtils.isEmpty(videoUrl)){
                params.put("videoUrl",videoUrl);
            }
        }
        // The request runs on the io scheduler and results are handled on the main thread, so
        // views can be touched in the callbacks.
        RetrofitHelper.getServer().submitAuditV2(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody responseBody) {
                    try {
                        String string = responseBody.string();
                        JSONObject jsonObject = new JSONObject(string);
                        // optInt returns 0 when "no" is missing, so a malformed reply takes the
                        // failure branch and shows msg.
                        int no = jsonObject.optInt("no");
                        if (no==1){
                            toast(jsonObject.optString("msg"));
                            // Result 200 tells the launching screen that the submission succeeded.
                            setResult(200);//提交成功  通知上页刷新
                            finish();
                        }else{
                            binding.tvPostAuth.setEnabled(true);
                            toast(jsonObject.optString("msg"));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        binding.tvPostAuth.setEnabled(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        binding.tvPostAuth.setEnabled(true);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    binding.tvPostAuth.setEnabled(true);

                }

                @Override
                public void onComplete() {

                }
            });

    }

    /**通过图片地址加载图片
     */
    private void loadImage() {
        // Skips the Glide load while the activity is finishing, but the example link below is
        // shown either way.
        if (!isFinishing()) {
            Glide.with(this)
                    .asBitmap()
                    .load(mAuthUrl)
                    .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis())))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Square or wider images get a 4:3 box, for example 900 x 675. Taller
                            // ones get a 230:308 box, for example 690 x 924 (690 * 308 / 230).
                            if (resource.getWidth() >= resource.getHeight()) {//横版
                                ViewGroup.LayoutParams params = binding.relExample.getLayoutParams();
                                params.width = width1;
                                params.height = width1 * 3 / 4;
                                binding.relExample.setLayoutParams(params);
                            } else {
                                ViewGroup.LayoutParams params = binding.relExample.getLayoutParams();
                                params.width = width2;
                                params.height = width2 * 308 / 230;
                                binding.relExample.setLayoutParams(params);
                            }

                            binding.imgExample.setImageBitmap(resource);

                        }
                    });
        }
        //显示查看示例
        binding.tvSeeExample.setVisibility(View.VISIBLE);
    }

    /**
     * Overwrites the type and video path from the event and restarts the whole upload with a new
     * publisher.
     */
    @Subscribe
    public void onEvent(AuthRefuseVideoDataEvent event){
        mAuthtype = event.getAuthType();
        videoUrl = event.getVideoUrl();
        mTXugcPublish = new TXUGCPublish(getApplicationContext(), "customID");
        binding.relCompounding.setVisibility(View.VISIBLE);
        getUploadSignature();
    }

    private void getUploadSignature(){
        // On success this chains into publishVideo; onError hides the overlay and shows a retry
        // toast.
        RetrofitHelper.getServer().getUploadSignature()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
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
                            if (no==1){
                                // The upload signature arrives in "msg" when "no" is 1. Other
                                // codes than 0 and 1 and parse failures end silently, with
                                // the overlay still visible.
                                signature = msg;
                                publishVideo(signature);
                            }else if (no==0){
                                Toast.makeText(ModifyCompanyNameActivity.this,"视频上传失败，请重试",Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.relCompounding.setVisibility(View.GONE);
                        Toast.makeText(ModifyCompanyNameActivity.this,"视频上传失败，请重试",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the animated compounding GIF in the overlay, calls VideoDataMgr.getPublishSig, then
     * starts the upload with the server signature.
     */
    private void publishVideo(String signature){
        Glide.with(getApplicationContext())
                .asGif()
                .load(R.drawable.compounding)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(binding.imageCompounding);
        getPublishSig();
        Glide.with(getApplicationContext())
                .asGif()
                .load(R.drawable.compounding)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(binding.imageCompounding);
        publish(signature);

    }

    private void publish(String signature){

        // The listener is attached before publishVideo so that progress and completion callbacks
        // reach this screen.
        mTXugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                TXLog.d(TAG, "onPublishProgress [" + uploadBytes + "/" + totalBytes + "]");

            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                TXLog.d(TAG, "onPublishComplete [" + result.retCode + "/" + (result.retCode == 0 ? result.videoURL : result.descMsg) + "]");
                // closeAll runs on every completion, success or failure, before the result is
                // examined.
                ActivityControl.getInstance().closeAll();
                // retCode 0 means success. The cover URL becomes mAuthUrl, so a later submit sends
                // it as "license", and the overlay is hidden. On failure only a toast is shown and
                // the overlay stays visible.
                if (result.retCode == 0) {
                    mAuthUrl = result.coverURL;
                    videoUrl  = result.videoURL;
                    loadImage();
                    binding.relCompounding.setVisibility(View.GONE);
                } else {
                    // Network failures are recognised by exception class names inside descMsg;
                    // other failures show the error code and message.
                    if (result.descMsg.contains("java.net.UnknownHostException")||result.descMsg.contains("java.net.ConnectException")) {
                        Toast.makeText(ModifyCompanyNameActivity.this,"网络连接断开，视频上传失败"+result.descMsg,Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(ModifyCompanyNameActivity.this,"发布失败，errCode = " + result.retCode + ", msg = " + result.descMsg,Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        param.videoPath = videoUrl;
        Log.e(TAG,"publish: "+videoUrl);
        // The cover is a thumbnail taken from the local video path.
        param.coverPath = mTXugcPublish.getVideoThumb(videoUrl);
        mTXugcPublish.publishVideo(param);
    }

    private void getPublishSig(){
        VideoDataMgr.getInstance().getPublishSig();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike getBeforeData, this leaves the name field untouched, and resets the type to -1
        // when the new intent carries no authType.
        videoUrl = intent.getStringExtra("videoUrl");
        mAuthtype = intent.getIntExtra("authType",-1);
        if (mAuthtype==4){
            mTXugcPublish = new TXUGCPublish(getApplicationContext(), "customID");
            binding.relCompounding.setVisibility(View.VISIBLE);
            getUploadSignature();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 100 && resultCode == 200){
            if (data!=null){
                // The returned URL and type replace the current ones, and the preview is refreshed
                // only when a URL came back.
                mAuthUrl = data.getStringExtra("authUrl");
                mAuthtype = data.getIntExtra("authType",-1);
                if (!TextUtils.isEmpty(mAuthUrl)){
                    loadImage();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is intercepted; it opens CheckRefusedActivity, and other keys
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            startActivity(new Intent(ModifyCompanyNameActivity.this, CheckRefusedActivity.class));
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}

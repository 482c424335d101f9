/*
 * Shows the credential a company submits for verification, which is a business licence, a card, or
 * the cover of a recorded video, and lets the user retake it or submit it for review. The screen
 * starts from intent extras. A non-empty origin means a recorded video has to be published first:
 * the code fetches an upload signature from the server, publishes the video, and on success takes
 * the returned cover and video URLs as the current credential. Retaking goes through an upload
 * dialog, a permission check and UploadImageHelper. That helper uploads the new image and
 * relaunches this screen with the new URL. Submitting posts the credential to the audit endpoint,
 * updates local user data on success, and closes the screens grouped under ActivityControl.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.syridex.dbflow.UserData_Table;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.LoginEvent;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.tencentvideo.TXUGCPublish;
import com.syridex.zhaopin.tencentvideo.TXUGCPublishTypeDef;
import com.syridex.zhaopin.tencentvideo.VideoDataMgr;
import com.syridex.zhaopin.utils.ActivityControl;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexDensityUtil;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceManagerIsFirst;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.utils.UploadImageHelper;
import com.syridex.zhaopin.views.dialog.UploadAuthDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexCompanyAuthResultBinding;
import com.tencent.rtmp.TXLog;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SyridexCompanyAuthResultActivity extends SyridexBaseActivity implements UploadAuthDialog.OnClickSetListener{
    /**
     * Request codes for the permission prompts. onRequestPermissionsResult switches on them to
     * decide whether to open the camera or the album.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 200;
    public static final String TAG = "SyridexCompanyAuthResultActivity";

    private  ActivitySyridexCompanyAuthResultBinding binding;
    private UploadAuthDialog mUploadAuthDialog;
    private String mAuthUrl;//营业执照地址
    /**
     * Sent as authContent. A value of 0 or 2 makes the retake link open the dialog with that type.
     * A value of 4 also adds videoUrl to the submission. Dialog clicks overwrite it.
     */
    private int mAuthtype = 0;
    private UploadImageHelper mUploadImageHelper;
    /**
     * Pixel widths computed in initLayoutViews. loadImage uses them to size the preview frame for
     * landscape and portrait images.
     */
    private int width1;
    private int width2;
    /**
     * Sent as the id of the audit request and parsed as an integer for the login event, so it must
     * be numeric when it is not empty.
     */
    private String eid;
    /**
     * Compared with "checktwo" after a successful submission to choose which screen follows.
     */
    private String from;
    private TXUGCPublish mTXugcPublish;//短视频,发布点播文件

    /**
     * Holds the server's msg when the signature request answers no == 1.
     */
    private String signature;
    /**
     * When not empty, this marks the video flow. The value "auth" also makes the example link open
     * the video player.
     */
    private String origin;
    private String videoUrl;//视频地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. getBeforeData must fill mAuthUrl and origin before initLayoutViews
        // reads them, and the helper is only needed later by upload callbacks.
        binding = ActivitySyridexCompanyAuthResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Eyes.setStatusBarLightMode(this);
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        initUploadImageHelper();
    }

    private void getBeforeData() {
        Intent intent = getIntent();
        if (intent != null) {
            mAuthUrl = intent.getStringExtra("authUrl");
            videoUrl = intent.getStringExtra("videoUrl");
            mAuthtype = intent.getIntExtra("authType", 0);//type等于2时,表示名片
            origin = intent.getStringExtra("origin");
        }
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();

        binding.includeTopTitle.textTopTitle1.setVisibility(View.GONE);
        binding.includeTopTitle.textTopRight1.setVisibility(View.GONE);

        // Registers this screen in the group that closeAll2 closes after a successful submission.
        ActivityControl.getInstance().add2(this);
        eid = SyridexUtil.getEid(this);

        // With a 1080-pixel screen where 60dp and 130dp convert to 180 and 390 pixels, width1 is
        // 900 and width2 is 690.
        width1 = SyridexDensityUtil.getScreenWidthSize(this) - SyridexDensityUtil.dip2px(this, 60);
        width2 = SyridexDensityUtil.getScreenWidthSize(this) - SyridexDensityUtil.dip2px(this, 130);

        // The preview, and with it the example link, only appears when a URL arrived. In the video
        // flow, loadImage runs again once publishing succeeds.
        if (!TextUtils.isEmpty(mAuthUrl)) {
            loadImage();
        }
        if (!TextUtils.isEmpty(origin)) {//来自自拍界面
            // The publisher is created only in this branch, and getUploadSignature is the only
            // entry into the publish chain, so the two stay in step.
            mTXugcPublish = new TXUGCPublish(getApplicationContext(), "customID");
            //视频合成
            binding.relCompounding.setVisibility(View.VISIBLE);
            getUploadSignature();
        } else {//来自营业执照
            // In the video flow this is left alone; the publish completion callback enables the
            // button once the upload succeeds.
            binding.tvAuthBtn.setEnabled(true);//发布
        }
    }

    private void loadImage() {
        if (!this.isFinishing()) {
            // Using the current time as the cache signature gives every load a new key, so the
            // same URL is fetched again instead of coming from Glide's cache.
            Glide.with(this).asBitmap().load(mAuthUrl)
                    .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis()))).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Square or landscape images get a 4:3 frame, for example 900 by 675. Portrait
                    // images get a 230:308 frame, for example 690 by 924, with integer division.
                    if (resource.getWidth() >= resource.getHeight()) {
                        ViewGroup.LayoutParams layoutParams = binding.relExample.getLayoutParams();
                        layoutParams.width = width1;
                        layoutParams.height = width1 * 3 / 4;
                        binding.relExample.setLayoutParams(layoutParams);//根据图片来修改长宽,此时是在UI线程中
                    } else {
                        ViewGroup.LayoutParams layoutParams = binding.relExample.getLayoutParams();
                        layoutParams.width = width2;
                        layoutParams.height = width2 * 308 / 230;
                        binding.relExample.setLayoutParams(layoutParams);//根据图片来修改长宽,此时是在UI线程中
                    }
                    binding.imgExample.setImageBitmap(resource);//此时是在UI线程中

                }
            });
        }

        // This runs whether or not the activity is finishing, so the example link is shown in
        // either case.
        binding.tvSeeExample.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.includeTopTitle.imgTitleBackup1.setOnClickListener(v -> finish());
        binding.tvSeeExample.setOnClickListener(v -> clickSeeExample());
        binding.tvAgainRecord.setOnClickListener(v -> clickAgainRecord());
        binding.tvAuthBtn.setOnClickListener(v -> clickPostCheck());
    }

    /**
     * 上传图片,初始化上传相册,相机类
     */
    void initUploadImageHelper() {
        // The "auth" argument is passed to the helper for this screen's uploads. The callbacks
        // below feed picked or cropped files into the upload.
        mUploadImageHelper = new UploadImageHelper(this,"auth");//认证
        mUploadImageHelper.setCallback(new UploadImageHelper.Callback() {
            @Override
            public void onActionImageResult(Uri uri, String originPath) {
                // An image taken or picked without cropping is uploaded from its original file
                // path.
                mUploadImageHelper.doOSSSetting(originPath, SyridexCompanyAuthResultActivity.this);
            }

            @Override
            public void onCropResult(Uri uri) {
                // A cropped result is uploaded from the URI's encoded path.
                mUploadImageHelper.doOSSSetting(uri.getEncodedPath(), SyridexCompanyAuthResultActivity.this);
            }

            @Override
            public void onUploadSuccess(String url) {
                // This screen is replaced by a new copy that carries the uploaded URL and the
                // current type. origin is not passed, so the new copy takes the licence branch
                // with the button enabled.
                mAuthUrl=url;
                finish();
                Intent intent=new Intent(SyridexCompanyAuthResultActivity.this,SyridexCompanyAuthResultActivity.class);
                intent.putExtra("authUrl", mAuthUrl);//营业执照地址
                intent.putExtra("authType", mAuthtype);//营业执照类型
                startActivity(intent);
            }

            @Override
            public void onUploadSuccess(List<String> registUrls) {

            }

            @Override
            public void onUploadError(Throwable throwable) {

            }

            @Override
            public void onResults(List<String> results) {

            }
        });
    }

    /**
     * 点击发布认证
     */
    private void clickPostCheck() {
        // Prevents a second submit while the request is pending. Only a failed request or an
        // unreadable answer re-enables the button; on success the screens are closed.
        binding.tvAuthBtn.setEnabled(false);
        postCheck();
    }

    /**
     * 再拍一张
     */
    private void clickAgainRecord() {//0:营业执照,2:名片
        // Only types 0 and 2 open the dialog; any other type, such as 4, leaves the click without
        // effect.
        if (mAuthtype==0) {
            showUpDialog(0);
        } else if (mAuthtype==2) {
            showUpDialog(2);
        }
    }

    /**
     * 查看示例
     */
    private void clickSeeExample() {
        // Video credentials open the full-screen player with both the video and its cover.
        // Anything else opens the large-image viewer on mAuthUrl.
        if (TextUtils.equals(origin,"auth")) {
            Intent intent=new Intent(this,SyridexVideoFullScreenPlayActivity.class);
            intent.putExtra("video", videoUrl);
            intent.putExtra("photo", mAuthUrl);
            startActivity(intent);

        } else {
            SyridexJumpUtils.doJumpToActivityFlag(this,SyridexBigImageActivity.class,mAuthUrl);
        }
    }

    /**
     * 显示弹窗
     */
    private void showUpDialog(int type) {
        // The dialog is built once and reused. Its type is reset on each show so that the camera
        // and album callbacks report the chosen type back.
        if (mUploadAuthDialog == null) {
            mUploadAuthDialog = new UploadAuthDialog(this, R.style.transparentFrameWindowStyle);
            mUploadAuthDialog.setOnClickSetListener(this);
        }
        mUploadAuthDialog.setType(type);
        mUploadAuthDialog.show();
    }

    /**
     * 发布认证
     */
    private void postCheck() {
        OkRequestParams params = new OkRequestParams();
        params.put("id", eid);
        // license is left out when no URL is set. authContent is always sent as a decimal string,
        // for example "2".
        if (!TextUtils.isEmpty(mAuthUrl)) {
            params.put("license", mAuthUrl);//营业执照
        }
        params.put("authContent", String.valueOf(mAuthtype));
        // The video URL is added only for type 4, and only when publishing has produced one.
        if (mAuthtype==4 && !TextUtils.isEmpty(videoUrl)) {
            params.put("videoUrl",videoUrl);
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, which
        // lets them touch the views directly.
        RetrofitHelper.getServer().getResponseBody(SyridexInterfaceUrl.SUBMITAUDIT, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseData) {
                        JSONObject jsonObject = null;
                        try {
                            // Reading the body can throw IOException and parsing can throw
                            // JSONException. Either one re-enables the button so the user can
                            // retry.
                            String responseString = responseData.string();
                            jsonObject = new JSONObject(responseString);
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.tvAuthBtn.setEnabled(true);
                            SyridexToastUtil.toast(SyridexCompanyAuthResultActivity.this, "上传凭证失败");
                            return;
                        }
                        // optInt gives 0 when status is absent. Only -3 is treated as an error: it
                        // opens the error page and leaves the button disabled.
                        int status = jsonObject.optInt("status");
                        if (status == -3) {
                            SyridexUtil.errorPage(SyridexCompanyAuthResultActivity.this);
                            return;
                        }
                        // Any other status counts as success. The locally stored authmsg is set to
                        // "3" before the rest of the app is notified.
                        SyridexUtil.updateSingleUserData(UserData_Table.authmsg.eq("3"));
                        MobclickAgent.onEvent(SyridexCompanyAuthResultActivity.this,"new_job");//友盟统计
                        if (!TextUtils.isEmpty(eid)) {
                            // Listeners receive the company id as an integer; a non-numeric eid
                            // would throw NumberFormatException here.
                            EventBus.getDefault().post(LoginEvent.create(Integer.parseInt(eid)));
                        }
                        SyridexUtil.getCompanyData(SyridexCompanyAuthResultActivity.this);
                        // For "checktwo", the enterprise-auth flag is set to 1 and the environment
                        // verification screen is started before the grouped screens are closed.
                        if (!TextUtils.isEmpty(from) && "checktwo".equals(from)) {
                            SyridexPreferenceManagerIsFirst.getInstance().setenterpriseAuth(1);
                            Intent intent = new Intent(SyridexCompanyAuthResultActivity.this,
                                    SyridexHuanjingAuthActivity.class);
                            intent.putExtra("origin", "ShangshabanCompanyEditActivity2");
                            startActivity(intent);
                            ActivityControl.getInstance().closeAll2();
                        } else {
                            ActivityControl.getInstance().closeAll2();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.tvAuthBtn.setEnabled(true);
                        SyridexToastUtil.toast(SyridexCompanyAuthResultActivity.this, "上传凭证失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The signature request drives the video flow. no == 1 hands msg to publishVideo, no == 0
     * shows a failure toast, and other values or parse errors leave the compositing overlay
     * showing.
     */
    private void getUploadSignature() {
        RetrofitHelper.getServer().getUploadSignature()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseData) {
                        try {
                            String responseString = responseData.string();
                            JSONObject jsonObject = new JSONObject(responseString);
                            int no = jsonObject.optInt("no");

                            String msg = jsonObject.optString("msg");
                            if (no == 1) {
                                signature = msg;
                                publishVideo(signature);
                            } else if (no == 0) {
                                Toast.makeText(SyridexCompanyAuthResultActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Toast.makeText(SyridexCompanyAuthResultActivity.this, "视频上传失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * An animated loading image is shown in the compositing view, the publish signature is
     * requested from VideoDataMgr, and then the upload starts with the server signature.
     */
    private void publishVideo(String signature) {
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

    private void getPublishSig() {
        VideoDataMgr.getInstance().getPublishSig();
    }

    private void publish(String signature) {
        // The listener is set before publishVideo is called, so progress and completion callbacks
        // reach this screen.
        mTXugcPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                TXLog.d(TAG, "onPublishProgress [" + uploadBytes + "/" + totalBytes + "]");
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                TXLog.d(TAG, "onPublishComplete [" + result.retCode + "/" + (result.retCode == 0 ? result.videoURL : result.descMsg) + "]");
                // closeAll runs on every outcome, before the result code is checked.
                ActivityControl.getInstance().closeAll();
                // retCode 0 means success. The cover URL becomes the credential image, the remote
                // video URL replaces the local path, the preview reloads, the overlay hides and
                // submitting becomes possible. Failures leave the button disabled.
                if (result.retCode == 0) {
                    mAuthUrl=result.coverURL;
                    videoUrl=result.videoURL;
                    loadImage();
                    binding.relCompounding.setVisibility(View.GONE);
                    binding.tvAuthBtn.setEnabled(true);
                } else if ((result.descMsg.contains("java.net.UnknownHostException") || (result.descMsg.contains("java.net.ConnectException")))) {
                    Toast.makeText(SyridexCompanyAuthResultActivity.this, "网络连接断开，视频上传失败" + result.descMsg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SyridexCompanyAuthResultActivity.this, "发布失败，errCode = " + result.retCode + ", msg = " + result.descMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = signature;
        // At this point videoUrl still holds the path that arrived in the intent. It is replaced
        // only when the publish succeeds.
        param.videoPath = videoUrl;
        Log.e(TAG, "publish: " +videoUrl );
        // The cover comes from a thumbnail that the publisher takes from the same video.
        param.coverPath = mTXugcPublish.getVideoThumb(videoUrl);
        mTXugcPublish.publishVideo(param);
    }

    @Override
    public void onCameraClick(int authType) {
        // The type is stored before the permission check, so a later upload relaunch carries the
        // type chosen in the dialog.
        mAuthtype=authType;
        try {
            // The camera needs camera, read and write storage permissions. If any of them is
            // missing, all three are requested together, and the camera opens from the permission
            // callback instead.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            } else {
                mUploadImageHelper.openCameraCut();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onumAlbClick(int authType) {
        // The album needs only the two storage permissions. As with the camera, if one is missing
        // the album opens from the permission callback.
        mAuthtype=authType;
        try {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                            PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_STORAGE);
            } else {
                mUploadImageHelper.openPhotoAlbum();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reaches the helper, so cancelled or failed picks and crops are dropped
        // here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                return;
        }

        mUploadImageHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            switch (requestCode) {
                case MY_PERMISSIONS_REQUEST_CAMERA:
                    // The current permission state is read again instead of grantResults. Only
                    // when all three are granted does the camera open and the dialog close.
                    if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)
                            == PermissionChecker.PERMISSION_GRANTED
                            && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PermissionChecker.PERMISSION_GRANTED
                            && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PermissionChecker.PERMISSION_GRANTED) {
                        toast("授权成功");
                        mUploadImageHelper.openCameraCut();
                        mUploadAuthDialog.dismiss();
                    } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        toast("权限已被禁止");

                    } else {
                        toast("授权失败");
                    }
                    break;

                case MY_PERMISSIONS_REQUEST_STORAGE:
                    // Same pattern for the album: both storage permissions must be granted before
                    // the album opens and the dialog closes.
                    if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PermissionChecker.PERMISSION_GRANTED
                            && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PermissionChecker.PERMISSION_GRANTED) {
                        toast("授权成功");
                        mUploadImageHelper.openPhotoAlbum();
                        mUploadAuthDialog.dismiss();
                    } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        toast("权限已被禁止");

                    } else {
                        toast("授权失败");
                    }
                    break;
                default:
                    // Unknown request codes only report on the first result. An empty grantResults
                    // array throws here and is caught below.
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        toast("权限已被禁止");
                    } else {
                        toast("授权失败");
                    }
                    break;
            }
        } catch (Exception e) {
            // Exceptions in permission handling are only logged; no dialog or toast is changed.
            e.printStackTrace();
        }
    }

}

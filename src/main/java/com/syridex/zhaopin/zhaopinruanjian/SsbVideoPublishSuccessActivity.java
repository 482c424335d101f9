/*
 * Confirmation screen shown after a video is published: it shows the message and text passed by
 * the caller, relabels the three promo cards for non-company users, and prepares share content.
 * initShare builds a share URL from the encrypted videoId and an account type (2 for company, 1
 * otherwise), then a mini-program card (umMin) and a web link (web) sharing one title and
 * thumbnail. onViewClick closes the screen for the four action buttons and hands the share buttons
 * to ShareAction, each after checking that the target app is installed. onActivityResult forwards
 * results to UMShareAPI so the share SDK can report back to umShareListener.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbVideoPublishSuccessBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class SsbVideoPublishSuccessActivity extends SyridexBaseActivity {

    private ActivitySsbVideoPublishSuccessBinding binding;
    /**
     * Starts empty, so when no name is available the shared title is empty.
     */
    private String title = "";
    private String publishMsg;
    private String content;
    private boolean isCompany;
    /**
     * 0 when the caller passes none.
     */
    private  int videoId;
    private UMMin umMin;
    private UMWeb web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbVideoPublishSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getBeforeData must run before initLayoutViews, which shows publishMsg and content, and
        // initShare runs last because it reads videoId.
        getBeforeData();
        initLayoutViews();
        bindViewListeners();
        initShare();
    }

    private void getBeforeData(){
        publishMsg = getIntent().getStringExtra("publishMsg");
        content = getIntent().getStringExtra("content");
        videoId = getIntent().getIntExtra("videoId", 0);
    }
    private void initShare() {
        String shareUrl;
        int type;
        if (SyridexUtil.checkIsCompany(this)) {
            // The type appears in both the share URL and the mini-program path, so both carry the
            // same account kind.
            type = 2;

        } else {
            type = 1;
        }
        // For example videoId 15 for a company gives SHAREVIDEO?id=<ssbEncription("15")>&type=2.
        shareUrl = SyridexInterfaceUrl.SHAREVIDEO + "?id=" + SyridexUtil.ssbEncription(String.valueOf(videoId)) + "&type=" + type;
        // Company accounts are named by their short name, others by their user name.
        String com= type == 2?SyridexUtil.getShortName():SyridexUtil.getUserName();
        if (!TextUtils.isEmpty(com)) {
            // Company titles replace the literal word "company" in a string resource with the
            // name; personal titles append a resource text to the name.
            if (type==2) {
                String positionName = "";
                if (!TextUtils.isEmpty(positionName)) {
                    title = getResources().getString(R.string.share_copywriting_video5).replace("company", com).replace("position",positionName);
                } else {
                    title = getResources().getString(R.string.share_copywriting_video1).replace("company", com);
                }
            }else {
                title=com+getResources().getString(R.string.share_copywriting_video4);
            }
        }
        String description;
        if (type==2){
            description= getResources().getString(R.string.share_copywriting_video2);
        }else {
            description= getResources().getString(R.string.share_copywriting_video3);
        }
        UMImage image;
        // The default SHAREURL image is replaced by the user's head image whenever one is stored.
        image = new UMImage(this, SyridexInterfaceUrl.SHAREURL);
        String userHead= SyridexUtil.getUserHead();
        if (!TextUtils.isEmpty(userHead)){
            image = new UMImage(this, userHead);
        }
        // Both share objects point at the same shareUrl; the mini-program path instead carries the
        // plain videoId and type.
        umMin = new UMMin(shareUrl);
        umMin.setThumb(image);  // 图片

        umMin.setTitle(title);   //标题
        umMin.setDescription("小程序描述");   //描述
        umMin.setPath("pages/videoPlay/videoPlay?videoId=" + videoId + "&type=" + type + "&page=share");//设置小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");      //设置小程序原始ID
        web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(description);//描述
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // Company users keep the layout's own card texts; only other users get the texts below.
        isCompany = SyridexUtil.checkIsCompany(SsbVideoPublishSuccessActivity.this);
        binding.tvVideoCount.setText(publishMsg);
        binding.tvVideoPush.setText(content);
        if (!isCompany){
            binding.tvRecordTitle1.setText("一键生成炫酷大片");
            binding.tvRecordContent1.setText("10秒生成专属于你的炫酷大片");
            binding.buttonAlbumTemplate.setText("去生成");

            binding.tvRecordTitle2.setText("视频秀出你自己");
            binding.tvRecordContent2.setText("有视频求职成功率提升310%");
            binding.buttonRecord.setText("拍摄/上传");

            binding.tvRecordTitle3.setText("记录你的职场");
            binding.tvRecordContent3.setText("1000万人与你一起分享职场点滴哦");
            binding.tvRecordQuestion.setText("拍摄/上传");
        }
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
    }

    public void onViewClick(View view) {
        // Dispatches on view id; ids not listed here are ignored.
        switch (view.getId()) {

            case R.id.button_finish:
                finish();
                break;
            case R.id.button_album_template:
                finish();
                break;
            case R.id.button_record:
                finish();
                break;
            case R.id.tv_record_question:
                finish();
                break;
            case R.id.lin_weixin_friend:
                // The WEIXIN target prefers the mini-program card and falls back to the web link;
                // the other targets share only the web link.
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ShareAction shareAction = new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener);
                    if (umMin != null) {
                        shareAction.withMedia(umMin).share();
                    } else {
                        shareAction.withMedia(web).share();
                    }
                } else {
                    ToastUtil.showCenter(this, "当前手机没有安装微信客户端");
                }

                break;
            case R.id.lin_weixin_circle:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareAction shareAction = new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener);
                    if (web != null) {
                        shareAction.withMedia(web).share();
                    }
                } else {
                    ToastUtil.showCenter(this, "当前手机没有安装微信客户端");
                }

                break;
            case R.id.lin_qq_friend:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                    ShareAction shareAction = new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener);
                    if (web != null) {
                        shareAction.withMedia(web).share();
                    }
                } else {
                    ToastUtil.showCenter(this, "当前手机没有安装QQ客户端");
                }

                break;
            case R.id.lin_qq_space:
                if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QZONE)) {
                    ShareAction shareAction = new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener);
                    if (web != null) {
                        shareAction.withMedia(web).share();
                    }
                } else {
                    ToastUtil.showCenter(this, "当前手机没有安装QQ客户端");
                }


                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forward the share SDK cannot finish and would not call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Initialised with the instance, so it exists before any share starts; only a successful share
     * shows a toast, while errors and cancels stay silent.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            toast(" 分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

}

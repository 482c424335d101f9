/*
 * Shows a cover image and four share buttons, and shares one web card built from the uploaded
 * video. setShareData must run before the buttons do anything, because share returns at once while
 * web is null. setShareData loads the cover, builds the share link from SyridexUtil.ssbEncription
 * of the video id and the play type, and picks title and description by that type. share then
 * checks that the platform's client is installed, sends the card through the Umeng ShareAction,
 * reports the same url to share statistics and dismisses the popup.
 */
package com.syridex.zhaopin.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.syridex.zhaopin.zhaopinruanjian.databinding.LayoutPpwUploadVideoShareBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Banner shown at the top of the video home after a video upload: the cover and four share
 * buttons that share the new video's page.
 */
public class UpLoadVideoSharePopupWindow extends PopupWindow {

    private final Activity activity;
    private final LayoutPpwUploadVideoShareBinding binding;
    private UMWeb web;
    private String url;

    public UpLoadVideoSharePopupWindow(Activity activity) {
        super(activity);
        this.activity = activity;
        binding = LayoutPpwUploadVideoShareBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // A fully transparent background still counts as a background, which PopupWindow uses for
        // outside-tap dismissal.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        binding.tvUpload.setText("视频上传成功，分享给好友吧");
        // Each button passes its platform with the statistics channel code listed on share.
        binding.imgWeixinFriend.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN, 1));
        binding.imgWeixinCircle.setOnClickListener(v -> share(SHARE_MEDIA.WEIXIN_CIRCLE, 2));
        binding.imgQqFriend.setOnClickListener(v -> share(SHARE_MEDIA.QQ, 3));
        binding.imgQqSpace.setOnClickListener(v -> share(SHARE_MEDIA.QZONE, 4));
    }

    /**
     * Builds the share card of the uploaded video. videoPlayType 2 is a company video, 1 a personal
     * (resume) video; fullName is the company or person name.
     */
    public void setShareData(String imgUrl, int videoId, String fullName, String headUrl, int videoPlayType) {
        Glide.with(activity).load(imgUrl).into(binding.imgUploadCover);
        // Kept in a field so share can report the exact link that was shared; e.g. videoId 12 and
        // type 2 give SHAREVIDEO, then "?id=" with ssbEncription("12"), then "&type=2".
        url = SyridexInterfaceUrl.SHAREVIDEO + "?id=" + SyridexUtil.ssbEncription(String.valueOf(videoId)) + "&type=" + videoPlayType;
        // A null name becomes "" so neither replace nor concatenation puts "null" into the title.
        String name = fullName == null ? "" : fullName;
        String title;
        String description;
        if (videoPlayType == 2) {
            // Every "company" in the string resource is replaced with the name.
            title = activity.getResources().getString(R.string.share_copywriting_video1).replace("company", name);
            description = activity.getResources().getString(R.string.share_copywriting_video2);
        } else {
            // Type 1, and any other value than 2, gets the name followed by the personal-video
            // text.
            title = name + activity.getResources().getString(R.string.share_copywriting_video4);
            description = activity.getResources().getString(R.string.share_copywriting_video3);
        }
        // Thumbnail order: the cover, then the head image, then SHAREURL when both are empty.
        String thumb = !TextUtils.isEmpty(imgUrl) ? imgUrl : !TextUtils.isEmpty(headUrl) ? headUrl : SyridexInterfaceUrl.SHAREURL;
        web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, thumb));
        web.setDescription(description);
    }

    /**
     * channel is the share-statistics code: 1 WeChat friend, 2 Moments, 3 QQ friend, 4 QQ zone.
     */
    private void share(SHARE_MEDIA platform, int channel) {
        if (web == null) {
            return;
        }
        // A missing client shows a toast and leaves the popup open.
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            // Only the two WeChat platforms get the WeChat message; QQ and QZONE get the QQ one.
            boolean weixin = platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE;
            ToastUtil.showCenter(activity, weixin ? "当前手机没有安装微信客户端" : "当前手机没有安装QQ客户端");
            return;
        }
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
        SyridexUtil.shareStatistics(activity, 3, 3, channel, url);
        dismiss();
    }
}

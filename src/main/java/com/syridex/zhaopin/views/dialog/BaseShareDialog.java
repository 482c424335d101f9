package com.syridex.zhaopin.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.zhaopinruanjian.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * Common part of the bottom share sheets: holds the web card, the optional WeChat mini-program card,
 * an optional picture and the caller's share listener, and sends a card to one platform through the Umeng share API.
 * The context must be an Activity, because sharing starts from it.
 */
abstract class BaseShareDialog extends Dialog {

    protected final Context mContext;
    protected UMWeb web;
    protected UMMin umMin;
    protected UMImage image;
    protected UMShareListener umShareListener;

    BaseShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.main_menu_animstyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * The web card shared to every platform (and to WeChat friends when no mini-program card is set).
     */
    public void setShareData(UMWeb web) {
        this.web = web;
    }

    /**
     * The mini-program card; when set, a share to WeChat friends sends it instead of the web card.
     */
    public void setShareData(UMMin umMin) {
        this.umMin = umMin;
    }

    /**
     * A picture (e.g. a poster); when set it is shared to every platform instead of the cards.
     */
    public void setShareData(UMImage image) {
        this.image = image;
    }

    public void setUMShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    /**
     * Shares to the platform when its app is installed, otherwise tells the user it is missing.
     * Returns whether the share was started.
     */
    protected boolean share(SHARE_MEDIA platform) {
        Activity activity = (Activity) mContext;
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            boolean weixin = platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE;
            ToastUtil.showCenter(mContext, weixin ? "当前手机没有安装微信客户端" : "当前手机没有安装QQ客户端");
            return false;
        }
        ShareAction action = new ShareAction(activity).setPlatform(platform).setCallback(umShareListener);
        if (image != null) {
            action.withMedia(image).share();
        } else if (platform == SHARE_MEDIA.WEIXIN && umMin != null) {
            action.withMedia(umMin).share();
        } else if (web != null) {
            action.withMedia(web).share();
        } else {
            return false;
        }
        return true;
    }

    /**
     * A tap on one of the channel buttons (WeChat friend, Moments, QQ friend, QQ zone, in that
     * order) shares to that channel and, once started, tells the listener; other views are let be.
     */
    protected void onChannelClick(View v, ShareDialog.OnClickShareListener listener, View... channels) {
        SHARE_MEDIA[] platforms = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};
        for (int i = 0; i < channels.length; i++) {
            if (v == channels[i] && share(platforms[i]) && listener != null) {
                if (i == 0) {
                    listener.onWxFriendClick();
                } else if (i == 1) {
                    listener.onWxCircleClick();
                } else if (i == 2) {
                    listener.onQQFriendClick();
                } else {
                    listener.onQQSpaceClick();
                }
            }
        }
    }
}

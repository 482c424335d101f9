/*
 * Shows a prompt asking the user to turn on WeChat official-account message notices, with wording
 * that depends on whether the current user is a company account. Tapping "open" runs WeChat
 * authorization through UMShareAPI while SyridexConstants.isBind is 0, then posts a
 * BindWeChatAccountEvent. Once bound but not subscribed, the tap sends a subscribe-message request
 * through the IWXAPI set up in initLayoutViews. Closing, back, successful authorization and
 * sending the subscribe request each store the current time with setJumpWechatServiceTime. "Not
 * open" instead stores setJumpWechatService(false).
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexConstants;
import com.syridex.zhaopin.event.BindWeChatAccountEvent;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySsbWechatServiceNoticeBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信公众号，获取消息通知
 */
public class SsbWechatServiceNoticeActivity extends SyridexBaseActivity implements IWXAPIEventHandler {

    private ActivitySsbWechatServiceNoticeBinding binding;

    /**
     * Built lazily on the first authorization start and reused for every later attempt in this
     * activity.
     */
    private ProgressDialog progressDialog;

    /**
     * Created and registered in initLayoutViews; clickOpen sends the subscribe request through it,
     * so it must be set before the buttons are wired.
     */
    private IWXAPI iwxapi;
    /**
     * Taken from the "from" intent extra (default 0) and forwarded unchanged in
     * BindWeChatAccountEvent.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsbWechatServiceNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        // Binding must be inflated before these two calls, since both dereference its views.
        initLayoutViews();
        bindViewListeners();
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        from = getIntent().getIntExtra("from", 0);
        if (SyridexUtil.checkIsCompany(this)) {
            binding.tvTitle.setText("担心错过求职者消息？");
            binding.tvContent1.setText("求职者聊天消息通知");
            binding.tvContent2.setText("面试通知类提醒");
            binding.tvContent3.setText("视频面试申请通知");
        } else {
            binding.tvTitle.setText("担心错过企业消息？");
            binding.tvContent1.setText("企业聊天消息通知");
            binding.tvContent2.setText("面试通知类提醒");
            binding.tvContent3.setText("名企优质职位推荐");
        }
        // 微信平台注册
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Passes the launching intent to the SDK with this activity as handler; onReq and onResp
        // do nothing, so any result is ignored here.
        iwxapi.handleIntent(getIntent(), this);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");

        // The gift banner and its GIF appear only for company users whose stored wechatSubscribe
        // is 0; every other case hides it.
        if (SyridexUtil.checkIsCompany(this)) {
            int wechatSubscribe = SyridexPreferenceManager.getInstance().getWechatSubscribe();
            if (wechatSubscribe == 0) {
                binding.relGiftBad.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .asGif()
                        .load(R.drawable.img_anim_gift)
                        .into(binding.imgGiftAnim);
            } else {
                binding.relGiftBad.setVisibility(View.GONE);
            }
        } else {
            binding.relGiftBad.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.imgClose.setOnClickListener(view -> closeActivity());
        binding.buttonOpen.setOnClickListener(view -> clickOpen());
        binding.buttonNotOpen.setOnClickListener(view -> clickNotOpen());
    }

    private void clickOpen() {
        // Order matters: authorization comes first, and subscription is only offered once isBind
        // is non-zero. If both flags are non-zero the tap does nothing.
        if (SyridexConstants.isBind == 0) {
            // 微信授权
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
            } else {
                toast("请安装微信");
            }
        } else if (SyridexConstants.isSubscribe == 0) {
            // 跳转订阅
            SubscribeMessage.Req req = new SubscribeMessage.Req();
            req.scene = 1;
            req.templateID = "McOLtDC3m_V1hMav2aaGDjmmNCebickqqLyLFBTQN6Q";
            try {
                // UTF-8 is a charset every Java runtime must support, so the catch is not expected
                // to run.
                req.reserved = URLEncoder.encode("ssbAndroid", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            iwxapi.sendReq(req);
            // The time is stored before finishing, as on every exit path except clickNotOpen.
            SyridexPreferenceManager.getInstance().setJumpWechatServiceTime(System.currentTimeMillis());
            finish();
        }
    }

    private void clickNotOpen() {
        // Declining stores a flag rather than a timestamp, unlike close and back.
        SyridexPreferenceManager.getInstance().setJumpWechatService(false);
        finish();
    }

    private void closeActivity() {
        SyridexPreferenceManager.getInstance().setJumpWechatServiceTime(System.currentTimeMillis());
        finish();
    }

    @Override
    public void onBackPressed() {
        SyridexPreferenceManager.getInstance().setJumpWechatServiceTime(System.currentTimeMillis());
        super.onBackPressed();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

    /**
     * Umeng callbacks for the WeChat authorization started in clickOpen; every outcome dismisses
     * the dialog if it exists.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(SsbWechatServiceNoticeActivity.this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("绑定中...");
                // Cancelable, so the user can dismiss the spinner while authorization is still
                // running.
                progressDialog.setCancelable(true);
            }
            progressDialog.show();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Umeng's normalized keys: "iconurl" is the avatar, "name" the nickname and "uid" the
            // WeChat identifier.
            String headimgurl = data.get("iconurl");//头像
            String nickname = data.get("name");//昵称
            String openId = data.get("uid");// uid

            // The actual binding is left to whichever subscriber handles this event; this screen
            // only records the time and closes.
            EventBus.getDefault().post(new BindWeChatAccountEvent(headimgurl, nickname, openId, from));
            SyridexPreferenceManager.getInstance().setJumpWechatServiceTime(System.currentTimeMillis());
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Error and cancel leave the activity open, so the user can tap "open" again.
            toast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            toast("取消授权");
        }
    };
}

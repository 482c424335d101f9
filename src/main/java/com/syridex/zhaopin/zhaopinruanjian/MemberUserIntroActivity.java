/*
 * Hosts a web page in a WebView, loaded from the "url" intent extra, and gives that page a native
 * bridge named "JsTest" through the inner JsObject class. Page scripts call bridge methods to read
 * user and location data, open other screens, start a phone dial, open a share dialog or have the
 * activity make network requests. Request results come back by running a JavaScript callback in
 * the same WebView. Setup order in onCreate matters: initLayoutViews fills url, eid, eidPass,
 * mPosCity and the progress bar before initWebViewSetting installs the clients and loads url.
 * Every RxJava subscription goes into one CompositeDisposable that onDestroy disposes, and
 * EventBus events can close the screen.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CloseMemberUserIntroEvent;
import com.syridex.zhaopin.event.ClosePropsMallEvent;
import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.SlowlyProgressBar;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.views.dialog.SharePictureDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityMemberUserBinding;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员介绍页面
 */
public class MemberUserIntroActivity extends SyridexBaseActivity implements
        ShareDialog.OnClickShareListener,
        SharePictureDialog.OnClickShareListener {

    /**
     * Request code passed to requestPermissions in callTel and matched again in
     * onRequestPermissionsResult; the two must stay equal for the dial to continue after a grant.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;

    private ActivityMemberUserBinding binding;

    /**
     * Wraps the layout's ProgressBar; set in initLayoutViews and nulled in onDestroy, which is why
     * the WebChromeClient checks it for null.
     */
    private SlowlyProgressBar slowlyProgressBar;
    /**
     * Result of SyridexUtil.ssbEncription(eid), computed once in initLayoutViews and put into the
     * share link as the uid parameter.
     */
    private String eidPass;
    /**
     * Start page from the intent; besides being loaded, it is the reference host for deciding
     * which links stay inside the WebView.
     */
    private String url;
    private String eid;
    private boolean isCompany;
    /**
     * Number last requested by the page through callTel; kept in a field so
     * onRequestPermissionsResult can dial it after the permission prompt returns.
     */
    private String tel;
    /**
     * Share dialog built by showPicChoseDialog; null until the page first calls inviteFriend.
     */
    private SharePictureDialog dialog2;
    /**
     * Share content assembled by initShareData and handed to the dialog.
     */
    private UMWeb web;
    /**
     * City name resolved by getCity and returned to the page by returnPosDicct and getCustomData.
     */
    private String mPosCity;
    /**
     * Holds every network subscription started here so onDestroy can cancel them and no observer
     * touches the WebView after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Remote debugging of WebView contents is switched on for API levels above 18.
        if (Build.VERSION.SDK_INT > 18) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        Eyes.setStatusBarLightMode(MemberUserIntroActivity.this);
        // initLayoutViews must run before initWebViewSetting, because the latter loads url and
        // reports progress to slowlyProgressBar, both set here.
        initLayoutViews();
        initWebViewSetting();
        bindViewListeners();

        // Registration errors are printed and ignored so the page still opens; the two onEvent
        // methods only receive events while registered.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isCompany is read only later, by the share code and statistics callbacks, so setting it
        // after the page load has started is enough.
        isCompany = SyridexUtil.checkIsCompany(this);
    }

    @Subscribe
    public void onEvent(ClosePropsMallEvent event) {
        // Closes only when the event carries a true close flag, unlike the
        // CloseMemberUserIntroEvent handler below, which closes on any non-null event.
        if (event != null && event.getIsClose()) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(CloseMemberUserIntroEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public void initLayoutViews() {
        slowlyProgressBar = new SlowlyProgressBar((ProgressBar) findViewById(R.id.ProgressBar));
        getCity();
        eid = SyridexUtil.getEid(this);
        eidPass = SyridexUtil.ssbEncription(eid);
        url = getIntent().getStringExtra("url");
        // The title starts empty and is filled from the page title by onReceivedTitle; the
        // register button of the shared top bar is hidden.
        binding.activityTopTitle.textTopTitle.setText("");
        binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
    }

    /**
     * 获取城市
     */
    private void getCity() {
        // Falls back in order: the company city from SyridexUtil, then the stored company city,
        // then the stored location city; if all are empty, mPosCity stays empty as well.
        String name = SyridexUtil.getCompanyCityName();
        if (TextUtils.isEmpty(name)) {
            name = SyridexPreferenceCityManager.getInstance().getCityNameCompany();
            if (TextUtils.isEmpty(name)) {
                name = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
            }
        }
        mPosCity = name;
    }

    /**
     * 初始化
     */
    protected void initWebViewSetting() {
        //声明WebSettings子类
        WebSettings webSettings = binding.webProtocol.getSettings();

        //如果访问的页面中有JavaScript，则webview必须设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);

        // web端 中文乱码
        webSettings.setDefaultTextEncodingName("utf-8");

        // Only the "(KHTML" token of the default user agent is replaced; the rest of the string is
        // kept.
        String sDefaultUA = webSettings.getUserAgentString();
        sDefaultUA = sDefaultUA.replace("(KHTML", "(skhtmlsb");
        webSettings.setUserAgentString(sDefaultUA);

        // setMixedContentMode exists from API 21; compatibility mode lets some insecure content
        // load inside a secure page, as modern browsers do.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.webProtocol.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, final String title) {
                super.onReceivedTitle(view, title);
                Log.e(TAG, "onReceivedTitle: " + title);
                // The title is written to the top bar on the UI thread.
                MemberUserIntroActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.activityTopTitle.textTopTitle.setText(title);
                    }
                });
            }

            @Override
            public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
                super.onReceivedTouchIconUrl(view, url, precomposed);
                Log.e(TAG, "onReceivedTitle: " + url);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // onDestroy sets the bar to null, so a late progress event after destruction is
                // ignored.
                if (slowlyProgressBar != null) {
                    slowlyProgressBar.onProgressChange(newProgress);
                }
            }
        });

        binding.webProtocol.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the same host as the start page load in this WebView; any other link is
                // handed to the system with ACTION_VIEW, and a failure such as no app to open it
                // is printed and ignored. Returning true tells the WebView this method handled the
                // URL itself in both cases.
                if (isSameHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Log.e(TAG, "onPageFinished: " + url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                Log.e(TAG, "onPageFinished: " + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) { //开始加载的时候
                super.onPageStarted(view, url, favicon);
                // Header colors and back icon are chosen by URL on each page start: a URL
                // containing "perMemberHome" gets the first color set and ic_back_fang2, every
                // other URL resets to the second set and ic_back_fang, so moving between pages
                // restores the header.
                if (url.contains("perMemberHome")) {
                    binding.activityTopTitle.rlIncludeTop.setBackgroundColor(Color.parseColor("#141923"));
                    binding.activityTopTitle.textTopTitle.setTextColor(Color.parseColor("#ffffff"));
                    Glide.with(getApplicationContext())
                            .load(R.drawable.ic_back_fang2)
                            .into(binding.activityTopTitle.imgTitleBackup);
                } else {
                    binding.activityTopTitle.rlIncludeTop.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.activityTopTitle.textTopTitle.setTextColor(Color.parseColor("#333333"));
                    Glide.with(getApplicationContext())
                            .load(R.drawable.ic_back_fang)
                            .into(binding.activityTopTitle.imgTitleBackup);
                }
                // Exceptions from starting the progress animation are printed and do not stop the
                // page load.
                try {
                    slowlyProgressBar.onProgressStart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The bridge is added before loadUrl so the first page can already call the "JsTest"
        // object.
        binding.webProtocol.addJavascriptInterface(new JsObject(this), "JsTest");
        binding.webProtocol.loadUrl(url);
    }

    private boolean isSameHost(String target) {
        // Compares against the field url, the start page, not the URL currently shown.
        return SyridexUtil.isSameHost(url, target);
    }

    /**
     * 绑定监听
     */
    @Override
    public void bindViewListeners() {
        // The header back button first steps back through WebView history and only closes the
        // screen when there is none.
        binding.activityTopTitle.imgTitleBackup.setOnClickListener((v) -> {
            if (binding.webProtocol.canGoBack()) {
                binding.webProtocol.goBack();
            } else {
                finish();
            }
        });
    }

    /**
     * 跳到系统通讯录
     */
    @Override
    public void onOpenAddressBook() {
        // The share dialog, if one was created, is dismissed before the address book screen opens.
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        SyridexJumpUtils.doJumpToActivity(this, AddressBookActivity.class);
    }

    /**
     * 生成海报
     */
    @Override
    public void onBuildPicture() {

    }

    /**
     * 微信好友分享监听
     */
    @Override
    public void onWxFriendClick() {
        // Reports a share to statistics with 4 for company accounts and 5 otherwise, a fixed 6,
        // channel 1 for this callback (2 to 4 for the three below), and the share link; shareUrl
        // is set by initShareData, which runs before the dialog that fires these callbacks is
        // created.
        SyridexUtil.shareStatistics(this, isCompany ? 4 : 5, 6, 1, shareUrl);
    }

    /**
     * 微信朋友圈
     */
    @Override
    public void onWxCircleClick() {
        SyridexUtil.shareStatistics(this, isCompany ? 4 : 5, 6, 2, shareUrl);
    }

    /**
     * QQ 好友
     */
    @Override
    public void onQQFriendClick() {
        SyridexUtil.shareStatistics(this, isCompany ? 4 : 5, 6, 3, shareUrl);
    }

    /**
     * QQ空间监听
     */
    @Override
    public void onQQSpaceClick() {
        SyridexUtil.shareStatistics(this, isCompany ? 4 : 5, 6, 4, shareUrl);
    }

    /**
     * 拦截返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is taken, and only while the WebView has history;
        // otherwise the default handling runs, which normally closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (binding.webProtocol.canGoBack()) {
                binding.webProtocol.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 授权回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dials only when the request code matches and CALL_PHONE is now granted, checked again
        // through PermissionChecker rather than read from grantResults; the dial screen opens with
        // the number saved by callTel, or a toast appears when no SIM card is found.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE
                && PermissionChecker.checkSelfPermission(MemberUserIntroActivity.this, android.Manifest.permission.CALL_PHONE) ==
                PermissionChecker.PERMISSION_GRANTED) {//调用系统拨打电话的界面
            toast("授权成功");
            // a phone without a SIM card is asked to insert one
            if (SyridexUtil.hasSimCard(this)) {
                Intent intent = new Intent(
                        Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                startActivity(intent);
            } else {
                ToastUtil.show(this, "请安装电话卡");
            }
        } else if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            SyridexUtil.callPhone(this, tel);
        } else {
            SyridexUtil.callPhone(this, tel);
        }
    }

    /**
     * Passed to the share dialog; on a completed share it posts points with the platform's name as
     * text and the fixed value "7".
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            SyridexUtil.postPoints(MemberUserIntroActivity.this, share_media + "", "7", "");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
    /**
     * Share link, set by initShareData and read by the four statistics callbacks.
     */
    String shareUrl;

    private void initShareData() {
        String text0;
        String text1;
        // Company and personal accounts get different title and description strings and a
        // different type value in the link.
        if (isCompany) {
            text0 = getResources().getString(R.string.share_copywriting_invite_friend_company1);
            text1 = getResources().getString(R.string.share_copywriting_invite_friend_company2);
        } else {
            text0 = getResources().getString(R.string.share_copywriting_invite_friend_user1);
            text1 = getResources().getString(R.string.share_copywriting_invite_friend_user2);
        }
        // Example: for a company account the link is GETQRCODEINVITEFRIEND followed by ?uid= with
        // the eidPass value and &type=2; a personal account gets &type=1.
        shareUrl = SyridexInterfaceUrl.GETQRCODEINVITEFRIEND + "?uid=" + eidPass +
                "&type=" + (isCompany ? "2" : "1");
        String userHead = SyridexUtil.getUserHead();
        UMImage thumb;
        // The thumbnail is the user's head image when one is stored, and SHAREURL otherwise.
        if (!TextUtils.isEmpty(userHead)) {
            thumb = new UMImage(this, userHead);
        } else {
            thumb = new UMImage(this, SyridexInterfaceUrl.SHAREURL);
        }
        web = new UMWeb(shareUrl);
        web.setTitle(text0);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(text1);//描述
    }

    private void showPicChoseDialog() {
        // initShareData runs first on every call so the dialog gets current share data and
        // shareUrl is set before any share callback.
        initShareData();
        // A new dialog replaces dialog2 on each call; this activity receives its clicks and
        // umShareListener its results.
        dialog2 = new SharePictureDialog(MemberUserIntroActivity.this, R.style.dialog, isCompany);
        dialog2.setShareData(web);
        dialog2.setUMShareListener(umShareListener);
        dialog2.setOnClickShareListener(MemberUserIntroActivity.this);
        dialog2.show();
    }

    /**
     * Object exposed to page scripts as "JsTest" by initWebViewSetting. WebView calls its
     * annotated methods on a thread of its own, not the UI thread, so methods that change views or
     * close the screen post work with runOnUiThread, and network results arrive on the main thread
     * through observeOn.
     */
    class JsObject {

        private Context context;

        public JsObject(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void inviteFriend() {
            // Dialogs must be built on the UI thread, so the call is posted there.
            runOnUiThread(MemberUserIntroActivity.this::showPicChoseDialog);
        }

        /**
         * 获取下载链接方法
         *
         * @param postJsonData
         */
        @JavascriptInterface
        public void getDownloadUrl(String postJsonData) {
            try {
                // Malformed JSON from the page is printed and nothing is requested or called back.
                JSONObject objectOut = new JSONObject(postJsonData);
                String urlGetDownload = objectOut.optString("url");

                // Fetches with the page's "url" value and the plain eid; work runs on the IO
                // scheduler and the result is handled on the main thread, where the WebView may be
                // touched.
                RetrofitHelper.getServer()
                        .getDownloadUrl(urlGetDownload, eid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(ResponseBody value) {
                                try {
                                    String result = value.string();
                                    JSONObject object = new JSONObject(result);
                                    int status = object.optInt("status");
                                    // Status 1 passes the whole response text to the page's
                                    // callbackApp as a quoted string literal, which the page must
                                    // parse; status -3 opens the error page through
                                    // SyridexUtil.errorPage; any other status, and a network error
                                    // below, pass the fixed errorCode 0 object instead.
                                    if (status == 1) {
                                        binding.webProtocol.loadUrl("javascript:" + "callbackApp" + "(" + JSONObject.quote(result) + ")");
                                    } else if (status == -3) {
                                        SyridexUtil.errorPage(MemberUserIntroActivity.this);
                                    } else {
                                        binding.webProtocol.loadUrl("javascript:" + "callbackApp" + "('" + "{\"errorCode\":\"0\"}" + "')");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.webProtocol.loadUrl("javascript:" + "callbackApp" + "('" + "{\"errorCode\":\"0\"}" + "')");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * web发布职位调客服电话
         */
        @JavascriptInterface
        public void callTel(String postJsonData) {
            JSONObject objectOut;
            try {
                objectOut = new JSONObject(postJsonData);
                tel = objectOut.optString("tel");
                Log.e(TAG, "callTel: " + tel);
                // Without CALL_PHONE the method either only shows a toast, when Android reports
                // the user refused before, or starts the system prompt, whose answer reaches
                // onRequestPermissionsResult; the number waits in tel meanwhile.
                if (ContextCompat.checkSelfPermission(MemberUserIntroActivity.this,
                        android.Manifest.permission.CALL_PHONE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    //请求授权，参数：Activity权限名，CALL_PHONE打电话的权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale(MemberUserIntroActivity.this,
                            android.Manifest.permission.CALL_PHONE)) {
                        Toast.makeText(MemberUserIntroActivity.this, "请授权！", Toast.LENGTH_LONG).show();
                    } else {
                        //向系统申请授权
                        ActivityCompat.requestPermissions(MemberUserIntroActivity.this, new String[]{
                                android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }
                } else {
                    // With permission already granted, the dial screen opens directly with the
                    // number filled in, provided a SIM card is present.
                    if (SyridexUtil.hasSimCard(MemberUserIntroActivity.this)) {
                        //有权限，跳转打电话的界面
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        startActivity(intent);
                    } else {
                        ToastUtil.show(MemberUserIntroActivity.this, "请安装电话卡");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 返回定位信息
         *
         * @return
         */
        @JavascriptInterface
        public String returnPosDicct() {
            // Returns the city fixed once in initLayoutViews; it is not recomputed per call.
            return mPosCity;
        }

        /**
         * 进入道具商城页面
         *
         * @param postJsonData
         */
        @JavascriptInterface
        public void openPropsMall(String postJsonData) {
            try {
                JSONObject objectOut = new JSONObject(postJsonData);
                // The page's "url" value is passed on as the "urlFromBefore" extra; a missing key
                // gives an empty string through optString.
                String urlFromBefore = objectOut.optString("url");
                Intent intent = new Intent(MemberUserIntroActivity.this, com.syridex.zhaopin.zhaopinruanjian.SyridexPropsMallActivity.class);
                intent.putExtra("urlFromBefore", urlFromBefore);
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 去购买会员
         */
        @JavascriptInterface
        public void goToMemberPayActivity() {
            Intent intent = new Intent(MemberUserIntroActivity.this, MemberPayActivity.class);
            // The "from" extra is always "noMember" from this screen.
            intent.putExtra("from", "noMember");
            startActivity(intent);
        }

        /**
         * 获取当前用户编码
         *
         * @return
         */
        @JavascriptInterface
        public String getUid() {
            // Same value as eidPass, computed again on each call.
            return SyridexUtil.ssbEncription(eid);
        }

        /**
         * 领取奖励
         *
         * @param type
         */
        @JavascriptInterface
        public void getReward(int type) {
            // Only forwards the page's reward type; the answer comes back later through
            // rewardCallback, not as a return value.
            receiveInviteReward(type);
        }

        /**
         * 是否是会员
         *
         * @return
         */
        @JavascriptInterface
        public boolean getIsMember() {
            return SyridexPreferenceManager.getInstance().getisMember();
        }

        /**
         * Js和H5保持通信的接口
         */
        @JavascriptInterface
        public String getCommonData(String postJsonData) {
            JSONObject postData;
            try {
                postData = new JSONObject(postJsonData);
                String url = postData.optString("url");
                //回调名
                String callbackMethod = postData.optString("callbackMethod");
                // The callback name must look like a JavaScript identifier, optionally dotted,
                // because it is pasted into a javascript: URL. Example: "page.onData" matches and
                // the request proceeds; "x();y" fails on the parentheses and semicolon, and the
                // input is returned with no request made.
                if (!TextUtils.isEmpty(callbackMethod) && !callbackMethod.matches("[A-Za-z_$][\\w$.]*")) {
                    return postJsonData;
                }
                // Every key of the optional "data" object becomes a string request parameter; a
                // missing "data" sends no parameters.
                JSONObject data = postData.optJSONObject("data");
                Iterator<String> iterator;
                OkRequestParams params = new OkRequestParams();
                if (data != null) {
                    iterator = data.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next().toString();
                        params.put(key, data.optString(key));
                    }
                }
                RetrofitHelper.getServer()
                        .getCommonData(url, params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(ResponseBody value) {
                                try {
                                    String result = value.string();
                                    // The raw response is handed to the named callback before the
                                    // status is checked, so the page gets it even when status is
                                    // -3 and the error page also opens.
                                    binding.webProtocol.loadUrl("javascript:" + callbackMethod + "(" + JSONObject.quote(result) + ")");
                                    JSONObject object = new JSONObject(result);
                                    int status = object.optInt("status");
                                    if (status == -3) {
                                        SyridexUtil.errorPage(MemberUserIntroActivity.this);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network failures give the callback a status -1 object in single
                                // quotes.
                                binding.webProtocol.loadUrl("javascript:" + callbackMethod + "('" + "{\"status\":\"-1\"}" + "')");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The return value is the unchanged input, not the server answer, which only arrives
            // through the callback.
            return postJsonData;

        }

        /**
         * 会员中心领取彩金HTML5调用  用户自定义数据的接口
         *
         * @return
         */
        @JavascriptInterface
        public String getCustomData() {
            // Collects account, device and location fields into one JSON string; if a put fails,
            // the fields added so far are still returned.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uid", eid);
                jsonObject.put("name", SyridexUtil.getUserName());
                jsonObject.put("head", SyridexUtil.getUserHead());
                jsonObject.put("phone", SyridexUtil.getPhone(getApplicationContext()));
                String lat = SyridexPreferenceManager.getInstance().getMyLat();
                String lng = SyridexPreferenceManager.getInstance().getMyLng();
                // A coordinate that is empty or contains "E", as in scientific notation like
                // "1.5E-4", is sent as "0"; "31.23" passes through unchanged.
                if (!TextUtils.isEmpty(lat) && !lat.contains("E")) {
                    jsonObject.put("lat", lat);
                } else {
                    jsonObject.put("lat", "0");
                }
                if (!TextUtils.isEmpty(lng) && !lng.contains("E")) {
                    jsonObject.put("lng", lng);
                } else {
                    jsonObject.put("lng", "0");
                }
                jsonObject.put("version", SyridexUtil.getVersionName(getApplicationContext()));
                jsonObject.put("city", mPosCity);
                // type is "2" for a company account and "1" otherwise, read afresh here rather
                // than from isCompany.
                jsonObject.put("type", SyridexUtil.checkIsCompany(MemberUserIntroActivity.this) ? "2" : "1");
                jsonObject.put("encryptUID", SyridexUtil.ssbEncription(eid));
                jsonObject.put("dk",SyridexUtil.getAndroid_Id(getApplicationContext()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }

        /**
         * 跳转到联系我们页面
         */
        @JavascriptInterface
        public void openConnectUs() {
            SyridexJumpUtils.doJumpToActivity(MemberUserIntroActivity.this, SyridexContactWeActivity.class);
        }

        /**
         * 退出 关于会员的H5页面
         */
        @JavascriptInterface
        public void openMainActivity() {
            // Posts SelectTabEvent with tab 1 and closes this screen, both on the UI thread
            // because bridge calls arrive on another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new SelectTabEvent(1));
                    finish();
                }
            });
        }

        /**
         * 退出 关于会员的H5页面 跳转到消息页面
         */
        @JavascriptInterface
        public void openMessagePage() {
            // Does the same as openMainActivity: selects tab 1 and closes.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new SelectTabEvent(1));
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void getInviteInfo() {
            // The result returns later through the page's inviteInfoCallback.
            getInviteInfoData();
        }

        /**
         * 进入会员等级页面
         */
        @JavascriptInterface
        public void openMemberPage() {
            // Opens a new copy of this activity: level 0 loads MEMBERINTRO, any other level
            // MEMBERDETAIL, with the level also passed as "membershipLevel".
            int memeberShipLevel = SyridexPreferenceManager.getInstance().getMemberShipLevel();
            Intent intent = new Intent(MemberUserIntroActivity.this, MemberUserIntroActivity.class);
            if (memeberShipLevel == 0) {
                intent.putExtra("url", SyridexInterfaceUrl.MEMBERINTRO);
            } else {
                intent.putExtra("url", SyridexInterfaceUrl.MEMBERDETAIL);
            }
            intent.putExtra("membershipLevel", memeberShipLevel);
            startActivity(intent);
        }

        /**
         * 打开职位管理页面
         */
        @JavascriptInterface
        public void openPositionManage() {
            Intent intent = new Intent(MemberUserIntroActivity.this, PositionManagementActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 获取 邀请码、进度条信息
     */
    private void getInviteInfoData() {
        // Sends the encoded eid and delivers the reply to inviteInfoCallback as a quoted string; a
        // failure sends a status -1 object instead.
        RetrofitHelper.getServer()
                .getInviteInfo(SyridexUtil.ssbEncription(eid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            binding.webProtocol.loadUrl("javascript:inviteInfoCallback(" + JSONObject.quote(value.string()) + ")");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.webProtocol.loadUrl("javascript:inviteInfoCallback('" + "{\"status\":\"-1\"}" + "')");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 领取 邀请奖励
     *
     * @param type
     */
    private void receiveInviteReward(int type) {
        // Sends the plain eid and the type as text; the reply goes to the page's rewardCallback,
        // while failures produce no callback.
        RetrofitHelper.getServer()
                .receiveInviteReward(eid, String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            binding.webProtocol.loadUrl("javascript:rewardCallback(" + JSONObject.quote(value.string()) + ")");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending requests so their observers never call loadUrl on a destroyed
        // WebView.
        disposables.dispose();
        if (slowlyProgressBar != null) {
            slowlyProgressBar.destroy();
            slowlyProgressBar = null;
        }
        try {
            // Unregisters the handlers registered in onCreate; errors are printed and ignored.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens opened by the share library are forwarded to it so it can complete
        // the share flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

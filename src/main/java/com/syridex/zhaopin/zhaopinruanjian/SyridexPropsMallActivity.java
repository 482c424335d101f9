/*
 * Shows a web page inside a WebView for the props mall and connects that page to native screens
 * and data. onCreate sets up the title bar from intent extras and starts a background status
 * check. It then configures the WebView and loads the start URL. The WebViewClient decides for
 * each navigation whether it loads in the view or goes to an outside app. After each page
 * finishes, it runs a layout-tidying script, and on app pages it also passes the user id and
 * token. The page calls back through a bridge object registered as "JsTest" that proxies requests,
 * opens activities and returns user data. Answers reach the page as evaluated javascript: URLs.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.ClosePropsMallEvent;
import com.syridex.zhaopin.event.GetJobsEvent;
import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.SlowlyProgressBar;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivitySyridexPropsMallBinding;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 道具商城
 */
public class SyridexPropsMallActivity extends SyridexBaseActivity {

    public static final String TAG = "SyridexPropsMallActivity";

    /**
     * Inflated in onCreate. Every later method reaches the WebView and the title bar through this
     * binding, so none of them may run before onCreate has set it.
     */
    private ActivitySyridexPropsMallBinding binding;

    //requestCode
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;

    //url
    private String url;

    /**
     * Latest page title. Both onReceivedTitle and onPageFinished write it, but only
     * onReceivedTitle copies it into the title bar.
     */
    private String mShareTitle;

    /**
     * Label of the optional title-bar button, taken from the intent. Its click only does something
     * when the label equals the one fixed text checked in initLayoutViews.
     */
    private String rightButton;

    /**
     * Number from the most recent callTel request. It is kept in a field so
     * onRequestPermissionsResult can still dial it after the permission dialog returns.
     */
    private String tel;


    //slowlyProgressBar
    private SlowlyProgressBar slowlyProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyridexPropsMallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);

        // Order matters here. initLayoutViews sets url and slowlyProgressBar, and the WebView
        // clients and the final loadUrl in initWebViewSetting read both.
        initLayoutViews();
        // initProgressDialog creates no dialog. It only starts the background video-address
        // request, whose reply can open the error page.
        initProgressDialog();
        initWebViewSetting();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // If the current page URL contains jumpToTaskCenter, the WebView steps back one page on
        // resume, provided there is history to go back to.
        String url = binding.webProtocol.getUrl();
        if (!TextUtils.isEmpty(url) && url.contains("jumpToTaskCenter")) {
            if (binding.webProtocol.canGoBack()) {
                binding.webProtocol.goBack();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Fires GetJobsEvent on every pause. That includes a native screen opened from the bridge
        // covering this one, not just leaving the screen.
        EventBus.getDefault().post(new GetJobsEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is nulled after destroy. onProgressChanged checks for null, and onPageStarted
        // catches the resulting exception instead.
        if (slowlyProgressBar != null) {
            slowlyProgressBar.destroy();
            slowlyProgressBar = null;
        }
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        String mTitle;
        String urlFromBefore = getIntent().getStringExtra("urlFromBefore");
        mTitle = getIntent().getStringExtra("title");
        rightButton = getIntent().getStringExtra("rightButton");

        // The start URL is the urlFromBefore extra when it is non-empty, and the default
        // props-center address otherwise. isAppPage also treats this URL's host as an app host.
        if (!TextUtils.isEmpty(urlFromBefore)) {
            url = urlFromBefore;
        } else {
            url = SyridexInterfaceUrl.PROPCENTER;
        }

        // The progress bar is found by id rather than through the binding, then wrapped in
        // SlowlyProgressBar, which the WebView clients drive.
        ProgressBar progressBar = findViewById(R.id.ProgressBar);
        slowlyProgressBar = new SlowlyProgressBar(progressBar);

        // An empty title leaves the bar blank until onReceivedTitle replaces it with the loaded
        // page's title.
        if (!TextUtils.isEmpty(mTitle)) {
            binding.activityTopTitle.textTopTitle.setText(mTitle);
        } else {
            binding.activityTopTitle.textTopTitle.setText("");
        }

        if (!TextUtils.isEmpty(rightButton)) {
            binding.activityTopTitle.textTopRegist.setText(rightButton);
            binding.activityTopTitle.textTopRegist.setVisibility(View.VISIBLE);
            binding.activityTopTitle.textTopRegist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the one fixed label triggers an action: a new instance of this same
                    // activity whose start page is the exchange-list URL. Any other label shows
                    // the button, but clicking it does nothing.
                    if (TextUtils.equals(rightButton, "记录")) {
                        Intent intent = new Intent(SyridexPropsMallActivity.this, SyridexPropsMallActivity.class);
                        intent.putExtra("urlFromBefore", SyridexInterfaceUrl.REWARDEXCHANGELIST);
                        startActivity(intent);
                    }
                }
            });
        } else {
            binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        }

        binding.activityTopTitle.imgTitleBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow walks the web history first and finishes the activity only when
                // there is no page to return to.
                if (binding.webProtocol.canGoBack()) {
                    binding.webProtocol.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    protected void initProgressDialog() {
        // Appends the eid as a query parameter. For example, eid 42 gives COMPANYVIDEOURL +
        // "?eid=42".
        String uid = SyridexUtil.getEid(getApplicationContext());
        String urlVideo = SyridexInterfaceUrl.COMPANYVIDEOURL + "?eid=" + uid;
        getVideoUrl(urlVideo);
    }


    protected void initWebViewSetting() {
        WebSettings webSettings = binding.webProtocol.getSettings();
        // JavaScript must be on for both the JsTest bridge and the javascript: URLs this activity
        // injects.
        webSettings.setJavaScriptEnabled(true);  // enable JS
        webSettings.setDomStorageEnabled(true);  // 开启 DOM storage
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowFileAccess(true);  // 允许 webView 访问文件
        webSettings.setLoadWithOverviewMode(true);  // 加载pagesize 为手机屏幕的大小
        webSettings.setUseWideViewPort(true);
        // Keeps the default user agent but swaps the token "(KHTML" for "(skhtmlsb". For example,
        // "(KHTML, like Gecko)" becomes "(skhtmlsb, like Gecko)". If the token is absent, the
        // string is unchanged.
        String userAgent = webSettings.getUserAgentString();
        userAgent = userAgent.replace("(KHTML", "(skhtmlsb");
        webSettings.setUserAgentString(userAgent);

        // setMixedContentMode only exists from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            // 0: 始终允许混合内容
            webSettings.setMixedContentMode(0);
        }

        binding.webProtocol.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mShareTitle = title;
                // Posted through runOnUiThread so the title text is always set on the main thread.
                runOnUiThread(() -> binding.activityTopTitle.textTopTitle.setText(mShareTitle));
            }

            @Override
            public void onReceivedTouchIconUrl(WebView view, String s, boolean b) {
                super.onReceivedTouchIconUrl(view, s, b);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // The null check covers callbacks that arrive after onDestroy has released the
                // helper.
                if (slowlyProgressBar != null) {
                    slowlyProgressBar.onProgressChange(i);
                }
            }
        });
        binding.webProtocol.setWebViewClient(new WebViewClient() {

            String referer = "https://h5.mailejifen.com";

            // Every branch ends in returning true, so the WebView never loads a URL by itself.
            // Only the payment-host branch and the app-page branch load the URL explicitly, in
            // this view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // view.getUrl():获取当前webView的url
                // url: 将要被加载的 url
                if (url.contains("wx.tenpay.com")) {  // 微信H5支付
                    // For the payment host, the URL is reloaded with the current page's URL sent
                    // as the Referer header.
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", view.getUrl());
                    view.loadUrl(url, extraHeaders);
                } else if (url.startsWith("weixin://") || url.startsWith("alipays://")) {  // 处理支付宝 & 微信支付
                    //用户点击微信支付或支付宝时，指定 intent 处理
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // If no installed app handles the payment scheme, the exception is printed and
                    // the navigation is dropped. The current page stays.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (isAppPage(url)) {
                    // App pages stay in this view, so they get the bridge and the getAppData call
                    // after loading.
                    view.loadUrl(url);
                } else {  // other sites open in the browser, away from the bridge and the login token
                    // Any other host is handed to an outside viewer. If none exists, nothing
                    // happens beyond the printed exception.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // Runs for every finished page, whether or not it is an app page. deleteJS
                    // picks its statements from the URL.
                    binding.webProtocol.loadUrl(deleteJS(url));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only app pages receive the eid and token, passed as two single-quoted string
                // arguments to the page's getAppData function.
                if (isAppPage(url)) {
                    String uid = SyridexUtil.getEid(SyridexPropsMallActivity.this);
                    String token = SyridexUtil.getToken(SyridexPropsMallActivity.this);
                    binding.webProtocol.loadUrl("javascript:getAppData('" + uid + "','" + token + "')");
                }
                mShareTitle = view.getTitle();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                try {
                    // The try/catch covers slowlyProgressBar being null after onDestroy.
                    slowlyProgressBar.onProgressStart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request; the load never proceeds.
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }
        });

        // The bridge is registered before the first loadUrl, so the start page can already call
        // JsTest. It is built with the application context.
        binding.webProtocol.addJavascriptInterface(new JsObject(getApplicationContext()), "JsTest");

        // Loaded last, after both clients and the bridge are in place.
        binding.webProtocol.loadUrl(url);
    }

    /**
     * Whether a page is one of the app's own: served from the host of the API root or of the page
     * this screen opened (the points mall's own site).
     */
    private boolean isAppPage(String pageUrl) {
        // Reads the url field, which initLayoutViews sets before any page loads. A match on either
        // host is enough.
        return SyridexUtil.isSameHost(SyridexInterfaceUrl.getRoot(), pageUrl) || SyridexUtil.isSameHost(url, pageUrl);
    }

    /**
     * Builds one javascript: URL holding a self-invoking function. It first removes the nav_bar
     * element. For URLs containing /GoodsDetail, it then zeroes the padding of the first
     * goods-detail element. Otherwise, it zeroes the padding of the first "list" element and the
     * top offset of the first tag list. The statements run in sequence, so a missing element stops
     * the ones after it on that page.
     */
    private String deleteJS(String url) {
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:(function() {");
        sb.append("document." +
                "getElementById(\"nav_bar\").remove();");
        if (url.contains("/GoodsDetail")) {
            sb.append("document." +
                    "getElementsByClassName(\"VDefaultGoodsDetail HDefaultGoodsDetail\")[0].style.padding = 0;\n");
        } else {
            sb.append("document." +
                    "getElementsByClassName(\"list\")[0].style.padding = 0;\n");
            sb.append("document." +
                    "getElementsByClassName(\"tag_list clear\")[0].style.top = 0;");
        }
        sb.append("})()");
        return sb.toString();
    }


    class JsObject {
        private Context context;

        public JsObject(Context context) {
            this.context = context;
        }

        @Override
        public String toString() {
            return "injectedObject";
        }

        /**
         * Proxies a page request. params is JSON with url, callbackMethod and an optional data
         * object. The request runs on the io scheduler, and the reply is handled on the main
         * thread. The method returns params unchanged in every case, so the page gets the response
         * only through callbackMethod.
         */
        @JavascriptInterface
        public String getCommonData(String params) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(params);
                String url = jsonObject.optString("url");
                final String callbackMethod = jsonObject.optString("callbackMethod");
                // callbackMethod is spliced straight into a javascript: URL, so it must look like
                // a JS name or dotted path: "app.onData" passes, "a(1)" fails. A failing name
                // sends no request. An empty name skips the check.
                if (!TextUtils.isEmpty(callbackMethod) && !callbackMethod.matches("[A-Za-z_$][\\w$.]*")) {
                    return params;
                }
                JSONObject jsonObject2 = jsonObject.optJSONObject("data");
                OkRequestParams params2 = new OkRequestParams();
                if (jsonObject2 != null) {
                    // Each data entry becomes one string parameter through optString. For example,
                    // {"page":2} is sent as page="2".
                    for (Iterator it2 = jsonObject2.keys(); it2.hasNext(); ) {
                        String key = it2.next().toString();
                        params2.put(key, jsonObject2.optString(key));
                    }
                }

                RetrofitHelper.getServer().getResponseBody(url, params2)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String json = responseBody.string();
                                    // JSONObject.quote turns the body into a JS string literal, so
                                    // the callback receives text, not an object. For example, the
                                    // body {"a":1} arrives as "{\"a\":1}".
                                    binding.webProtocol.loadUrl("javascript:" + callbackMethod + "(" + JSONObject.quote(json) + ")");

                                    // Status is checked only after the callback has run. Status -3
                                    // opens the error page. A body that is not JSON only prints
                                    // the JSONException.
                                    JSONObject jsonObject = new JSONObject(json);
                                    int status = jsonObject.optInt("status");
                                    if (status == -3) {
                                        SyridexUtil.errorPage(SyridexPropsMallActivity.this);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // A failed read or a failed request both hand the callback the
                                    // string '{"status":"-1"}'.
                                    binding.webProtocol.loadUrl("javascript:" + callbackMethod + "('{\"status\":\"-1\"}')");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                binding.webProtocol.loadUrl("javascript:" + callbackMethod + "('{\"status\":\"-1\"}')");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return params;
        }


        /**
         * js控制打电话
         *
         * @param params
         */
        @JavascriptInterface
        public void callTel(String params) {
            // Parses tel and stores it for the permission callback. With CALL_PHONE already
            // granted, it opens the dialer with a tel: URI. Without it, if a rationale should be
            // shown, it calls SyridexUtil.callPhone directly. Otherwise it requests the permission
            // with code 100, and onRequestPermissionsResult takes over from there.
            try {
                JSONObject jsonObject = new JSONObject(params);
                // A missing tel key gives an empty string, so the dialer would open with "tel:"
                // alone.
                tel = jsonObject.optString("tel");

                //1.检测当前 App 是否已经获得了该权限
                if (ContextCompat.checkSelfPermission(SyridexPropsMallActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    //2.如果没有授予该权限，就去提示用户请求
                    if (ActivityCompat.shouldShowRequestPermissionRationale(SyridexPropsMallActivity.this, Manifest.permission.CALL_PHONE)) {
                        SyridexUtil.callPhone(SyridexPropsMallActivity.this, tel);
                    } else {
                        ActivityCompat.requestPermissions(SyridexPropsMallActivity.this, new String[]{Manifest.permission.CALL_PHONE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }
                } else {
                    //3.已经授权了
                    Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                    startActivity(intentPhone);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * H5获取客户端数据的接口，适用于用户信息不加密传给H5的业务场景；
         *
         * @return
         */
        @JavascriptInterface
        public String getCustomData() {
            // Builds one JSON string of user and device data. If a put throws, the fields added
            // before it are still returned.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uid", SyridexUtil.getEid(getApplicationContext()));
                jsonObject.put("name", SyridexUtil.getUserName());
                jsonObject.put("head", SyridexUtil.getUserHead());
                jsonObject.put("phone", SyridexUtil.getPhone(getApplicationContext()));
                String lat = SyridexPreferenceManager.getInstance().getMyLat();
                String lng = SyridexPreferenceManager.getInstance().getMyLng();
                // An empty coordinate, or one containing E, is sent as "0". For example, "1.0E-4"
                // becomes "0", while "31.2" is sent unchanged.
                if (TextUtils.isEmpty(lat) || lat.contains("E")) {
                    jsonObject.put("lat", "0");
                } else {
                    jsonObject.put("lat", lat);
                }
                if (TextUtils.isEmpty(lng) || lng.contains("E")) {
                    jsonObject.put("lng", "0");
                } else {
                    jsonObject.put("lng", lng);
                }
                jsonObject.put("version", SyridexUtil.getVersionName(getApplicationContext()));
                jsonObject.put("city", SyridexPreferenceCityManager.getInstance().getCityNameCompany());
                // "2" for company accounts and "1" for all others; getEncryptionData uses the same
                // rule.
                jsonObject.put("type", SyridexUtil.checkIsCompany(getApplicationContext()) ? "2" : "1");

                // The eid is sent twice, plain under uid and run through ssbEncription under
                // encryptUID.
                jsonObject.put("encryptUID", SyridexUtil.ssbEncription(SyridexUtil.getEid(getApplicationContext())));

                String android_Id = SyridexUtil.getAndroid_Id(getApplicationContext());
                jsonObject.put("dk", android_Id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }


        /**
         * 仅uid需要加密的接口
         *
         * @return
         */
        @JavascriptInterface
        public String getEncryptionData() {
            // Only the encrypted eid and the account type are included. Any exception is caught,
            // so the page always gets an object, possibly empty.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uid", SyridexUtil.ssbEncription(SyridexUtil.getEid(getApplicationContext())));
                jsonObject.put("type", SyridexUtil.checkIsCompany(getApplicationContext()) ? "2" : "1");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject.toString();
        }

        /**
         * 拼接H5所需的用户数据
         *
         * @return
         */
        @JavascriptInterface
        public String CallJs() {
            // Returns uid, phone and username as key=value pairs joined by "&". The string comes
            // from HashMap.toString with the braces removed and each ", " replaced. For example,
            // {uid=7, phone=1, username=a} becomes uid=7&phone=1&username=a. Pair order follows
            // HashMap iteration. If any of the three values is empty, the map stays empty and the
            // result is "".
            Map<String, String> data = new HashMap<>();
            String uid = SyridexUtil.getEid(getApplicationContext());
            String phone = SyridexUtil.getPhone(getApplicationContext());
            String username = SyridexUtil.getUserName();
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(username)) {
                data.put("uid", uid);
                data.put("phone", phone);
                data.put("username", username);
            }
            return data.toString().replace(", ", "&").replace("{", "").replace("}", "");
        }

        /**
         * 点击联系我们
         */
        @JavascriptInterface
        public void openConnectUs() {
            SyridexJumpUtils.doJumpToActivity(SyridexPropsMallActivity.this, SyridexContactWeActivity.class);
        }

        /**
         * Request code 980 leads to onActivityResult, which reloads the page when the opened
         * screen returns result 981.
         */
        @JavascriptInterface
        public void openCreditTask() {
            Intent intent = new Intent(SyridexPropsMallActivity.this, SyridexTaskCenterActivity.class);
            startActivityForResult(intent, 980);
        }

        /**
         * Company accounts go to the task center and everyone else to SyridexCreditTaskActivity2.
         * Both use plain startActivity, so returning triggers no reload.
         */
        @JavascriptInterface
        public void openTaskCenter() {
            if (SyridexUtil.checkIsCompany(SyridexPropsMallActivity.this)) {
                Intent intent = new Intent(SyridexPropsMallActivity.this, SyridexTaskCenterActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SyridexPropsMallActivity.this, SyridexCreditTaskActivity2.class);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void openMainActivity() {
            // Starts the main screen, posts SelectTabEvent(1) and then finishes this activity, all
            // on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SyridexJumpUtils.doJumpToActivity(SyridexPropsMallActivity.this, SyridexMainActivity2.class);
                    EventBus.getDefault().post(new SelectTabEvent(1));
                    finish();
                }
            });
        }

        /**
         * 点击消息
         */
        @JavascriptInterface
        public void openMessagePage() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Starts no activity itself. It posts ClosePropsMallEvent(true) and the
                    // message-tab SelectTabEvent, then finishes.
                    EventBus.getDefault().post(new ClosePropsMallEvent(true));
                    EventBus.getDefault().post(new SelectTabEvent(SyridexMainActivity2.TAB_MESSAGE));
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void openMemberPage() {
            // Membership level 0 opens the intro URL, and any other level the detail URL. The
            // level itself is passed along too.
            int userLevel = SyridexPreferenceManager.getInstance().getMemberShipLevel();//等于零非会员
            Intent intent = new Intent(SyridexPropsMallActivity.this, MemberActivity.class);
            if (userLevel == 0) {
                intent.putExtra("url", SyridexInterfaceUrl.MEMBERINTRO);
            } else {
                intent.putExtra("url", SyridexInterfaceUrl.MEMBERDETAIL);
            }
            intent.putExtra("membershipLevel", userLevel);
            startActivity(intent);
        }

        /**
         * 点击认证
         */
        @JavascriptInterface
        public void openAuthentication() {
            SyridexJumpUtils.doJumpToActivity(SyridexPropsMallActivity.this, SyridexCompanyAuthActivity.class);
        }

        /**
         * 职位管理
         */
        @JavascriptInterface
        public void openPositionManage() {
            // Uses code 980, so a 981 result from position management reloads the page.
            Intent intent = new Intent(SyridexPropsMallActivity.this, PositionManagementActivity.class);
            startActivityForResult(intent, 980);
        }

        /**
         * 使用视频推广卡
         */
        @JavascriptInterface
        public void useVideoPromotionCard() {
            // Uses code 980 as well; a 981 result reloads the page.
            Intent intent = new Intent(SyridexPropsMallActivity.this, SsbUseVideoPromotionCardActivity.class);
            startActivityForResult(intent, 980);
        }

        /**
         * 视频播放
         *
         * @param bgImg
         * @param url
         */
        @JavascriptInterface
        public void playVideo(String bgImg, String url) {
            // The first argument is the cover image and the second the video URL. They go into the
            // "photo" and "video" extras.
            Intent intent = new Intent(SyridexPropsMallActivity.this, SyridexVideoFullScreenPlayActivity.class);
            intent.putExtra("video", url);
            intent.putExtra("photo", bgImg);
            startActivity(intent);
        }


        /**
         * Works like getCommonData, but the page's callback is always callbackApp, and the data
         * object is required. Without data, the loop throws, the outer catch prints it, and no
         * request is sent.
         */
        @JavascriptInterface
        public void getDownloadUrl(String params) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                String url = jsonObject.optString("url");
                JSONObject objectData = jsonObject.optJSONObject("data");
                OkRequestParams paramsInfo = new OkRequestParams();
                for (Iterator it = objectData.keys(); it.hasNext(); ) {
                    String key = (String) it.next();
                    paramsInfo.put(key, objectData.optString(key));
                }

                RetrofitHelper.getServer().getResponseBody(url, paramsInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String json = responseBody.string();
                                    // Quoted the same way as in getCommonData. A failed request or
                                    // read reaches neither the page nor the user.
                                    binding.webProtocol.loadUrl("javascript:callbackApp(" + JSONObject.quote(json) + ")");

                                    JSONObject jsonObject = new JSONObject(json);
                                    int status = jsonObject.optInt("status");
                                    // Status -3 opens the error page. Any other status besides 1
                                    // shows the server's msg as a toast.
                                    if (status == -3) {
                                        SyridexUtil.errorPage(SyridexPropsMallActivity.this);
                                    } else if (status != 1) {
                                        toast(jsonObject.optString("msg"));
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (JSONException e) {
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /*
 获取道具信息并跳到购买界面
 */
        @JavascriptInterface
        public void openPayActivity(String data) {
            // id, name, description and imgUrl are read with getString, so any missing one throws
            // JSONException and nothing opens.
            try {
                JSONObject jsonObject = new JSONObject(data);
                JSONObject tempData = jsonObject.getJSONObject("data");
                String p_id = tempData.getString("id");
                String p_name = tempData.getString("name");
                String p_description = tempData.getString("description");
                String p_imgUrl = tempData.getString("imgUrl");
                Intent intent = new Intent(SyridexPropsMallActivity.this, PropPayActivity.class);
                intent.putExtra("id", p_id);
                intent.putExtra("name", p_name);
                intent.putExtra("description", p_description);
                intent.putExtra("imgUrl", p_imgUrl);
                // The purchase intent is only built here. passCityAndMember decides, from the
                // server's answer, whether to start it.
                passCityAndMember(p_id, intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server whether this user may buy the prop, sending the prop id and the eid. Request
     * errors are ignored, so nothing opens in that case.
     */
    private void passCityAndMember(String id, final Intent intent) {
        String uid = SyridexUtil.getEid(SyridexPropsMallActivity.this);
        RetrofitHelper.getServer().passCityAndMember(id, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            JSONObject jsonObject = new JSONObject(json);
                            int no = jsonObject.optInt("no");
                            //可以跳转支付
                            if (no == 1) {
                                // Request code 1 routes the purchase result to onActivityResult,
                                // which forwards propCount to the page's buyCallback.
                                startActivityForResult(intent, 1);
                            } else {
                                String errMsg;
                                // Uses the server's msg when present, and a fixed fallback text
                                // otherwise.
                                if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                                    errMsg = jsonObject.optString("msg");
                                } else {
                                    errMsg = "该道具仅限会员购买哦";
                                }
                                showErrorTip(SyridexPropsMallActivity.this, errMsg, "我知道了", "开通会员");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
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

    /*
    *城市会员限定失败弹窗提示
    * */
    private void showErrorTip(Context mContext, String content, String cancelText, String okText) {
        final AlertDialog builder = new AlertDialog.Builder(mContext, R.style.dialog).create();
        builder.setCancelable(false);
        // show() comes before setContentView because the custom layout goes into the window the
        // shown dialog creates. The three text views are then looked up in that window.
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(R.layout.publish_dialog);
        TextView contentText = (TextView) window.findViewById(R.id.tv_publish_content);
        TextView cancelBtn = (TextView) window.findViewById(R.id.tv_cancel_publish);
        TextView okBtn = (TextView) window.findViewById(R.id.tv_sure_publish);
        //设置内容
        contentText.setText(content);
        cancelBtn.setText(cancelText);
        okBtn.setText(okText);
        // Cancel only dismisses the dialog. The other button opens the membership intro with the
        // current level and then dismisses.
        cancelBtn.setOnClickListener(view -> builder.dismiss());
        okBtn.setOnClickListener(view -> {
            int userLevel = SyridexPreferenceManager.getInstance().getMemberShipLevel();//等于零非会员
            Intent intent = new Intent(SyridexPropsMallActivity.this, MemberIntroActivity.class);
            intent.putExtra("membershipLevel", userLevel);
            startActivity(intent);
            builder.dismiss();
        });
    }

    /**
     * 请求企业视频地址，status 为 -3 时跳转错误页
     */
    private void getVideoUrl(String url) {
        // Only status -3 matters: it opens the error page. Request failures and unparsable replies
        // change nothing.
        RetrofitHelper.getServer().getMyVideo(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.optInt("status");
                            if (status == -3) {
                                SyridexUtil.errorPage(SyridexPropsMallActivity.this);
                            }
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


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first. Back presses with web history are consumed in onKeyDown
        // below, where goBack returns true.
        if (binding.webProtocol.canGoBack()) {  // 表示可以逐层返回
            binding.webProtocol.goBack();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with web history steps the WebView back and consumes the key. Without history, the
        // default handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {  // 点击回退按钮
            if (binding.webProtocol.canGoBack()) {  // 表示可以逐层返回
                binding.webProtocol.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The current permission state is checked, not grantResults. If CALL_PHONE for code 100 is
        // granted, the dialer opens with the stored tel.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            toast("授权成功");
            //同意授权
            Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
            startActivity(intentPhone);
        } else if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            SyridexUtil.callPhone(SyridexPropsMallActivity.this, tel);
        } else {
            SyridexUtil.callPhone(SyridexPropsMallActivity.this, tel);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Code 1 comes from the purchase screen. propCount is passed to buyCallback inside
                // single quotes, so a missing extra arrives as the text 'null'.
                if (data != null) {
                    String propStr = data.getStringExtra("propCount");
                    binding.webProtocol.loadUrl("javascript:buyCallback('" + propStr + "')");
                }
                break;
            case 980:
                // Code 980 covers the screens opened from the bridge. Only result 981 reloads the
                // page, and every other result leaves it as is.
                if (981 == resultCode) {
                    try {
                        binding.webProtocol.reload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}

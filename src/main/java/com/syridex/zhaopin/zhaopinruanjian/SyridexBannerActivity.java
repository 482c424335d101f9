/*
 * Hosts a web page, whose address comes from the "url" extra, in an embedded WebView and exposes
 * native actions to that page through a bridge object registered as "JsTest". onCreate inflates
 * the layout, creates the progress bar, reads the extras and then configures and loads the
 * WebView. Page callbacks keep the title, the current URL and the share text up to date, and after
 * each finished app-owned page the user id and token are passed to the page's getAppData function.
 * Bridge calls store values in shared fields: share title and description, download data,
 * support-campaign figures and a phone number. The dialog and share methods read those fields
 * later, so each setter call has to come before the matching show call. Saving an image on long
 * press goes through a storage-permission request, and the pending image is parked in fields until
 * the result arrives.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syridex.zhaopin.bases.SyridexSwipeCloseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.event.CloseP2PEvent;
import com.syridex.zhaopin.event.CloseResumeEvent;
import com.syridex.zhaopin.event.SelectTabEvent;
import com.syridex.zhaopin.map.ToastUtil;
import com.syridex.zhaopin.models.ShareInfoModel;
import com.syridex.zhaopin.service.DataManager;
import com.syridex.zhaopin.service.RetrofitHelper;
import com.syridex.zhaopin.service.RetrofitService;
import com.syridex.zhaopin.tencentvideo.TCEditerUtil;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.utils.LenientGsonConverterFactory;
import com.syridex.zhaopin.utils.OkRequestParams;
import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexNetUtils;
import com.syridex.zhaopin.utils.SyridexPreferenceCityManager;
import com.syridex.zhaopin.utils.SyridexPreferenceManager;
import com.syridex.zhaopin.utils.SyridexToastUtil;
import com.syridex.zhaopin.utils.SyridexUtil;
import com.syridex.zhaopin.views.SlowlyProgressBar;
import com.syridex.zhaopin.views.dialog.SavePictureDialog;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.views.dialog.ShareDownloadDialog;
import com.syridex.zhaopin.views.dialog.ShareHuodongDialog;
import com.syridex.zhaopin.yunxin.session.SessionHelper;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityWebview2Binding;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class SyridexBannerActivity extends SyridexSwipeCloseActivity implements ShareDialog.OnClickShareListener, ShareHuodongDialog.OnClickShareListenerHuoyue, SavePictureDialog.OnClickSetListener {
	/**
	 * Request code for the CALL_PHONE prompt. onRequestPermissionsResult matches on it, while the
	 * storage prompt uses the literal 111.
	 */
	private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 100;
	private String url;
	/**
	 * A flag of "hide" hides the title-bar share icon. A from of "link" makes both closing paths
	 * start the main activity before this screen goes away.
	 */
	private String flag, from;
	private String mLat, mLng;
	boolean isCompany;
	private ProgressDialog progressDialog;
	private String mShareTitle;
	/**
	 * Title and description used by initShareData for the title-bar share. initView may replace
	 * them for one fixed page, and the bridge's getShareData and shareTitle overwrite them
	 * whenever the page calls.
	 */
	private String mShareTitle2 = "高薪双休好工作尽在上啥班";
	private String content = "工作不好找，还没有诀窍？来上啥班，直接与企业BOSS开聊。";
	private String content2 = "国内领先的短视频招聘严选平台";
	/**
	 * Set by the callTel bridge call and kept here so that the permission result can still dial
	 * the number after the prompt closes.
	 */
	private String tel;
	private UMImage umImage;
	private UMWeb web;
	private UMMin umMin;
	/**
	 * imgUrl and imgBitmap hold the image that saveToAlbum could not write yet. When request 111
	 * is granted, onRequestPermissionsResult passes them to saveImage.
	 */
	private String imgUrl;
	private Bitmap imgBitmap;
	public String pointsMallUrl;
	private String urlFromJs;

	private ShareDialog dialog2;
	private ShareHuodongDialog huodongDialog;
	/**
	 * Replaced only when a getDownloadUrl response has status 1. The download dialog's
	 * open-in-viewer and copy-to-clipboard actions read it.
	 */
	private String downloadUrl = "http://www.baidu.com";
	private String downloadTitle;
	private String downloadContent;
	private ShareDownloadDialog dialogDown;
	/**
	 * rank through firstReward are copied from inviteFriendToSupport and sent back unchanged in
	 * getShareData. firstReward is also used in the poster text and in the mini-program card
	 * title.
	 */
	private int rank = 0;
	private String disparityReward;
	private String disparitySupportCount;
	private String maxReward;
	private String firstReward;
	/**
	 * Taken from the share-info detail. It becomes the mini-program path parameter in
	 * initShareDataHuodong and the QR "scene" in getQrHuodong.
	 */
	private int shareLogId = 0;
	/**
	 * Holds the last value emitted by the share-info request. onComplete reads it, since the
	 * request delivers its data and its completion in separate callbacks.
	 */
	private ShareInfoModel shareInfoModel;
	private ActivityWebview2Binding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityWebview2Binding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		Eyes.setStatusBarLightMode(this);
		// initProgressDialog has to run before initWebViewSetting because the page callbacks use
		// slowlyProgressBar. initView also has to run first, because it reads the url that
		// initWebViewSetting loads.
		initProgressDialog();
		initView();
		initWebViewSetting();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one right after onCreate, with an empty string
		// as the second argument.
		SyridexUtil.getAutoLoginUrl(this, "");
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	protected void initView() {
		// Read once here. The bridge gates that test isCompany use this cached value, while
		// getCustomData, getEncryptionData and initShareJsData call checkIsCompany again on each
		// call.
		isCompany = SyridexUtil.checkIsCompany(this);
		url = getIntent().getStringExtra("url");
		flag = getIntent().getStringExtra("flag");
		from = getIntent().getStringExtra("from");

		// The title bar's share icon is hidden by default; a banner page shows it unless told to hide it.
		if ("hide".equals(flag)) {
			binding.activityTopTitle.shareJobdetails.setVisibility(View.GONE);
		} else {
			binding.activityTopTitle.shareJobdetails.setVisibility(View.VISIBLE);
		}

		binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
		binding.activityTopTitle.textTopTitle.setText("");
		// Both the title-bar arrow and closeActivity honour the "link" rule, so back via the arrow
		// matches back via the hardware key.
		binding.activityTopTitle.imgTitleBackup.setOnClickListener(view -> {
			closeActivity();
		});
		binding.activityTopTitle.shareJobdetails.setOnClickListener(view -> {
			showPicChoseDialog();
		});

		// For one fixed page address, the share title is swapped before any page script runs. A
		// later getShareData or shareTitle call from that page still overwrites both values.
		if(TextUtils.equals(url, "http://social.recruit.example/operationalactivities/giftActivity?id=168")){
			mShareTitle2 = "视频推广超量曝光尽在上啥班";
			content2 = "国内领先的短视频招聘严选平台";
		}
	}

	private void closeActivity() {
		// Starts the main activity before finishing only when from is "link". For any other value,
		// null included, the screen just finishes.
		if(TextUtils.equals(from, "link")){
			SyridexJumpUtils.doJumpToActivity(SyridexBannerActivity.this, SyridexMainActivity2.class);
		}
		finish();
	}

	protected void initWebViewSetting() {
		// Sets up JavaScript, DOM storage, geolocation, caching and the user agent, then attaches
		// the chrome client, the navigation client, the long-press handler and the bridge. The
		// page is loaded last, so the bridge is already present for the first page.
		WebSettings webSettings = binding.webProtocol.getSettings();
		//设置是够支持JS脚本，JavaScriptInterface通过JS调用原生接口
		webSettings.setJavaScriptEnabled(true);
		//设置DOM储存是否开启，默认为false
		webSettings.setDomStorageEnabled(true);
		//设置编码
		webSettings.setDefaultTextEncodingName("utf-8");
		//设置应用是否可以获取本地文件
		webSettings.setAllowFileAccess(true);
		//设置WebView里面的图片是否缩放
		webSettings.setLoadWithOverviewMode(true);
		//设置WebView里面的图片是否适应WebView大小,并不是WebVIew的大小,与动态改变WebView大小无关
		webSettings.setUseWideViewPort(true);
		webSettings.setDatabaseEnabled(true);
		// Private app directory named "database". It serves as the geolocation database path on
		// the next lines.
		final String dir = this.getApplicationContext().
				getDir("database", Context.MODE_PRIVATE).getPath();
		webSettings.setGeolocationEnabled(true);
		webSettings.setGeolocationDatabasePath(dir);

		String userAgent = webSettings.getUserAgentString();
		// Only the first part of the stock token changes: an agent containing "(KHTML, like
		// Gecko)" becomes "(skhtmlsb, like Gecko)", and the rest of the string is kept.
		userAgent = userAgent.replace("(KHTML", "(skhtmlsb");
		webSettings.setUserAgentString(userAgent);
		//允许加载混合内容
		if (Build.VERSION.SDK_INT >= 21) {
			webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		webSettings.setPluginState(WebSettings.PluginState.ON);

		webSettings.setSupportZoom(true);
		//允许调试WebView
		if (Build.VERSION.SDK_INT >= 19) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
		// With LOAD_NO_CACHE, every load, back navigation included, is fetched from the network
		// instead of the HTTP cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		binding.webProtocol.setLayerType(View.LAYER_TYPE_HARDWARE, null);

		binding.webProtocol.setWebChromeClient(new WebChromeClient() {

			// Set web view title
			@Override
			public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String title) {
				super.onReceivedTitle(webView, title);
				// Stores the title and then posts the title-bar update to the UI thread, because
				// the text view can only be changed there.
				mShareTitle = title;
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						binding.activityTopTitle.textTopTitle.setText(title);
					}
				});
			}

			/**
			 * Obtain web page icon
			 */
			@Override
			public void onReceivedTouchIconUrl(com.tencent.smtt.sdk.WebView webView, String url, boolean precomposed) {
				super.onReceivedTouchIconUrl(webView, url, precomposed);
			}

			// Show web loading
			@Override
			public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// slowlyProgressBar is set to null in onDestroy, so progress events that arrive
				// late are dropped instead of throwing.
				if (slowlyProgressBar != null) {
					slowlyProgressBar.onProgressChange(newProgress);
				}
			}

			@Override
			public void onGeolocationPermissionsShowPrompt(String origin,
														   GeolocationPermissionsCallback callback) {
				// Asks the user once per prompt. OK grants the request and Cancel, or dismissing
				// the dialog, denies it. The third argument to invoke is false in every case, so
				// no answer is remembered for the origin.
				new AlertDialog.Builder(SyridexBannerActivity.this)
						.setMessage(origin + " 请求获取您的位置")
						.setPositiveButton(android.R.string.ok, (d, w) -> callback.invoke(origin, true, false))
						.setNegativeButton(android.R.string.cancel, (d, w) -> callback.invoke(origin, false, false))
						.setOnCancelListener(d -> callback.invoke(origin, false, false))
						.show();
				super.onGeolocationPermissionsShowPrompt(origin, callback);
			}

			@Override
			public View getVideoLoadingProgressView() {

				// Returns an empty full-size frame as the video loading view, so nothing but blank
				// space shows while a video buffers.
				FrameLayout frameLayout = new FrameLayout(SyridexBannerActivity.this);
				frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
				return frameLayout;
			}

			@Override
			public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {

				// Fullscreen video is handed to the activity. It puts the video view in a black
				// holder on top of the window and hides the status bar.
				SyridexBannerActivity.this.showCustomView(view, callback);
			}

			@Override
			public void onHideCustomView() {

				SyridexBannerActivity.this.hideCustomView();
			}

		});

		//         Web monitoring
		binding.webProtocol.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
				/**
				 * WeChat payment
				 */
				if (url.contains("wx.tenpay.com")) { //判断是否为微信支付页面
					// The payment page is loaded with the current page as Referer
					Map<String, String> extraHeader = new HashMap<String, String>();
					// The current page URL is sent as the Referer header when the payment page
					// loads in this WebView.
					extraHeader.put("Referer", view.getUrl());
					view.loadUrl(url, extraHeader);
				} else if (url.startsWith("weixin://") || url.startsWith("alipays://")){ //加载的链接为支付的deeplink
					// Hand the deeplink over to the payment app
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}else if (isAppPage(url)){
					// App-owned pages stay in this WebView, which keeps them reachable by the
					// bridge and by the getAppData injection when they finish loading.
					view.loadUrl(url);
				}else{
					// Other sites open in the browser, away from the bridge and the login token
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
				}
				return true;
			}

			//Set completion monitoring
			@Override
			public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String pageUrl) {
				super.onPageFinished(webView, pageUrl);
				// Tracks the last finished page, so the share link and the share statistics use
				// the page on screen rather than the one first opened.
				url = pageUrl;
				if (isAppPage(pageUrl)) {
					String eid = SyridexUtil.getEid(SyridexBannerActivity.this);
					String token = SyridexUtil.getToken(SyridexBannerActivity.this);

					// eid and token are placed inside single quotes in a javascript: URL, and the
					// call runs only for hosts accepted by isAppPage.
					binding.webProtocol.loadUrl("javascript:getAppData('" + eid + "','" + token + "')");
				}
				mShareTitle = webView.getTitle();
			}

			//Set start monitoring
			@Override
			public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String pageUrl, Bitmap favicon) {
				super.onPageStarted(webView, pageUrl, favicon);
				// Guarded because slowlyProgressBar is null after onDestroy. Any exception is only
				// printed.
				try {
					slowlyProgressBar.onProgressStart();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler handler, SslError error) {
				// Cancelling stops the load of any page whose certificate fails, so such a page
				// stays blank.
				handler.cancel();
			}

			@Override
			public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
				super.onReceivedHttpError(webView, request, errorResponse);
			}

			@Override
			public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(webView, request, error);
			}
		});

		binding.webProtocol.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// The hit test gives the type and the extra, which is an image URL or a data URI,
				// for the element under the finger at the time of the long press.
				final com.tencent.smtt.sdk.WebView.HitTestResult hitTestResult = binding.webProtocol.getHitTestResult();
				//Images and image links offer a save dialog
				if (hitTestResult.getType() == com.tencent.smtt.sdk.WebView.HitTestResult.IMAGE_TYPE ||
						hitTestResult.getType() == com.tencent.smtt.sdk.WebView.HitTestResult.SRC_ANCHOR_TYPE) {

					final String extra = hitTestResult.getExtra();
					if(!TextUtils.isEmpty(extra)){
						SavePictureDialog savePictureDialog = new SavePictureDialog(SyridexBannerActivity.this, R.style.dialog, extra);
						savePictureDialog.setOnClickSetListener(SyridexBannerActivity.this);
						savePictureDialog.show();
					}
					// Returns true for images even when the extra is empty, so the long press is
					// consumed without a save dialog. Other element types return false.
					return true;
				}
				return false;
			}
		});
		//Add native action interface to WebView
		binding.webProtocol.addJavascriptInterface(new JsObject(getApplicationContext()), "JsTest");
		binding.webProtocol.loadUrl(url);
	}

	/** Whether a page is one of the app's own: served from the host of the API root or of the page this screen opened. */
	private boolean isAppPage(String pageUrl) {
		// The second check reads the original "url" extra, not the url field, so the host of the
		// first page stays accepted after navigating elsewhere. The check returns false only when
		// neither host matches.
		return SyridexUtil.isSameHost(SyridexInterfaceUrl.getRoot(), pageUrl)
				|| SyridexUtil.isSameHost(getIntent().getStringExtra("url"), pageUrl);
	}

	/**
	 * customView is non-null only while fullscreen video is shown. showCustomView and
	 * hideCustomView use it as their guard.
	 */
	private View customView;
	private FullscreenHolder fullscreenContainer;
	private IX5WebChromeClient.CustomViewCallback customViewCallback;
	protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

	private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
		// if a view already exists then immediately terminate the new one
		if (customView != null) {
			callback.onCustomViewHidden();
			return;
		}
		SyridexBannerActivity.this.getWindow().getDecorView();

		// The decor view is cast to FrameLayout. The holder fills it on top of all content with
		// COVER_SCREEN_PARAMS, and the video view fills the holder.
		FrameLayout decor = (FrameLayout) getWindow().getDecorView();
		fullscreenContainer = new FullscreenHolder(SyridexBannerActivity.this);
		fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
		decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
		customView = view;
		setStatusBarVisibility(false);
		// The callback is kept so that hideCustomView can tell the WebView when fullscreen has
		// ended.
		customViewCallback = callback;
	}

	/**
	 * Black full-screen container for video. onTouchEvent returns true, so touches the video view
	 * leaves unhandled stop here instead of reaching views below.
	 */
	static class FullscreenHolder extends FrameLayout {

		public FullscreenHolder(Context ctx) {
			super(ctx);
			setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return true;
		}

	}

	private void hideCustomView() {
		// Does nothing when no fullscreen view is shown. Otherwise it restores the status bar,
		// removes the holder, clears both fields and only then notifies the callback.
		if (customView == null) {
			return;
		}

		setStatusBarVisibility(true);
		FrameLayout decor = (FrameLayout) getWindow().getDecorView();
		decor.removeView(fullscreenContainer);
		fullscreenContainer = null;
		customView = null;
		customViewCallback.onCustomViewHidden();
		binding.webProtocol.setVisibility(View.VISIBLE);
	}

	@Override
	public void onWxFriendClick() {
		// Only the fourth argument differs between the four handlers: 1, 2, 3 and 4 in the order
		// friend, circle, QQ friend, QQ space. The first argument is 7 for company users and 6
		// otherwise, and the link is the current page.
		SyridexUtil.shareStatistics(this, (isCompany == true ? 7 : 6), 7, 1, url);
	}

	@Override
	public void onWxCircleClick() {
		SyridexUtil.shareStatistics(this, (isCompany == true ? 7 : 6), 7, 2, url);
	}

	@Override
	public void onQQFriendClick() {
		SyridexUtil.shareStatistics(this, (isCompany == true ? 7 : 6), 7, 3, url);
	}

	@Override
	public void onQQSpaceClick() {
		SyridexUtil.shareStatistics(this, (isCompany == true ? 7 : 6), 7, 4, url);
	}

	@Override
	public void onWxFriendClickHuoyue() {
		// Channel 0 fetches share info and sends a mini-program card directly. Channel 1 in the
		// circle handler builds the poster and a QR code before sharing an image.
		getShareData(0);
	}

	@Override
	public void onWxCircleClickHuoyue() {
		getShareData(1);
	}

	@Override
	public void onSavePicture(String imgUrl) {
		if (!TextUtils.isEmpty(imgUrl)) {
			// A data URI is split at its commas and the part after the first comma is
			// Base64-decoded. The file is named "/download_<millis>.png", and its leading slash
			// survives the substring taken in saveImage.
			if(imgUrl.contains("data:image")){
				//base64 image
				byte[] bytes=Base64.decode(imgUrl.split(",")[1],Base64.DEFAULT);
				Bitmap imgBitmap  = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				saveToAlbum("/download_"+System.currentTimeMillis()+".png", imgBitmap);
			}else {
				//url
				Glide.with(this)
						.asBitmap()
						.load(imgUrl)
						.into(new SimpleTarget<Bitmap>() {
							@Override
							public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
								// For a URL, the full address is passed on as the name, so
								// saveImage keeps only its tail. A URL ending in "/b.jpg" yields
								// "/b.jpg".
								saveToAlbum(imgUrl, resource);
							}
						});
			}
		}
	}

	private void saveToAlbum(String imgUrl, Bitmap imgBitmap) {
		// On API 23 and above, without WRITE_EXTERNAL_STORAGE, the image is parked in fields and
		// request 111 is sent; onRequestPermissionsResult finishes the save. Below 23, or when the
		// permission is already granted, the image is saved at once.
		String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		if (Build.VERSION.SDK_INT >= 23) {
			int permissionCheck = ContextCompat.checkSelfPermission(this, perms[0]);
			if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
				this.imgUrl = imgUrl;
				this.imgBitmap = imgBitmap;
				ActivityCompat.requestPermissions(this, new String[]{
						Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
				return;
			} else {
				saveImage(imgUrl, imgBitmap);
			}
		} else {
			saveImage(imgUrl, imgBitmap);
		}
	}

	private void saveImage(String imgUrl, Bitmap imgBitmap) {
		// The name runs from the last "/" through the end of imgUrl, slash included, and
		// generateVideoCameraPath builds the target path from it.
		String path = TCEditerUtil.generateVideoCameraPath(imgUrl.substring(imgUrl.lastIndexOf("/")));
		File file = new File(path);
		try {
			FileOutputStream fos = new FileOutputStream(file);
			try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
					StrictMode.setVmPolicy(builder.build());
				}
				// The bitmap is always written as JPEG at quality 100, even when the name ends in
				// .png.
				imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
			} finally {
				// Closed in finally, so the stream is released even when compress or flush throws.
				fos.close();
			}
			// Media-scanner broadcast for the new file, so gallery apps list it without waiting
			// for a rescan.
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
			sendBroadcast(intent);
			ToastUtil.showCenter(this, "保存成功");
		} catch (final IOException e) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ToastUtil.showCenter(SyridexBannerActivity.this, "保存失败");
				}
			});
			e.printStackTrace();
		}
	}

	private void setStatusBarVisibility(boolean visible) {
		// setFlags with FLAG_FULLSCREEN as the mask changes only that bit. A value of 0 clears it
		// and shows the status bar, while the flag value sets it and hides the bar.
		int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
		SyridexBannerActivity.this.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	protected void initProgressDialog() {
		// The coordinates are read once here, so JumpToCompany later sends the values stored when
		// the screen opened. findViewById only works because setContentView already ran in
		// onCreate.
		mLat = SyridexPreferenceManager.getInstance().getMyLat();
		mLng = SyridexPreferenceManager.getInstance().getMyLng();
		slowlyProgressBar = new SlowlyProgressBar((ProgressBar) findViewById(R.id.ProgressBar));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first walks the WebView history. With no history left and from set to "link", the
		// main activity is started, and super then handles the key as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (binding.webProtocol.canGoBack()) {
				binding.webProtocol.goBack();
				return true;
			} else {
				if (TextUtils.equals(from, "link")) {
					SyridexJumpUtils.doJumpToActivity(SyridexBannerActivity.this, SyridexMainActivity2.class);
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private SlowlyProgressBar slowlyProgressBar;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Child views are removed, then the WebView is paused and destroyed. The progress bar is
		// destroyed and set to null, so late progress callbacks skip it.
		binding.webProtocol.removeAllViews();
		binding.webProtocol.onPause();
		binding.webProtocol.destroy();

		if (slowlyProgressBar != null) {
			slowlyProgressBar.destroy();
			slowlyProgressBar = null;
		}

	}

	private void showPicChoseDialog() {
		// Share data is rebuilt on each tap, so the current url and the latest page-supplied title
		// and description are used. This activity is registered for the four per-channel
		// statistics calls.
		initShareData();
		dialog2 = new ShareDialog(SyridexBannerActivity.this, R.style.transparentFrameWindowStyle);
		dialog2.setShareData(web);
		dialog2.setUMShareListener(umShareListener);
		dialog2.setOnClickShareListener(this);
		dialog2.show();
	}

	private void initShareData() {
		// The thumbnail is always the fixed SHAREURL image. Only the link, title and description
		// change with the page.
		UMImage umImage = new UMImage(this, SyridexInterfaceUrl.SHAREURL);
		web = new UMWeb(url);
		web.setTitle(mShareTitle2);
		web.setThumb(umImage);
		web.setDescription(content2);
	}

	private void showDownLoadUrlDialog() {
		initShareDownData();
		// The four button slots of the share-download dialog are reused: the first two do nothing,
		// the third opens downloadUrl in a viewer activity and the fourth copies it to the
		// clipboard.
		dialogDown = new ShareDownloadDialog(SyridexBannerActivity.this, R.style.transparentFrameWindowStyle);
		dialogDown.setShareData(web);
		dialogDown.setUMShareListener(umShareListener);
		dialogDown.setOnClickShareListener(new ShareDownloadDialog.OnClickShareListener() {
			@Override
			public void onWxFriendClick() {
			}

			@Override
			public void onWxCircleClick() {
			}

			@Override
			public void onQQFriendClick() {
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri content_url = Uri.parse(downloadUrl);
				intent.setData(content_url);
				startActivity(intent);
			}

			@Override
			public void onQQSpaceClick() {
				ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				ClipData clipData = ClipData.newPlainText("text", downloadUrl);
				cm.setPrimaryClip(clipData);
				toast("已将下载链接复制至剪贴板");
			}
		});
		dialogDown.show();
	}

	private void initShareDownData() {
		UMImage umImage = new UMImage(this, SyridexInterfaceUrl.SHAREURL);
		// The description is the "content" value last sent through getDownloadUrl, and the title
		// is its "title" value.
		String cunstomUrl = downloadContent;
		web = new UMWeb(downloadUrl);
		web.setTitle(downloadTitle);
		web.setThumb(umImage);
		web.setDescription(cunstomUrl);

	}

	private void showShareDialogForJS() {
		// No click listener is set on this dialog, so choosing a channel here records no
		// per-channel statistics.
		initShareJsData();
		dialog2 = new ShareDialog(SyridexBannerActivity.this, R.style.transparentFrameWindowStyle);
		dialog2.setShareData(web);
		dialog2.setUMShareListener(umShareListener);
		dialog2.show();
	}

	private void showShareDialogForJSHuodong() {
		// The dialog starts with a plain link to the current page. Its two buttons call back into
		// onWxFriendClickHuoyue and onWxCircleClickHuoyue, which fetch the share info.
		web = new UMWeb(url);
		huodongDialog = new ShareHuodongDialog(SyridexBannerActivity.this, R.style.transparentFrameWindowStyle);
		huodongDialog.setShareData(web);
		huodongDialog.setUMShareListener(umShareListener);
		huodongDialog.setOnClickShareListener(this);
		huodongDialog.show();
	}

	private void initShareDataHuodong() {
		// Builds the mini-program card from the current url, with firstReward in the title and
		// shareLogId in the path, so getShareData must have set shareLogId first. The card also
		// replaces the dialog's share data.
		umMin = new UMMin(url);

		UMImage image = new UMImage(this, R.drawable.ic_huodong_weixin);
		umMin.setThumb(image);
		umMin.setTitle("求助攻！我离" + firstReward + "元就差你的支持啦，快来帮我下吧！");
		umMin.setDescription("小程序描述");//描述
		umMin.setPath("pages/support/support?shareLogId=" + shareLogId);
		umMin.setUserName("gh_xxxxxxxxxxxx");

		huodongDialog.setShareData(umMin);
	}

	void getShareData(int shareChannel) {
		// The spinner dialog is created once and then reused. It is shown only for channel 1,
		// because only that channel goes on to build a poster and a QR code.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("图片生成中...");
			progressDialog.setCancelable(true);
		}
		if (shareChannel == 1) {
			if (progressDialog != null) {
				progressDialog.show();
			}
		}
		OkRequestParams okRequestParams = new OkRequestParams();
		okRequestParams.put("userId", SyridexUtil.getEid(null));
		okRequestParams.put("type", SyridexUtil.getUserRole(this));
		okRequestParams.put("shareChannel", "" + shareChannel);
		okRequestParams.put("rank", "" + rank);
		okRequestParams.put("disparityReward", disparityReward);
		okRequestParams.put("disparitySupportCount", disparitySupportCount);
		okRequestParams.put("maxReward", maxReward);
		okRequestParams.put("firstReward", firstReward);

		// The request runs on the io scheduler and its callbacks run on the main thread. onNext
		// stores the model, and onComplete acts on it, since success needs both the data and the
		// end of the stream.
		RetrofitHelper.getServer().getSupportShareInfo(okRequestParams)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ShareInfoModel>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(ShareInfoModel value) {
						shareInfoModel = value;
					}

					@Override
					public void onError(Throwable e) {
						if (progressDialog != null) {
							progressDialog.dismiss();
						}
					}

					@Override
					public void onComplete() {
						if (shareInfoModel != null && shareInfoModel.getDetail() != null) {
							ShareInfoModel.DetailBean detail = shareInfoModel.getDetail();
							// shareLogId is set before either channel continues, because the
							// mini-program path and the QR scene both read it.
							shareLogId = detail.getShareLogId();
							if (shareChannel == 0) {
								if (progressDialog != null) {
									progressDialog.dismiss();
								}
								initShareDataHuodong();
								if (UMShareAPI.get(SyridexBannerActivity.this).isInstall(SyridexBannerActivity.this, SHARE_MEDIA.WEIXIN)) {
									ShareAction shareAction = new ShareAction(SyridexBannerActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener);
									// umMin has just been set by initShareDataHuodong, so in
									// practice the card is shared. The web branch applies only if
									// umMin is null.
									if (umMin != null) {
										shareAction.withMedia(umMin)
												.share();
									} else {
										shareAction.withMedia(web)
												.share();
									}
								} else {
									ToastUtil.showCenter(SyridexBannerActivity.this, "当前手机没有安装微信客户端");
								}
							}

							// The poster view is filled for both channels. Only the channel 1 path
							// later captures it as an image.
							Glide.with(getApplicationContext())
									.load(detail.getHead())
									.apply(new RequestOptions().circleCrop())
									.into(binding.sharePos.ivHead);
							binding.sharePos.tvName.setText("我是" + detail.getName() + "，快来扫码支持我吧");
							binding.sharePos.tvContent.setText("我离" + firstReward + "元就差你的支持啦，你也可以一起瓜分万元奖金哦");
							binding.sharePos.tvPosition.setText(detail.getJob());
							binding.sharePos.tvEnterprise.setText(detail.getEnterprise());
							String degreeText = "";
							// A code outside 0 to 6 leaves degreeText empty. With degree 7 and exp
							// 2, for example, the line reads "<address> | 1-3年 | ".
							switch (detail.getDegree()) {//学历要求（0-不限，1-初中及以下,2-高中，3-中专/技校，4-大专，5-本科，6-硕士及以上）
								case 0:
									degreeText = "学历不限";
									break;
								case 1:
									degreeText = "初中及以下";
									break;
								case 2:
									degreeText = "高中";
									break;
								case 3:
									degreeText = "中专/技校";
									break;
								case 4:
									degreeText = "大专";
									break;
								case 5:
									degreeText = "本科";
									break;
								case 6:
									degreeText = "硕士及以上";
									break;
							}
							String expText = ""     ;
							// Experience codes 0 to 5 map to the labels below. Any other value
							// leaves expText empty.
							switch (detail.getExp()) {
								case 0:
									expText = "经验不限";
									break;
								case 1:
									expText = "1年内";
									break;
								case 2:
									expText = "1-3年";
									break;
								case 3:
									expText = "3-5年";
									break;
								case 4:
									expText = "5-10年";
									break;
								case 5:
									expText = "10年以上";
									break;
							}
							binding.sharePos.tvCity.setText(detail.getAddress() + " | " + expText + " | " + degreeText);
							if (!TextUtils.isEmpty(detail.getHighlight())) {
								binding.sharePos.tvHighlight.setText(detail.getHighlight());
							}
							if (shareChannel == 1) {
								// For channel 1 the spinner stays up here, and getQrHuodong
								// dismisses it when its response or failure arrives.
								getQrHuodong(shareLogId);
							}
						} else {
							try {
								// With no detail, the server's message is shown if there is one,
								// and the spinner is dismissed. Errors are caught, so a failure
								// here only prints.
								if (shareInfoModel != null && shareInfoModel.getMsg() != null) {
									toast(shareInfoModel.getMsg());
								}
								if (progressDialog != null) {
									progressDialog.dismiss();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				});
	}

	void getQrHuodong(int logId) {
		// Builds a separate Retrofit instance with the lenient Gson converter and the shared
		// client builder, rooted at the API root. It sends the page path and the log id as the
		// scene, and the response body is the QR image bytes.
		OkRequestParams okRequestParams = new OkRequestParams();
		okRequestParams.put("page", "pages/support/support");
		okRequestParams.put("scene", "" + logId);
		LenientGsonConverterFactory gsonConverterFactory = LenientGsonConverterFactory.create();
		OkHttpClient.Builder client = DataManager.genericClient(SyridexBannerActivity.this);
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(SyridexInterfaceUrl.getRoot())
				.client(client.build())
				.addConverterFactory(gsonConverterFactory)
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();
		RetrofitService service = retrofit.create(RetrofitService.class);
		Call<ResponseBody> getUnlimitedForApp = service.getUnlimitedForApp(okRequestParams);
		getUnlimitedForApp.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				try {
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					if (response.body() != null) {
						byte[] qrBytes = SyridexJobDetailSharePictureActivity.getBytesFromInputStream(response.body().byteStream());
						Glide.with(getApplicationContext()).load(qrBytes).into(binding.sharePos.ivQrCode);

						// The capture runs on a Timer thread 500 ms after the QR load starts,
						// which gives Glide time to put the image into the poster before it is
						// turned into a bitmap.
						new Timer().schedule(new TimerTask() {
							@Override
							public void run() {
								Bitmap viewBitmap = SyridexUtil.getScrollViewBitmap3(SyridexBannerActivity.this, binding.sharePos.llSharePos);
								umImage = new UMImage(SyridexBannerActivity.this, viewBitmap);
								// The statistics call is made before checking whether the circle
								// platform is installed, so it runs even when the toast follows.
								SyridexUtil.shareStatistics(SyridexBannerActivity.this, 7, 8, 2, "");
								if (UMShareAPI.get(SyridexBannerActivity.this).isInstall(SyridexBannerActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
									initShareData();
									new ShareAction(SyridexBannerActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withMedia(umImage).share();
								} else {
									ToastUtil.showCenter(SyridexBannerActivity.this, "当前手机没有安装微信客户端");
								}
							}
						}, 500);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
			}
		});

	}

	private void initShareJsData() {
		// The invite link carries the Encrypted user id and type=2 for companies or 1 otherwise.
		// The thumbnail is the user's head image when one is stored, otherwise the fixed SHAREURL
		// image.
		String android_id = SyridexUtil.getEid(getApplicationContext());
		String shareTitle = getResources().getString(R.string.share_copywriting_invite_friend_company1);
		String shareContent = getResources().getString(R.string.share_copywriting_invite_friend_company2);
		String encryptUID = SyridexUtil.ssbEncription(android_id);
		String customUrl = SyridexInterfaceUrl.GETQRCODEINVITEFRIEND + "?uid=" + encryptUID + "&type=" + ((SyridexUtil.checkIsCompany(SyridexBannerActivity.this) == true) ? "2" : "1");
		String headImgUrl = SyridexUtil.getUserHead();
		UMImage umImage = null;
		if (!TextUtils.isEmpty(headImgUrl)) {
			umImage = new UMImage(this, headImgUrl);
		} else {
			umImage = new UMImage(this, SyridexInterfaceUrl.SHAREURL);
		}

		web = new UMWeb(customUrl);
		web.setTitle(shareTitle);
		web.setThumb(umImage);
		web.setDescription(shareContent);
	}

	private void jumpToMyResume() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// Opens the résumé screen with an empty bundle, so the screen gets no extra arguments.
		intent.setClass(SyridexBannerActivity.this, SyridexMyResumeActivityNew.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// When CALL_PHONE is granted, the dialer opens with the stored tel if a SIM is present.
		// When it is denied, callPhone takes over. Request 111 resumes the parked save, or
		// explains why saving is impossible.
		if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
			if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
				toast("授权成功");
				if (SyridexUtil.hasSimCard(this)) {
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
					startActivity(intent);
				} else {
					ToastUtil.show(SyridexBannerActivity.this, "请安装电话卡");
				}
			} else {
				SyridexUtil.callPhone(this, tel);
			}
		} else if (requestCode == 111) {
			if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				saveImage(imgUrl, imgBitmap);
			} else {
				ToastUtil.showCenter(SyridexBannerActivity.this, "需要开启访问相册权限，才能帮您保存图片");
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded so the share SDK can finish a platform round trip and report to
		// umShareListener.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA platform) {
			//分享开始的回调
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			//分享成功的回调
			SyridexUtil.postPoints(SyridexBannerActivity.this, "" + platform, "", "");
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			//分享失败的回调
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			//分享取消的回调
		}
	};

	/**
	 * Bridge methods run on the WebView's JavaScript thread, not the UI thread. The ones that show
	 * dialogs or finish the screen post that work through runOnUiThread. toString returns a fixed
	 * marker instead of the default object name.
	 */
	class JsObject {
		@Override
		public String toString() { return "injectedObject"; }
		private Context context;
		public JsObject(Context context){
			this.context = context;
		}
		@JavascriptInterface
		public String CallJs(){
			// Builds a query-like string from a map. uid=1, phone=2 and username=a give
			// "uid=1&phone=2&username=a" in HashMap order. If any one value is empty, the result
			// is an empty string.
			Map<String, String> map = new HashMap<>();
			String eid = SyridexUtil.getEid(getApplicationContext());
			String phone = SyridexUtil.getPhone(getApplicationContext());
			String username = SyridexUtil.getUserName();
			if (!TextUtils.isEmpty(eid) &&
					!TextUtils.isEmpty(phone) &&
					!TextUtils.isEmpty(username)
			) {
				map.put("uid", eid);
				map.put("phone", phone);
				map.put("username", username);
			}
			return map.toString().replace(", ", "&").replace("{", "").replace("}", "");
		}

		@JavascriptInterface
		public void getShareData(String string){
			// getString throws when a key is missing. Without "title" nothing changes. With
			// "title" but no "subHead", only the title is updated before the exception is printed.
			try {
				JSONObject jsonObject = new JSONObject(string);
				mShareTitle2 = jsonObject.getString("title");
				content2 = jsonObject.getString("subHead");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void shareTitle(String string){
			// Same parsing and the same partial-update behaviour as getShareData above. It updates
			// the same two share fields.
			try {
				JSONObject jsonObject = new JSONObject(string);
				mShareTitle2 = jsonObject.getString("title");
				content2 = jsonObject.getString("subHead");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void JumpToPosition(int eid, int jobId){
			// Only for job seekers. The first argument, not jobId, is what gets passed to the
			// job-detail jump.
			if(!(isCompany)){
				SyridexJumpUtils.doJumpToActivityJobDetail(SyridexBannerActivity.this, eid, "singlePage");
			}
		}

		@JavascriptInterface
		public void JumpToEnterUser(int eid){
			// Only for job seekers. If the id matches the current user's own id, the user's own
			// video screen opens. Any other id opens the enterprise video screen with play type 2.
			if(!(isCompany)){
				Intent intent = new Intent();
				intent.putExtra("eid", eid);
				if (TextUtils.equals(SyridexUtil.getEid(SyridexBannerActivity.this), String.valueOf(eid))) {
					intent.setClass(SyridexBannerActivity.this, SyridexMyVideoActivity.class);
				} else {
					intent.putExtra("videoPlayType", 2);
					intent.setClass(SyridexBannerActivity.this, SyridexEnterpriseHomeVideoActivity.class);
				}
				startActivity(intent);
			}
		}

		@JavascriptInterface
		public void JumpToSeekerUser(int eid) {
			Intent intent = new Intent(SyridexBannerActivity.this, SyridexEnterpriseHomeVideoActivity.class);
			intent.putExtra("eid",eid);
			startActivity(intent);
		}

		@JavascriptInterface
		public void JumpToShop(){
			Intent intent = new Intent();
			// A completed value of 2 means frozen and 1 means the state is checked. Any other
			// value prompts the user to post a position. States "1" and "3" open the mall only
			// when pointsMallUrl is non-empty, "2" and "4" ask for verification, and "5" reports
			// the pending review.
			int completed = SyridexUtil.getEnterpriseCompleted(context);
			String state = SyridexUtil.getAuthmsgState(context);
			if (completed == 2) {
				SyridexToastUtil.toast(context, "当前企业已被冻结，请联系客服解冻");
			}else if (completed == 1) {
				if (!TextUtils.isEmpty(state)) {
					if (state.equals("1") || state.equals("3")) {
						if (!TextUtils.isEmpty(pointsMallUrl)) {
							intent.setClass(context, SyridexPropsMallActivity.class);
							intent.putExtra("urlFromBefore", pointsMallUrl);
							intent.putExtra("title", context.getResources().getString(R.string.banbishangcheng));
							context.startActivity(intent);
						}
					} else if (state.equals("2") || state.equals("4")) {
						SyridexUtil.showUnPassed(context, SyridexCompanyAuthActivity.class, "查看班币商城需要先提交企业认证，仅需3秒哦", "再说吧", "立刻认证");
					} else if (state.equals("5")) {
						SyridexToastUtil.toast(context, "营业执照审核中，请耐心等待");
					}
				}
			} else {
				SyridexUtil.showReleasePosition(context, SyridexChangeCompanyPositionActivity.class, "您离成功招聘，就差一个职位啦!", "立刻发布");
			}
		}

		@JavascriptInterface
		public void callTel(String string){
			try {
				JSONObject jsonObject = new JSONObject(string);
				// optString returns an empty string when "tel" is missing. Without the permission,
				// the rationale case hands off to callPhone. Otherwise a prompt is requested, and
				// onRequestPermissionsResult completes the call.
				tel = jsonObject.optString("tel");
				int readPhoneState = ContextCompat.checkSelfPermission(SyridexBannerActivity.this, Manifest.permission.CALL_PHONE);
				if (readPhoneState != PackageManager.PERMISSION_GRANTED) {
					if (ActivityCompat.shouldShowRequestPermissionRationale(SyridexBannerActivity.this, Manifest.permission.CALL_PHONE)) {
						SyridexUtil.callPhone(SyridexBannerActivity.this, tel);
					} else {
						ActivityCompat.requestPermissions(SyridexBannerActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
					}
				} else {
					if (SyridexUtil.hasSimCard(SyridexBannerActivity.this)) {
						Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
						startActivity(intent);
					} else {
						ToastUtil.show(SyridexBannerActivity.this, "请安装电话卡");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void JumpToCompany(int eid){
			// Sends the coordinates cached in initProgressDialog, not the current ones, together
			// with the enterprise id.
			Intent intent = new Intent(SyridexBannerActivity.this, SyridexCompanyDetailNewActivity.class);
			intent.putExtra("lat_my", mLat);
			intent.putExtra("lng_my", mLng);
			intent.putExtra("enterpriseId", eid);
			startActivity(intent);
		}

		@JavascriptInterface
		public void JumpToResume(int seekerId){
			SyridexJumpUtils.doJumpToActivityResume(context, seekerId, 0, "singlePage");
		}

		@JavascriptInterface
		public void JumpToTalking(int jobId, int eid, String jobtitle, String responsibleAutograph) {
			if (!isCompany) {
				// Only for job seekers. The stored id has to be numeric, or parseInt throws. The
				// part of the résumé state before the first "-" must be "1" ("1-0" passes). A
				// matching chat name stops the user from starting a chat with themself.
				int eid_ = Integer.parseInt(SyridexUtil.getEid(SyridexBannerActivity.this));
				SyridexUtil.getEaseMobName(eid);
				if (SyridexUtil.getResumeState(SyridexBannerActivity.this).split("-")[0].equals("1")) {
					if (!TextUtils.isEmpty(responsibleAutograph) && !TextUtils.isEmpty(SyridexUtil.getCEaseMobName(SyridexBannerActivity.this))
							&& responsibleAutograph.equals(SyridexUtil.getCEaseMobName(SyridexBannerActivity.this))) {
						Toast.makeText(SyridexBannerActivity.this, "请不要和自己聊天", Toast.LENGTH_SHORT).show();
						return;
					}
					SessionHelper.startP2PSession(SyridexBannerActivity.this, responsibleAutograph, null, 1, eid_, eid, jobId, jobtitle);
				} else {
					SyridexUtil.showPublishDialog(SyridexBannerActivity.this, context.getResources().getString(R.string.publish_content), "取消", "确定", CorporatePersonalInfoActivity.class);
				}
			}
		}

		@JavascriptInterface
		public void openConnectUs() {
			SyridexJumpUtils.doJumpToActivity(SyridexBannerActivity.this, SyridexContactWeActivity.class);
		}

		@JavascriptInterface
		public String getCommonData(String data) {
			// Proxies a request for the page. "url" is the endpoint and each key of "data" becomes
			// a parameter. The result is sent to callbackMethod as a quoted string, and status -3
			// opens the error page. The input string is returned at once because the request is
			// asynchronous.
			try {
				JSONObject json = new JSONObject(data);
				urlFromJs = json.optString("url");
				final String callbackMethod = json.optString("callbackMethod");
				// A non-empty callback must look like a dotted identifier: "app.onData" passes,
				// "a(1)" fails. On failure no request is sent and the input is echoed back. An
				// empty name still sends the request.
				if (!TextUtils.isEmpty(callbackMethod) && !callbackMethod.matches("[A-Za-z_$][\\w$.]*")) {
					return data;
				}
				JSONObject jdata = json.optJSONObject("data");
				OkRequestParams okRequestParams = new OkRequestParams();
				if (jdata != null) {
					Iterator<?> it = jdata.keys();
					while (it.hasNext()) {
						String key = it.next().toString();
						// optString turns nested objects or arrays into their JSON text, so every
						// parameter is sent as a flat string.
						String value = jdata.optString(key);
						okRequestParams.put(key, value);
					}
				}
				RetrofitHelper.getServer().getResponseBody(urlFromJs, okRequestParams)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<ResponseBody>() {
							@Override
							public void onSubscribe(Disposable d) {

							}

							@Override
							public void onNext(ResponseBody value) {
								try {
									String result = value.string();
									// pass the response as an escaped JS string literal
									binding.webProtocol.loadUrl("javascript:" + callbackMethod + "(" + JSONObject.quote(result) + ")");
									JSONObject jsonObject = new JSONObject(result);
									int status = jsonObject.optInt("status");
									if (status == -3) {
										SyridexUtil.errorPage(SyridexBannerActivity.this);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onError(Throwable e) {
								// On a network error the callback receives a fixed JSON string
								// with status "-1".
								binding.webProtocol.loadUrl("javascript:" + callbackMethod + "('{\"status\":\"-1\"}')");
							}

							@Override
							public void onComplete() {

							}
						});
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return data;
		}

		@JavascriptInterface
		public String getCustomData() {
			// Each key is put separately, so a JSONException stops the remaining keys but still
			// returns what was added. Because the values are plain strings, any key whose source
			// is null is left out.
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("uid", SyridexUtil.getEid(getApplicationContext()));
				jsonObject.put("name", SyridexUtil.getUserName());
				jsonObject.put("head", SyridexUtil.getUserHead());
				jsonObject.put("phone", SyridexUtil.getPhone(getApplicationContext()));
				String tempLat = SyridexPreferenceManager.getInstance().getMyLat();
				String tempLng = SyridexPreferenceManager.getInstance().getMyLng();
				// Coordinates that are empty or written with an exponent, such as "1.5E-5", are
				// sent as "0".
				if (!TextUtils.isEmpty(tempLat) && !tempLat.contains("E")) {
					jsonObject.put("lat", tempLat);
				} else {
					jsonObject.put("lat", "0");
				}
				if (!TextUtils.isEmpty(tempLng) && !tempLng.contains("E")) {
					jsonObject.put("lng", tempLng);
				} else {
					jsonObject.put("lng", "0");
				}
				jsonObject.put("version", SyridexUtil.getVersionName(SyridexBannerActivity.this.getApplicationContext()));
				String cityName = "";
				// The city comes from the company preference for company users and from the
				// location preference otherwise.
				if (SyridexUtil.checkIsCompany(SyridexBannerActivity.this) == true) {
					cityName = SyridexPreferenceCityManager.getInstance().getCityNameCompany();
				} else {
					cityName = SyridexPreferenceCityManager.getInstance().getCityNameLocation();
				}
				jsonObject.put("city", cityName);
				jsonObject.put("type", SyridexUtil.checkIsCompany(SyridexBannerActivity.this.getApplicationContext()) ? "2" : "1");
				jsonObject.put("encryptUID", SyridexUtil.ssbEncription(SyridexUtil.getEid(SyridexBannerActivity.this.getApplicationContext())));
				String deviceId = SyridexUtil.getAndroid_Id(SyridexBannerActivity.this.getApplicationContext());
				jsonObject.put("dk", deviceId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return jsonObject.toString();
		}

		@JavascriptInterface
		public String getEncryptionData() {
			// Returns only the encrypted id and the role type, "2" for company users and "1"
			// otherwise. The same JSON is also written to the error log.
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("uid", SyridexUtil.ssbEncription(SyridexUtil.getEid(SyridexBannerActivity.this.getApplicationContext())));
				jsonObject.put("type", SyridexUtil.checkIsCompany(SyridexBannerActivity.this.getApplicationContext()) ? "2" : "1");
			} catch (Exception e) {
				e.printStackTrace();
			}
			Log.e(TAG, "getEncryptionData: " + jsonObject.toString());
			return jsonObject.toString();
		}

		@JavascriptInterface
		public void getDownloadUrl(String data) {
			try {
				JSONObject json = new JSONObject(data);
				downloadTitle = json.optString("title");
				downloadContent = json.optString("content");
				String urlFromJs = json.optString("url");
				JSONObject jdata = json.optJSONObject("data");
				OkRequestParams okRequestParams = new OkRequestParams();
				Iterator<?> it = jdata.keys();
				while (it.hasNext()) {
					String key = (String) it.next();
					String value = jdata.optString(key);
					okRequestParams.put(key, value);
				}
				RetrofitHelper.getServer().getResponseBody(urlFromJs, okRequestParams)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<ResponseBody>() {
							@Override
							public void onSubscribe(Disposable d) {

							}

							@Override
							public void onNext(ResponseBody value) {
								try {
									String result = value.string();
									// pass the response as an escaped JS string literal
									binding.webProtocol.loadUrl("javascript:" + ("callbackApp") + "(" + JSONObject.quote(result) + ")");
									JSONObject jsonObject = new JSONObject(result);
									int status = jsonObject.optInt("status");
									if (status == -3) {
										SyridexUtil.errorPage(SyridexBannerActivity.this);
									} else if (status == 1) {
										downloadUrl = jsonObject.optString("url");
										showDownLoadUrlDialog();
									} else {
										toast(jsonObject.optString("msg"));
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
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void openMainActivity() {
			// Tab selection and the two close events are posted first, and finish follows on the
			// UI thread.
			SyridexBannerActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					EventBus.getDefault().post(new SelectTabEvent(1));
					EventBus.getDefault().post(new CloseResumeEvent());
					EventBus.getDefault().post(new CloseP2PEvent());
					finish();
				}
			});
		}

		@JavascriptInterface
		public void openMessagePage() {
			// Selects tab 1 and then finishes, without posting the close events.
			SyridexBannerActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					EventBus.getDefault().post(new SelectTabEvent(1));
					finish();
				}
			});
		}

		@JavascriptInterface
		public void openMemberPage() {
			// Level 0 opens the member introduction page. Any other level opens the member detail
			// page, and the level goes along as an extra.
			int membershipLevel = SyridexPreferenceManager.getInstance().getMemberShipLevel();
			Intent intent = new Intent(SyridexBannerActivity.this, MemberActivity.class);
			if (membershipLevel == 0) {
				intent.putExtra("url", SyridexInterfaceUrl.MEMBERINTRO);
			} else {
				intent.putExtra("url", SyridexInterfaceUrl.MEMBERDETAIL);
			}
			intent.putExtra("membershipLevel", membershipLevel);
			startActivity(intent);
		}

		@JavascriptInterface
		public void openPositionManage() {
			Intent intent = new Intent(SyridexBannerActivity.this, PositionManagementActivity.class);
			startActivity(intent);
		}

		@JavascriptInterface
		public void openPropMall() {
			// Company users only. Unlike the other mall checks, only state "1" opens the props
			// mall here, while "3" and "5" both show the pending-review message.
			if (isCompany) {
				int completed = SyridexUtil.getEnterpriseCompleted(SyridexBannerActivity.this);
				String state = SyridexUtil.getAuthmsgState(SyridexBannerActivity.this);
				if (completed == 2) {
					toast("当前企业已被冻结，请联系客服解冻");
				}else if (completed == 1) {
					if (!TextUtils.isEmpty(state)) {
						if (state.equals("1")) {
							SyridexJumpUtils.doJumpToActivity(SyridexBannerActivity.this, SyridexPropsMallActivity.class);
						} else if (state.equals("2") || state.equals("4")) {
							SyridexUtil.showUnPassed(SyridexBannerActivity.this, SyridexCompanyAuthActivity.class, "购买道具需要先提交企业认证，仅需3秒哦", "再说吧", "立刻认证");
						} else if (state.equals("3") || state.equals("5")) {
							toast("营业执照审核中，请耐心等待");
						}
					}
				} else {
					SyridexUtil.showReleasePosition(SyridexBannerActivity.this, SyridexChangeCompanyPositionActivity.class, "您离成功招聘，就差一个职位啦!", "立刻发布");
				}
			}
		}

		@JavascriptInterface
		public void openPropTask() {
			// Has no role check. A completed value of 1 logs the analytics event and opens the
			// task center, and 2 reports a frozen enterprise.
			int completed = SyridexUtil.getEnterpriseCompleted(SyridexBannerActivity.this);
			if (completed == 2) {
				toast("当前企业已被冻结，请联系客服解冻");
			}else if (completed == 1) {
				MobclickAgent.onEvent(SyridexBannerActivity.this, "enterprise_home_jiFenRenWu");
				Intent intent = new Intent(SyridexBannerActivity.this, SyridexTaskCenterActivity.class);
				startActivity(intent);
			} else {
				SyridexUtil.showReleasePosition(SyridexBannerActivity.this, SyridexChangeCompanyPositionActivity.class, "您离成功招聘，就差一个职位啦!", "立刻发布");
			}
		}

		@JavascriptInterface
		public void inviteFriend(){
			MobclickAgent.onEvent(SyridexBannerActivity.this, "enterprise_home_shareFriends");
			// The share dialog is created on the UI thread because bridge calls arrive on another
			// thread.
			runOnUiThread(() -> showShareDialogForJS());
		}

		@JavascriptInterface
		public void inviteFriendToSupport(String data) {
			// optInt and optString return 0 or an empty string for missing keys, and those values
			// are sent back unchanged in getShareData.
			try {
				JSONObject jsonObject = new JSONObject(data);
				rank = jsonObject.optInt("rank");
				disparityReward = jsonObject.optString("disparityReward");
				disparitySupportCount = jsonObject.optString("disparitySupportCount");
				maxReward = jsonObject.optString("maxReward");
				firstReward = jsonObject.optString("firstReward");

				runOnUiThread(() -> showShareDialogForJSHuodong());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void jumpToMyProp() {
			Intent intent = new Intent(SyridexBannerActivity.this, SyridexPropsMallActivity.class);
			// Opens the props mall at the MYPROP address, which JumpToAppPage case 6 also uses.
			intent.putExtra("urlFromBefore", SyridexInterfaceUrl.MYPROP);
			startActivity(intent);
		}
		@JavascriptInterface
		public void JumpToAaq(int eid, int jobId){

		}
		@JavascriptInterface
		public void JumpToTopic(int topicId){
			Intent intent = new Intent(SyridexBannerActivity.this, TopicDetailActivity.class);
			// Passes topicId as an int extra to the topic detail screen.
			intent.putExtra("topicId", topicId);
			startActivity(intent);
		}
		@JavascriptInterface
		public void JumpToYingji(){

		}
		@JavascriptInterface
		public void JumpToAppPage(int page){
			// Handles page codes 2, 5, 6, 8 and 9, and ignores all others. Case 8 for non-company
			// users checks only the network and passes pointsMallUrl even when it is empty.
			switch (page) {
				case 2: //我的简历
					if (!isCompany) {
						jumpToMyResume();
					}
					break;
				case 5: //职位管理
					if (isCompany) {
						int completed = SyridexUtil.getEnterpriseCompleted(SyridexBannerActivity.this);
						String state = SyridexUtil.getAuthmsgState(SyridexBannerActivity.this);
						if (completed == 2) {
							ToastUtil.showCenter(SyridexBannerActivity.this, "当前企业已被冻结，请联系客服解冻");
						} else if (completed == 1) {
							if (!TextUtils.isEmpty(state)) {
								if (state.equals("1") || state.equals("3")) {
									SyridexJumpUtils.doJumpToActivity(SyridexBannerActivity.this, PositionManagementActivity.class);
								} else if (state.equals("2") || state.equals("4")) {
									SyridexUtil.showUnPassed(SyridexBannerActivity.this, SyridexCompanyAuthActivity.class, "管理职位需要先提交企业认证，仅需3秒哦", "再说吧", "立刻认证");
								} else if (state.equals("5")) {
									ToastUtil.showCenter(SyridexBannerActivity.this, "营业执照审核中，请耐心等待");
								}
							}
						} else {
							SyridexUtil.showReleasePositionNew(SyridexBannerActivity.this, SyridexHaveDoneActivity.class, "您离成功招聘，就差一个职位啦!", "立刻发布");
						}
					}
					break;
				case 6: //我的道具
					Intent intent = new Intent();
					intent.setClass(SyridexBannerActivity.this, SyridexPropsMallActivity.class);
					intent.putExtra("urlFromBefore", SyridexInterfaceUrl.MYPROP);
					startActivity(intent);
					break;
				case 8: //班币商城
					if (isCompany) {
						int completed = SyridexUtil.getEnterpriseCompleted(SyridexBannerActivity.this);
						String state = SyridexUtil.getAuthmsgState(SyridexBannerActivity.this);
						if (completed == 2) {
							toast("当前企业已被冻结，请联系客服解冻");
						}else if (completed == 1) {
							if (!TextUtils.isEmpty(state)) {
								if (state.equals("1") || state.equals("3")) {
									if (!TextUtils.isEmpty(pointsMallUrl)) {
										Intent intent1 = new Intent(SyridexBannerActivity.this, SyridexPropsMallActivity.class);
										intent1.putExtra("urlFromBefore", pointsMallUrl);
										intent1.putExtra("title", getResources().getString(R.string.banbishangcheng));
										startActivity(intent1);
									}
								} else if (state.equals("2") || state.equals("4")) {
									SyridexUtil.showUnPassed(SyridexBannerActivity.this, SyridexCompanyAuthActivity.class, "查看班币商城需要先提交企业认证，仅需3秒哦", "再说吧", "立刻认证");
								} else if (state.equals("5")) {
									toast("营业执照审核中，请耐心等待");
								}
							}
						} else {
							SyridexUtil.showReleasePosition(SyridexBannerActivity.this, SyridexChangeCompanyPositionActivity.class, "您离成功招聘，就差一个职位啦!", "立刻发布");
						}
					} else {
						if(SyridexNetUtils.isNetworkAvailable(SyridexBannerActivity.this)){
							Intent intent1 = new Intent(SyridexBannerActivity.this, SyridexPropsMallActivity.class);
							intent1.putExtra("urlFromBefore", pointsMallUrl);
							intent1.putExtra("title", getResources().getString(R.string.banbishangcheng));
							startActivity(intent1);
						}else{
							toast("网络开小差了~~~");
						}
					}
					break;
				case 9: //意见反馈
					SyridexJumpUtils.doJumpToActivity(SyridexBannerActivity.this, SyridexYijianFankui.class);
					break;
			}
		}
	}

}

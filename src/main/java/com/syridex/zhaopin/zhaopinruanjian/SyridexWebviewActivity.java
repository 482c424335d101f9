/*
 * Shows one web page in a WebView under the app's title bar, with an optional share button.
 * onCreate builds the views, configures the WebView and wires the buttons before it loads the
 * address from getPageUrl, so a subclass can change the address without touching the rest. Loading
 * progress flows from the WebChromeClient into SlowlyProgressBar. share() builds its UMWeb from
 * the share address and from whatever title the bar shows at that moment.
 */
package com.syridex.zhaopin.zhaopinruanjian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syridex.zhaopin.bases.SyridexBaseActivity;
import com.syridex.zhaopin.constants.SyridexInterfaceUrl;
import com.syridex.zhaopin.utils.Eyes;
import com.syridex.zhaopin.views.SlowlyProgressBar;
import com.syridex.zhaopin.views.dialog.ShareDialog;
import com.syridex.zhaopin.zhaopinruanjian.databinding.ActivityWebviewBinding;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * A plain web page: the terms, the privacy policy, the honour wall. "url" is the page and "title"
 * its title (the page's own title otherwise). A page that may be shared comes with
 * "encripedUrl", the address to share, which adds a share button.
 */
public class SyridexWebviewActivity extends SyridexBaseActivity {

    protected ActivityWebviewBinding binding;
    private SlowlyProgressBar slowlyProgressBar;
    private String title;
    private String shareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Eyes.setStatusBarLightMode(this);
        initLayoutViews();
        initWebViewSetting();
        bindViewListeners();
        // With no address nothing is loaded, and the screen shows only the title bar over an empty
        // WebView.
        String url = getPageUrl();
        if (!TextUtils.isEmpty(url)) {
            binding.webProtocol.loadUrl(url);
        }
    }

    /**
     * The address loaded; subclasses may add to it.
     */
    protected String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void initLayoutViews() {
        super.initLayoutViews();
        // The progress bar must exist before initWebViewSetting installs the client that feeds it,
        // which is why initLayoutViews runs first in onCreate.
        slowlyProgressBar = new SlowlyProgressBar(binding.ProgressBar);
        title = getIntent().getStringExtra("title");
        shareUrl = getIntent().getStringExtra("encripedUrl");
        binding.activityTopTitle.textTopTitle.setText(title);
        // textTopRegist serves as the share button here and only appears when a share address came
        // with the intent.
        if (TextUtils.isEmpty(shareUrl)) {
            binding.activityTopTitle.textTopRegist.setVisibility(View.GONE);
        } else {
            binding.activityTopTitle.textTopRegist.setVisibility(View.VISIBLE);
            binding.activityTopTitle.textTopRegist.setText("分享");
        }
    }

    protected void initWebViewSetting() {
        WebSettings webSettings = binding.webProtocol.getSettings();
        // JavaScript and DOM storage are switched on so script-driven pages work; utf-8 is the
        // encoding for pages that declare none.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        binding.webProtocol.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links stay inside this page.
                view.loadUrl(url);
                return true;
            }
        });
        binding.webProtocol.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                if (TextUtils.isEmpty(title)) {
                    binding.activityTopTitle.textTopTitle.setText(pageTitle);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                slowlyProgressBar.onProgressChange(newProgress);
            }
        });
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        binding.activityTopTitle.imgTitleBackup.setOnClickListener(v -> finish());
        binding.activityTopTitle.textTopRegist.setOnClickListener(v -> share());
    }

    private void share() {
        UMWeb web = new UMWeb(shareUrl);
        // The shared title is read from the bar at tap time, so it is the page's own title when no
        // title extra was given and the page title has arrived.
        web.setTitle(binding.activityTopTitle.textTopTitle.getText().toString());
        web.setThumb(new UMImage(this, SyridexInterfaceUrl.SHAREURL));
        web.setDescription("上啥班");
        ShareDialog shareDialog = new ShareDialog(this, R.style.transparentFrameWindowStyle);
        shareDialog.setShareData(web);
        shareDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps back through the page's own history first.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webProtocol.canGoBack()) {
            binding.webProtocol.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView here stops any load still running and frees it together with the
        // screen.
        binding.webProtocol.destroy();
        super.onDestroy();
    }
}

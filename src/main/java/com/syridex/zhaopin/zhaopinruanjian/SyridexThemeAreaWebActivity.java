package com.syridex.zhaopin.zhaopinruanjian;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syridex.zhaopin.utils.SyridexJumpUtils;
import com.syridex.zhaopin.utils.SyridexUtil;

/**
 * A themed area ("special" push): a web page of selected jobs and companies. Besides "url" it gets
 * the user's "lat" and "lng", which go with a company it opens, and "getFromHtml", which means
 * the page reads the user and token from the app once it has loaded. The page opens jobs and
 * companies through the JsTest bridge, as the banner pages do.
 */
public class SyridexThemeAreaWebActivity extends SyridexWebviewActivity {

    @Override
    protected void initWebViewSetting() {
        super.initWebViewSetting();
        final boolean getFromHtml = !TextUtils.isEmpty(getIntent().getStringExtra("getFromHtml"));
        binding.webProtocol.addJavascriptInterface(new JsObject(), "JsTest");
        binding.webProtocol.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isSameHost(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (getFromHtml && isSameHost(url)) {
                    String eid = SyridexUtil.getEid(SyridexThemeAreaWebActivity.this);
                    String token = SyridexUtil.getToken(SyridexThemeAreaWebActivity.this);
                    view.loadUrl("javascript:getAppData('" + eid + "','" + token + "')");
                }
            }
        });
    }

    private boolean isSameHost(String url) {
        return SyridexUtil.isSameHost(getIntent().getStringExtra("url"), url);
    }

    class JsObject {

        /**
         * Opens a job's detail; job seekers only, as on the banner pages.
         */
        @JavascriptInterface
        public void JumpToPosition(int eid, int jobId) {
            if (!SyridexUtil.checkIsCompany(SyridexThemeAreaWebActivity.this)) {
                SyridexJumpUtils.doJumpToActivityJobDetail(SyridexThemeAreaWebActivity.this, jobId, "singlePage");
            }
        }

        /**
         * Opens a company's page, with the user's position for the distance shown there.
         */
        @JavascriptInterface
        public void JumpToCompany(int eid) {
            Intent intent = new Intent(SyridexThemeAreaWebActivity.this, SyridexCompanyDetailNewActivity.class);
            intent.putExtra("lat_my", getIntent().getStringExtra("lat"));
            intent.putExtra("lng_my", getIntent().getStringExtra("lng"));
            intent.putExtra("enterpriseId", eid);
            startActivity(intent);
        }
    }
}

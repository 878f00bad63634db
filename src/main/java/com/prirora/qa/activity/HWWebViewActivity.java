/*
 * Shows either a remote page or an in-memory HTML string in a WebView, under an optional title.
 * The two static starters put the content and the title into intent extras, and onCreate reads
 * them back after setting up the views and WebView settings. Page navigation goes through
 * PageLoadClient, which hands some URLs to another app. The back key steps through the WebView's
 * history before it leaves the screen.
 */
package com.prirora.qa.activity;

import bridge.TextLookup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prirora.qa.R;
import com.prirora.qa.base.BaseActivity;

public class HWWebViewActivity extends BaseActivity {
    private WebView webView = null;
    private TextView titleView;

    /**
     * Packs the URL and the title into extras that onCreate reads back. Note the argument order:
     * title comes before url.
     */
    public static void startWithUrl(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, HWWebViewActivity.class);
        intent.putExtra(TextLookup.decode("", ""), url);
        intent.putExtra(TextLookup.decode("", ""), title);
        activity.startActivity(intent);
    }

    /**
     * Variant for raw page content, which onCreate loads when no URL extra is present. Here data
     * comes before title.
     */
    public static void startWithData(Activity activity, String data, String title) {
        Intent intent = new Intent(activity, HWWebViewActivity.class);
        intent.putExtra(TextLookup.decode("", ""), data);
        intent.putExtra(TextLookup.decode("", ""), title);
        activity.startActivity(intent);
    }

    private void initViews() {
        webView = findViewById(R.id.web_view);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.ib_back).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initWebSettings() {

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on so script-driven pages can run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // Each load is fetched from the network rather than served from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        // With overview mode and the wide viewport both off, pages are laid out at the view's own
        // width instead of zoomed out to fit.
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setUseWideViewPort(false);

        // Pages loaded securely may not pull in insecure subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setBlockNetworkImage(false);

        // The server sees the device's default user agent with a fixed suffix appended.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + TextLookup.decode("", ""));

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webView.setWebViewClient(new PageLoadClient());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_activity_web);
        initViews();
        initWebSettings();

        Intent intent = getIntent();
        String url = intent.getStringExtra(TextLookup.decode("", ""));
        String data = intent.getStringExtra(TextLookup.decode("", ""));
        String title = intent.getStringExtra(TextLookup.decode("", ""));
        // The title view is only changed when a title was passed; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        // A non-empty URL takes priority, and any data extra is ignored. Only when the URL is
        // empty is the data extra loaded as page content.
        if (!TextUtils.isEmpty(url)) {
            Log.d(TextLookup.decode("", ""), TextLookup.decode("", "") + url);
            webView.loadUrl(url);
        } else {
            Log.d(TextLookup.decode("", ""), TextLookup.decode("", "") + data);
            webView.loadDataWithBaseURL("", data, TextLookup.decode("", ""), TextLookup.decode("", ""), "");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when the WebView has history is the back key consumed to go back a page; otherwise
        // the default handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {   //表示按返回键 时的操作
            webView.goBack();   //后退

            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    class PageLoadClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            // URLs that start with neither prefix are sent to another app through an intent built
            // from the action string, with the URL as its data. Returning true stops the WebView
            // from loading such a URL itself, whether or not an app was started. Any other URL
            // falls through to the default handling and loads in place.
            if (!url.startsWith(TextLookup.decode("", "")) && !url.startsWith(TextLookup.decode("", ""))) {
                try {
                    Intent intent = new Intent(TextLookup.decode("", ""));
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }
}

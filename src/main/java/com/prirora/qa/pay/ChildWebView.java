/*
 * Builds a WebView for pop-up pages, with JavaScript and DOM storage enabled, whose links go
 * through PayWebViewClient and whose own pop-ups go through ChildWebChromeClient, both bound to
 * the same context.
 */
package com.prirora.qa.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class ChildWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public ChildWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        this.setWebViewClient(new PayWebViewClient(context));
        this.setWebChromeClient(new ChildWebChromeClient(context));
    }
}

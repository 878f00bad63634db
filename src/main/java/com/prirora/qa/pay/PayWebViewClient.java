/*
 * Intercepts page navigations whose URL matches a fixed pattern and hands them to the system as
 * intents, so the WebView loads only the other URLs itself.
 */
package com.prirora.qa.pay;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

class PayWebViewClient extends WebViewClient {

    private final Context context;

    public PayWebViewClient(Context context) {
        this.context = context;
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.matches(StringDecoder.Decoder.decode("", ""))) {
            try {
                // The URL is parsed as an intent URI, so its action, data and extras come from the
                // page.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(StringDecoder.Decoder.decode("", ""));
                // With the component and selector cleared, the target is chosen by intent
                // resolution rather than by a class named in the URL.
                intent.setComponent(null);
                intent.setSelector(null);
                context.startActivity(intent);
                return true;
            } catch (URISyntaxException e) {
                Log.e(StringDecoder.Decoder.decode("", ""), StringDecoder.Decoder.decode("", "") + url, e);
            } catch (ActivityNotFoundException e) {
                Log.e(StringDecoder.Decoder.decode("", ""), StringDecoder.Decoder.decode("", "") + url, e);
            }
            // A matching URL that fails to parse or has no handler is still consumed, so the
            // WebView never loads it either.
            return true;
        }
        return false;
    }


}

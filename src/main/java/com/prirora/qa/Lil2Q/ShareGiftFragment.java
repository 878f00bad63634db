/*
 * Shows a page in a WebView built in code. loadUrl works before or after the view exists: the URL
 * is stored, loaded at once if the WebView is there, and otherwise loaded when onCreateView builds
 * it.
 */
package com.prirora.qa.Lil2Q;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * The Facebook-share gift screen's picture: shows the share picture of the current activity.
 */
public class ShareGiftFragment extends Fragment {

    private WebView webView;
    private String url;

    public static ShareGiftFragment newInstance() {
        return new ShareGiftFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each onCreateView builds a new WebView and reloads the stored URL, if there is one.
        webView = new WebView(inflater.getContext());
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    public void loadUrl(String url) {
        this.url = url;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}

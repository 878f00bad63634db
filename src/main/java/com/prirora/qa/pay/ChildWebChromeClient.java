/*
 * Routes pop-up windows opened by page script into the hosting HWPayActivity's childWebView,
 * showing that view when a window opens and hiding it when the window closes.
 */
package com.prirora.qa.pay;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.prirora.qa.pay.activity.HWPayActivity;

public class ChildWebChromeClient extends WebChromeClient {
    private final Context context;

    public ChildWebChromeClient(Context context) {
        this.context = context;
    }


    @Override
    public void onCloseWindow(WebView window) {
        if (window != null && window instanceof ChildWebView) {
            window.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // The constructor's context must be an HWPayActivity, or this cast throws
        // ClassCastException.
        HWPayActivity activity = (HWPayActivity) context;
        activity.childWebView.setVisibility(View.VISIBLE);
        ((WebView.WebViewTransport) resultMsg.obj).setWebView(activity.childWebView);
        // Sending the message hands the attached WebView back to the opener; returning true
        // confirms the window was created.
        resultMsg.sendToTarget();
        return true;// 返回true。
    }
}

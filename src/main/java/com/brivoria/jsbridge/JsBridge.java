/*
 * Receives string messages from page script through one JavaScript-exposed entry point and parses
 * each as JSON. It reads a method name from the parsed object and hands the name and object to the
 * JsMessageHandler. The handler call is posted through webView rather than run on the thread that
 * script calls into.
 */
package com.brivoria.jsbridge;

import bridge.StringDecoder;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.brivoria.gpul.utils.DzqWiew;

import org.json.JSONObject;

public class JsBridge {

    private DzqWiew webView;
    private JsMessageHandler messageHandler;

    public JsBridge(DzqWiew webView,  JsMessageHandler messageHandler) {
        this.webView = webView;
        this.messageHandler = messageHandler;
    }


    /**
     * 回调方法，js 调用 native 函数统一入口
     */
    @JavascriptInterface
    public void callAndroid(String message) {
        Log.e(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + message);
        // An empty message is dropped before parsing.
        if (message.isEmpty()) {
            return;
        }

        String methodName = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(message);
            // If parsing succeeds but this key is missing, methodName stays null and the handler
            // is still called with a null name.
            methodName = jsonObject.getString(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only text that parses as a JSON object goes on; parse failures are printed and dropped
        // here.
        if (jsonObject == null) {//无法处理这样的数据
            return;
        }

        final String finalMethodName = methodName;
        final JSONObject finalJsonObject = jsonObject;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                messageHandler.handleMessage(finalMethodName, finalJsonObject);
            }
        };

        // @JavascriptInterface calls arrive on a background thread, so dispatch is deferred
        // through webView's post.
        webView.post(runnable);
    }


}

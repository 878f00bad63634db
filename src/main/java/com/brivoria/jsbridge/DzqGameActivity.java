package com.brivoria.jsbridge;

import android.app.Activity;
import android.os.Bundle;

import app.layout.KeyboardHeightWatcher;

import bridge.TextLookup;

import com.brivoria.gpul.utils.DzqWiew;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's start: the web game in a DzqWiew, with JsBridge as the page's way into native code.
 */
public class DzqGameActivity extends Activity {

    public static DzqGameActivity instance;

    private DzqWiew webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_dzq_game);
        KeyboardHeightWatcher.assistActivity(this);
        webView = findViewById(R.id.dzp_Wiew);
        webView.addJavascriptInterface(new JsBridge(webView, new JsMessageHandler()), TextLookup.decode("", ""));
        String gameUrl = TextLookup.decode("", "");
        webView.setInterceptUrl(gameUrl);
        webView.setIsReadLocalResource(true);
        webView.loadUrl(gameUrl);
    }

    /**
     * Native to page: hands the data to the game's JavaScript
     */
    public static void forwardToWebView(JSONObject data) {
        instance.webView.evaluateJson(data);
    }

    public static void ignoreJson(JSONObject data) {
    }

    /**
     * Sends a named event to the page
     */
    public void sendEvent(String eventName) {
        JSONObject event = new JSONObject();
        try {
            event.put(TextLookup.decode("", ""), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        webView.evaluateJson(event);
    }

    public void onEmptyCallback(JSONObject data) {
    }

    public void handlePayment(JSONObject data) {
    }
}

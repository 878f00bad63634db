/*
 * Hosts the web game in a DzqWiew and links the page to the payment SDK. onCreate stores the
 * activity in the static instance, adds a JsBridge under a decoded name, and both intercepts and
 * loads a decoded game URL. The static forwardToWebView goes through instance, so it depends on
 * onCreate having run. handlePayment copies the page's fields into an order and a role, calls
 * DZQManager.pay, and sends each outcome to ActivityCaller as a JSON answer.
 */
package com.brivoria.jsbridge;

import android.app.Activity;
import android.os.Bundle;

import app.layout.KeyboardHeightWatcher;

import bridge.ActivityCaller;
import bridge.JsonStringReader;
import bridge.TextLookup;

import com.brivoria.gpul.utils.DzqWiew;
import com.prirora.qa.DZQManager;
import com.prirora.qa.bean.DZQOrderInfo;
import com.prirora.qa.bean.DZQRoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's start: the web game in a DzqWiew, with JsBridge as the page's way into native code.
 */
public class DzqGameActivity extends Activity {

    /**
     * Set in onCreate and never cleared in this class; forwardToWebView throws
     * NullPointerException if no activity has been created yet.
     */
    public static DzqGameActivity instance;

    private DzqWiew webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_dzq_game);
        KeyboardHeightWatcher.assistActivity(this);
        webView = findViewById(R.id.dzp_Wiew);
        // The interface is added before loadUrl because WebView exposes an added object only to
        // pages loaded after the call, so the game's first page can reach JsBridge.
        webView.addJavascriptInterface(new JsBridge(webView, new JsMessageHandler()), TextLookup.decode("", ""));
        // The same decoded URL is given to setInterceptUrl and to loadUrl.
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
        // Holds one field, the event name under a decoded key; if put fails, the error is printed
        // and the empty object is still sent to the page.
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

    /**
     * The page's pay request: builds the order and role from the page's data, hands them to the SDK's pay,
     * and sends the SDK's answer back to the page (state 1 paid, 2 cancelled, 3 failed).
     */
    public void handlePayment(JSONObject data) {
        // Each string field is read with an empty-string default, so a message missing some fields
        // still yields an order and a role.
        JsonStringReader reader = new JsonStringReader();
        DZQOrderInfo order = new DZQOrderInfo();
        order.setProductOrderId(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        order.setGoodsId(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        order.setOrderSubject(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        // optDouble also parses numeric strings, so "4.99" becomes 4.99; a missing or non-numeric
        // amount becomes 0.
        order.setAmount(data.optDouble(TextLookup.decode("", ""), 0));
        order.setSuggestCurrency(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        order.setExtrasParams(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        order.setCallbackURL(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        DZQRoleInfo role = new DZQRoleInfo();
        role.setRoleId(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        role.setRoleName(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        role.setRoleLevel(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        role.setServerId(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        role.setServerName(reader.getStringOrDefault(data, TextLookup.decode("", ""), ""));
        // Each outcome is turned into a state number: success is 1 with goodsId as the detail,
        // cancel is 2 and failure is 3, both with the SDK's message as the detail.
        DZQManager.getInstance().pay(this, order, role, new DZQManager.DZQPaymentCallback() {
            @Override
            public void onPaySuccess(String productOrderId, String qkOrderNo, String goodsId, String extrasParams) {
                report(productOrderId, qkOrderNo, goodsId, 1);
            }

            @Override
            public void onPayFailed(String productOrderId, String qkOrderNo, String msg) {
                report(productOrderId, qkOrderNo, msg, 3);
            }

            @Override
            public void onPayCancel(String productOrderId, String qkOrderNo, String msg) {
                report(productOrderId, qkOrderNo, msg, 2);
            }

            // Puts the two order ids, the detail and the state under four decoded keys and
            // dispatches the object through ActivityCaller. For example, onPayCancel("A1", "Q9",
            // "closed") sends A1, Q9, "closed" and 2. If a put fails, the error is printed and the
            // partial answer is still sent.
            private void report(String productOrderId, String qkOrderNo, String detail, int state) {
                JSONObject answer = new JSONObject();
                try {
                    answer.put(TextLookup.decode("", ""), productOrderId);
                    answer.put(TextLookup.decode("", ""), qkOrderNo);
                    answer.put(TextLookup.decode("", ""), detail);
                    answer.put(TextLookup.decode("", ""), state);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new ActivityCaller().dispatch(answer);
            }
        });
    }
}

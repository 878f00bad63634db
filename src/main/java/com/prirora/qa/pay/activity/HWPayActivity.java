/*
 * Shows a payment web page for the order and role held by the PayManager2 singleton and reports
 * the result to SDK callbacks. onCreate gathers order, role, session and device values into one
 * map. It signs a sorted key/value string of that map with a digest, Base64-encodes the map's JSON
 * form, and appends both, with the locale, to a base URL that the WebView loads. PayWebViewClient
 * sends some navigations to other apps as intents and finishes the activity on success or cancel
 * markers. The page can call JsBridge to record a pending order id and pay type in static fields.
 * onDestroy then saves that order and starts CheckOrderStatusService when payEnabled is set.
 */
package com.prirora.qa.pay.activity;

import bridge.TextLookup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.prirora.qa.SdkManager;
import com.prirora.qa.device.DeviceInfo;
import com.prirora.qa.device.DeviceInfo2;
import com.prirora.qa.R;
import com.prirora.qa.bean.DZQOrderInfo;
import com.prirora.qa.bean.DZQRoleInfo;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.network.HttpJsonClient;
import com.prirora.qa.pay.CheckOrderStatusService;
import com.prirora.qa.pay.ChildWebChromeClient;
import com.prirora.qa.pay.ChildWebView;
import com.prirora.qa.pay.PayManager2;
import com.prirora.qa.analytics.AppsFlyerManager;
import com.prirora.qa.utils.log.DZQLog;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class HWPayActivity extends Activity {


    /**
     * Assigned in initViews, so initViews must run before onCreate configures or loads the page.
     */
    private WebView webView = null;

    public ChildWebView childWebView = null;
    /**
     * Copied from PayManager2 in onCreate and read later by the client callbacks on success or
     * cancel.
     */
    private DZQOrderInfo orderInfo;
    private DZQRoleInfo roleInfo;

    /**
     * Static, so shared across instances. It is written by JsBridge on the JavaScript thread and
     * read and then cleared in onDestroy.
     */
    public static String pendingOrderId;
    /**
     * Always written by JsBridge as the string form of an int, so the Integer.parseInt in
     * onDestroy gets digits. Only pendingOrderId is reset in onDestroy.
     */
    public static String pendingPayType;
    // the pay page's host and the host of the page now shown: the bridge answers pages on the pay page's host only
    private String payHost;
    /**
     * Volatile because onPageStarted writes it on the UI thread while the JavascriptInterface
     * method reads it on the WebView's background thread.
     */
    private volatile String pageHost;

    /**
     * Decides per navigation whether the WebView loads a URL itself or hands it to another app. It
     * also holds fallbackUrl across calls.
     */
    class PayWebViewClient extends WebViewClient {

        /**
         * Package taken from the last intent-scheme URL parsed in launchIntentUrl. Once set it
         * stays set, so a later failure on any URL falls back to it.
         */
        String fallbackUrl;

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(HWPayActivity.this);
            String message = TextLookup.decode("", "");
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = TextLookup.decode("", "");
                    break;
                case SslError.SSL_EXPIRED:
                    message = TextLookup.decode("", "");
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = TextLookup.decode("", "");
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = TextLookup.decode("", "");
                    break;
            }
            message += TextLookup.decode("", "");

            builder.setTitle(TextLookup.decode("", ""));
            builder.setMessage(message);
            builder.setPositiveButton(TextLookup.decode("", ""), (dialog, which) -> handler.cancel());
            builder.setNegativeButton(TextLookup.decode("", ""), (dialog, which) -> {
                handler.cancel();
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            String msg = TextLookup.decode("", "") + url;
            Log.d(TextLookup.decode("", ""), msg);
            // A URL with this prefix goes to an external activity. If nothing handles it, the
            // failure is only logged and true is still returned, so the WebView never loads it.
            if (url.startsWith(TextLookup.decode("", ""))) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(TextLookup.decode("", ""), uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException notFoundException) {
                    Log.e(TextLookup.decode("", ""), TextLookup.decode("", "") + url, notFoundException);
                }
                return true;
            }
            // Same hand-off as above, for URLs containing a marker anywhere rather than starting
            // with a prefix.
            if (url.contains(TextLookup.decode("", ""))) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(TextLookup.decode("", ""), uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException notFoundException) {
                    Log.e(TextLookup.decode("", ""), TextLookup.decode("", "") + url, notFoundException);
                }
                return true;
            }

            if (!TextUtils.isEmpty(url)) {
                //pay success
                if (url.contains(TextLookup.decode("", ""))) {
                    // Success is reported here only when payEnabled is false. When it is true, the
                    // outcome is left to the pending-order check that onDestroy starts.
                    if (!PayManager2.getInstance().payEnabled) {
                        SdkManager.getInstance().getNotificationCallbackHolder().onPaySuccess(
                                orderInfo.getProductOrderId(),
                                orderInfo.getQkOrderNo(),
                                orderInfo.getGoodsId(),
                                orderInfo.getExtrasParams());
                    }
                    finish();
                    return true;
                } else if (url.contains(TextLookup.decode("", ""))) {
                    //pay cancelled
                    SdkManager.getInstance().getNotificationCallbackHolder().onPayCancel(
                            orderInfo.getOrderSubject(),
                            orderInfo.getQkOrderNo(),
                            TextLookup.decode("", ""));

                    // finish leads to onDestroy, which runs closeCallback and, if the bridge
                    // recorded an order, the status check.
                    finish();
                    return true;
                }
            }

            // Component and selector are cleared, so the parsed intent resolves only by action,
            // data and category, with an extra category added. Every branch returns true,
            // including parse and launch failures.
            if (url.contains(TextLookup.decode("", "")) && url.matches(TextLookup.decode("", ""))) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(TextLookup.decode("", ""));
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                    return true;
                } catch (URISyntaxException syntaxException) {
                    Log.e(TextLookup.decode("", ""), TextLookup.decode("", "") + url, syntaxException);
                } catch (ActivityNotFoundException notFoundException) {
                    Log.e(TextLookup.decode("", ""), TextLookup.decode("", "") + url, notFoundException);
                }
                return true;
            }

            // Anything not starting with either prefix is launched outside the WebView; URLs with
            // those prefixes fall through to a normal load.
            if (!url.startsWith(TextLookup.decode("", "")) && !url.startsWith(TextLookup.decode("", ""))) {
                launchIntentUrl(url);
                return true;
            }

            return false;
        }


        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            // Recorded on every page start so JsBridge can compare hosts. getHost() yields null
            // for URLs without a host, which then fails the equality check unless payHost is also
            // null.
            pageHost = Uri.parse(url).getHost();
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // When a finished page has this prefix and there is history, the WebView steps back,
            // so that page does not stay on screen.
            if (url.startsWith(TextLookup.decode("", ""))) {
                if (HWPayActivity.this.webView.canGoBack()) {
                    HWPayActivity.this.webView.goBack();
                }
            }
            super.onPageFinished(webView, url);
        }

        /**
         * Opens the package name behind one URI prefix and, if no activity handles it, retries
         * with a second prefix.
         */
        private void launchViewUrl(String url) {
            try {
                startActivity(new Intent(TextLookup.decode("", ""), Uri.parse(TextLookup.decode("", "") + url)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(TextLookup.decode("", ""), Uri.parse(TextLookup.decode("", "") + url)));
            }

        }

        /**
         * An intent-scheme URL is parsed with component and selector cleared, and its package is
         * stored in fallbackUrl before launching. Any other URL becomes a plain intent with the
         * URL as data. Every exception, parse errors included, goes to handleError.
         */
        private void launchIntentUrl(String url) {
            Intent parsedIntent;

            try {
                if (url.startsWith(TextLookup.decode("", ""))) {
                    parsedIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    parsedIntent.setComponent(null);
                    parsedIntent.setSelector(null);
                    fallbackUrl = parsedIntent.getPackage();
                } else {
                    parsedIntent = new Intent(TextLookup.decode("", ""), Uri.parse(url));
                }

                startActivity(parsedIntent);
            } catch (Exception e) {
                handleError(e);
            }

        }

        /**
         * With a stored package, it opens that package through launchViewUrl. Otherwise it toasts
         * the exception message.
         */
        private void handleError(Exception error) {
            if (fallbackUrl != null) {
                launchViewUrl(fallbackUrl);
            } else {
                Toast.makeText(HWPayActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Must run after setContentView, since the views come from the inflated layout. The back
     * button finishes outright, unlike the hardware back key, which walks WebView history first.
     */
    private void initViews() {
        webView = this.findViewById(R.id.wv_pay);

        childWebView = this.findViewById(R.id.childWebView);

        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HWPayActivity.this.finish();
            }
        });
    }

    /**
     * onCreate reads the URL back under the same extra key, but uses it only to pull out an order
     * id, not as the page to load.
     */
    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, HWPayActivity.class);
        intent.putExtra(TextLookup.decode("", ""), url);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        // Removes every child of the window's decor view, detaching the WebView before the
        // activity finishes.
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        parent.removeAllViews();
        super.finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Order matters: views first, then the order and role from PayManager2, then the signed pay
     * URL, then cookie and WebView setup, and the load last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_activity_payment);
        initViews();

        Intent intent = getIntent();
        String url = intent.getStringExtra(TextLookup.decode("", ""));
        // Neither value is null-checked, so PayManager2 must hold both before start is called.
        orderInfo = PayManager2.getInstance().orderInfo;
        roleInfo = PayManager2.getInstance().roleInfo;


        // 先打印URL
        String msg = TextLookup.decode("", "") + url;
        DZQLog.d(TextLookup.decode("", ""), msg);
        String orderIdTemp = "";
        // 得到订单号
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(TextLookup.decode("", ""))) {
                // Takes the piece after the first marker. For "a<m>b<m>c" it yields "b". If the
                // marker ends the URL, split drops the trailing empty piece and index 1 throws.
                orderIdTemp = url.split(TextLookup.decode("", ""))[1];
                String msg1 = TextLookup.decode("", "") + orderIdTemp;
                DZQLog.d(TextLookup.decode("", ""), msg1);
            }
        }


        //得到orderInfo对象 生成JSON格式的数据
        HashMap<String, String> params = new HashMap<String, String>();

        String orderSubject = orderInfo.getOrderSubject();

        params.put(TextLookup.decode("", ""), orderSubject);

        params.put(TextLookup.decode("", ""), orderInfo.getGoodsId());

        SessionState session = SessionState.instance;
        String token = session.getSessionKey();
        params.put(TextLookup.decode("", ""), token);


        String region = session.getRegion();
        String country;
        // Region equal to this value means the country comes from the SIM's ISO code; any other
        // region is used directly as the country.
        if (region.equals(TextLookup.decode("", ""))) {
            country = DeviceInfo.getSimCountryIso(this);
            params.put(TextLookup.decode("", ""), country);

        } else {
            country = region;
            params.put(TextLookup.decode("", ""), country);
        }

        String uid = session.getUserData().getUid();
        params.put(TextLookup.decode("", ""), uid);

        String orderId = orderInfo.getProductOrderId();

        params.put(TextLookup.decode("", ""), orderId);
        params.put(TextLookup.decode("", ""), orderInfo.getOrderSubject());

        // Added only when an order id was pulled from the start URL.
        if (!TextUtils.isEmpty(orderIdTemp)) {
            params.put(TextLookup.decode("", ""), orderIdTemp);
        }

        String roleId = roleInfo.getRoleId();
        params.put(TextLookup.decode("", ""), roleId);
        String roleName = roleInfo.getRoleName();
        params.put(TextLookup.decode("", ""), roleName);
        String roleLevel = roleInfo.getRoleLevel();
        params.put(TextLookup.decode("", ""), roleLevel);
        String serverId = roleInfo.getServerId();
        params.put(TextLookup.decode("", ""), serverId);
        String serverName = roleInfo.getServerName();
        params.put(TextLookup.decode("", ""), serverName);


        String extrasParams = orderInfo.getExtrasParams();
        params.put(TextLookup.decode("", ""), extrasParams);
        String callbackURL = orderInfo.getCallbackURL();
        params.put(TextLookup.decode("", ""), callbackURL);
        String suggestCurrency = orderInfo.getSuggestCurrency();
        params.put(TextLookup.decode("", ""), suggestCurrency);

        String deviceId = DeviceInfo2.getInstance(this).getDeviceId();
        params.put(TextLookup.decode("", ""), deviceId);

        // Sandbox mode adds the amount as a string, via concatenation, and repeats the suggested
        // currency under another key.
        if (PayManager2.getInstance().sandboxMode) {
            String sandboxAmount = orderInfo.getAmount() + "";
            params.put(TextLookup.decode("", ""), sandboxAmount);
            params.put(TextLookup.decode("", ""), orderInfo.getSuggestCurrency());
        }

        // 检测 ads+ 归因的是否开启
        if (SdkManager.getInstance().getSdkConfig().serverToAppsFlyer()) {
            String adid = DeviceInfo2.getInstance(this).getAdvertisingId();
            params.put(TextLookup.decode("", ""), adid);
            params.put(TextLookup.decode("", ""), "");
            String appsFlyerId = AppsFlyerManager.getInstance().getAppsFlyerUid(this);
            params.put(TextLookup.decode("", ""), appsFlyerId);
            String bundleId = getPackageName();
            params.put(TextLookup.decode("", ""), bundleId);
            String sdkVersion = DeviceInfo2.getInstance(this).getSdkVersion();
            params.put(TextLookup.decode("", ""), sdkVersion);
        }

        // Built from the same map that is signed below, so the payload and the signature cover the
        // same entries.
        JSONObject jsonParam = new JSONObject(params);


        // The secret passed here goes only into the signed string, not into the JSON payload.
        String jsonParams = buildSortedParams(params, TextLookup.decode("", ""));
        String msg1 = TextLookup.decode("", "") + jsonParam.toString();
        DZQLog.d(TextLookup.decode("", ""), msg1);

        String sign = DeviceInfo.getDigestHex(jsonParams);
        // NO_WRAP keeps line breaks out of the Base64 text embedded in the URL; getBytes() uses
        // the platform default charset.
        String param = new String(Base64.encode(jsonParam.toString().getBytes(), Base64.NO_WRAP));


        String appId;
        // PayManager2's own pendingOrderId, not this class's static field, replaces the app id as
        // the URL base when it contains the marker. It must be non-null here, or contains throws.
        if (PayManager2.getInstance().pendingOrderId.contains(TextLookup.decode("", ""))) {
            appId = PayManager2.getInstance().pendingOrderId;
        } else {
            appId = HttpJsonClient.appId;
        }

        String payBaseUrl;
        if (PayManager2.getInstance().sandboxMode) {
            // The sandbox and live bases differ only in the suffix appended to appId.
            payBaseUrl = appId + TextLookup.decode("", "");
        } else {
            payBaseUrl = appId + TextLookup.decode("", "");
        }

        String locale = DeviceInfo.getLocale();
        // Final shape is base + separator + locale + separator + Base64 payload + separator +
        // signature hex.
        String payUrl = payBaseUrl + TextLookup.decode("", "") + locale + TextLookup.decode("", "") + param + TextLookup.decode("", "") + sign;

        String msg2 = TextLookup.decode("", "") + sign;
        DZQLog.d(TextLookup.decode("", ""), msg2);
        String msg3 = TextLookup.decode("", "") + param;
        DZQLog.d(TextLookup.decode("", ""), msg3);
        String msg4 = TextLookup.decode("", "") + payUrl;
        Log.d(TextLookup.decode("", ""), msg4);
        // Cache and cookies are cleared so each payment session starts without earlier web state.
        // API 22 and above use the async removeAllCookies plus flush; older versions go through
        // CookieSyncManager.
        webView.clearCache(true);

        //清除cookie
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(this);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }

        //浏览器设置
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are accepted for this WebView only, after the clearing above.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //适应内容大小
        webSettings.setUseWideViewPort(true);
        //不使用缓存，只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //User-Agent
        webSettings.setUserAgentString(webSettings.getUserAgentString() + TextLookup.decode("", ""));


        webView.setWebViewClient(new PayWebViewClient());

        webView.setWebChromeClient(new ChildWebChromeClient(this));
        webView.addJavascriptInterface(new JsBridge(this), TextLookup.decode("", ""));
        // payHost is set before loadUrl, so the bridge can compare against it from the first page
        // start onward.
        payHost = Uri.parse(payUrl).getHost();
        webView.loadUrl(payUrl);

    }


    /**
     * The WebView is destroyed after super.onDestroy, then closeCallback always runs if set. Only
     * with payEnabled and a bridge-recorded id is the order saved and CheckOrderStatusService
     * started with that id. The id is then cleared so a later instance does not reuse it.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        Log.d(TextLookup.decode("", ""), TextLookup.decode("", ""));


        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }


        if (PayManager2.getInstance().closeCallback != null) {
            PayManager2.getInstance().closeCallback.onPayClose();
        }

        // 如果pendingOrderId不为空，则开启服务查询订单状态
        if ( PayManager2.getInstance().payEnabled && !TextUtils.isEmpty(pendingOrderId)) {
            // Parsing is safe only because JsBridge writes pendingPayType together with
            // pendingOrderId; a missing type field becomes 0.
            PayManager2.getInstance().orderInfo.changeType(Integer.parseInt(pendingPayType));
            PayManager2.getInstance().saveOrder(pendingOrderId);
            Log.d(TextLookup.decode("", ""), TextLookup.decode("", ""));
            Intent checkIntent = new Intent(this, CheckOrderStatusService.class);
            checkIntent.putExtra(TextLookup.decode("", ""), pendingOrderId);
            startService(checkIntent);
        }
        pendingOrderId = null;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks WebView history first and leaves the activity only when
        // there is none.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The TreeMap orders keys by natural String order. Each entry is appended as key, separator,
     * value, separator, then the secret. For {b=2, a=1} with separators s1 and s2 the result is a
     * s1 1 s2 b s2 2 s2 secret. StringBuilder appends a null value as "null".
     */
    private static String buildSortedParams(HashMap<String, String> params, String secretKey) {
        TreeMap<String, String> treeMap = new TreeMap<>(params);
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            stringBuilder.append(entry.getKey()).append(TextLookup.decode("", "")).append(entry.getValue()).append(TextLookup.decode("", ""));
        }

        stringBuilder.append(secretKey);
        return stringBuilder.toString();
    }

    /**
     * Holds the activity weakly, so the JavaScript object registered on the WebView does not keep
     * a finished activity alive.
     */
    public static class JsBridge {
        private final WeakReference<Activity> activityRef;

        public JsBridge(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public void callAndroidFunction(String param) {
            String msg = TextLookup.decode("", "") + param;
            Log.d(TextLookup.decode("", ""), msg);
            HWPayActivity activity = (HWPayActivity) activityRef.get();
            if (activity == null || !TextUtils.equals(activity.pageHost, activity.payHost)) {
                return;
            }
            try {
                JSONObject paramObj = new JSONObject(param);
                String name = paramObj.optString(TextLookup.decode("", ""));
                if (TextLookup.decode("", "").equals(name)) {
                    // If the nested object is missing, optJSONObject returns null and the call
                    // throws. The catch below only logs it.
                    Uri contentUri = Uri.parse(paramObj.optJSONObject(TextLookup.decode("", "")).optString(TextLookup.decode("", "")));
                    Intent intent = new Intent(TextLookup.decode("", ""), contentUri);
                    // The weak reference is read again, since the activity may have been collected
                    // after the check above.
                    if (activityRef.get() != null) {
                        activityRef.get().startActivity(intent);
                    }
                    return;
                } else if (!TextLookup.decode("", "").equals(name)) {
                    return;
                }
                JSONObject params = paramObj.optJSONObject(TextLookup.decode("", ""));
                if (params == null) {
                    // Without the nested params object, the pending order fields are left
                    // unchanged.
                    return;
                }
                pendingOrderId = params.optString(TextLookup.decode("", ""));
                // optInt returns 0 when the field is absent or not numeric, so pendingPayType
                // becomes "0".
                pendingPayType = String.valueOf(params.optInt(TextLookup.decode("", "")));
                String tag1 = TextLookup.decode("", "");
                String msg1 = TextLookup.decode("", "") + pendingOrderId + TextLookup.decode("", "") + pendingPayType;
                Log.d(tag1, msg1);
            } catch (Exception e) {
                String msg1 = TextLookup.decode("", "") + e.getMessage();
                Log.e(TextLookup.decode("", ""), msg1);
                e.printStackTrace();
            }
        }
    }

}

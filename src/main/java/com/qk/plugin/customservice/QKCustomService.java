/*
 * Runs an in-app customer-service chat as a process-wide singleton. goChatActivity builds one
 * shared ScrollWebView on first use, then builds a signed chat URL from the CustomServiceBean set
 * beforehand, saves the bean and opens ChatActivity. initParams concatenates bean fields, device
 * data, a locale-chosen product code and game account values into the static URL, then appends a
 * signature over its query part. The constructor registers with EventBus, so onMessage receives
 * IndexedValue events on the main thread and acts on each index by posting a notification, opening
 * the chat, launching a link or showing a toast.
 */
package com.qk.plugin.customservice;

import bridge.TextLookup;

import app.helper.DisplayUtil;
import app.helper.NotificationUtil;
import helper.SignUtil;
import app.helper.DeviceInfo;
import app.helper.MetaDataReader;
import app.helper.IndexedValue;
import app.helper.ResourceLookup;
import app.helper.AppUtils;
import app.helper.TopActivityChecker;
import app.helper.WebCacheHelper;
import app.picker.ResultCallback;
import app.feedback.ImageNotificationTask;
import app.download.DownloadBridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.qk.plugin.customservice.customview.ScrollWebView;
import com.qk.plugin.customservice.utils.ParamUtils;
import com.qk.plugin.customservice.view.ChatActivity;
import com.qk.plugin.customservice.view.QKNotification;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class QKCustomService {
    private static final String tag = TextLookup.decode("", "");
    /**
     * When true, initParams appends an extra marker right after channelCode in the URL; only
     * setDebug changes it.
     */
    private boolean isDebug = false;
    /**
     * Default URL prefix; initParams replaces it with a manifest meta-data value whenever that
     * value differs from a fixed string.
     */
    private String baseUrl = TextLookup.decode("", "");
    private StringBuilder stringBuilder;
    private String channelCode;
    private String productCode;
    /**
     * Overwritten in initParams with the DeviceInfo unique id, which also serves as the last
     * fallback for the uid parameter.
     */
    private String deviceID = TextLookup.decode("", "");
    private String deviceName;
    private String deviceOS;
    private String sessionID;
    private String platform = TextLookup.decode("", "");
    private static String TAG;
    /**
     * Public and static, so it is shared process-wide; initParams compares each newly built URL
     * with it before overwriting it.
     */
    public static String URL;
    private CustomServiceBean customServiceBean;
    private  ScrollWebView webView;
    private DownloadBridge downloadBridge;
    /**
     * Guards initWebView so the WebView and its JavaScript bridge are created on the first
     * goChatActivity call only.
     */
    private boolean isInit = false;
    /**
     * Set true by onPageFinished and recomputed by initParams, which leaves it true only when the
     * rebuilt URL equals the previous one.
     */
    public boolean isLoad = false;
    /**
     * Activity most recently passed to goChatActivity or onStart; onMessage uses it for
     * notifications, launches and display metrics.
     */
    private Activity context;
    private ResultCallback mMessagCallBack;
    private static final String privateKey = TextLookup.decode("", "");

    public static class InstanceHolder {
        /**
         * The holder class is initialized on first access, so the instance and its EventBus
         * registration are created lazily by JVM class initialization.
         */
        public static final QKCustomService instance = new QKCustomService();
    }

    /**
     * 单例
     */
    public static final QKCustomService getInstance() {
        return InstanceHolder.instance;
    }

    public Context getContext(){
        return context;
    }
    public QKCustomService(){
        Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
        // Registering here keeps the singleton subscribed for the life of the process; EventBus
        // accepts the registration because onMessage is annotated with @Subscribe.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化
     * @param  appContext application上下文
     * @param  customServiceBean 参数信息
     */
    public void initCustomService(Activity appContext, final CustomServiceBean customServiceBean){
        // Only logs; goChatActivity reads the bean supplied through setCustomServiceBean, not the
        // one passed here.
        Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
    }
    /**
     * Stores the callback first, so it is kept even when no bean is set and the method returns
     * early.
     */
    public void goChatActivity(Activity context, ResultCallback mMessagCallBack){
        this.context = context;
        setmMessagCallBack(mMessagCallBack);
        // The WebView is built before the bean check, so it exists even when no chat is opened.
        if (!isInit) {
            initWebView(context);
            isInit = true;
        }
        if (getCustomServiceBean() == null) {
            return;
        }
        // initParams must run before ChatActivity starts so URL reflects the current bean, locale
        // and account values.
        this.initParams(context, getCustomServiceBean());
        CustomServiceBean.saveToSharedPreferences(getContext(),getCustomServiceBean());

        Intent intent = new Intent(this.context, ChatActivity.class);
        this.context.startActivity(intent);
        // Both transition animations are resolved by resource name; overridePendingTransition only
        // takes effect right after startActivity.
        this.context.overridePendingTransition(ResourceLookup.getResourceId(context, TextLookup.decode("", "")), ResourceLookup.getResourceId(context, TextLookup.decode("", "")));
    }
    /**
     * Same flow as the overload above but leaves the stored callback unchanged; onMessage uses
     * this form for index 172.
     */
    public void goChatActivity(Activity context) {
        this.context = context;
        if (!isInit) {
            initWebView(context);
            isInit = true;
        }
        if (getCustomServiceBean() == null) {
            return;
        }
        this.initParams(context, getCustomServiceBean());
        CustomServiceBean.saveToSharedPreferences(getContext(),getCustomServiceBean());

        Intent intent = new Intent(this.context, ChatActivity.class);
        this.context.startActivity(intent);
        this.context.overridePendingTransition(ResourceLookup.getResourceId(context, TextLookup.decode("", "")), ResourceLookup.getResourceId(context, TextLookup.decode("", "")));
    }
    public void onStop(Activity context) {

    }
    private void initWebView(Activity activity) {
        webView = new ScrollWebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Appends a fixed suffix to the platform's default user agent rather than replacing it.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + TextLookup.decode("", ""));
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);

        //获取web缓存路径
        webView.getSettings().setDomStorageEnabled(true);
        // A directory under the app's external cache is created when missing.
        String appCachePath = activity.getApplicationContext().getExternalCacheDir().getAbsolutePath() + TextLookup.decode("", "");
        File file = new File(appCachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Compatibility mode lets the page load some insecure subresources when it is served over
        // HTTPS.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Logs each page console message with its level, text, source and line.
                Log.e(TAG, new StringBuilder(TextLookup.decode("", "")).append(consoleMessage.messageLevel()).append(TextLookup.decode("", "")).append(consoleMessage.message()).append(TextLookup.decode("", "")).append(consoleMessage.sourceId()).append(TextLookup.decode("", "")).append(consoleMessage.lineNumber()).append(TextLookup.decode("", "")).toString());
                return super.onConsoleMessage(consoleMessage);
            }
            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                Log.e(TAG,message+TextLookup.decode("", "") + sourceID + TextLookup.decode("", "") + lineNumber + TextLookup.decode("", ""));
                super.onConsoleMessage(message, lineNumber, sourceID);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e(TAG,TextLookup.decode("", ""));
                // Fires for any finished page load, not only the chat URL.
                isLoad = true;
            }
            // Serves bundled files instead of the network: the last segment of the request URL is
            // matched case-insensitively against the names listed in one asset directory, and on a
            // match the file name decides which of five MIME type and encoding pairs is returned
            // with an asset stream. Any exception, including a failed listing, is caught and the
            // request falls through to the default load.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                try {
                    Context context = activity;
                    String assetDir = TextLookup.decode("", "");
                    WebCacheHelper cacheHelper = WebCacheHelper.instance;
                    String[] assetFiles = null;
                    try {
                        assetFiles = context.getResources().getAssets().list(assetDir);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // For example, a final segment "APP.JS" matches an asset named "app.js"
                    // because the comparison ignores case.
                    String[] urlSegments = url.split(TextLookup.decode("", ""));
                    if (assetFiles.length!=0){
                        for (int i = 0; i < assetFiles.length; i++) {
                            if (urlSegments[urlSegments.length - 1].equalsIgnoreCase(assetFiles[i])) {
                                // The checks run in order and the first marker found in the name
                                // wins, so a name containing two markers gets the earlier branch's
                                // MIME type.
                                if (assetFiles[i].contains(TextLookup.decode("", ""))) {
                                    return new WebResourceResponse(TextLookup.decode("", ""),TextLookup.decode("", ""),activity.getBaseContext().getAssets().open(TextLookup.decode("", "")+assetFiles[i]));
                                } else if (assetFiles[i].contains(TextLookup.decode("", "")) ) {
                                    return new WebResourceResponse(TextLookup.decode("", ""),TextLookup.decode("", ""),activity.getBaseContext().getAssets().open(TextLookup.decode("", "")+assetFiles[i]));
                                } else if (assetFiles[i].contains( TextLookup.decode("", ""))) {
                                    return new WebResourceResponse(TextLookup.decode("", ""),TextLookup.decode("", ""),activity.getBaseContext().getAssets().open(TextLookup.decode("", "")+assetFiles[i]));
                                } else if (assetFiles[i].contains(TextLookup.decode("", ""))) {
                                    return new WebResourceResponse(TextLookup.decode("", ""),TextLookup.decode("", ""),activity.getBaseContext().getAssets().open(TextLookup.decode("", "")+assetFiles[i]));
                                } else if (assetFiles[i].contains(TextLookup.decode("", ""))) {
                                    return new WebResourceResponse(TextLookup.decode("", ""),TextLookup.decode("", ""),activity.getBaseContext().getAssets().open(TextLookup.decode("", "")+assetFiles[i]));
                                }
                            }
                        }
                    }else {
                        Log.e(TextLookup.decode("", ""),TextLookup.decode("", ""));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Reached when nothing matched or a name had none of the markers, letting the
                // WebView fetch the resource normally.
                return super.shouldInterceptRequest(view, url);
            }
        });
        downloadBridge = new DownloadBridge(activity,webView);
        // Exposes the download bridge to page JavaScript under a fixed name; onDestroy releases
        // it.
        webView.addJavascriptInterface(downloadBridge, TextLookup.decode("", ""));
    }
    /**
     * Rebuilds the URL from scratch on every call because stringBuilder is replaced, so values
     * from an earlier call never leak in.
     */
    public void initParams(Activity context, CustomServiceBean customServiceBean) {
        stringBuilder = new StringBuilder();

        channelCode = customServiceBean.getChannelCode();

        productCode = ParamUtils.getProductCode(customServiceBean.getProductCode());

        sessionID = getCustomServiceBean().getSessionId();

        deviceName = getCustomServiceBean().getDeviceName();

        deviceOS = String.valueOf(Build.VERSION.SDK_INT);

        // appContext is assigned on every call, but an existing DeviceInfo instance is reused
        // rather than rebuilt.
        DeviceInfo.appContext = context;
        if (DeviceInfo.instance == null) {
            DeviceInfo.instance = new DeviceInfo();
        }
        deviceID = DeviceInfo.instance.uniqueId;
        platform = getCustomServiceBean().getPlatform();
        String iconUrl = customServiceBean.getIconUrl();
        String encodedUrl = null;
        try {
            // If the charset is unsupported, encodedUrl stays null and StringBuilder appends the
            // text "null" in its place.
            encodedUrl = new String(Base64.encode(iconUrl.getBytes(TextLookup.decode("", "")), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
        }
        // A meta-data value different from the fixed default overrides baseUrl for this and later
        // calls.
        if (!MetaDataReader.getMetaDataString(context,TextLookup.decode("", "")).equals(TextLookup.decode("", "")))
        {
            baseUrl = MetaDataReader.getMetaDataString(context,TextLookup.decode("", "")) ;
        }

        // Parameters are appended in a fixed order, each followed by a separator string; the
        // literal 2 is appended as is.
        stringBuilder.append(baseUrl).append(TextLookup.decode("", ""))
                .append(TextLookup.decode("", ""))
                .append(channelCode).append(isDebug ? TextLookup.decode("", ""):"").append(TextLookup.decode("", ""))
                .append(deviceID).append(TextLookup.decode("", ""))
                .append(deviceName).append(TextLookup.decode("", ""))
                .append(deviceOS).append(TextLookup.decode("", ""))
                .append(AppUtils.getLocaleString(context).toLowerCase())
                .append(TextLookup.decode("", "")).append(platform).append(TextLookup.decode("", ""))
                .append(TextLookup.decode("", "")).append(2).append(TextLookup.decode("", ""))
                .append(sessionID).append(TextLookup.decode("", ""))
                .append(customServiceBean.getUserBalance()).append(TextLookup.decode("", ""))
                .append(customServiceBean.getNickNameId()).append(TextLookup.decode("", ""))
                .append(customServiceBean.getNickName()).append(TextLookup.decode("", ""))
                .append(customServiceBean.getNickNameNote()).append(TextLookup.decode("", ""))
                .append(customServiceBean.getRoleServerName()).append(TextLookup.decode("", ""))
                .append(customServiceBean.getVipLevel()).append(TextLookup.decode("", ""))
                .append(customServiceBean.getUsername()).append(TextLookup.decode("", ""))
                .append(DisplayUtil.getDimensionDp(this.context)).append(TextLookup.decode("", ""))
                .append(encodedUrl).append(TextLookup.decode("", ""))
                .append(getCustomServiceBean().getTitle());

        //get增加默认游戏信息
        String quickGameProductCode = ParamUtils.getQuickGameProductCode();
        // Game account values are appended after the product code and also decide the uid below.
        String quickGameUID = ParamUtils.getQuickGameUID();
        String quickGameToken = ParamUtils.getQuickGameToken();

        //修改APPId根据语言切换
        String productCode = getCustomServiceBean().getProductCode();
        String language = AppUtils.getLocaleString(getContext());
        Map<String, String> appID_langMap = getCustomServiceBean().getAppID_langMap();

        Log.e(TAG, TextLookup.decode("", "")+language);
        // Locales sharing one of two prefixes collapse to a single key, so regional variants look
        // up the same map entry.
        if (language.startsWith(TextLookup.decode("", ""))){
            language = TextLookup.decode("", "");
        }else if(language.startsWith(TextLookup.decode("", ""))) {
            language = TextLookup.decode("", "");
        }
        // The key is lowercased before lookup; a missing or empty entry keeps the bean's own
        // product code.
        String languageProductCode = appID_langMap.get(language.toLowerCase());
        Log.e(TAG, TextLookup.decode("", "")+productCode+TextLookup.decode("", "") + language + TextLookup.decode("", "") + languageProductCode);
        if (!TextUtils.isEmpty(languageProductCode)) {
            productCode = languageProductCode;
        }
       // productCode here is the local read from the bean or language map, not the
       // ParamUtils-derived field; each append("") adds nothing, so those three keys carry empty
       // values.
       stringBuilder.append(TextLookup.decode("", "")).append(productCode)
                .append(TextLookup.decode("", ""))
                .append(quickGameProductCode).append(TextLookup.decode("", ""))
                .append(quickGameUID).append(TextLookup.decode("", ""))
                .append(quickGameToken)
                .append(TextLookup.decode("", ""))
                .append("")
                .append(TextLookup.decode("", ""))
                .append("")
                .append(TextLookup.decode("", ""))
                .append("");

        // uid prefers the game UID, then the bean's uid, then deviceID when both are empty; the
        // isEmpty("") test always holds.
        String uid = "";
        if (!TextUtils.isEmpty(quickGameUID)){
            uid = quickGameUID;
        }else if (TextUtils.isEmpty("")){
            uid = TextUtils.isEmpty(customServiceBean.getUid()) ? deviceID : customServiceBean.getUid();
        }

        stringBuilder.append(TextLookup.decode("", "")).append(uid);

        String unsignedUrl =  stringBuilder.toString();
        // Signs everything after the first occurrence of a marker plus a fixed suffix: if the
        // marker sat at index 20, characters from index 21 on are signed. If it is absent, indexOf
        // gives -1, so the whole URL is signed.
        String signedText = unsignedUrl.substring((unsignedUrl.indexOf(TextLookup.decode("", "")))+1)+ TextLookup.decode("", "");
        stringBuilder.append(TextLookup.decode("", ""))
                .append(SignUtil.sign(signedText));
        // Compares against the previous URL before overwriting it, so a changed URL marks the page
        // as not yet loaded.
        isLoad = stringBuilder.toString().equals(URL);
        URL = stringBuilder.toString();
    }

    /**
     * Releases the bridge before destroying the WebView; the null check makes repeated calls
     * harmless.
     */
    public void onDestroy(Activity context){
        if (webView != null){
            downloadBridge.release();
            webView.destroy();
            webView = null;
        }
        isLoad = false;
    }

    public void onStart(Activity context) {
        context.getSharedPreferences(TextLookup.decode("", ""), Context.MODE_PRIVATE);
        // Refreshing context keeps later event handling bound to the activity that started most
        // recently.
        this.context = context;
    }
    public void onResume(Activity context) {

    }

    /**
     * Runs on the main thread because the handlers start activities, post notifications and show
     * toasts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(IndexedValue value) {
        // The payload is a JSONObject; optString yields an empty string for any missing key.
        if (value.index == 171){
            JSONObject jsonObject = (JSONObject)value.value;
            String unreadMsg = jsonObject.optString(TextLookup.decode("", ""));
            String prompt = jsonObject.optString(TextLookup.decode("", ""));
            String iconUrl = jsonObject.optString(TextLookup.decode("", ""));
            String Title = jsonObject.optString(TextLookup.decode("", ""));
            //切换到IM页面、或系统设置消息通知关闭时，则不发出通知消息
            if (!TopActivityChecker.isActivityOnTop(context,TextLookup.decode("", ""))){
                if (NotificationUtil.isNotificationEnabled(context)){
                    Log.e(TextLookup.decode("", ""),TextLookup.decode("", ""));
                    // QKNotification's static fields are set before the task starts, and the task
                    // receives the icon URL as its argument.
                    QKNotification.packageName = context.getPackageName();
                    QKNotification.context = context;
                    new ImageNotificationTask(context,unreadMsg,prompt,Title).execute(iconUrl);
                }else {
                    Log.e(TextLookup.decode("", ""),TextLookup.decode("", ""));
                }
            }
        }
        if (value.index == 172) {
            // Opens the chat only when a given activity is not already on top, which avoids
            // stacking a second copy.
            if (!TopActivityChecker.isActivityOnTop(context, TextLookup.decode("", ""))) {
                goChatActivity(context);
            }
        }
       if (value.index == 176){
           JSONObject jsonObject = (JSONObject)value.value;
           int teleportX = jsonObject.optInt(TextLookup.decode("", ""));
           int teleportY = jsonObject.optInt(TextLookup.decode("", ""));
           if (teleportX < 0) {
               teleportX = 0;
           }
           if (teleportX > DisplayUtil.getDisplayMetrics(context). widthPixels)  {
               teleportX = DisplayUtil.getDisplayMetrics(context).widthPixels;
           }
           if (teleportY < 0) {
               teleportY = 0;
           }
           if (teleportY > DisplayUtil.getDisplayMetrics(context). heightPixels)  {
               teleportY = DisplayUtil.getDisplayMetrics(context).heightPixels;
           }

       }

        if (value.index == 178){
            boolean isHasLocationPermission = (boolean)value.value;

        }
        //打开一个指定的url
        if (value.index == 180){
            // The payload must be a String; it is parsed into a Uri and launched with an intent
            // whose action is looked up by name.
            String urlStr = (String) value.value;

            Uri uri = Uri.parse(urlStr);
            Intent intent = new Intent(TextLookup.decode("", ""), uri);
            context.startActivity(intent);

        }

        if (value.index == 181){
            // Shows a fixed short message using the stored context.
            Toast.makeText(getContext(),TextLookup.decode("", ""),Toast.LENGTH_SHORT).show();
        }
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public CustomServiceBean getCustomServiceBean() {
        return customServiceBean;
    }

    /**
     * Must be called before goChatActivity; with no bean set, goChatActivity builds the WebView
     * and then returns without opening the chat.
     */
    public void setCustomServiceBean(CustomServiceBean customServiceBean) {
        this.customServiceBean = customServiceBean;
    }

    public ScrollWebView getWebView() {
        return webView;
    }

    public ResultCallback getmMessagCallBack() {
        return mMessagCallBack;
    }

    public void setmMessagCallBack(ResultCallback mMessagCallBack) {
        this.mMessagCallBack = mMessagCallBack;
    }


}

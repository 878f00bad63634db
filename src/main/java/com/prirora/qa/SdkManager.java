/*
 * Singleton that sits between the game and every SDK subsystem: startup, region resolution, login,
 * logout, payment, sharing, store queries and analytics wrappers. init reads an app id from assets
 * and starts the tracking, ad and login modules. It then waits a second to read a launch code from
 * the clipboard and resolves the device region. Finally it posts device info to the server (with
 * one retry) and stores the returned InitData in SessionState. Results reach the game through one
 * lazily built PayCallback (init, login, logout) or through BindFailedHolder listeners. State is
 * shared through SessionState.INSTANCE and the cached host activity, so init or onSdkAttach must
 * run before calls that use getActivity.
 */
package com.prirora.qa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.prirora.qa.network.ApiClient;
import com.prirora.qa.network.ApiException;
import com.prirora.qa.network.HeartbeatScheduler;
import com.prirora.qa.network.HttpJsonClient;
import com.prirora.qa.network.ResultCallback;
import com.prirora.qa.device.AssetTextReader;
import com.prirora.qa.device.ConfirmDialog;
import com.prirora.qa.device.DeviceInfo;
import com.prirora.qa.device.ClipboardUtils;
import com.prirora.qa.device.PrefsHelper;
import com.prirora.qa.device.ScreenUtils;
import com.prirora.qa.device.ToastHelper;
import com.prirora.qa.analytics.TapDbAnalytics;
import com.prirora.qa.analytics.FacebookAnalytics;
import com.prirora.qa.analytics.AppsFlyerManager;
import com.prirora.qa.analytics.AdjustTracker;
import com.prirora.qa.analytics.AnalyticsTracker;
import com.prirora.qa.analytics.CustomerServiceHelper;
import com.prirora.qa.ads.AdLoader;
import com.prirora.qa.ads.AdLoader2;
import com.prirora.qa.ads.ApplovinAds;
import com.prirora.qa.ads.FirebaseLogSwitch;
import com.prirora.qa.ads.IronSourceAds;
import com.prirora.qa.ads.SdkInitializer;
import com.prirora.qa.floatmenu.BindFailedHolder;
import com.prirora.qa.floatmenu.DeviceFlags;
import com.prirora.qa.floatmenu.FloatWindowManager;
import com.prirora.qa.floatmenu.PayCallback;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.analytics2.EventReporter;
import com.prirora.qa.text.TextPair;
import com.prirora.qa.activity.AccountRecoverActivity;
import com.prirora.qa.activity.AgreementActivity;
import com.prirora.qa.activity.CheckActivity;
import com.prirora.qa.activity.CheckThirdLoginBindActivity;
import com.prirora.qa.activity.DMAOptionActivity;
import com.prirora.qa.activity.FacebookLoginActivity;
import com.prirora.qa.activity.FacebookShareActivity;
import com.prirora.qa.activity.FreeLoginActivity;
import com.prirora.qa.activity.GoogleLoginActivity;
import com.prirora.qa.activity.NoticeActivity;
import com.prirora.qa.bean.DZQOrderInfo;
import com.prirora.qa.bean.DZQRoleInfo;
import com.prirora.qa.bean.DZQUserBindInfo;
import com.prirora.qa.bean.DZQUserData;
import com.prirora.qa.firebase.HWFirebaseManager;
import com.prirora.qa.firebase.NotificationRequestActivity;
import com.prirora.qa.http.bean.InitData;
import com.prirora.qa.http.bean.NoticeBean;
import com.prirora.qa.http.bean.UserData;
import com.prirora.qa.http.bean.Version;
import com.prirora.qa.listener.CheckThirdLoginListener;
import com.prirora.qa.listener.FacebookFriendsListener;
import com.prirora.qa.listener.GooglePreRegisterListener;
import com.prirora.qa.listener.QueryGoogleSkuListener;
import com.prirora.qa.listener.QueryGoogleSkuV5Listener;
import com.prirora.qa.login.HWLoginActivity;
import com.prirora.qa.login.LoginNavigator;
import com.prirora.qa.login.activity.TTLoginActivity;
import com.prirora.qa.login.activity.VKLoginActivity;
import com.prirora.qa.model.DZQUserHolder;
import com.prirora.qa.model.LoginStateManager;
import com.prirora.qa.pay.BillingManager;
import com.prirora.qa.pay.BillingManager2;
import com.prirora.qa.pay.PayManager2;
import com.prirora.qa.thirdlogin.FacebookLoginHelper;
import com.prirora.qa.thirdlogin.GoogleLoginHelper;
import com.prirora.qa.thirdlogin.GooglePlaySignInManager;
import com.prirora.qa.thirdlogin.LineLoginManager;
import com.prirora.qa.thirdlogin.NaverLogin;
import com.prirora.qa.thirdlogin.NoOpLoginCallback;
import com.prirora.qa.thirdlogin.QooAppLoginManager;
import com.prirora.qa.thirdlogin.TwitterLogin;
import com.prirora.qa.thirdlogin.TapLoginWrapper;
import com.prirora.qa.user.activity.TrashAccountActivity;
import com.prirora.qa.utils.log.DZQLog;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class SdkManager {

    /**
     * Static startup flag that isInitialized reports; within this class it changes only through
     * setInitialized.
     */
    private static boolean initialized = false; //是否初始化

    /**
     * Single result sink for init, login and logout outcomes; getCallbackHolder creates it on
     * first use and returns the same object after that.
     */
    private PayCallback payCallback;
    /**
     * Stored by setRegisterCallback and handed back by getRegisterCallback for other code to
     * invoke.
     */
    private DZQManager.RegisterCallback registerCallback;

    /**
     * Application context cache, set by init and onSdkAttach, or lazily by getAppContext once an
     * activity is known; null before that.
     */
    private Context appContext;
    /**
     * Current host activity, replaced by init and onSdkAttach; notice, version-check, recovery and
     * float-button screens are started from it.
     */
    private Activity activity;
    /**
     * Game-supplied configuration; getSdkConfig builds a default instance when none was set.
     */
    private SDKConfig sdkConfig;
    /**
     * Time in milliseconds of the last pay request that passed the debounce in pay; zero means the
     * first request is never blocked.
     */
    private long lastPayTime = 0; //上一次拉起支付的时间
    /**
     * Counts initGame attempts; the failure handler retries only while it is below 2, so a first
     * failure leads to exactly one more request.
     */
    private int initRetryCount = 0;
    /**
     * Static because onActivityResult must forward share-dialog results to it; each share call
     * replaces it, so only the most recent dialog's callback receives results.
     */
    private static CallbackManager callbackManager; //facebook分享用到的回调
    public static String sdkVersion;
    public static String serverCode;
    public static String deviceCode;
    /**
     * Game-side switch checked by showFloatButton together with login state and the server's float
     * setting.
     */
    boolean showFloat = true; //是否显示摆渡按钮
    /**
     * First country group for buildCountryParams; groups are tested in the order A, B, C, so a
     * code listed in several groups takes the first match.
     */
    private final String[] countryGroupA = {StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "")};
    /**
     * Second country group, consulted only when countryGroupA does not contain the code.
     */
    private final String[] countryGroupB = {StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "")};
    /**
     * Third country group, consulted only when neither countryGroupA nor countryGroupB contains
     * the code.
     */
    private final String[] countryGroupC = {StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""),
            StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "")};
    String unusedTag = "";

    /**
     * Returns the one instance built by SdkHolder; the JVM initializes that holder class on its
     * first access, so creation is lazy and runs once even under concurrent calls.
     */
    public static SdkManager getInstance() {
        return SdkHolder.INSTANCE;
    }

    /**
     * Starts each tracking, ad and login module with the host activity in a fixed order. Adjust is
     * started here only when flagSeventeen is off or a stored boolean is already true. Otherwise
     * onInitComplete decides later, from the server-reported country, whether to start it.
     */
    private void initSdkModules(Activity activity) {
        AppsFlyerManager.getInstance().initFromConfig(activity);
        FacebookAnalytics.getInstance().initialize(activity);
        TapDbAnalytics.getInstance().init(activity);
        HWFirebaseManager.getInstance().init(activity);
        AnalyticsTracker.INSTANCE.initialize(activity);
        ApplovinAds.INSTANCE.init(activity);
        AdLoader.INSTANCE.initAds(activity);
        AdLoader2.INSTANCE.initialize(activity);
        TapLoginWrapper.init(activity);
        IronSourceAds.INSTANCE.init(activity);
        // DeviceFlags must already be initialized by init before this check, because flagSeventeen
        // is read here.
        if (!DeviceFlags.getInstance().flagSeventeen
                || PrefsHelper.readBoolean(getAppContext(), StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""), false)) {
            AdjustTracker.getInstance().initFromConfig(activity);
        }
    }

    /**
     * Holder-class idiom: INSTANCE is created when getInstance first touches this class, not when
     * SdkManager loads.
     */
    private static class SdkHolder {
        private static SdkManager INSTANCE = new SdkManager();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    static void setInitialized(boolean isInitialized) {
        initialized = isInitialized;
    }

    /**
     * Static bridge so the anonymous init callback can trigger the notice request without an
     * instance reference.
     */
    static void refreshNotices() {
        fetchNoticeList();
    }

    private void overrideTransition(Activity activity, int enterAnim, int exitAnim) {
        activity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * Runs only from the successful branch of initGame, after InitData is stored, so getInitData
     * is non-null here. With flagSeventeen set, a country in DeviceInfo's known list opens
     * DMAOptionActivity unless the stored flag is already true. Any other country starts AppsFlyer
     * and Adjust at once, with third-party sharing enabled. The AppsFlyer and AIHelp setup at the
     * end runs in every case.
     */
    private void onInitComplete(Context context) {
        HWFirebaseManager.getInstance().onNewToken();
        FirebaseLogSwitch.INSTANCE.setNoFirebaseLog(SessionState.INSTANCE.getInitData().getProductConfig().getNoFirebaseLog());
        if (DeviceFlags.getInstance().flagSeventeen) {
            // Despite the variable name, this is the country code returned by the server, not the
            // device code.
            String region = SessionState.INSTANCE.getInitData().getCountryCode();
            if (DeviceInfo.isInKnownList(region)) {
                if (!PrefsHelper.readBoolean(getAppContext(), StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""), false)) {
                    DMAOptionActivity.start(getActivity());
                }
            } else {
                AppsFlyerManager.getInstance().start(getActivity());
                AdjustTracker.getInstance().trackThirdPartySharing(true, true);
                AdjustTracker.getInstance().initFromConfig(getActivity());
                SdkInitializer.INSTANCE.initAdjust(context);
            }
        }
        SdkInitializer.INSTANCE.initAppsFlyerAndAIHelp(context);
    }

    /**
     * Resolves the region code by falling back through the stored code, then the first line of an
     * asset file, then a manifest meta-data value, then a fixed default. Each step runs only while
     * the value is still empty. Example: nothing stored and the asset line is "X", so "X" is used.
     * A non-empty override code, if stored, replaces whatever the chain produced. The result goes
     * into SessionState, where getDeviceId reads it, and then initGame starts the server
     * handshake.
     */
    private void resolveDeviceCode(Context context) {
        String region = PrefsHelper.loadDeviceCode(context);
        if (TextUtils.isEmpty(region)) {
            // Reads the asset through the cached activity field rather than the context parameter,
            // so the activity must already be set by init.
            region = AssetTextReader.readFirstLine(activity, StringCipher.Cipher.decode("", ""));
            if (TextUtils.isEmpty(region)) {
                Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                region = DeviceInfo.getMetaDataString(context, StringCipher.Cipher.decode("", ""));
                if (TextUtils.isEmpty(region)) {
                    region = StringCipher.Cipher.decode("", "");
                    Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                }
            }
        }
        // The override wins over every source above, including the default; it is read from
        // preferences a second time to assign it.
        if(!TextUtils.isEmpty(PrefsHelper.loadOverrideCode(SdkManager.getInstance().getAppContext()))){
            region = PrefsHelper.loadOverrideCode(SdkManager.getInstance().getAppContext());
        }
        SessionState.INSTANCE.setRegion(region);
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + region);
        // Every path through this method ends here, so one readLaunchCode leads to exactly one
        // initGame chain.
        initGame(activity); //初始化游戏配置信息
    }

    /**
     * Requests the notice list and stores it in SessionState. When the product's notice mode is 1
     * and the list is non-empty, NoticeActivity opens immediately. Mode 2 defers the screen to
     * setupUserTracking after login. Parse errors and request failures are only logged, so the
     * notices stay as they were.
     */
    private static void fetchNoticeList() {
        Map<String, Object> params = new HashMap<>();
        params.put(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        ResultCallback<JSONObject> callback = new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    // Measures the raw string length: "[]" has length 2 and is skipped, while any
                    // array with an element is longer and gets parsed.
                    int count = data.getString(StringCipher.Cipher.decode("", "")).length();
                    if (count > 2) { //防止返回空[]
                        String notices = data.getString(StringCipher.Cipher.decode("", ""));
                        List<NoticeBean> holder = new Gson().fromJson(notices, new TypeToken<List<NoticeBean>>() {
                        }.getType());
                        SessionState.INSTANCE.setNotices(holder);
                        SessionState.INSTANCE.setNotices(holder);
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even though the callback
                        // may run when the stored activity is not in the foreground.
                        if (SessionState.INSTANCE.getInitData().getProductConfig().getNoticeNode() == 1 && holder.size() > 0) {
                            Intent intent = new Intent(SdkManager.getInstance().activity, NoticeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            SdkManager.getInstance().activity.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    Log.e(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + e.getMessage());
                }
            }

            @Override
            public void onFailed(@NotNull ApiException err) {
                Log.e(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + err.getErrorMessage());
            }
        };
        ApiClient.postRequest(StringCipher.Cipher.decode("", ""), params, callback);
    }

    /**
     * Posts device info and turns the reply into InitData. Gson returns null for an empty string,
     * so a missing data field, which optString turns into "", takes the failure branch. On success
     * it marks the session ready, stores the data, starts notices for any non-zero notice mode,
     * and checks the app version. It then reports init success, logs app start, and runs
     * onInitComplete. Failures retry once unless the server answers with code 30001.
     */
    private void initGame(Activity activity) {
        initRetryCount++;
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + initRetryCount);
        ResultCallback<JSONObject> callback = new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                InitData holder = new Gson().fromJson(data.optString(StringCipher.Cipher.decode("", "")), InitData.class);
                if (holder != null) {
                    // Ready is set before InitData is stored; the whole success branch runs in
                    // this callback, so later steps see both values.
                    SessionState.INSTANCE.setReady(true);
                    Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + holder.toString());
                    // checkLoginTypes runs before the object is published to SessionState, so
                    // readers never see the unprocessed login types.
                    holder.checkLoginTypes();
                    SessionState.INSTANCE.setInitData(holder);
                    if (holder.getProductConfig().getNoticeNode() != 0) {
                        refreshNotices();
                    }
                    Version version = holder.getVersion();
                    if (version != null) {
                        long currentVersionCode = DeviceInfo.getVersionCode(activity);
                        // Example: installed version code 10 and server code 12 open
                        // CheckActivity. Init is still reported as successful right after, so the
                        // game continues underneath that screen.
                        if (currentVersionCode < version.getVersionCode()) {
                            Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                            Intent checkIntent = new Intent(activity, CheckActivity.class);
                            activity.startActivity(checkIntent);
                        }
                    }
                    getCallbackHolder().onInitFinished(true, StringCipher.Cipher.decode("", ""));
                    EventReporter.reportAppStart();
                    onInitComplete(activity);
                } else {
                    getCallbackHolder().onInitFinished(false, StringCipher.Cipher.decode("", "") + data);
                    // Failure of the parse is recorded through storeToken with a fixed marker,
                    // while network failures record the server's message instead.
                    EventReporter.storeToken(StringCipher.Cipher.decode("", ""));
                }
            }

            @Override
            public void onFailed(@NotNull ApiException err) {
                // Error 30001 or a second failed attempt ends the retries
                if (30001 == err.getCode() || initRetryCount >= 2) {
                    String errorMessage = err.getErrorMessage();
                    if (DZQLog.getDebugMod()) {
                        ToastHelper.INSTANCE.showToast(activity, errorMessage);
                    }
                    getCallbackHolder().onInitFinished(false, StringCipher.Cipher.decode("", "") + err.getErrorMessage());
                    EventReporter.storeToken(errorMessage);
                    return;
                }
                // Immediate retry with no delay: after the first attempt the counter is 1, this
                // call raises it to 2, and a second failure then ends with onInitFinished(false).
                initGame(activity);
            }
        };
        ApiClient.postDeviceInfo(activity, StringCipher.Cipher.decode("", ""), callback);
    }

    /**
     * Signs the user out of the provider they logged in with, chosen by comparing the stored open
     * type with fixed constants. Types that match none of the branches do nothing. Each provider
     * gets a callback whose onLogout only logs. Any exception is logged as a warning and
     * swallowed, so the caller's own logout steps still run.
     */
    private void logoutThirdParty(Activity activity) {
        try {
            if (!SessionState.INSTANCE.isLoggedIn()) {
                Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                return;
            }
            // Must run before SessionState is cleared, because buildUserData reads the logged-in
            // user's open type.
            DZQUserData u = SessionState.INSTANCE.buildUserData();
            String type = u.getOpenType();
            Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + type);
            if (StringCipher.Cipher.decode("", "").equals(type)) {
                FacebookLoginHelper clientManager = new FacebookLoginHelper();
                clientManager.initialize(new NoOpLoginCallback() {
                    @Override
                    public void onLogout() {
                        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                    }
                });
                clientManager.logout();
            } else if (StringCipher.Cipher.decode("", "").equals(type)) {
                GoogleLoginHelper clientManager = new GoogleLoginHelper();
                clientManager.initialize(activity, new NoOpLoginCallback() {
                    @Override
                    public void onLogout() {
                        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                    }
                });
                clientManager.signOut();
            } else if (StringCipher.Cipher.decode("", "").equals(type)) {
                GooglePlaySignInManager clientManager = GooglePlaySignInManager.getInstance(SdkManager.getInstance().getActivity());
                clientManager.setLoginCallback(new NoOpLoginCallback() {
                    @Override
                    public void onLogout() {
                        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                    }
                });
                clientManager.signOut();
            } else if (StringCipher.Cipher.decode("", "").equals(type)) {
                NaverLogin clientManager = new NaverLogin();
                clientManager.setListener(new NoOpLoginCallback() {
                    @Override
                    public void onLogout() {
                        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                    }
                });
                clientManager.logout(SdkManager.getInstance().getActivity());
            } else if (StringCipher.Cipher.decode("", "").equals(type)) {
                TwitterLogin clientManager = new TwitterLogin();
                clientManager.setListener(new NoOpLoginCallback() {
                    @Override
                    public void onLogout() {
                        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                    }
                });
                clientManager.logout();
            } else if (StringCipher.Cipher.decode("", "").equals(type)) {
                LineLoginManager clientManager = new LineLoginManager();
                clientManager.setCallback(new NoOpLoginCallback() {
                    @Override
                    public void onLogout() {
                        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                    }
                });
                clientManager.logout();
            } else if (StringCipher.Cipher.decode("", "").equals(type)) {
                QooAppLoginManager.INSTANCE.logout(activity, new NoOpLoginCallback() {
                    @Override
                    public void onLogout() {
                        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                    }
                });
            }
        } catch (Exception e) {
            Log.w(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + e.getMessage());
        }
    }

    /**
     * Counterpart of the startup in setupUserTracking: logs out of customer service, posts a
     * TextPair event on the default EventBus, and stops the heartbeat that login started.
     */
    private void stopSessionServices() {
        CustomerServiceHelper.INSTANCE.logout();
        EventBus.getDefault().post(new TextPair(StringCipher.Cipher.decode("", "")));
        HeartbeatScheduler.INSTANCE.stop();
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Falls back to the current activity's application context when nothing was cached; stays null
     * if no activity has been attached.
     */
    public Context getAppContext() {
        if (appContext == null && activity != null) {
            appContext = activity.getApplicationContext();
        }
        return appContext;
    }

    public PayCallback getCallbackHolder() {
        if (payCallback == null) {
            payCallback = new PayCallback();
        }
        return payCallback;
    }

    /**
     * Returns the same holder as getCallbackHolder, so notification and init or login events share
     * one callback object.
     */
    public PayCallback getNotificationCallbackHolder() {
        return getCallbackHolder();
    }

    /**
     * Returns the region code chosen by resolveDeviceCode, including any override, not a hardware
     * identifier.
     */
    public String getDeviceId() {
        return SessionState.INSTANCE.getRegion();
    }

    /**
     * The default built here is cached, so later calls and applyDebug change this same object
     * until setSdkConfig replaces it.
     */
    public SDKConfig getSdkConfig() {
        if (sdkConfig == null) {
            sdkConfig = new SDKConfig.Builder().build();
        }
        return sdkConfig;
    }

    /**
     * Guard for login entry points. Before a successful initGame it sends onLoginFinished with a
     * null user and state code 3, and returns true so the caller stops.
     */
    private boolean rejectIfNotReady() {
        if (!SessionState.INSTANCE.isReady()) {
            DZQUserHolder holder = new DZQUserHolder();
            holder.setStateCode(3);
            holder.setMsg(StringCipher.Cipher.decode("", ""));
            getCallbackHolder().onLoginFinished(null, holder);
            return true;
        }
        return false;
    }

    /**
     * Runs after a login is delivered to the game. With notice mode 2 and at least one stored
     * notice, NoticeActivity opens 700 ms later on the main looper, giving the login screen time
     * to close. It then passes the uid to LoginNavigator and starts the heartbeat, which
     * stopSessionServices stops on logout.
     */
    private void setupUserTracking() {
        SessionState session = SessionState.INSTANCE;
        if (2 == session.getInitData().getProductConfig().getNoticeNode() && session.getNotices().size() > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getActivity(), NoticeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                }
            }, 700);
        }
        Map<String, Object> params = new HashMap<>();
        String uid = session.getUserData().getUid();
        params.put(StringCipher.Cipher.decode("", ""), uid);
        LoginNavigator.INSTANCE.onDataReceived(params);
        HeartbeatScheduler.INSTANCE.start();
    }

    /**
     * Does nothing unless an activity is given and init has succeeded. Order matters: the
     * third-party logout needs the user data that session.clear erases. The float window reset is
     * posted to the UI thread because it touches views. The game hears onLogout before background
     * services stop.
     */
    public void logout(Activity activity) {
        if (activity != null) {
            SessionState session = SessionState.INSTANCE;
            if (session.isReady()) {
                logoutThirdParty(activity);
                session.clear();
                // Clears the remembered last account as well, so the next login screen does not
                // offer the signed-out user.
                LoginStateManager.getInstance().clearLastAccount();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FloatWindowManager.INSTANCE.resetPosition();
                    }
                });
                SdkManager.getInstance().getCallbackHolder().onLogout();
                stopSessionServices();
            }
        }
    }

    /**
     * Forwards results to the Facebook share callback manager, if any, and then to PayManager2 for
     * every request code. Request 507 also notifies the bind listener with the user's uid, notify
     * flag and current bind info.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + requestCode + StringCipher.Cipher.decode("", "") + resultCode);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 507) {
            String uid = getUserInfo().getUid();
            DZQUserBindInfo bindInfo = SessionState.INSTANCE.buildBindInfo();
            boolean notifyEnabled = SessionState.INSTANCE.isNotifyEnabled();
            BindFailedHolder.INSTANCE.getBindListener().onBindInfoChanged(uid, notifyEnabled, bindInfo);
        }
        PayManager2.getInstance().handleResult(requestCode, resultCode, data);
    }

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
    }

    /**
     * Picks slide-in animations by orientation: from the left in landscape, from the bottom in
     * portrait. It applies them to the activity's pending transition.
     */
    public void overrideLoginAnim(Activity activity) {
        int enterAnim;
        int exitAnim;
        if (ScreenUtils.isLandscape(activity)) {
            enterAnim = R.anim.push_left_in;
            exitAnim = R.anim.push_left_out;
        } else {
            enterAnim = R.anim.push_bottom_in;
            exitAnim = R.anim.push_bottom_out;
        }
        overrideTransition(activity, enterAnim, exitAnim);
    }

    /**
     * Builds a new DZQUserData on each call; returns null when no user is logged in.
     */
    public DZQUserData getUserInfo() {
        if(!SessionState.INSTANCE.isLoggedIn()){
            return null;
        }
        return SessionState.INSTANCE.buildUserData();
    }

    /**
     * Asks for notification permission at most once per stored preference. The flag is written
     * right after the request is triggered, whatever the user answers.
     */
    public void checkNotificationPermissions(Activity activity) {
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        if (!PrefsHelper.readBoolean(activity, StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""), false)) {
            NotificationRequestActivity.checkNotificationPermission(activity);
            PrefsHelper.writeValue(activity, StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""), Boolean.TRUE);
        }
    }

    /**
     * Called from the host's resume: shows the float button when allowed, then resumes the float
     * window and the ironSource ad layer.
     */
    public void onResume(Activity activity) {
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        showFloatButton(activity);
        FloatWindowManager.INSTANCE.onActivityResume(activity);
        IronSourceAds.INSTANCE.onResume(activity);
    }

    /**
     * Pause counterpart of onResume for the float window and ads; it leaves the float button
     * listener in place.
     */
    public void onSdkDetach(Activity activity) {
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        FloatWindowManager.INSTANCE.onActivityPause(activity);
        IronSourceAds.INSTANCE.onPause(activity);
    }

    /**
     * Lighter than logout: it only resets the float position and clears the session, without
     * third-party sign-out, callbacks or stopping services.
     */
    public void onLogoutHandled(Activity activity) {
        FloatWindowManager.INSTANCE.resetPosition();
        SessionState.INSTANCE.clear();
    }

    public void onSdkPause(Activity activity) {
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        TapDbAnalytics.getInstance().onActivityStopped(activity);
    }

    /**
     * Direct TalkingData wrappers follow; each passes its arguments unchanged to the matching
     * static TDGA call.
     */
    void onVirtualReward(double virtualCurrencyAmount, String reason) {
        TDGAVirtualCurrency.onReward(virtualCurrencyAmount, reason);
    }

    void setSdkVersion(String version) {
        sdkVersion = version;
    }

    void setServerCode(String code) {
        serverCode = code;
    }

    void setDeviceCode(String code) {
        deviceCode = code;
    }

    void onChargeSuccessTrack(String orderID) {
        TDGAVirtualCurrency.onChargeSuccess(orderID);
    }

    void onItemPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
        TDGAItem.onPurchase(item, itemNumber, priceInVirtualCurrency);
    }

    void onItemUse(String item, int itemNumber) {
        TDGAItem.onUse(item, itemNumber);
    }

    void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType, double virtualCurrencyAmount, String paymentType) {
        TDGAVirtualCurrency.onChargeRequest(orderId, iapId, currencyAmount, currencyType, virtualCurrencyAmount, paymentType);
    }

    void onEvent(String eventId, Map<String, Object> eventData) {
        TalkingDataGA.onEvent(eventId, eventData);
    }

    /**
     * Builds request parameters from the server-reported country (upper-cased) and request IP. It
     * then adds one group label for that country and one for the SIM country. Each lookup tests
     * countryGroupA, B and C in that order and stops at the first match. Example: a code found
     * only in countryGroupB gets the second branch's entry, and a code in no group adds nothing.
     */
    Map<String, String> buildCountryParams() {
        String country = SessionState.INSTANCE.getInitData().getCountryCode().toUpperCase();
        Map<String, String> map = new HashMap<>();
        map.put(StringCipher.Cipher.decode("", ""), country);
        String ip = SessionState.INSTANCE.getInitData().getRequestIp();
        map.put(StringCipher.Cipher.decode("", ""), ip);
        if (Arrays.asList(countryGroupA).contains(country)) {
            map.put(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        } else if (Arrays.asList(countryGroupB).contains(country)) {
            map.put(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        } else if (Arrays.asList(countryGroupC).contains(country)) {
            map.put(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        }
        String code = DeviceInfo.getSimCountryIso(getAppContext()).toUpperCase();
        if (Arrays.asList(countryGroupA).contains(code)) {
            map.put(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        } else if (Arrays.asList(countryGroupB).contains(code)) {
            map.put(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        } else if (Arrays.asList(countryGroupC).contains(code)) {
            map.put(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        }
        return map;
    }

    /**
     * Only one mission event is sent per call, with priority begin, then completed, then failed;
     * all three false sends nothing.
     */
    void onMission(String missionId, boolean missionBegin, boolean missionCompleted, boolean missionFailed, String cause) {
        if (missionBegin) {
            TDGAMission.onBegin(missionId);
        } else if (missionCompleted) {
            TDGAMission.onCompleted(missionId);
        } else if (missionFailed) {
            TDGAMission.onFailed(missionId, cause);
        }
    }

    /**
     * Sets the TalkingData profile on a new background thread. profileTypeKey picks one of the
     * ProfileType values, and an unmatched key leaves the type unset. The role level string goes
     * through Integer.parseInt, so a non-numeric level throws on that thread and the server name,
     * profile name and gender are then not set.
     */
    void updateTalkingDataProfile(final DZQRoleInfo info, final String
            profileType,
                                  final String profileName, final String profileTypeKey) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                TDGAProfile tdProfile = TDGAProfile.setProfile(profileType);
                if (profileTypeKey.equals(StringCipher.Cipher.decode("", ""))) {
                    tdProfile.setProfileType(TDGAProfile.ProfileType.ANONYMOUS);
                } else if (profileTypeKey.equals(StringCipher.Cipher.decode("", ""))) {
                    tdProfile.setProfileType(TDGAProfile.ProfileType.TYPE1);
                } else if (profileTypeKey.equals(StringCipher.Cipher.decode("", ""))) {
                    tdProfile.setProfileType(TDGAProfile.ProfileType.TYPE2);
                } else if (profileTypeKey.equals(StringCipher.Cipher.decode("", ""))) {
                    tdProfile.setProfileType(TDGAProfile.ProfileType.TYPE3);
                } else if (profileTypeKey.equals(StringCipher.Cipher.decode("", ""))) {
                    tdProfile.setProfileType(TDGAProfile.ProfileType.TYPE4);
                } else if (profileTypeKey.equals(StringCipher.Cipher.decode("", ""))) {
                    tdProfile.setProfileType(TDGAProfile.ProfileType.TYPE5);
                } else if (profileTypeKey.equals(StringCipher.Cipher.decode("", ""))) {
                    tdProfile.setProfileType(TDGAProfile.ProfileType.TYPE6);
                } else if (profileTypeKey.equals(StringCipher.Cipher.decode("", ""))) {
                    tdProfile.setProfileType(TDGAProfile.ProfileType.REGISTERED);
                } else if (profileTypeKey.equals(StringCipher.Cipher.decode("", ""))) {
                    tdProfile.setProfileType(TDGAProfile.ProfileType.TYPE7);
                } else if (profileTypeKey.equals(StringCipher.Cipher.decode("", ""))) {
                    tdProfile.setProfileType(TDGAProfile.ProfileType.TYPE8);
                }
                tdProfile.setLevel(Integer.parseInt(info.getRoleLevel()));
                tdProfile.setGameServer(info.getServerName());
                tdProfile.setProfileName(profileName);
                tdProfile.setGender(TDGAProfile.Gender.UNKNOW);
            }
        }).start();
    }

    /**
     * Changing the debug switch also starts the guest login flow, so calling it before init
     * completes reports state code 3.
     */
    void applyDebug(Activity activity, boolean debug) {
        getSdkConfig().debug = debug;
        startLoginFlow(activity);
    }

    /**
     * Opens the URL with an intent whose action is a fixed constant. When a particular package is
     * installed and enabled, the URL is prefixed with a fixed string first. If that package is
     * absent, NameNotFoundException leaves the plain URL. NEW_TASK lets any activity context
     * launch it.
     */
    void openExternalUrl(Activity activity, String urlStr) {
        Intent intent = new Intent(StringCipher.Cipher.decode("", ""));
        Uri uri = Uri.parse(urlStr);
        try {
            if (activity.getPackageManager().getApplicationInfo(StringCipher.Cipher.decode("", ""), 0).enabled) {
                uri = Uri.parse(StringCipher.Cipher.decode("", "") + urlStr);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Rebinds the SDK to a newly active host activity and lets PayManager2 restore purchases left
     * pending from before.
     */
    public void onSdkAttach(Activity activity) {
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        this.activity = activity;
        appContext = activity.getApplicationContext();
        PayManager2.getInstance().restorePending(activity);
    }

    void setPreRegisterListener(GooglePreRegisterListener listener) {
        BindFailedHolder.INSTANCE.setPreRegisterListener(listener);
    }

    public void setSdkConfig(SDKConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    /**
     * Passes the uid to LoginNavigator under a fixed key, the same step setupUserTracking performs
     * after login.
     */
    void setLoginUid(String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put(StringCipher.Cipher.decode("", ""), uid);
        LoginNavigator.INSTANCE.onDataReceived(params);
    }

    void setLoginUidFromMap(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put(StringCipher.Cipher.decode("", ""), userId);
        LoginNavigator.INSTANCE.onDataReceived(map);
    }

    /**
     * Sets hasCapabilitySix on the shared DeviceFlags; it is never cleared here.
     */
    void markLoginFlag() {
        DeviceFlags.getInstance().hasCapabilitySix = true;
    }

    HWFirebaseManager getFirebaseManager(Context context) {
        return HWFirebaseManager.getInstance(context);
    }

    /**
     * Main login entry. It stops with state code 3 before init. An already logged-in user gets
     * state code 1 and their data at once, without any screen. Otherwise it shows the agreement
     * screen when the config requires it and the user has not agreed, or opens HWLoginActivity
     * directly.
     */
    void startLogin(Activity activity) {
        if (rejectIfNotReady()) {
            return;
        }
        // Recorded only after the ready check, so rejected attempts are not counted as session
        // starts.
        EventReporter.reportSessionStart();
        SessionState session = SessionState.INSTANCE;
        if (session.isLoggedIn()) {
            DZQUserHolder holder = new DZQUserHolder();
            holder.setStateCode(1);
            holder.setMsg(StringCipher.Cipher.decode("", ""));
            getCallbackHolder().onLoginFinished(session.buildUserData(), holder);
        } else {
            boolean agreed = PrefsHelper.isAgreed(activity);
            if (getSdkConfig().showServicesAndPrivacyPolicy() && !agreed) {
                AgreementActivity.Companion.start(activity);
            } else {
                HWLoginActivity.launch(activity, true);
            }
        }
    }

    void startFacebookLogin(Activity activity) {
        if (rejectIfNotReady()) {
            return;
        }
        FacebookLoginActivity.Companion.start(activity);
    }

    void startHwLogin(Activity activity) {
        if (rejectIfNotReady()) {
            return;
        }
        HWLoginActivity.launch(activity, false);
    }

    void startGoogleLogin(Activity activity) {
        if (rejectIfNotReady()) {
            return;
        }
        GoogleLoginActivity.Companion.start(activity);
    }

    void startTtLogin(Activity activity) {
        if (rejectIfNotReady()) {
            return;
        }
        TTLoginActivity.Launcher.start(activity);
    }

    /**
     * Unlike the login launchers there is no ready check; the listener is stored before the
     * activity opens so the screen can report back through BindFailedHolder.
     */
    void checkThirdLogin(String url, CheckThirdLoginListener callback) {
        BindFailedHolder.INSTANCE.setThirdLoginListener(callback);
        CheckThirdLoginBindActivity.Companion.start(getActivity(), url);
    }

    void startVkLogin(Activity activity) {
        if (rejectIfNotReady()) {
            return;
        }
        VKLoginActivity.Launcher.start(activity);
    }

    /**
     * Logs and returns without any callback when there is no activity or init has not succeeded,
     * unlike the rejectIfNotReady guard.
     */
    void startAccountLogin(Activity activity) {
        if (activity == null || !SessionState.INSTANCE.isReady()) {
            Log.e(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            return;
        }
        LoginNavigator.INSTANCE.openAccountSecurity(activity);
    }

    /**
     * Guest path: same ready and already-logged-in handling as startLogin, but with no message and
     * no agreement check before FreeLoginActivity.
     */
    void startLoginFlow(Activity activity) {
        if (rejectIfNotReady()) {
            return;
        }
        SessionState session = SessionState.INSTANCE;
        if (session.isLoggedIn()) {
            Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            DZQUserHolder holder = new DZQUserHolder();
            holder.setStateCode(1);
            getCallbackHolder().onLoginFinished(session.buildUserData(), holder);
            return;
        }
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        FreeLoginActivity.Companion.start(activity);
    }

    /**
     * The callback is stored first, before any check. Failed checks report onPayFailed in this
     * order: not logged in, missing order or role, empty subject, then no activity or not ready.
     * Only the last of these carries the order ids. Example of the debounce: last accepted at
     * 10000 ms, a call at 11000 is 1000 ms later and returns with no callback, while one at 11600
     * proceeds.
     */
    void pay(Activity activity, DZQOrderInfo orderInfo, DZQRoleInfo roleInfo, DZQManager.DZQPaymentCallback callback) {
        BindFailedHolder.INSTANCE.setPaymentCallback(callback);
        SessionState session = SessionState.INSTANCE;
        if (!session.isLoggedIn()) {
            Log.e(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            BindFailedHolder.INSTANCE.getPayCallback().onPayFailed("", "", StringCipher.Cipher.decode("", ""));
        } else if (orderInfo == null || roleInfo == null) {
            Log.e(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            BindFailedHolder.INSTANCE.getPayCallback().onPayFailed("", "", StringCipher.Cipher.decode("", ""));
        } else if (TextUtils.isEmpty(orderInfo.getOrderSubject())) {
            Log.e(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            BindFailedHolder.INSTANCE.getPayCallback().onPayFailed("", "", StringCipher.Cipher.decode("", ""));
        } else if (activity == null || !session.isReady()) {
            Log.e(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            BindFailedHolder.INSTANCE.getPayCallback().onPayFailed(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(), orderInfo.getExtrasParams());
        } else {
            long currentTimeMillis = System.currentTimeMillis(); //防连点
            if (currentTimeMillis - lastPayTime < 1500) {
                return;
            }
            lastPayTime = currentTimeMillis;
            EventReporter.reportAdClick();
            PayManager2.getInstance().startPay(activity, orderInfo, roleInfo);
        }
    }

    /**
     * A null role or empty role id is only logged. Otherwise the role goes to customer service,
     * SessionState and the event reporter together.
     */
    void setRoleInfo(DZQRoleInfo roleInfo) {
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        if (roleInfo == null || TextUtils.isEmpty(roleInfo.getRoleId())) {
            Log.w(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        } else {
            CustomerServiceHelper.INSTANCE.setRoleInfo(roleInfo.getRoleId(), roleInfo.getRoleName());
            SessionState.INSTANCE.setRoleInfo(roleInfo);
            EventReporter.reportRoleInfo(roleInfo.getRoleId(), roleInfo.getRoleName(), roleInfo.getRoleLevel(), roleInfo.getServerId(),
                    roleInfo.getServerName(), roleInfo.getRoleBalance(), roleInfo.getVipLevel(), roleInfo.getRolePartyName());
        }
    }

    /**
     * Checks the session filled by the login screens. A missing token or user clears the session,
     * turns a success code 1 into failure code 3 and delivers a null user. Otherwise any server
     * tips appear in a dialog. A trashed non-guest account opens AccountRecoverActivity and
     * returns before the game is told. All other users are delivered and then setupUserTracking
     * runs.
     */
    public void handleLoginResult(DZQUserHolder holder) {
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + holder.getStateCode());
        SessionState session = SessionState.INSTANCE;
        if (TextUtils.isEmpty(session.getAuthToken()) || session.getUserData() == null) {
            Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            session.clear();
            if (holder.getStateCode() == 1) {
                holder.setStateCode(3);
                holder.setMsg(StringCipher.Cipher.decode("", ""));
            }
            getCallbackHolder().onLoginFinished(null, holder);
        } else {
            if (session.getTips() != null) {
                Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + session.getTips());
                showNetworkDialog(activity, session.getTips());
            }
            if (session.getUserData() != null) {
                UserData data = session.getUserData();
                Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + data.isTrash());
                if (data.isTrash() && !data.isGuest()) {
                    Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
                    Intent intent = new Intent(activity, AccountRecoverActivity.class);
                    activity.startActivity(intent);
                    return;
                }
                getCallbackHolder().onLoginFinished(session.buildUserData(), holder);
                setupUserTracking();
            }
        }
    }

    /**
     * The file's existence is only logged; the video share is attempted whether or not the file
     * exists.
     */
    void showFacebookShare(Activity activity, String path, FacebookCallback<Sharer.Result> callback) {
        File file = new File(path);
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + path + StringCipher.Cipher.decode("", "") + file.exists());
        shareVideo(activity, Uri.fromFile(file), callback);
    }

    /**
     * Wraps the bitmap in one-photo content and opens the share dialog. A new CallbackManager is
     * created and stored statically so onActivityResult can deliver the outcome. When the dialog
     * cannot show, the callback's onError fires at once.
     */
    void shareBitmap(Activity activity, Bitmap bitmap, FacebookCallback<Sharer.Result> callback) {
        SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap).build();
        List<SharePhoto> photos = new ArrayList<>();
        photos.add(photo);
        SharePhotoContent content =
                new SharePhotoContent.Builder().setPhotos(photos).build();
        if (ShareDialog.canShow(SharePhotoContent.class)) {
            ShareDialog shareDialog = new ShareDialog(activity);
            callbackManager = CallbackManager.Factory.create();
            shareDialog.registerCallback(callbackManager, callback);
            shareDialog.show(content);
        } else {
            callback.onError(new FacebookException());
        }
    }

    /**
     * Same dialog and callback-manager pattern as shareBitmap, with the local video URI as
     * content.
     */
    void shareVideo(Activity activity, Uri uri, FacebookCallback<Sharer.Result> callback) {
        ShareVideo shareVideo = new ShareVideo.Builder()
                .setLocalUrl(uri)
                .build();
        ShareVideoContent content = new ShareVideoContent.Builder().setVideo(shareVideo).build();
        if (ShareDialog.canShow(SharePhotoContent.class)) {
            ShareDialog shareDialog = new ShareDialog(activity);
            callbackManager = CallbackManager.Factory.create();
            shareDialog.registerCallback(callbackManager, callback);
            shareDialog.show(content);
        } else {
            callback.onError(new FacebookException());
        }
    }

    /**
     * Same pattern for a link; when the dialog cannot show, the error carries a fixed message.
     */
    void shareLink(Activity activity, String url, FacebookCallback<Sharer.Result> callback) {
        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build();
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareDialog shareDialog = new ShareDialog(activity);
            callbackManager = CallbackManager.Factory.create();
            shareDialog.registerCallback(callbackManager, callback);
            shareDialog.show(content);
        } else {
            Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            callback.onError(new FacebookException(StringCipher.Cipher.decode("", "")));
        }
    }

    /**
     * Shows the server's tip text under a localized title through ConfirmDialog.
     */
    private void showNetworkDialog(Activity activity, String tips) {
        String title = activity.getString(R.string.hw_network_dialog_title);
        ConfirmDialog.INSTANCE.showConfirmDialog(activity, title, tips);
    }

    /**
     * Requires a logged-in user and non-empty text and video path. It then opens
     * FacebookShareActivity with both values and a fixed mode value of 2, which that activity
     * reads.
     */
    public void startFacebookShare(Activity context, String shareText, String singleVideoPath) {
        if (!SessionState.INSTANCE.isLoggedIn()) {
            Log.e(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            return;
        }
        if (TextUtils.isEmpty(shareText) || TextUtils.isEmpty(singleVideoPath)) {
            Log.e(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            return;
        }
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        Intent intent = new Intent(context, FacebookShareActivity.class);
        intent.putExtra(StringCipher.Cipher.decode("", ""), shareText);
        intent.putExtra(StringCipher.Cipher.decode("", ""), singleVideoPath);
        intent.putExtra(StringCipher.Cipher.decode("", ""), 2);
        context.startActivity(intent);
    }

    /**
     * 获取FB好友列表
     */
    void fetchFriends(FacebookFriendsListener listener) {
        // Needs both hasLegacyLibrary and a current access token. The listener always receives a
        // non-null array: an empty one when the request cannot run, and a null result is also
        // replaced by an empty one.
        if (DeviceFlags.getInstance().hasLegacyLibrary && AccessToken.getCurrentAccessToken() != null) {
            GraphRequest request = GraphRequest.newMyFriendsRequest(
                    AccessToken.getCurrentAccessToken(),
                    new GraphRequest.GraphJSONArrayCallback() {
                        @Override
                        public void onCompleted(
                                JSONArray array,
                                GraphResponse response) {
                            Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + response.toString());
                            listener.onResult(array == null ? new JSONArray() : array);
                        }
                    });
            request.executeAsync();
        } else {
            Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            listener.onResult(new JSONArray());
        }
    }

    /**
     * Guests and missing users are ignored, so only registered accounts reach the deletion screen.
     */
    public void openTrashAccount(Activity activity, boolean isThirdParty) {
        UserData userData = SessionState.INSTANCE.getUserData();
        if (userData == null || userData.isGuest()) {
            return;
        }
        TrashAccountActivity.start(activity, isThirdParty);
    }

    String getFbAccountName() {
        return SessionState.INSTANCE.buildBindInfo().getFbAccountName();
    }

    /**
     * The click listener is registered again on every call, so the menu always opens account
     * security for the activity current at click time.
     */
    void showFloatButton(Activity activity) {
        if (SessionState.INSTANCE.isLoggedIn() && showFloat && SessionState.INSTANCE.getInitData().getProductConfig().isShowFloat()) { //只有在初始化成功并且拿到用户的登录信息后才显示SDK内置的摆渡按钮
            FloatWindowManager windowManager = FloatWindowManager.INSTANCE;
            //注册SDK内置的摆渡点击回调
            windowManager.setOnMenuClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAccountLogin(getActivity());
                }
            });
            if (activity != null) {
                windowManager.showFloatingView(activity);
            }
        }
    }

    /**
     * Query failures become an empty list, so the listener is called on both outcomes and never
     * with a failure message.
     */
    public void querySkuList(List<String> skuList, final QueryGoogleSkuListener listener) {
        BillingManager2.INSTANCE.querySkuDetailsList(getAppContext(), skuList, new BillingManager2.ResultCallback<List<SkuDetails>>() {
            @Override
            public void onFailure(@NotNull String msg) {
                listener.onResult(new ArrayList<SkuDetails>());
            }

            @Override
            public void onSuccess(List<SkuDetails> skuDetailsList) {
                listener.onResult(skuDetailsList);
            }
        });
    }

    void initLoginRecord() {
        LoginNavigator.INSTANCE.openUserCenter(getActivity());
    }

    /**
     * Uses a new BillingManager per call and connects before querying. A failed connection yields
     * an empty list. After connecting, the query's result flag and message are ignored and its
     * list is passed on unchanged.
     */
    public void querySkuListV5(List<String> skuList, final QueryGoogleSkuV5Listener listener) {
        final BillingManager billingManager = new BillingManager();
         billingManager.startConnection(getAppContext(), new BillingManager.ConnectCallback() {
             @Override
             public void onConnectFailed(@NonNull String msg) {
                 listener.onResult(new ArrayList<ProductDetails>());
             }

             @Override
             public void onConnected() {
                 billingManager.queryProductDetails(getAppContext(), skuList, new Function3<Boolean, List<ProductDetails>, String, Unit>() {

                     @Override
                     public Unit invoke(Boolean result, List<ProductDetails> productDetailsList, String message) {
                         listener.onResult(productDetailsList);
                         return Unit.INSTANCE;
                     }
                 });
             }
         });
    }

    public DZQManager.RegisterCallback getRegisterCallback() {
        return registerCallback;
    }

    void setRegisterCallback(DZQManager.RegisterCallback registerCallback) {
        this.registerCallback = registerCallback;
    }

    /**
     * Stores the payment callback without starting a payment; pay also stores its own callback
     * before running.
     */
    void setPaymentCallback(DZQManager.DZQPaymentCallback callback) {
        BindFailedHolder.INSTANCE.setPaymentCallback(callback);
    }

    void setCustomerServiceCallback(DZQManager.CustomerServiceCallback callback) {
        BindFailedHolder.INSTANCE.setCustomerServiceCallback(callback);
    }

    /**
     * Stores the activity, session key and init callback. It reads the app id from the first of
     * two asset files that is non-empty. Without an id, init fails right away through
     * onInitFinished(false). With one, it sets the HTTP app id, initializes device flags and
     * modules, and schedules readLaunchCode. That code leads through resolveDeviceCode to
     * initGame, which reports the final init result later.
     */
    void init(Activity activity, String sessionKey, DZQManager.SDKCallback callback) {
        Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
        this.activity = activity;
        appContext = activity.getApplicationContext();
        SessionState.INSTANCE.setSessionKey(sessionKey);
        BindFailedHolder.INSTANCE.setSdkCallback(callback);
        String[] assetKeys = new String[]{
                StringCipher.Cipher.decode("", ""),
                StringCipher.Cipher.decode("", "")
        };
        String appId = "";
        // Example: if the first asset is empty and the second holds an id, the loop takes the
        // second; if both are empty, appId stays empty and the else branch runs.
        for (String assetKey : assetKeys) {
            appId = AssetTextReader.readFirstLine(activity, assetKey);
            if (!TextUtils.isEmpty(appId)) {
                break;
            }
        }
        if (!TextUtils.isEmpty(appId)) {
            HttpJsonClient.appId = appId;
            // Flags must be ready before initSdkModules, which reads flagSeventeen.
            DeviceFlags.getInstance().initFlags(appContext);
            initSdkModules(activity);
            EventReporter.reportAppOpen();
            readLaunchCode(activity);
            FacebookLoginHelper.fetchFbUserInfo();
            FacebookAnalytics.getInstance().flushEvents();
            FloatWindowManager.INSTANCE.initFloatY(activity);
            LoginNavigator.INSTANCE.showServiceMenu(activity);
        } else {
            DeviceInfo.logChunked(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", ""));
            getCallbackHolder().onInitFinished(false, StringCipher.Cipher.decode("", ""));
        }
    }

    /**
     * Reads a code from the launch source after a short delay, stores it, then resolves the device code.
     */
    public void readLaunchCode(Context context) {
        // Uses a Handler on the calling thread's looper, so this must be called from a thread with
        // a Looper. After 1000 ms it reads the clipboard. When the text has the expected prefix
        // and splits into at least two parts, the second part is saved as the device code and the
        // clipboard is cleared. For example, text split into A, B, C saves B. resolveDeviceCode
        // runs afterwards in every case.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String launchCode = ClipboardUtils.getClipboardText(getActivity());
                if (!TextUtils.isEmpty(launchCode) && launchCode.startsWith(StringCipher.Cipher.decode("", ""))
                        && launchCode.split(StringCipher.Cipher.decode("", "")).length > 1) {
                    String code = launchCode.split(StringCipher.Cipher.decode("", ""))[1];
                    Log.d(StringCipher.Cipher.decode("", ""), StringCipher.Cipher.decode("", "") + code);
                    // Saved inside the same task before resolveDeviceCode, so the code is already
                    // stored when the fallback chain runs.
                    PrefsHelper.saveDeviceCode(context, code);
                    ClipboardUtils.clearClipboard(context);
                }
                resolveDeviceCode(context);
            }
        }, 1000L);
    }
}

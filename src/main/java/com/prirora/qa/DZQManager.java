/*
 * Gives the game a single singleton entry point into the SDK. Most methods pass their arguments to
 * SdkManager.getInstance() and return its result. The listener setters for login trace, account
 * switching, binding, Adjust and Google Play status go instead to BindFailedHolder, AdjustTracker,
 * AdjustManager or GooglePlaySignInManager. init marks SdkManager as initialised before starting
 * it, and setSdkConfig and applyDebug also set DZQLog's debug mode. The nested interfaces are the
 * callbacks the game implements for init, login, logout, pay, registration, customer service,
 * Google Play status and binding.
 */
package com.prirora.qa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.android.billingclient.api.Purchase;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.prirora.qa.analytics.AdjustTracker;
import com.prirora.qa.bean.DZQOrderInfo;
import com.prirora.qa.bean.DZQRoleInfo;
import com.prirora.qa.bean.DZQUserBindInfo;
import com.prirora.qa.bean.DZQUserData;
import com.prirora.qa.firebase.HWFirebaseManager;
import com.prirora.qa.floatmenu.BindFailedHolder;
import com.prirora.qa.listener.CheckThirdLoginListener;
import com.prirora.qa.listener.FacebookFriendsListener;
import com.prirora.qa.listener.GooglePreRegisterListener;
import com.prirora.qa.listener.IAdjustListener;
import com.prirora.qa.listener.LoginEventTraceListener;
import com.prirora.qa.listener.QueryGoogleSkuListener;
import com.prirora.qa.listener.QueryGoogleSkuV5Listener;
import com.prirora.qa.listener.SwitchAccountEventTraceListener;
import com.prirora.qa.model.DZQUserHolder;
import com.prirora.qa.thirdlogin.GooglePlaySignInManager;
import com.prirora.qa.utils.log.DZQLog;

import java.util.List;
import java.util.Map;

/**
 * The SDK's public facade: the game calls these methods, each one hands on to {@link SdkManager}.
 */
public class DZQManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and always returns the
     * same object.
     */
    private static final DZQManager INSTANCE = new DZQManager();

    public static DZQManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looks up SdkManager's instance on every call instead of caching it, so each facade method
     * reaches whatever SdkManager.getInstance returns at that moment.
     */
    private SdkManager sdk() {
        return SdkManager.getInstance();
    }

    // ===== init, config, lifecycle =====

    public void init(Activity activity, String sessionKey, SDKCallback callback) {
        // The flag is set before sdk().init runs, so it is already true while init works, and it
        // stays true even if init throws.
        SdkManager.setInitialized(true);
        sdk().init(activity, sessionKey, callback);
    }

    public void setSdkConfig(SDKConfig config) {
        // The SDK receives the config first. DZQLog's debug mode then follows config.debug, so a
        // config built without setDebug turns debug logging off.
        sdk().setSdkConfig(config);
        DZQLog.setDebugMod(config.debug);
    }

    public void applyDebug(Activity activity, boolean debug) {
        // Here DZQLog's mode changes before the SDK is told, the opposite order from setSdkConfig.
        DZQLog.setDebugMod(debug);
        sdk().applyDebug(activity, debug);
    }

    public void onSdkAttach(Activity activity) {
        sdk().onSdkAttach(activity);
    }

    public void onResume(Activity activity) {
        sdk().onResume(activity);
    }

    public void onSdkDetach(Activity activity) {
        sdk().onSdkDetach(activity);
    }

    public void onSdkPause(Activity activity) {
        sdk().onSdkPause(activity);
    }

    /**
     * Passes the host activity's result through unchanged. No request code is filtered here, so
     * the SDK sees every result the game hands in.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        sdk().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passes the permission results through as received; the arrays are not copied or checked
     * here.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        sdk().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void checkNotificationPermissions(Activity activity) {
        sdk().checkNotificationPermissions(activity);
    }

    public void setSdkVersion(String version) {
        sdk().setSdkVersion(version);
    }

    public void setServerCode(String code) {
        sdk().setServerCode(code);
    }

    public void setDeviceCode(String code) {
        sdk().setDeviceCode(code);
    }

    public String getDeviceId() {
        return sdk().getDeviceId();
    }

    public void refreshNotices() {
        // Calls the static SdkManager.refreshNotices, not a method on the instance like the calls
        // around it.
        SdkManager.refreshNotices();
    }

    /**
     * Returns SdkManager's map as is; this facade adds no entries to it.
     */
    public Map<String, String> buildCountryParams() {
        return sdk().buildCountryParams();
    }

    public void openExternalUrl(Activity activity, String url) {
        sdk().openExternalUrl(activity, url);
    }

    public HWFirebaseManager getFirebaseManager(Context context) {
        return sdk().getFirebaseManager(context);
    }

    // ===== callbacks and listeners =====

    public void setRegisterCallback(RegisterCallback callback) {
        sdk().setRegisterCallback(callback);
    }

    public void setPaymentCallback(DZQPaymentCallback callback) {
        sdk().setPaymentCallback(callback);
    }

    public void setCustomerServiceCallback(CustomerServiceCallback callback) {
        sdk().setCustomerServiceCallback(callback);
    }

    public void setPreRegisterListener(GooglePreRegisterListener listener) {
        sdk().setPreRegisterListener(listener);
    }

    public void setLoginEventTraceListener(LoginEventTraceListener listener) {
        // The login-trace, switch-account and bind listeners are held by BindFailedHolder's single
        // instance, not by SdkManager.
        BindFailedHolder.INSTANCE.setListener(listener);
    }

    public void setSwitchAccountEventTraceListener(SwitchAccountEventTraceListener listener) {
        BindFailedHolder.INSTANCE.setSwitchAccountEventTraceListener(listener);
    }

    public void setBindListener(BindListener listener) {
        BindFailedHolder.INSTANCE.setBindListener(listener);
    }

    public void setAdjustAttributionListener(IAdjustListener listener) {
        // Goes straight to AdjustTracker's singleton, bypassing SdkManager.
        AdjustTracker.getInstance().setAttributionListener(listener);
    }

    public void setAdjustInitCallback(AdjustManager.InitCallback callback) {
        // Stored in AdjustManager's static field, so a later call replaces the earlier callback.
        AdjustManager.setInitCallback(callback);
    }

    public void setGooglePlayStatusListener(Activity activity, GooglePlayStatusListener listener) {
        // GooglePlaySignInManager is fetched for the given activity on each call, then handed the
        // listener.
        GooglePlaySignInManager.getInstance(activity).setStatusListener(listener);
    }

    // ===== login, accounts =====

    public void startLogin(Activity activity) {
        sdk().startLogin(activity);
    }

    public void startHwLogin(Activity activity) {
        sdk().startHwLogin(activity);
    }

    public void startLoginFlow(Activity activity) {
        sdk().startLoginFlow(activity);
    }

    public void startFacebookLogin(Activity activity) {
        sdk().startFacebookLogin(activity);
    }

    public void startGoogleLogin(Activity activity) {
        sdk().startGoogleLogin(activity);
    }

    public void startTtLogin(Activity activity) {
        sdk().startTtLogin(activity);
    }

    public void startVkLogin(Activity activity) {
        sdk().startVkLogin(activity);
    }

    public void checkThirdLogin(String url, CheckThirdLoginListener listener) {
        sdk().checkThirdLogin(url, listener);
    }

    public void logout(Activity activity) {
        sdk().logout(activity);
    }

    public void openTrashAccount(Activity activity, boolean isThirdParty) {
        sdk().openTrashAccount(activity, isThirdParty);
    }

    public void onLogoutHandled(Activity activity) {
        sdk().onLogoutHandled(activity);
    }

    public DZQUserData getUserInfo() {
        return sdk().getUserInfo();
    }

    public String getFbAccountName() {
        return sdk().getFbAccountName();
    }

    public void enterUserCenter(Activity activity) {
        // The user center opens through SdkManager.startAccountLogin.
        sdk().startAccountLogin(activity);
    }

    public void initLoginRecord() {
        sdk().initLoginRecord();
    }

    public void setLoginUid(String uid) {
        sdk().setLoginUid(uid);
    }

    public void setLoginUidFromMap(String userId) {
        sdk().setLoginUidFromMap(userId);
    }

    public void markLoginFlag() {
        sdk().markLoginFlag();
    }

    public void showFloatButton(Activity activity) {
        sdk().showFloatButton(activity);
    }

    // ===== role, pay, products =====

    public void setRoleInfo(DZQRoleInfo roleInfo) {
        sdk().setRoleInfo(roleInfo);
    }

    public void pay(Activity activity, DZQOrderInfo orderInfo, DZQRoleInfo roleInfo, DZQPaymentCallback callback) {
        // DzqGameActivity.handlePayment calls this with itself as the activity and a callback that
        // reports each outcome back to the page.
        sdk().pay(activity, orderInfo, roleInfo, callback);
    }

    public void querySkuList(List<String> skuList, QueryGoogleSkuListener listener) {
        sdk().querySkuList(skuList, listener);
    }

    public void querySkuListV5(List<String> skuList, QueryGoogleSkuV5Listener listener) {
        sdk().querySkuListV5(skuList, listener);
    }

    // ===== Facebook share and friends =====

    public void startFacebookShare(Activity activity, String shareText, String videoPath) {
        sdk().startFacebookShare(activity, shareText, videoPath);
    }

    public void showFacebookShare(Activity activity, String videoPath, FacebookCallback<Sharer.Result> callback) {
        sdk().showFacebookShare(activity, videoPath, callback);
    }

    public void shareBitmap(Activity activity, Bitmap bitmap, FacebookCallback<Sharer.Result> callback) {
        sdk().shareBitmap(activity, bitmap, callback);
    }

    public void shareVideo(Activity activity, Uri uri, FacebookCallback<Sharer.Result> callback) {
        sdk().shareVideo(activity, uri, callback);
    }

    public void shareLink(Activity activity, String url, FacebookCallback<Sharer.Result> callback) {
        sdk().shareLink(activity, url, callback);
    }

    public void fetchFriends(FacebookFriendsListener listener) {
        sdk().fetchFriends(listener);
    }

    // ===== TalkingData events, missions, charges =====

    public void onEvent(String eventId, Map<String, Object> eventData) {
        sdk().onEvent(eventId, eventData);
    }

    public void onMission(String missionId, boolean begin, boolean completed, boolean failed, String cause) {
        sdk().onMission(missionId, begin, completed, failed, cause);
    }

    public void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
                                double virtualCurrencyAmount, String paymentType) {
        // All six values pass through in the same order; the amounts stay doubles as given, with
        // no rounding here.
        sdk().onChargeRequest(orderId, iapId, currencyAmount, currencyType, virtualCurrencyAmount, paymentType);
    }

    public void onChargeSuccessTrack(String orderId) {
        sdk().onChargeSuccessTrack(orderId);
    }

    public void onVirtualReward(double virtualCurrencyAmount, String reason) {
        sdk().onVirtualReward(virtualCurrencyAmount, reason);
    }

    public void onItemPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
        sdk().onItemPurchase(item, itemNumber, priceInVirtualCurrency);
    }

    public void onItemUse(String item, int itemNumber) {
        sdk().onItemUse(item, itemNumber);
    }

    public void updateTalkingDataProfile(DZQRoleInfo roleInfo, String profileType, String profileName, String profileTypeKey) {
        // The role and the three profile strings are forwarded unchanged for the TalkingData
        // profile update.
        sdk().updateTalkingDataProfile(roleInfo, profileType, profileName, profileTypeKey);
    }

    // ===== the game's callbacks =====

    public interface SDKCallback {
        void onInitFinished(boolean success, String msg);

        void onLoginFinished(DZQUserData userData, DZQUserHolder holder);

        void onLogout();

        void onPaySuccessWithPurchase(String productOrderId, String qkOrderNo, boolean isNewOrder, Purchase purchase);

        void onGooglePlaySub(String productId, String obfuscatedProfileId, boolean autoRenewing, boolean verified);
    }

    public interface RegisterCallback {
        void succeed(String uid, String userName);
    }

    /**
     * DzqGameActivity answers the page with state 1 for onPaySuccess, 2 for onPayCancel and 3 for
     * onPayFailed.
     */
    public interface DZQPaymentCallback {
        void onPaySuccess(String productOrderId, String qkOrderNo, String goodsId, String extrasParams);

        void onPayFailed(String productOrderId, String qkOrderNo, String msg);

        void onPayCancel(String productOrderId, String qkOrderNo, String msg);
    }

    public interface CustomerServiceCallback {
        void onCustomerServiceClicked();
    }

    /**
     * Registered through setGooglePlayStatusListener on GooglePlaySignInManager, not on
     * SdkManager.
     */
    public interface GooglePlayStatusListener {
        void result(boolean status);
    }

    /**
     * Registered through setBindListener and held by BindFailedHolder.
     */
    public interface BindListener {
        void onBindInfoChanged(String uid, boolean notifyEnabled, DZQUserBindInfo bindInfo);

        void onFailed(String msg);

        void onexitUserCenter();
    }
}

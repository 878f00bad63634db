/*
 * Fans out app, login, sign-up, purchase, ad and role events from static entry points. Most short
 * reporters only pass a fixed event code to reportEvent, which posts it through ApiClient once
 * SdkManager reports initialization. Login and sign-up first map a type value through
 * resolveChannel, then hand that result and the user fields to each tracker singleton in turn.
 * Purchases go to trackers gated by DeviceFlags switches, then to AnalyticsTracker and the server
 * event, while role data gets its own POST only when SessionState holds user data.
 */
package com.prirora.qa.analytics2;

import android.text.TextUtils;
import android.util.Log;

import codec.StringDecoder;

import com.android.billingclient.api.Purchase;
import com.prirora.qa.analytics.AdjustTracker;
import com.prirora.qa.analytics.AnalyticsTracker;
import com.prirora.qa.analytics.AppsFlyerManager;
import com.prirora.qa.analytics.FacebookAnalytics;
import com.prirora.qa.analytics.TapDbAnalytics;
import com.prirora.qa.device.DeviceInfo;
import com.prirora.qa.floatmenu.DeviceFlags;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.network.ApiClient;
import com.prirora.qa.network.ApiException;
import com.prirora.qa.network.ResultCallback;
import com.prirora.qa.SdkManager;
import com.prirora.qa.firebase.HWFirebaseManager;
import com.prirora.qa.utils.log.DZQLog;

import java.math.BigDecimal;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 事件上报入口，统一分发登录、注册、支付等事件。
 */
public class EventReporter {

    /**
     * Read only by reportPurchase, where a null or empty value selects the simpler AppsFlyer call;
     * no method in this class assigns it.
     */
    public static String channelName;
    
    public static void reportSessionStart() {
        // Like every fixed-code reporter, this does nothing until SdkManager is initialized,
        // because reportEvent checks that first.
        reportEvent(17210004);
    }

    // 按传入的类型值取对应的标识，未匹配时返回默认值
    private static String resolveChannel(String value) {
        // Returned unchanged when no case matches, because the default branch of the second switch
        // returns it before any other decode happens.
        String result = StringDecoder.decode("", "");
        int index = -1;
        // Two-stage lookup: hashCode narrows to a case, then equals confirms the match so a
        // colliding string keeps index at -1. A null value throws NullPointerException here, so
        // callers must pass non-null. For example, a value hashing to 1567 that equals the decoded
        // string gets index 3.
        switch (value.hashCode()) {
            case 49:
                if (value.equals(StringDecoder.decode("", ""))) {
                    index = 0;
                }
                break;
            case 54:
                if (value.equals(StringDecoder.decode("", ""))) {
                    index = 1;
                }
                break;
            case 56:
                if (value.equals(StringDecoder.decode("", ""))) {
                    index = 2;
                }
                break;
            case 1567:
                if (value.equals(StringDecoder.decode("", ""))) {
                    index = 3;
                }
                break;
            case 1568:
                if (value.equals(StringDecoder.decode("", ""))) {
                    index = 4;
                }
                break;
            case 1570:
                if (value.equals(StringDecoder.decode("", ""))) {
                    index = 5;
                }
                break;
            case 1571:
                if (value.equals(StringDecoder.decode("", ""))) {
                    index = 6;
                }
                break;
            case 1573:
                if (value.equals(StringDecoder.decode("", ""))) {
                    index = 7;
                }
                break;
            case 1574:
                if (value.equals(StringDecoder.decode("", ""))) {
                    index = 8;
                }
                break;
        }
        String first;
        String second;
        // Each index from 0 to 8 picks its own argument pair for the single decode call below;
        // only -1 takes the default.
        switch (index) {
            case 0:
                first = "";
                second = "";
                break;
            case 1:
                first = "";
                second = "";
                break;
            case 2:
                first = "mRtthuiG\n";
                second = "";
                break;
            case 3:
                first = "";
                second = "";
                break;
            case 4:
                first = "";
                second = "";
                break;
            case 5:
                first = "";
                second = "";
                break;
            case 6:
                first = "";
                second = "";
                break;
            case 7:
                first = "";
                second = "";
                break;
            case 8:
                first = "";
                second = "";
                break;
            default:
                return result;
        }
        // Reached only for indices 0 to 8, so a matched value always gets a freshly decoded string
        // rather than the initial result.
        result = StringDecoder.decode(first, second);
        return result;
    }
    
    public static void reportAppOpen() {
        reportEvent(17210001);
    }
    
    private static void reportEvent(int event) {
        // Returning here skips logging and the request entirely, so events fired before
        // initialization are lost, not queued.
        if (!SdkManager.isInitialized()) return;
        String tag = StringDecoder.decode("", "");
        // Exceptions thrown while building or submitting the request land in the catch below;
        // errors reported by the server arrive through onFailed instead.
        try {
            Log.d(tag, StringDecoder.decode("", "") + event);
            HashMap<String, Object> bodyMap = new HashMap<>();
            // The body pairs the numeric event code with a second entry holding an empty string.
            bodyMap.put(StringDecoder.decode("", ""), event);
            bodyMap.put(StringDecoder.decode("", ""), "");
            ApiClient.postRequest(StringDecoder.decode("", ""), bodyMap, new ResultCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject data) {
                    DZQLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }

                @Override
                public void onFailed(@NotNull ApiException error) {
                    DZQLog.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.toString());
                }
            });
        } catch (Exception e) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
        }
    }
    
    public static void reportLogin(String level, String uid, String loginType) {
        // This local hides the static field of the same name, which this method leaves unchanged.
        String channelName = resolveChannel(loginType);
        
        // Every tracker gets the same three values in the order level, uid, channel; an exception
        // from one call stops the later trackers and the server event.
        AdjustTracker.getInstance().trackSessionCallbackEvent(level, uid, channelName);
        
        AppsFlyerManager.getInstance().logSimpleEvent(level, uid, channelName);
        
        TapDbAnalytics.getInstance().setUser(level, uid, channelName);

        HWFirebaseManager.getInstance().logLoginEvent(level, uid, channelName);

        FacebookAnalytics.getInstance().logDetailedEvent(level, uid, channelName);

        AnalyticsTracker.INSTANCE.registerIdentity(level, uid, channelName);
        
        // The server event is sent last, after all trackers have been called.
        reportEvent(17210005);
    }

    /**
     * The price must still parse as a double after replacement, because both TapDB and
     * AnalyticsTracker parse it; otherwise NumberFormatException leaves this method partway
     * through.
     */
    public static void reportPurchase(String price,String productOrderId,String qkOrderNo,String goodsId, String orderSubject, String currencyType, Purchase purchase) {
        // 根据变量值决定使用处理后的price还是原始值
        String processedPrice = price;
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + currencyType + " " + price);
        // 价格中包含指定字符时进行替换
        if (price.contains(StringDecoder.decode("", ""))) {
            // String.replace swaps every occurrence, and all later calls use processedPrice rather
            // than the raw price.
            processedPrice = price.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        // 根据开关决定是否进行Adjust支付上报
        if(!DeviceFlags.getInstance().flagThree){
            AdjustTracker.getInstance().trackPurchase(productOrderId, processedPrice, currencyType);
        }
        // 根据开关决定是否进行TapDB支付上报
        if(!DeviceFlags.getInstance().flagFour){
            // 将金额转换为整型单位（分）
            BigDecimal money = BigDecimal.valueOf(Double.parseDouble(processedPrice));
            // Goes through BigDecimal so the scaling by 100 is exact. Example: "9.99" gives 999.00
            // and then 999, while "1.005" gives 100.5 and longValue cuts it to 100.
            long amountInCents = money.multiply(BigDecimal.valueOf(100)).longValue();

            TapDbAnalytics.getInstance().trackCharge(productOrderId, orderSubject, amountInCents, currencyType, StringDecoder.decode("", ""));
        }
        // 根据开关决定是否进行AppsFlyer支付上报
        if(!DeviceFlags.getInstance().flagOne){
            // 根据渠道名和购买信息是否存在选择不同的支付上报接口
            if (TextUtils.isEmpty(channelName) || purchase==null) {
                // Taken when channelName is null or empty or no Purchase object exists; the other
                // branch also passes the purchase and channel name.
                AppsFlyerManager.getInstance().logDetailedEvent(processedPrice, productOrderId, qkOrderNo, goodsId, orderSubject, currencyType);
            } else {
                AppsFlyerManager.getInstance().logInAppPurchase(processedPrice, productOrderId, qkOrderNo, goodsId, orderSubject, currencyType, purchase, channelName);
            }
        }

        // Runs whatever the flags say, and parses processedPrice a second time.
        AnalyticsTracker.INSTANCE.trackPurchase(
                productOrderId,
                qkOrderNo,
                goodsId,
                orderSubject,
                Double.parseDouble(processedPrice),
                currencyType,
                purchase
        );
        
        reportEvent(17210010);
    }

    public static void reportRoleInfo(String roleId, String roleName, String roleLevel, String serverId, String serverName, String roleBalance, String vipLevel, String partyName) {
        // This TapDB update runs before the session check, so it happens even when no user is
        // logged in.
        TapDbAnalytics.getInstance().setLevelAndServer(roleLevel, serverName);

        SessionState session = SessionState.INSTANCE;
        // Without user data the server post is skipped entirely, and the caller gets no sign of
        // it.
        if (session.getUserData() == null) return;
        HashMap<String, Object> params = new HashMap<>();


        // The player id comes from the session rather than from the arguments, so it always
        // matches the logged-in user.
        String playerId = session.getUserData().getUid();
        params.put(StringDecoder.decode("", ""), playerId);
        params.put(StringDecoder.decode("", ""), roleId);
        params.put(StringDecoder.decode("", ""), roleName);
        params.put(StringDecoder.decode("", ""), serverName);
        params.put(StringDecoder.decode("", ""), serverId);
        params.put(StringDecoder.decode("", ""), roleId);
        params.put(StringDecoder.decode("", ""), roleLevel);
        params.put(StringDecoder.decode("", ""), vipLevel);
        params.put(StringDecoder.decode("", ""), partyName);
        params.put(StringDecoder.decode("", ""), roleBalance);

        ResultCallback<JSONObject> callback;
        // Both outcomes only write a debug log; nothing retries and nothing reaches the caller.
        callback = new ResultCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                // 请求成功
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            @Override
            public void onFailed(@NotNull ApiException error) {
                // 请求失败
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        };

        ApiClient.postRequest(StringDecoder.decode("", ""), params, callback);

    }

    public static void reportPaymentCancel() {
        reportEvent(17210011);
    }

    public static void reportPaymentError(String errorMsg) {
        reportEvent(17210012);
    }

    public static void reportAdClick() {
        reportEvent(17210009);
    }

    public static void reportAdClose() {
        reportEvent(17210008);
    }

    public static void reportAdLoad(String adType) {
        reportEvent(17210007);
    }

    public static void reportAppStart() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        );
        reportEvent(17210002);
    }
    
    public static void storeToken(String token) {
        // The token goes only to DeviceInfo.logChunked; the event posted next does not carry it.
        DeviceInfo.logChunked(StringDecoder.decode("", ""), token);
        reportEvent(17210003);
    }

    /**
     * 注册成功后统一上报
     */
    public static void reportSignUp(String uid, String loginType, String userId) {
        // 1. 将类型值映射为对应标识
        String cleanId = resolveChannel(userId);
        
        // 2. 第三方数据上报
        // 2.1 AppsFlyer注册上报
        AppsFlyerManager.getInstance().logUserEvent(uid, loginType, cleanId);
        
        // 2.2 Adjust注册上报
        AdjustTracker.getInstance().trackEventWithSessionParams(
                uid,
                loginType,
                cleanId
        );
        
        // Unlike reportLogin, sign-up maps its third argument (userId) through resolveChannel,
        // skips TapDB and sends no server event.
        FacebookAnalytics.getInstance().logEventWithThreeStrings(uid, loginType, cleanId);

        // 3. Firebase/HMS事件上报
        HWFirebaseManager.getInstance().logSignUpEvent(uid, loginType, cleanId);

        // 4. 数据分析系统注册
        AnalyticsTracker.INSTANCE.trackRegistration(uid, loginType, cleanId);
    }
}

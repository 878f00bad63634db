/*
 * Builds signed request payloads and sends them to a server on a background thread, then reports
 * results on the main thread. Callers either pass their own map to postRequest or let
 * postDeviceInfo gather device and advertising identifiers. In both cases buildSignedParams merges
 * in app, device, session and timestamp fields, encodes them as Base64 JSON, and attaches a digest
 * from signParams. HttpJsonClient performs the request. The reply's boolean flag then routes it to
 * onSuccess or onFailed, with extractCode and extractMessage pulling details from failed replies.
 * The only static state is the shared executor and the main-thread handler.
 */
package com.prirora.qa.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import bridge.StringDecoder;
import com.prirora.qa.SdkManager;
import com.prirora.qa.analytics.AppsFlyerManager;
import com.prirora.qa.device.DeviceIdUtils;
import com.prirora.qa.device.DeviceInfo;
import com.prirora.qa.device.DeviceInfo2;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.utils.log.AppLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 统一的API客户端
 * 提供简洁的接口用于网络请求
 */
public class ApiClient {

    /**
     * A cached pool creates threads on demand and reuses idle ones, so concurrent requests each
     * get a worker instead of waiting in a queue.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so every callback runs on the UI thread no matter which worker
     * finished the request.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 构建带签名的参数
     */
    public static Map<String, String> buildSignedParams(Map<String, Object> params) {
        // Takes its context from SdkManager, so the SDK must be initialised before any request is
        // built.
        return buildSignedParams(SdkManager.getInstance().getAppContext(), params);
    }

    /**
     * 发送设备信息到服务器，失败时最多重试3次
     */
    public static void postDeviceInfo(final Activity activity, final String url, final ResultCallback<JSONObject> callback) {
        // All collection, signing and network I/O run on the worker, and the method returns at
        // once.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = new HashMap<>();
                params.put(StringDecoder.TextLookup.decode("", ""), android.os.Build.MODEL);

                // An empty or null advertising id selects the value 0 for the next entry, and any
                // other value selects 1.
                String adid = DeviceIdUtils.getAdvertisingId(activity);
                if (TextUtils.isEmpty(adid)) {
                    params.put(StringDecoder.TextLookup.decode("", ""), 0);
                } else {
                    params.put(StringDecoder.TextLookup.decode("", ""), 1);
                }

                params.put(StringDecoder.TextLookup.decode("", ""), 0);
                params.put(StringDecoder.TextLookup.decode("", ""), "");
                params.put(StringDecoder.TextLookup.decode("", ""), adid);
                params.put(StringDecoder.TextLookup.decode("", ""), "");
                params.put(StringDecoder.TextLookup.decode("", ""), DeviceInfo.getSimCountryIso(activity));
                params.put(StringDecoder.TextLookup.decode("", ""), "");
                params.put(StringDecoder.TextLookup.decode("", ""), Build.VERSION.SDK_INT);
                params.put(StringDecoder.TextLookup.decode("", ""), 1);
                params.put(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
                params.put(StringDecoder.TextLookup.decode("", ""), "");
                params.put(StringDecoder.TextLookup.decode("", ""), DeviceInfo.getLocale());
                // Indexes 0 to 2 are read below, so getScreenSize must return at least three
                // entries or this worker throws.
                int[] screen = DeviceInfo.getScreenSize(activity);
                params.put(StringDecoder.TextLookup.decode("", ""), screen[0]);
                params.put(StringDecoder.TextLookup.decode("", ""), screen[1]);
                params.put(StringDecoder.TextLookup.decode("", ""), screen[2]);
                params.put(StringDecoder.TextLookup.decode("", ""), DeviceIdUtils.getLegacyId(activity));
                params.put(StringDecoder.TextLookup.decode("", ""), DeviceInfo.getNetworkType(activity));

                params.put(StringDecoder.TextLookup.decode("", ""), 0);

                params.put(StringDecoder.TextLookup.decode("", ""), 0);

                params.put(StringDecoder.TextLookup.decode("", ""), DeviceIdUtils.getSecureSetting(activity));

                params.put(StringDecoder.TextLookup.decode("", ""), DeviceIdUtils.getSecureSetting(activity));

                String googleAdvertisingId = DeviceInfo2.getInstance(activity).getAdvertisingId();

                params.put(StringDecoder.TextLookup.decode("", ""), googleAdvertisingId);


                String appsflyerDeviceId = AppsFlyerManager.getInstance().getAppsFlyerUid(activity);

                params.put(StringDecoder.TextLookup.decode("", ""), appsflyerDeviceId);

                AppLogger.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + url + StringDecoder.TextLookup.decode("", "") + Thread.currentThread().getName());

                // buildSignedParams adds further fields to this same map before signing, and it
                // returns null if assembly throws.
                Map<String, String> signedParams = ApiClient.buildSignedParams(params);

                // Makes up to three attempts, pausing 2000 ms before the second and third, so
                // retries add at most 4 s of waiting. The loop stops early on a reply whose flag
                // is true; otherwise response keeps the last attempt's reply, which may be null.
                int maxRetries = 3;
                JSONObject response = null;
                for (int i = 0; i < maxRetries; i++) {
                    if (i > 0) {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException ignored) {
                        }
                    }
                    response = HttpJsonClient.getInstance().request(url, signedParams);
                    if (response != null && response.optBoolean(StringDecoder.TextLookup.decode("", ""))) {
                        break;
                    }
                }

                // Copied into a final local so the posted Runnables can capture it.
                final JSONObject finalResponse = response;
                // A reply with the flag true succeeds. A reply that has the flag key but is false
                // fails with the extracted code and message. A null reply, or one without the key,
                // fails with -999.
                if (finalResponse != null && finalResponse.has(StringDecoder.TextLookup.decode("", ""))&& finalResponse.optBoolean(StringDecoder.TextLookup.decode("", ""))) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(finalResponse);
                        }
                    });
                } else if (finalResponse != null && finalResponse.has(StringDecoder.TextLookup.decode("", ""))) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(new ApiException(extractCode(finalResponse), extractMessage(finalResponse)));
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // -999 matches extractCode's fallback, so callers see one code for
                            // replies that can't be classified.
                            callback.onFailed(new ApiException(-999, finalResponse != null ? finalResponse.toString() : ""));
                        }
                    });
                }

            }
        });
    }

    /**
     * Uses the same signing and classification as postDeviceInfo, but makes a single attempt with
     * the caller's own map. That map is modified in place by buildSignedParams.
     */
    public static void postRequest(final String url, final Map<String, Object> params, final ResultCallback<JSONObject> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                AppLogger.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + url + StringDecoder.TextLookup.decode("", "") + Thread.currentThread().getName());

                Map<String, String> signedParams = ApiClient.buildSignedParams(params);

                final JSONObject response = HttpJsonClient.getInstance().request(url, signedParams);

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback the request is still sent, and its result is simply
                        // dropped.
                        if (callback != null) {
                            if (response == null) {
                                callback.onFailed(new ApiException(-999, StringDecoder.TextLookup.decode("", "")));
                            } else if (response.has(StringDecoder.TextLookup.decode("", ""))) {
                                if (response.optBoolean(StringDecoder.TextLookup.decode("", ""))) {
                                    callback.onSuccess(response);
                                } else {
                                    callback.onFailed(new ApiException(extractCode(response), extractMessage(response)));
                                }
                            } else {
                                callback.onFailed(new ApiException(-999, response.toString()));
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * 签名函数
     *
     * @param params 参数
     * @return 签名结果，参数为空时返回null
     */
    public static String signParams(Map<String, Object> params) {
        // A null or empty map gives a null signature. buildSignedParams always adds fields first,
        // so the map it passes is never empty.
        if (params == null || params.size() == 0) {
            return null;
        }
        // TreeMap orders keys by natural String order, so the signed text doesn't depend on
        // HashMap iteration order; for example, keys "b" and "a" are appended as a, then b.
        final Map<String, Object> sortedMap = new TreeMap<>(params);

        StringBuilder signBuilder = new StringBuilder();
        for (String k : sortedMap.keySet()) {
            // Each entry adds its key, a separator, its value and a terminator, with null values
            // written as empty strings. After the loop a fixed suffix is appended, and the whole
            // text is hashed by getDigestHex.
            signBuilder.append(k).append(StringDecoder.TextLookup.decode("", "")).append(sortedMap.get(k) == null ? "" : sortedMap.get(k)).append(StringDecoder.TextLookup.decode("", ""));
        }
        signBuilder.append(StringDecoder.TextLookup.decode("", ""));

        AppLogger.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + signBuilder.toString());

        return DeviceInfo.getDigestHex(signBuilder.toString());
    }

    /**
     * 从JSON响应中提取错误消息
     *
     * @param response JSON响应
     * @return 错误消息
     */
    private static String extractMessage(JSONObject response) {
        try {
            // Returns the whole reply text when the field is absent or its string form has at most
            // two characters, such as "{}". Otherwise it reads a nested field and falls back to
            // the field's own string.
            if (!response.has(StringDecoder.TextLookup.decode("", "")) || response.optString(StringDecoder.TextLookup.decode("", "")).length() <= 2) {
                return response.toString();
            } else {
                try {
                    return response.getJSONObject(StringDecoder.TextLookup.decode("", "")).getString(StringDecoder.TextLookup.decode("", ""));
                } catch (Exception e) {
                    return response.getString(StringDecoder.TextLookup.decode("", ""));
                }
            }
        } catch (Exception e) {
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + e.getMessage());
        }
        // Reached only after a lookup above threw and was logged.
        return response.toString();
    }

    /**
     * 从JSON响应中提取错误码
     *
     * @param response JSON响应
     * @return 错误码，无法提取时为-999
     */
    private static int extractCode(JSONObject response) {
        // The result stays -999 when the nested object is missing, because getJSONObject throws.
        // If the object exists but lacks the inner field or holds a non-numeric one, optInt yields
        // 0.
        int code = -999;
        try {
            code = response.getJSONObject(StringDecoder.TextLookup.decode("", "")).optInt(StringDecoder.TextLookup.decode("", ""));
        } catch (Exception e) {
        }
        return code;
    }


    /**
     * 构建带签名的参数
     */
    public static Map<String, String> buildSignedParams(Context context, Map<String, Object> params) {
        JSONObject contentObject = new JSONObject();
        DeviceInfo2 deviceInfo = DeviceInfo2.getInstance(context);

        try {
            // A null map is replaced with a fresh one. Otherwise the caller's map is changed in
            // place, and every field added here stays in it afterwards.
            if (params == null) {
                params = new HashMap<>();
            }

            // ===== 0. 添加设备信息 =====
            params.put(StringDecoder.TextLookup.decode("", ""), deviceInfo.getAppVersionCode());
            params.put(StringDecoder.TextLookup.decode("", ""), deviceInfo.getFirstInstallTime());
            params.put(StringDecoder.TextLookup.decode("", ""), deviceInfo.getDeviceId());
            params.put(StringDecoder.TextLookup.decode("", ""), deviceInfo.getReflectedValue());
            params.put(StringDecoder.TextLookup.decode("", ""), deviceInfo.getBuildInfo());
            params.put(StringDecoder.TextLookup.decode("", ""), deviceInfo.getPlatformType());
            params.put(StringDecoder.TextLookup.decode("", ""), deviceInfo.getAdvertisingId());

            // ===== 1. 添加session_key =====
            SessionState session = SessionState.INSTANCE;
            params.put(StringDecoder.TextLookup.decode("", ""), session.getSessionKey());

            // ===== 2. 添加region =====
            if (session.getRegion().equals(StringDecoder.TextLookup.decode("", ""))) {
                params.put(StringDecoder.TextLookup.decode("", ""), DeviceInfo.getSimCountryIso(context));
            } else {
                params.put(StringDecoder.TextLookup.decode("", ""), session.getRegion());
            }

            // ===== 3. 处理authentication_token =====

            if (!params.containsKey(StringDecoder.TextLookup.decode("", ""))) {
                String authToken = session.getAuthToken();
                if (TextUtils.isEmpty(authToken)) {
                    // 使用简单的哈希作为临时认证token
                    authToken = DeviceInfo.getDigestHex("" + System.currentTimeMillis());
                }
                params.put(StringDecoder.TextLookup.decode("", ""), authToken);
            }

            params.put(StringDecoder.TextLookup.decode("", ""), DeviceInfo.getLocale());
            params.put(StringDecoder.TextLookup.decode("", ""), "");

            // ===== 5. 添加时间戳 =====
            params.put(StringDecoder.TextLookup.decode("", ""), System.currentTimeMillis());

            // ===== 6. 构建content对象和签名数据 =====

            // 将所有参数添加到content对象
            for (String key : params.keySet()) {
                Object obj = params.get(key);
                if (obj == null) {
                    obj = "";
                }
                contentObject.put(key, obj + "");
            }

            AppLogger.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + params);

            AppLogger.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + contentObject.toString());


            // The signature covers the params map and must come after all fields are added, or any
            // later field would be left out of it.
            String sign = signParams(params);

            final Map<String, String> map = new HashMap<>();
            // Base64.DEFAULT inserts line breaks every 76 characters and a trailing newline.
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            String content = Base64.encodeToString(contentObject.toString().getBytes(), Base64.DEFAULT);

            // The returned map holds three entries: a fixed value, the encoded content and the
            // signature.
            map.put(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
            map.put(StringDecoder.TextLookup.decode("", ""), content);
            map.put(StringDecoder.TextLookup.decode("", ""), sign);

            AppLogger.i(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + content);

            AppLogger.i(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + sign);

            return map;
        } catch (Exception e) {
            Log.e(StringDecoder.TextLookup.decode("", ""), e.getMessage());
            AppLogger.LogException(e);
        }

        // Any exception during assembly is logged, and null is returned to the caller.
        return null;
    }
}

/*
 * Builds device identifiers from three sources: build fields, a Settings.Secure value and a static
 * value read by reflection. generateDeviceId joins these three and hashes them through DeviceInfo.
 * getAdvertisingId fetches the advertising ID from Google Play services and stores it on the
 * DeviceInfo2 singleton, creating that singleton if none exists yet. The Settings.Secure value is
 * cached in a static field that every caller shares.
 */
package com.prirora.qa.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import bridge.StringDecoder;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.prirora.qa.floatmenu.DeviceFlags;

import java.lang.reflect.Method;

/**
 * 设备 ID 工具类，封装设备唯一标识生成、获取等能力
 */
public class DeviceIdUtils {

    /**
     * Shared cache for getSecureSetting. A null or empty value counts as not cached, so the
     * setting is queried again on the next call.
     */
    private static String cachedSecureSetting;

    /**
     * 通过反射调用一个类的静态方法读取一个值，
     * 过程中若出现异常则忽略异常，返回空字符串。
     *
     * @return 成功读取到的值，若读取失败则返回空字符串。
     */
    static String readReflectedValue() {
        Class reflectedClass;
        String propertyValue = "";
        if (!TextUtils.isEmpty(propertyValue)) {
            return propertyValue;
        }
        try {
            // Loads a class by name and invokes its static method that takes two String arguments.
            // A failure in lookup or in the call returns an empty string instead of throwing.
            reflectedClass = Class.forName(StringDecoder.decode("", ""));
        } catch (Exception ex) {
            return propertyValue;
        }
        try {
            Method get = reflectedClass.getMethod(StringDecoder.decode("", ""),
                    String.class, String.class);
            propertyValue = (String) get.invoke(reflectedClass, StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        } catch (Exception ex) {
            return propertyValue;
        }
        return propertyValue;
    }


    /**
     * 获取广告 ID
     */
    public static String getAdvertisingId(Context context) {

        boolean disableAdvertisingId = DeviceFlags.getInstance().disableAdvertisingId;
        // When the DeviceFlags switch is on, the method returns before any lookup and DeviceInfo2
        // is left unchanged.
        if (disableAdvertisingId) {
            return "";
        }

        try {
            // Checks that a required class is on the classpath. If it is absent, the method logs
            // and returns an empty string before AdvertisingIdClient is touched.
            Class.forName(StringDecoder.decode(
                    "",
                    ""
            ));
        } catch (ClassNotFoundException ignored) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return "";
        }
        String advertisingId = "";
        // 按线程名判断是否允许在当前线程执行
        if (Thread.currentThread().getName().equalsIgnoreCase(StringDecoder.decode("", ""))) {
            // 不允许时抛出异常，阻止执行后续流程
            throw new RuntimeException(StringDecoder.decode("", ""));
        } else {
            // 获取广告 ID 信息
            try {
                // getAdvertisingIdInfo makes a blocking Play services call. If it fails, the
                // exception is logged and the empty string is kept and stored below.
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Exception e) {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            }
        }
        // Stores the result on the DeviceInfo2 singleton even when it is empty. If no instance
        // exists yet, this call builds it with the given context.
        DeviceInfo2.getInstance(context).setAdvertisingId(advertisingId);
        return advertisingId;
    }

    public static String getLegacyId(Context context) {
        return "";
    }

    /**
     * 生成设备唯一 ID
     *
     * @param appContext 应用上下文
     * @return 设备唯一 ID 字符串
     */
    static String generateDeviceId(Context appContext) {
        String reflectedValue;
        String secureSetting;
        // The same build-field string as DeviceInfo2.buildInfo, so both hold equal text on a given
        // device.
        String buildInfo = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY
                + Build.ID + Build.MANUFACTURER;
        secureSetting = getSecureSetting(appContext);
        reflectedValue = readReflectedValue();
        // An empty secure setting or reflected value is replaced by a StringDecoder fallback
        // string, so a missing source still gives a deterministic input.
        String messageDigest = buildInfo + StringDecoder.decode("", "")
                + (TextUtils.isEmpty(secureSetting) ? StringDecoder.decode("", "") : secureSetting)
                + (TextUtils.isEmpty(reflectedValue) ? StringDecoder.decode("", "") : reflectedValue);
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + buildInfo);
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + secureSetting);
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + reflectedValue);

        // The joined text goes to DeviceInfo.getDigestHex and the returned hex is upper-cased.
        // Equal inputs therefore always give the same ID.
        messageDigest = DeviceInfo.getDigestHex(messageDigest);
        return messageDigest.toUpperCase();
    }



    public static String getSecureSetting(Context context) {
        try {
            if (TextUtils.isEmpty(cachedSecureSetting)) {
                cachedSecureSetting = Settings.Secure.getString(
                        context.getContentResolver(),
                        StringDecoder.decode("", "")
                );
            }
            // If the content resolver throws, the method returns an empty string and the cache
            // stays unset.
            return cachedSecureSetting;
        } catch (Exception e) {
            return "";
        }

    }


}

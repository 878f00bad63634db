/*
 * Holds one process-wide snapshot of device, app and screen data, gathered once in the private
 * constructor and then read through getters. The device ID comes from SharedPreferences. On first
 * run it is generated by DeviceIdUtils.generateDeviceId and persisted, so later launches reuse it
 * even if its inputs change. DeviceIdUtils.getAdvertisingId fills in the advertising ID later
 * through setAdvertisingId. getDeviceId replaces the singleton when its ID is empty.
 */
package com.prirora.qa.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import bridge.StringDecoder;
import com.prirora.qa.SdkManager;

public class DeviceInfo2 {
    private String secureSetting;
    /**
     * Set to 1 in the constructor and not changed afterwards.
     */
    private int platformType;
    private int appVersionCode;
    private long firstInstallTime;
    private String deviceId;
    private String channelName = "";
    private String appVersion = "";
    private String reflectedValue;
    private String buildInfo;
    private String simCountryIso = "";
    private boolean simReady = false;
    private String sdkVersion = "";
    private String advertisingId;
    private String deviceSerial;
    private String deviceModel;
    private int screenWidth;
    private int screenHeight;
    private float screenDensity;
    /**
     * Created lazily by getInstance. getDeviceId may later overwrite it with a new object.
     */
    private static DeviceInfo2 instance;

    private DeviceInfo2(Context context) {
        // With a null context every field keeps its default, including a null deviceId. That null
        // makes getDeviceId rebuild the instance from the SDK's application context.
        if (context == null) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }

        Context appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        buildInfo = Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE + Build.DISPLAY
                + Build.ID + Build.MANUFACTURER;
        reflectedValue = DeviceIdUtils.readReflectedValue();
        deviceId = prefs.getString(StringDecoder.decode("", ""), "");
        // Generation runs only when no ID is stored. apply() writes asynchronously, but the
        // in-memory deviceId is already set before the write finishes.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdUtils.generateDeviceId(context);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(StringDecoder.decode("", ""), deviceId);
            editor.apply();
        }
        appVersionCode = DeviceInfo.getLibraryVersion();
        // firstInstallTime holds DeviceInfo.getVersionCode and deviceSerial holds
        // DeviceInfo.getVersionName. appVersion, set below, holds DeviceInfo.getLocale.
        firstInstallTime = DeviceInfo.getVersionCode(context);
        deviceSerial = DeviceInfo.getVersionName(context);
        platformType = 1;
        deviceModel = Build.MODEL;
        TelephonyManager tm = (TelephonyManager)
                context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        simCountryIso = tm.getSimCountryIso();
        // True only for SIM_STATE_READY. Absent, locked and unknown SIM states all give false.
        simReady = tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        channelName = StringDecoder.decode("", "");
        secureSetting = DeviceIdUtils.getSecureSetting(context.getApplicationContext());
        appVersion = DeviceInfo.getLocale();
        WindowManager windowManager = (WindowManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode("", ""));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Pixel size and density of the default display are captured once here, so later rotations
        // or display changes are not reflected.
        display.getMetrics(outMetrics);

        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
        screenDensity = outMetrics.density;
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + reflectedValue);
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + buildInfo);
    }

    /**
     * 获取 DeviceInfo2 实例
     *
     * @param context 上下文对象
     * @return DeviceInfo2 实例
     */
    public static DeviceInfo2 getInstance(Context context) {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from building two instances. Only the call that creates the
        // instance uses its context; later calls ignore theirs.
        if (instance == null) {
            synchronized (DeviceInfo2.class) {
                if (instance == null) {
                    instance = new DeviceInfo2(context);
                }
            }
        }
        return instance;
    }

    /**
     * 获取通过反射读取的值
     *
     * @return 反射读取的值
     */
    public String getReflectedValue() {
        return reflectedValue;
    }

    /**
     * 获取应用版本号
     *
     * @return 应用版本号
     */
    public int getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * 获取首次安装时间
     *
     * @return 首次安装时间
     */
    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    /**
     * 获取设备 ID
     *
     * @return 设备 ID
     */
    public String getDeviceId() {
        // 设备 ID 为空时重新创建实例
        if (TextUtils.isEmpty(deviceId)) {
            // Replaces the shared instance with a new one built from SdkManager's application
            // context and returns that instance's ID. This object's own deviceId stays empty.
            instance = new DeviceInfo2(SdkManager.getInstance().getAppContext());
            return instance.deviceId;
        }
        return deviceId;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("", "") + appVersionCode +
                StringDecoder.decode("", "") + firstInstallTime +
                StringDecoder.decode("", "") + deviceId + '\'' +
                StringDecoder.decode("", "") + reflectedValue +
                StringDecoder.decode("", "") + buildInfo +
                StringDecoder.decode("", "") + platformType +
                '}';
    }

    /**
     * Called by DeviceIdUtils.getAdvertisingId. Until then, getAdvertisingId returns null.
     */
    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    /**
     * 获取平台类型
     *
     * @return 平台类型
     */
    public int getPlatformType() {
        return platformType;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getBuildInfo() {
        return buildInfo;
    }

}

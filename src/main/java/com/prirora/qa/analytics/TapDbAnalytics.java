/*
 * Sends reporting to TapDB through one lazily created instance. init reads a client ID and a
 * channel through DeviceInfo.getMetaDataString. It sets the enabled flag only if both are
 * non-empty and TapDB.init does not throw. Every reporting method checks that flag first and
 * returns without doing anything otherwise, so calls made before a successful init are dropped,
 * not queued. Each one writes a debug log line and then hands its arguments to the matching TapDB
 * static call.
 */
package com.prirora.qa.analytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.prirora.qa.device.DeviceInfo;
import com.prirora.qa.utils.log.DZQLog;
import com.tds.tapdb.sdk.TapDB;

import org.json.JSONObject;

public class TapDbAnalytics {

    private static TapDbAnalytics instance;

    /**
     * Set only in init, after TapDB.init returns, and never set back to false.
     */
    private boolean enabled = false;

    private TapDbAnalytics(){

    }

    public static TapDbAnalytics getInstance(){
        if (instance == null){
            instance = new TapDbAnalytics();
        }
        return instance;
    }

    public void addUser(JSONObject properties) {
        if (!enabled) return;

        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));

        TapDB.userAdd(properties);
    }

    public void clearStaticProperties() {
        if (!enabled) return;

        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));

        TapDB.clearStaticProperties();
    }

    public void onActivity(Activity activity) {

    }

    public void init(Context context) {

        String clientID = DeviceInfo.getMetaDataString(context, StringTable.Decoder.decode("", ""));
        String channel = DeviceInfo.getMetaDataString(context, StringTable.Decoder.decode("", ""));

        // TextUtils.isEmpty treats null and zero-length strings alike, so a missing entry leaves
        // the wrapper disabled.
        if (TextUtils.isEmpty(clientID) || TextUtils.isEmpty(channel)) return;

        try {
            TapDB.init(context, clientID, channel, null);
            // TapDB's own logging follows the DZQLog debug mode.
            TapDB.enableLog(DZQLog.getDebugMod());

            // Set only after enableLog, so an exception from either call leaves enabled false.
            enabled = true;

            Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));
        }
        catch (Exception exp) {
            String error = StringTable.Decoder.decode("", "") + exp.getMessage();
            Log.e(StringTable.Decoder.decode("", ""), error);
        }
    }

    public void unregisterStaticProperty(String key) {
        if (!enabled) return;

        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));

        TapDB.unregisterStaticProperty(key);
    }

    public void setLevelAndServer(String level, String server) {
        if (!enabled) return;

        String error = StringTable.Decoder.decode("", "") + level;
        Log.d(StringTable.Decoder.decode("", ""), error);

        try {
            // A level that is not a decimal int, for example "12a" or null, makes parseInt throw.
            // The level is then skipped without a message, but the server is still set below.
            TapDB.setLevel(Integer.parseInt(level));
        } catch (Exception e) {
            ;
        }

        TapDB.setServer(server);

    }

    public void trackCharge(String orderId, String product, long amount,
                        String currencyType, String paymentType){
        if (!enabled) return;

        String error = StringTable.Decoder.decode("", "") + orderId + StringTable.Decoder.decode("", "") + amount;
        Log.d(StringTable.Decoder.decode("", ""), error);

        // The amount is passed on unchanged as a long.
        TapDB.onCharge(orderId, product, amount, currencyType, paymentType);
    }

    public void setUser(String account, String name, String properties) {
        if (!enabled) return;

        String error = StringTable.Decoder.decode("", "") + account;
        Log.d(StringTable.Decoder.decode("", ""), error);

        // Sets the account as the TapDB user before giving it the display name.
        TapDB.setUser(account);
        TapDB.setName(name);
    }

    public void trackEvent(String key, JSONObject properties){
        if (!enabled) return;

        String error = StringTable.Decoder.decode("", "") + key;
        Log.d(StringTable.Decoder.decode("", ""), error);

        TapDB.trackEvent(key, properties);
    }

    public void addDevice(JSONObject properties) {
        if (!enabled) return;

        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));

        TapDB.deviceAdd(properties);

    }

    public void registerStaticProperties(JSONObject properties) {
        if (!enabled) {
            return;
        }

        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));

        TapDB.registerStaticProperties(properties);
    }

    public void initializeUser(JSONObject properties) {
        if (!enabled){
            return;
        }
        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));

        TapDB.userInitialize(properties);
    }

    public void updateDevice(JSONObject properties) {
        if (!enabled) return;

        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));

        TapDB.deviceUpdate(properties);
    }

    public void onActivityStopped(Activity activity) {
    }

    public void initializeDevice(JSONObject properties) {
        if (!enabled) return;
        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));

        TapDB.deviceInitialize(properties);
    }

    public void updateUser(JSONObject properties) {
        if (!enabled) return;

        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));

        TapDB.userUpdate(properties);
    }
}

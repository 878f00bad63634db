/*
 * Builds a hashed device identifier and collects device, SIM, memory, network and display details,
 * all through the static appContext, which must be assigned before the constructor runs. The
 * constructor reuses an identifier saved in private SharedPreferences and calls computeDeviceId
 * only when none is stored. computeDeviceId joins Build fields, a telephony value, a secure
 * setting and a value from a reflected static method, hashes the result and turns the digest into
 * uppercase hex. The other methods read a system service or the first line of a file, and return
 * "0" or "" when that fails.
 */
package app.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import bridge.StringDecoder;

/**
 * 收集设备信息，并生成一个哈希形式的设备标识
 */
public class DeviceInfo {

    /**
     * Loading the saved value first keeps the identifier the same across runs, so the hash is
     * computed only when nothing has been stored yet.
     */
    public DeviceInfo() {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        uniqueId = sharedPreferences.getString(StringDecoder.decode("", ""), "");
        // Both a missing key (default "") and a stored empty string lead to a new computation.
        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = computeDeviceId(appContext);
            this.setUniqueId(uniqueId);

            // commit writes synchronously, so the new identifier is on disk before the constructor
            // goes on.
            sharedPreferences.edit().putString(StringDecoder.decode("", ""), uniqueId).commit();

        }

        String return_Model = android.os.Build.MODEL;
        String return_SystemVersion =  String.valueOf(android.os.Build.VERSION.SDK_INT);


        String lang = Locale.getDefault().getLanguage();

        // The decoded service name must return a TelephonyManager; any other object makes this
        // cast throw out of the constructor.
        TelephonyManager tm = (TelephonyManager) appContext.getSystemService(StringDecoder.decode("", ""));

        String country = tm.getSimCountryIso();

        String macAddress = getMacAddress();
        String lineTail = getFirstLineTail();

        // This value and the next are both whole megabytes, returned as decimal strings.
        String sizeMb = parseFirstLineMb();
        String memoryUsageTotal = getAvailableMemory(appContext);

        int status = tm.getSimState();

        WindowManager wm = (WindowManager) appContext.getSystemService(StringDecoder.decode("", ""));
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

    }


    /**
     * 获取可用内存大小
     */
    public static String getAvailableMemory(Context context) {
        // size starts at 0, so any failure below makes the method return "0" rather than throw.
        long size = 0;

        try {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
            ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(outInfo);

            // availMem is in bytes, and integer division truncates to whole MiB; for example,
            // 3221225472 bytes gives 3072.
            size = outInfo.availMem / (1024 * 1024);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return String.valueOf(size);
    }


    /**
     * Takes the text between the first ':' and the first 'k' of a file's first line, parses it as
     * kilobytes and divides by 1024; for example, "X: 2048 kB" gives 2.
     */
    public final String parseFirstLineMb() {
        long size = 0;

        try {

            String filePath = StringDecoder.decode("", "");

            BufferedReader reader = null;
            String firstLine = null;
            try {
                reader = new BufferedReader(new FileReader(filePath), 8);
                firstLine = reader.readLine();
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }

            // A null first line (missing or empty file), a 'k' before the ':', or a non-numeric
            // value throws here, and the outer catch returns "0".
            size = Integer.parseInt(firstLine.substring(firstLine.indexOf(':') + 1, firstLine.indexOf('k')).trim()) / 1024;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return String.valueOf(size);

    }


    /**
     * Returns null only when the digest algorithm cannot be found; otherwise each empty source is
     * swapped for a decoded placeholder before hashing.
     */
    public final String computeDeviceId(Context context) {

        MessageDigest mDigest;
        try {

            mDigest = MessageDigest.getInstance(StringDecoder.decode("", ""));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        // The order of these Build fields is part of the hash input, so adding, removing or
        // reordering any of them changes every identifier produced.
        String m_szDevIDShort = "";

        m_szDevIDShort += "";
        m_szDevIDShort += android.os.Build.BOARD;
        m_szDevIDShort += android.os.Build.BRAND;
        m_szDevIDShort += android.os.Build.CPU_ABI;
        m_szDevIDShort += android.os.Build.DEVICE;
        m_szDevIDShort += android.os.Build.DISPLAY;
        m_szDevIDShort += android.os.Build.ID;
        m_szDevIDShort += android.os.Build.MANUFACTURER;

        String m_szSecureSetting = "";
        // 优先使用通过反射从TelephonyManager取得的值，否则使用缓存的值
        String m_szTelephony = "";
        try {
            // The cached value is the fallback used when the reflected call below returns nothing.
            SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
            m_szTelephony = sharedPreferences.getString(StringDecoder.decode("", ""), "");
            TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(StringDecoder.decode("", ""));
            // Any failure from here on, including a missing method or a refused call, lands in the
            // catch, which clears the value even if a cached one was already read.
            Method method = TelephonyMgr.getClass().getMethod(StringDecoder.decode("", ""));
            String telephonyValue = (String) method.invoke(TelephonyMgr);
            if (!TextUtils.isEmpty(telephonyValue)) {
                m_szTelephony = telephonyValue;
            } else {
                if (TextUtils.isEmpty(m_szTelephony)) {
                    m_szTelephony = ("");
                }
            }
            // Only a non-empty value is saved, so an empty result never overwrites an earlier
            // cached one.
            if (!TextUtils.isEmpty(m_szTelephony)) {
                sharedPreferences.edit().putString(StringDecoder.decode("", ""), m_szTelephony).commit();
            }

            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + m_szTelephony);
        } catch (Exception e) {
            m_szTelephony = "";
        }

        try {
            // secureSetting works as a per-instance cache, so Settings.Secure is queried only
            // while the field is still empty.
            if (TextUtils.isEmpty(secureSetting)) {
                secureSetting = Settings.Secure.getString(context.getContentResolver(),
                        StringDecoder.decode("", ""));
            }
            m_szSecureSetting = secureSetting;
        } catch (Exception e) {

        }

        String m_szReflected = "";
        try {
            // The reflected method is called with two String arguments; if anything fails,
            // m_szReflected stays empty and its placeholder is used instead.
            Class myclass = Class.forName(StringDecoder.decode("", ""));
            Method method = myclass.getMethod(StringDecoder.decode("", ""), String.class, String.class);
            m_szReflected = (String) method.invoke(myclass, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (Exception e) {

        }

        String deviceIdSource = m_szDevIDShort
                + (TextUtils.isEmpty(m_szTelephony) ? StringDecoder.decode("", "") : m_szTelephony)
                + (TextUtils.isEmpty(m_szSecureSetting) ? StringDecoder.decode("", "") : m_szSecureSetting)
                + (TextUtils.isEmpty(m_szReflected) ? StringDecoder.decode("", "") : m_szReflected);
        mDigest.update(deviceIdSource.getBytes(), 0, deviceIdSource.length());

        byte digestBytes[] = mDigest.digest();
        String m_szUniqueID = new String();
        // 0xFF & turns a signed byte into 0–255 (for example, -1 becomes 255, which is "ff"), and
        // values up to 0xF get the decoded prefix before their single hex digit.
        for (int i = 0; i < digestBytes.length; i++) {
            int b = (0xFF & digestBytes[i]);
            // if it is a single digit, make sure it have 0 in front (proper
            // padding)
            if (b <= 0xF) {
                m_szUniqueID += StringDecoder.decode("", "");
            }
            // add number to string
            m_szUniqueID += Integer.toHexString(b);
        } // hex string to uppercase
        // Locale.ENGLISH makes the upper-casing independent of the device locale.
        m_szUniqueID = m_szUniqueID.toUpperCase(Locale.ENGLISH);

        return m_szUniqueID;
    }


    /**
     * 获取mac地址
     */
    public final String getMacAddress() {
        // Stays "" when there is no WifiManager, when the reported address is empty, or when any
        // exception occurs.
        String macAddress = "";

        try {
            WifiManager wifiManager = (WifiManager) appContext.getSystemService(StringDecoder.decode("", ""));
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (TextUtils.isEmpty(wifiInfo.getMacAddress())) {
                    macAddress = ("");
                } else {
                    macAddress = wifiInfo.getMacAddress();
                }
            }
        } catch (Exception e) {

        }

        return macAddress;
    }


    /**
     * Splits a file's first line on a decoded pattern and joins the fields from the third one
     * onward with single spaces; for example, "a b c d" gives "c d".
     */
    public String getFirstLineTail() {
        String filePath = StringDecoder.decode("", "");
        String firstLine = ("");
        String[] joined = {(""), firstLine};
        String[] fields = {("") };
        // If the file cannot be opened or read, the IOException is swallowed and fields stays
        // {""}, so the loop is skipped and "" is returned.
        BufferedReader reader = null;
        try {
            FileReader fileReader = new FileReader(filePath);
            reader = new BufferedReader(fileReader, 8192);
            firstLine = reader.readLine();
            fields = firstLine.split(StringDecoder.decode("", ""));
            reader.close();
        } catch (IOException e) {
        }

        // 从第三个字段开始，用空格拼接
        for (int i = 2; i < fields.length; i++) {
            joined[0] = joined[0] + fields[i];
            if ((i + 1) < fields.length) {
                joined[0] = joined[0] + (" ");
            }
        }
        return joined[0];
    }


    /**
     * appContext must be set before any constructor call or getMacAddress, because both read it
     * without a null check.
     */
    public static DeviceInfo instance;
    public String uniqueId = ("");
    /**
     * Caches the Settings.Secure value between computeDeviceId calls on the same instance.
     */
    public String secureSetting = ("");

    public static Context appContext;

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}

/*
 * Carries the customer-service user, role and display settings between components, either through
 * an Android Parcel or through a private SharedPreferences file. Two writer and reader pairs
 * exist, writeToParcel with CREATOR and saveToSharedPreferences with getFromSharedPreferences, and
 * each reader must consume values in the same order or under the same keys its writer used. A
 * process-wide instance can be stored with setBean and fetched with getBean. Colour is held twice,
 * as a ColorUtil constant and as a raw int, and the upload-photo flag travels as a marker string
 * rather than a boolean.
 */
package com.qk.plugin.customservice;

import bridge.TextLookup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.qk.plugin.customservice.utils.ColorUtil;
import com.qk.plugin.customservice.utils.ParamUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Parcelable holder of the user, role and display parameters, also persisted in SharedPreferences.
 */
public class CustomServiceBean implements Parcelable {

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel writes them; a Parcel
     * carries no field names, so adding, removing or reordering a read or write on one side shifts
     * every later value on the other.
     */
    public static Creator<CustomServiceBean> CREATOR = new Creator<CustomServiceBean>() {
        @Override
        public CustomServiceBean createFromParcel(Parcel source) {
            CustomServiceBean customServiceBean = new CustomServiceBean();
            customServiceBean.setUid(source.readString());
            customServiceBean.setUsername(source.readString());
            customServiceBean.setUserBalance(source.readString());
            customServiceBean.setNickNameId(source.readString());
            customServiceBean.setNickName(source.readString());
            customServiceBean.setNickNameNote(source.readString());
            customServiceBean.setRoleServerName(source.readString());
            customServiceBean.setProductCode(source.readString());
            customServiceBean.setVipLevel(source.readString());
            // The ordinal indexes ColorUtil.values(); a value outside 0 to length-1 throws
            // ArrayIndexOutOfBoundsException, and reordering the enum constants changes which
            // colour an existing parcel maps to.
            customServiceBean.setMainColor(ColorUtil.values()[source.readInt()]);
            // This int overload writes the custom color field, not mainColor, so it does not
            // overwrite what the previous line set.
            customServiceBean.setMainColor(source.readInt());
            // Produces a new HashMap from the entries writeMap flattened; a null loader is passed
            // because the entries are typed as Strings.
            customServiceBean.setAppID_langMap(source.readHashMap(null));
            customServiceBean.setPlatform(source.readString());
            customServiceBean.setDeviceName(source.readString());
            customServiceBean.setSessionId(source.readString());
            customServiceBean.setTitle(source.readString());
            // True only when the read string equals the marker compared here; equals is called on
            // the marker side, so a null read gives false instead of throwing.
            customServiceBean.setShowUploadPhoto(TextLookup.decode("", "").equals(source.readString()));
            customServiceBean.setIconUrl(source.readString());
            customServiceBean.setChannelCode(source.readString());
            return customServiceBean;
        }

        @Override
        public CustomServiceBean[] newArray(int size) {
            return new CustomServiceBean[size];
        }
    };
    /**
     * Shared instance set by setBean and returned by getBean; null until setBean is first called.
     */
    public static CustomServiceBean myBean;
    private String uid = "";//user id
    private String username = TextLookup.decode("", "");//user name
    private String userBalance = TextLookup.decode("", "");//user balance
    private String nickNameId = TextLookup.decode("", "");//nickname id
    private String nickName = TextLookup.decode("", "");//user nickname
    private String nickNameNote = TextLookup.decode("", "");//nickname note
    private String roleServerName = TextLookup.decode("", "");//role server name
    private String productCode = TextLookup.decode("", "");//app id
    private String platform = "";//platform
    private String title = "";//Custom Service title
    private String sessionId = "";//session id
    private String deviceName = "";//device’s name
    private String rolebalance = TextLookup.decode("", "");//role balance
    private Map<String, String> appID_langMap = new HashMap<>();//lower-cased language to app id
    private String vipLevel = TextLookup.decode("", "");//vip level
    private ColorUtil mainColor = ColorUtil.DARK_BLUE;//main color, default is dark blue
    /**
     * As ARGB, 0xff0000ff is alpha ff, red 00, green 00, blue ff, so opaque pure blue; set through
     * the int overload of setMainColor and read by getColor.
     */
    private int color = 0xff0000ff;//main color custom, default is blue
    private boolean isShowUploadPhoto = true;//display upload photo view or not
    private String iconUrl = "";//icon url
    private String channelCode = "";//channel code

    /**
     * Returns the instance stored by setBean when one exists; otherwise a new default bean that is
     * not stored, so each call before setBean gets a separate object and changes to it are not
     * seen by later callers.
     */
    public static CustomServiceBean getBean(CustomServiceBean bean) {
        if (myBean != null) {
            return myBean;
        } else {
            return new CustomServiceBean();
        }
    }

    /**
     * Builds a new bean from the preferences file saveToSharedPreferences writes; every key has a
     * default, so a missing key yields that default, and appID_langMap and rolebalance are not
     * read, so they keep the new bean's field values.
     */
    public static CustomServiceBean getFromSharedPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(TextLookup.decode("", ""), Context.MODE_PRIVATE);
        CustomServiceBean bean = new CustomServiceBean();
        if (sp != null) {
            bean.setUid(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));
            bean.setUsername(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));//user name
            bean.setUserBalance(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));//user balance
            bean.setNickNameId(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));//nickname id
            bean.setNickName(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));//user nickname
            bean.setNickNameNote(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));//nickname note
            bean.setRoleServerName(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));//role server name
            bean.setProductCode(sp.getString(TextLookup.decode("", ""), ""));//app id
            bean.setVipLevel(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));//vip level
            // A missing key gives ordinal 1, the second ColorUtil constant; a stored ordinal
            // outside the enum range throws ArrayIndexOutOfBoundsException.
            bean.setMainColor(ColorUtil.values()[sp.getInt(TextLookup.decode("", ""), 1)]);
            // A missing key yields 0, a fully transparent black ARGB value, not the field default
            // 0xff0000ff.
            bean.setMainColor(sp.getInt(TextLookup.decode("", ""), 0));
            bean.setChannelCode(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));//channel code
            // As with the parcel, equals runs on the marker side, so only a stored string equal to
            // the marker makes the flag true.
            bean.setShowUploadPhoto(TextLookup.decode("", "").equals(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", ""))));//upload photo
            bean.setIconUrl(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));//icon url
            bean.setTitle(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));
            bean.setPlatform(sp.getString(TextLookup.decode("", ""), TextLookup.decode("", "")));
            // Default is the device model with edges trimmed and every space removed, e.g. " Model
            // X 2 " becomes "ModelX2".
            bean.setDeviceName(sp.getString(TextLookup.decode("", ""), Build.MODEL.trim().replaceAll(" ", "")));
            // ParamUtils.getSessionID() runs on every call, even when a stored id exists, because
            // Java evaluates the default argument before getString runs.
            bean.setSessionId(sp.getString(TextLookup.decode("", ""), ParamUtils.getSessionID()));
        }
        return bean;
    }

    /**
     * Writes the bean under the same keys getFromSharedPreferences reads, so a key changed on one
     * side must change on the other; appID_langMap and rolebalance are not stored.
     */
    public static void saveToSharedPreferences(Context context, CustomServiceBean bean) {
        SharedPreferences sp = context.getSharedPreferences(TextLookup.decode("", ""),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(TextLookup.decode("", ""), bean.getUid());
        editor.putString(TextLookup.decode("", ""), bean.getUsername());//user name
        editor.putString(TextLookup.decode("", ""), bean.getUserBalance());//user balance
        editor.putString(TextLookup.decode("", ""), bean.getNickNameId());//nickname id
        editor.putString(TextLookup.decode("", ""), bean.getNickName());//user nickname
        editor.putString(TextLookup.decode("", ""), bean.getNickNameNote());//nickname note
        editor.putString(TextLookup.decode("", ""), bean.getRoleServerName());//role server name
        editor.putString(TextLookup.decode("", ""), bean.getProductCode());//app id
        editor.putString(TextLookup.decode("", ""), bean.getVipLevel());//vip level
        // Only the enum ordinal is stored, so reordering ColorUtil changes what saved data maps
        // to; a null mainColor throws NullPointerException here.
        editor.putInt(TextLookup.decode("", ""), bean.getMainColor().ordinal());//main color ordinal
        editor.putInt(TextLookup.decode("", ""), bean.getColor());//main color custom
        editor.putString(TextLookup.decode("", ""), bean.getChannelCode());
        // The boolean is stored as one of two marker strings and turned back into a flag on load
        // by comparing against a marker.
        editor.putString(TextLookup.decode("", ""), bean.isShowUploadPhoto() ? TextLookup.decode("", "") : TextLookup.decode("", ""));
        editor.putString(TextLookup.decode("", ""), bean.getIconUrl());
        editor.putString(TextLookup.decode("", ""), bean.getTitle());
        editor.putString(TextLookup.decode("", ""), bean.getPlatform());
        editor.putString(TextLookup.decode("", ""), bean.getDeviceName());
        editor.putString(TextLookup.decode("", ""), bean.getSessionId());
        // commit writes synchronously on the calling thread and returns a success boolean that is
        // discarded here.
        editor.commit();
    }

    /**
     * The first prefix test that matches replaces the whole tag with a fixed key, and the else-if
     * means at most one replacement applies; the result is lower-cased, so lookups in
     * appID_langMap need lower-case keys. A null language throws NullPointerException, and a
     * repeated language overwrites its earlier app id.
     */
    public void setLanguageAppId(String language, String appId) {
        if (language.startsWith(TextLookup.decode("", ""))) {
            language = TextLookup.decode("", "");
        } else if (language.startsWith(TextLookup.decode("", ""))) {
            language = TextLookup.decode("", "");
        }
        appID_langMap.put(language.toLowerCase(), appId);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getNickNameId() {
        return nickNameId;
    }

    public void setNickNameId(String nickNameId) {
        this.nickNameId = nickNameId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getNickNameNote() {
        return nickNameNote;
    }

    public void setNickNameNote(String nickNameNote) {
        this.nickNameNote = nickNameNote;
    }

    public String getRoleServerName() {
        return roleServerName;
    }

    public void setRoleServerName(String roleServerName) {
        this.roleServerName = roleServerName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Alias of setProductCode; both write productCode, which getProductCode returns.
     */
    public void setAppId(String appId) {
        this.productCode = appId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRolebalance() {
        return rolebalance;
    }

    public void setRolebalance(String rolebalance) {
        this.rolebalance = rolebalance;
    }

    /**
     * Returns the field itself, so a caller's changes to the map change this bean and what is
     * later parceled.
     */
    public Map<String, String> getAppID_langMap() {
        return appID_langMap;
    }

    /**
     * Stores the reference as given, so later changes by the caller show up here; a null map makes
     * setLanguageAppId throw.
     */
    public void setAppID_langMap(Map<String, String> appID_langMap) {
        this.appID_langMap = appID_langMap;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public ColorUtil getMainColor() {
        return mainColor;
    }

    /**
     * Sets only the enum colour; the int colour from the other overload is separate, and both are
     * parceled and saved.
     */
    @Deprecated
    public void setMainColor(ColorUtil mainColor) {
        this.mainColor = mainColor;
    }

    public int getColor() {
        return color;
    }

    /**
     * Despite the shared name, this overload writes color, returned by getColor, and leaves
     * mainColor unchanged.
     */
    public void setMainColor(int color) {
        this.color = color;
    }

    public boolean isShowUploadPhoto() {
        return isShowUploadPhoto;
    }

    public void setShowUploadPhoto(boolean showUploadPhoto) {
        isShowUploadPhoto = showUploadPhoto;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Writes fields in the exact order CREATOR reads them; rolebalance is not written, so a bean
     * rebuilt from the parcel has its field default.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(username);
        dest.writeString(userBalance);
        dest.writeString(nickNameId);
        dest.writeString(nickName);
        dest.writeString(nickNameNote);
        dest.writeString(roleServerName);
        dest.writeString(productCode);
        dest.writeString(vipLevel);
        dest.writeInt(mainColor.ordinal());
        dest.writeInt(color);
        dest.writeMap(appID_langMap);
        dest.writeString(platform);
        dest.writeString(deviceName);
        dest.writeString(sessionId);
        dest.writeString(title);
        // Encodes the flag as one of two marker strings, which CREATOR compares against a marker
        // to restore the boolean.
        dest.writeString(isShowUploadPhoto ? TextLookup.decode("", "") : TextLookup.decode("", ""));
        dest.writeString(iconUrl);
        dest.writeString(channelCode);
    }

    /**
     * Replaces the shared instance for all later getBean calls; passing null makes getBean return
     * fresh default beans again.
     */
    public static void setBean(CustomServiceBean myBean) {
        CustomServiceBean.myBean = myBean;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel contents include no file descriptors.
        return 0;
    }
}

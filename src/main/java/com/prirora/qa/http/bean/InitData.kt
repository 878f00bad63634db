/*
 * Holds the Gson-parsed initialization payload and turns its configured login types into
 * login-visibility flags shared across the process. checkLoginTypes reads loginTypes and nodes,
 * and checks device capabilities through DeviceFlags and Google Play services. It also probes for
 * optional provider classes with Class.forName, then sets the matching companion flags. A type
 * that fails its check is removed from loginTypes in place, so the list passed to
 * LoginNavigator.onDataReceived holds only the entries that were kept. The flags are shared by
 * every InitData instance, so each keeps whatever value it was last given.
 */
package com.prirora.qa.http.bean

import bridge.TextLookup
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.prirora.qa.SdkManager
import com.prirora.qa.floatmenu.DeviceFlags
import com.prirora.qa.login.LoginNavigator
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key still leaves a usable value; loginTypes is a
 * MutableList because checkLoginTypes prunes it in place.
 */
data class InitData(
    @SerializedName("version") val version: Version? = Version(),  // 版本信息
    @SerializedName("productConfig") val productConfig: ProductConfig = ProductConfig(),
    @SerializedName("isNotGift") val isNotGift: Int? = 0,  // 是否非礼包游戏
    @SerializedName("showShare") @JsonAdapter(BooleanTypeAdapter::class) val showShare: Boolean = false,  // 是否显示分享
    @SerializedName("requestIp") val requestIp: String? = "",
    @SerializedName("showDiscount") @JsonAdapter(BooleanTypeAdapter::class) val showDiscount: Boolean = false,
    @SerializedName("nodes") val nodes: Nodes? = Nodes(),
    @SerializedName("loginTypes") val loginTypes: MutableList<String> = mutableListOf(),
    @SerializedName("countryCode") val countryCode: String = ""
) {

    /**
     * These flags belong to the companion, so they can be read without an InitData instance; each
     * starts false and changes only when checkLoginTypes assigns it.
     */
    companion object {
        private val TAG = TextLookup.decode("", "")
        //登录方式是否显示（是否内置核心库）
        var showAppleLogin: Boolean = false
        var showEmailLogin: Boolean = false
        var showFBLogin: Boolean = false
        var showNaverLogin: Boolean = false
        var showGoogleLogin: Boolean = false
        var showTapTapLogin = false
        var showQooLogin = false
        var showTiktok = false
        var showTwitterLogin: Boolean = false
        var showLineLogin: Boolean = false
        var showVKLogin: Boolean = false
        var showPlayGameLogin: Boolean = false
        var showCDKeyLogin: Boolean = false
        var showGuestLogin: Boolean = false
    }
    /**
     * With an empty list, only email login is enabled and nothing is sent to LoginNavigator;
     * otherwise every provider check runs in order and the pruned list is published at the end.
     */
    fun checkLoginTypes() {
        if (loginTypes.isEmpty()) {
            showEmailLogin = true
        } else {
            // A null nodes or a null removeEmail both count as not true, so email stays visible
            // unless removeEmail is exactly true.
            showEmailLogin = nodes?.removeEmail != true
            //有配置登录方式，且存在核心登录库
            if (loginTypes.contains(TextLookup.decode("", ""))) {
                //google登录必须使用sdk
                showGoogleLogin =
                    DeviceFlags.getInstance().hasSdkLibrary && GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(SdkManager.getInstance().appContext) ==
                            ConnectionResult.SUCCESS
                // Dropping the entry keeps the forwarded list in step with the flag when the SDK
                // library or Play services is unavailable.
                if (!showGoogleLogin) {
                    loginTypes.remove(TextLookup.decode("", ""))
                }
            }
            //facebook登录必须使用通用核心库
            showFBLogin = loginTypes.contains(TextLookup.decode("", "")) &&
                    DeviceFlags.getInstance().hasLegacyLibrary
            // The removal mirrors the Google case, applying when the entry is present but the
            // legacy library is not.
            if (!showFBLogin) {
                loginTypes.remove(TextLookup.decode("", ""))
            }
            // No capability check applies here; the flag depends only on whether the entry is in
            // the list.
            showCDKeyLogin = loginTypes.contains(TextLookup.decode("", ""))
            if (loginTypes.contains(TextLookup.decode("", ""))) {
                try {
                    // Class.forName succeeds only if the provider class is packaged with the app,
                    // and ClassNotFoundException is the only sign of its absence; the same probe
                    // repeats for each optional provider below.
                    Class.forName(TextLookup.decode("", ""))
                    showNaverLogin = true
                } catch (e: ClassNotFoundException) {
                    showNaverLogin = false;
                    loginTypes.remove(TextLookup.decode("", ""))
                }
            }
            if (loginTypes.contains(TextLookup.decode("", ""))) {
                try {
                    Class.forName(TextLookup.decode("", ""))
                    showAppleLogin = true
                } catch (e: ClassNotFoundException) {
                    showAppleLogin = false
                    loginTypes.remove(TextLookup.decode("", ""))
                }
            }

            if (loginTypes.contains(TextLookup.decode("", ""))) {
                try {
                    Class.forName(TextLookup.decode("", ""))
                    showTapTapLogin = true
                } catch (e: ClassNotFoundException) {
                    showTapTapLogin = false
                    loginTypes.remove(TextLookup.decode("", ""))
                }
            }

            if (loginTypes.contains(TextLookup.decode("", ""))) {
                try {
                    Class.forName(TextLookup.decode("", ""))
                    showQooLogin = true
                } catch (e: ClassNotFoundException) {
                    showQooLogin = false
                    loginTypes.remove(TextLookup.decode("", ""))
                }
            }

            if (loginTypes.contains(TextLookup.decode("", ""))) {
                try {
                    Class.forName(TextLookup.decode("", ""))

                    showTiktok = true
                } catch (e: ClassNotFoundException) {
                    showTiktok = false
                    loginTypes.remove(TextLookup.decode("", ""))
                }
            }
            //playgames登录必须使用sdk库
            if (loginTypes.contains(TextLookup.decode("", "")) &&
                DeviceFlags.getInstance().hasSdkLibrary && GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(SdkManager.getInstance().appContext) ==
                        ConnectionResult.SUCCESS
            ) {
                // This probe runs only when the entry is present and both the SDK library and Play
                // services are available; otherwise the flag and the entry are left as they were.
                try {
                    Class.forName(TextLookup.decode("", ""))
                    showPlayGameLogin = true
                } catch (e: ClassNotFoundException) {
                    showPlayGameLogin = false
                    loginTypes.remove(TextLookup.decode("", ""))
                }
            }

            if (loginTypes.contains(TextLookup.decode("", ""))) {
                try {
                    Class.forName(TextLookup.decode("", ""))
                    showTwitterLogin = true
                } catch (e: ClassNotFoundException) {
                    // On failure only the entry is removed and showTwitterLogin is not reassigned;
                    // the Line and VK blocks below work the same way.
                    loginTypes.remove(TextLookup.decode("", ""))
                }
            }

            if (loginTypes.contains(TextLookup.decode("", ""))) {
                try {
                    Class.forName(TextLookup.decode("", ""))
                    showLineLogin = true
                } catch (e: ClassNotFoundException) {
                    loginTypes.remove(TextLookup.decode("", ""))
                }
            }

            if (loginTypes.contains(TextLookup.decode("", ""))) {
                try {
                    Class.forName(TextLookup.decode("", ""))
                    showVKLogin = true
                } catch (e: ClassNotFoundException) {
                    loginTypes.remove(TextLookup.decode("", ""))
                }
            }

            // This is checked after all pruning, and presence in the list is the only condition.
            showGuestLogin = loginTypes.contains(TextLookup.decode("", ""))

            val data = hashMapOf<String, List<String>>()
            data[TextLookup.decode("", "")] = loginTypes
            // For example, if the list has three entries and one provider class fails to load, the
            // map sent here holds a list of two.
            LoginNavigator.onDataReceived(data)
        }
    }

}

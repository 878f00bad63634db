// Stand-in for the AIHelp support-desk SDK (no support-desk service here: initialization is reported failed, nothing opens, no message count arrives).
package net.aihelp.init;

import android.content.Context;

import net.aihelp.config.ApiConfig;
import net.aihelp.config.UserConfig;
import net.aihelp.config.enums.PushPlatform;
import net.aihelp.ui.listener.OnAIHelpInitializedCallback;
import net.aihelp.ui.listener.OnAIHelpSessionOpenCallback;
import net.aihelp.ui.listener.OnMessageCountArrivedCallback;

public class AIHelpSupport {
    private AIHelpSupport() {
    }

    public static void init(Context context, String appId, String appKey, String domain) {
    }

    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback callback) {
        callback.onAIHelpInitialized(false, "no AIHelp service in this build");
    }

    public static void show(String entranceId) {
    }

    public static void show(ApiConfig config) {
    }

    public static void close() {
    }

    public static boolean isAIHelpShowing() {
        return false;
    }

    public static void updateUserInfo(UserConfig config) {
    }

    public static void resetUserInfo() {
    }

    public static void setPushTokenAndPlatform(String token, PushPlatform platform) {
    }

    public static void setUploadLogPath(String path) {
    }

    public static void setOnAIHelpSessionOpenCallback(OnAIHelpSessionOpenCallback callback) {
    }

    public static void fetchUnreadMessageCount(OnMessageCountArrivedCallback callback) {
    }

    public static void updateSDKLanguage(String language) {
    }

    public static String getSDKVersion() {
        return "";
    }

    public static void enableLogging(boolean enable) {
    }
}

/*
 * Switches the app's locale by updating the Resources configuration of a given Context. The chosen
 * language code is recorded in a static field for other code to read.
 */
package com.prirora.qa.device;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import bridge.StringDecoder;

import java.util.Locale;

/**
 * 系统语言工具类
 */
public class LocaleUtils {

    public static String language;

    // 设置应用语言
    public static void setLanguage(Context context, String languageCode) {
        // A null or empty code leaves both the configuration and the static language unchanged.
        if (TextUtils.isEmpty(languageCode)) {
            return;
        }
        Configuration config = context.getResources().getConfiguration();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // 创建新的 Locale 对象
        Locale locale = new Locale(languageCode);
        // 根据语言代码设置特定国家的 Locale
        String lowerLanguage = languageCode.toLowerCase();
        // Matching ignores case. The stored language keeps the caller's casing, except in this
        // branch, which replaces the code.
        if (lowerLanguage.equals(StringDecoder.decode("", ""))) {
            languageCode = StringDecoder.decode("", "");
            locale = Locale.CHINA;
        } else if (lowerLanguage.equals(StringDecoder.decode("", ""))) {
            locale = new Locale(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else if (lowerLanguage.equals(StringDecoder.decode("", ""))) {
            locale = Locale.TAIWAN;
        }
        LocaleUtils.language = languageCode;
        // 应用新的语言设置
        config.setLocale(locale);
        // Only the Resources of the passed context are updated.
        context.getResources().updateConfiguration(config, displayMetrics);
    }

}

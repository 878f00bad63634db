/*
 * Static screen helpers for SDK activities: density conversion, orientation checks, status-bar and
 * immersive system-UI setup, and a TextView with clickable agreement links.
 * setTransparentStatusBar applies a translucent, cutout-aware layout. When
 * DeviceFlags.fullScreenMode is on, it then calls hideSystemUi, which replaces the visibility
 * flags with the full immersive set. The link builder reads a string resource and places two
 * AgreementSpan spans at positions found by searching for marker strings.
 */
package com.prirora.qa.device;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bridge.StringDecoder;
import com.prirora.qa.R;
import com.prirora.qa.agreement.AgreementSpan;
import com.prirora.qa.floatmenu.DeviceFlags;

public final class ScreenUtils {


    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
        return (int) (dp * density + 0.5f); // 四舍五入
    }


    /**
     * 设置 Activity 为透明状态栏模式
     *
     * @param activity 目标 Activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        // Calls that arrive after the activity is destroyed return without touching its window.
        if (activity.isDestroyed()) {
            return;
        }
        Window window = activity.getWindow();
        // 添加透明状态栏标志
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 获取当前窗口的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        if (Build.VERSION.SDK_INT >= 28) {
            // 设置刘海屏不遮挡显示模式（仅 API 28 及以上有效）
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        int ui;
        // 设置 SystemUI 显示标志，隐藏状态栏
        ui = View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Replaces any visibility flags already on the decor view with SYSTEM_UI_FLAG_FULLSCREEN
        // alone.
        activity.getWindow().getDecorView().setSystemUiVisibility(ui);
        // Changes made to params take effect only once they are written back with setAttributes.
        window.setAttributes(params);
        if (DeviceFlags.getInstance().fullScreenMode) {
            ScreenUtils.hideSystemUi(activity);
        }
    }


    /**
     * 设置协议链接
     *
     * @param activity 目标 Activity
     * @param textView 目标 TextView
     */
    public static void setAgreementLinks(Activity activity, TextView textView) {
        String content = activity.getString(R.string.sdk_agreement_content2);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Two layouts are handled. If the content contains this marker, each span runs from its
        // start marker through the first character of its end marker. Otherwise a string is
        // stripped from the text and the offsets are shifted onto the shorter text.
        if (content.contains(StringDecoder.decode("", ""))) {
            int startUserAgreement = content.indexOf(StringDecoder.decode("", ""));
            int endUserAgreement = content.indexOf(StringDecoder.decode("", ""));
            // The second pair is searched after the first pair's positions, so the same marker is
            // not matched twice.
            int startPrivacyPolicy = content.indexOf(StringDecoder.decode("", ""), startUserAgreement + 1);
            int endPrivacyPolicy = content.indexOf(StringDecoder.decode("", ""), endUserAgreement + 1);
            // Only the first start marker is checked before both spans are set. The two spans
            // share one color resource, which is assigned inline in the first call.
            if (startUserAgreement != -1) {
                int colorResId;
                builder.setSpan(new AgreementSpan(activity, AgreementSpan.ACTION_OPEN_AGREEMENT_SERVICE, colorResId = R.color.qg_agreement_service_and_policy_color_login),
                        startUserAgreement, endUserAgreement + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AgreementSpan(activity, AgreementSpan.ACTION_OPEN_AGREEMENT_POLICY, colorResId),
                        startPrivacyPolicy, endPrivacyPolicy + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            int startUserAgreement = content.indexOf(StringDecoder.decode("", ""));
            int endUserAgreement = content.indexOf(StringDecoder.decode("", ""), startUserAgreement + 1);
            int startPrivacyPolicy = content.indexOf(StringDecoder.decode("", ""), endUserAgreement + 1);
            int endPrivacyPolicy = content.indexOf(StringDecoder.decode("", ""), startPrivacyPolicy + 1);
            // The indices above were measured in content, but the spans are set on newContent,
            // which lacks every occurrence of the removed string. The -1, -2 and -3 offsets move
            // the indices onto the shorter text, and Math.min keeps the last end within its
            // length.
            String newContent = content.replace(StringDecoder.decode("", ""), "");
            builder = new SpannableStringBuilder(newContent);
            if (startUserAgreement != -1) {
                int colorResId;
                builder.setSpan(new AgreementSpan(activity, AgreementSpan.ACTION_OPEN_AGREEMENT_SERVICE, colorResId = R.color.qg_agreement_service_and_policy_color_login),
                        startUserAgreement, endUserAgreement - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AgreementSpan(activity, AgreementSpan.ACTION_OPEN_AGREEMENT_POLICY, colorResId),
                        startPrivacyPolicy - 2, Math.min(endPrivacyPolicy - 3, newContent.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // LinkMovementMethod routes touches to clickable spans. The transparent highlight avoids a
        // colored box when a link is pressed.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(ContextCompat.getColor(activity, android.R.color.transparent));
        textView.setText(builder);
    }


    /**
     * 判断是否是横屏
     *
     * @param context 上下文对象
     * @return true 表示横屏, false 表示竖屏
     */
    public static boolean isLandscape(Context context) {
        // Only ORIENTATION_LANDSCAPE counts. Portrait and undefined orientations both return
        // false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 隐藏系统 UI（状态栏和导航栏）
     *
     * @param activity 目标 Activity
     */
    public static void hideSystemUi(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE  // 保持布局稳定，防止布局变化
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 布局延伸到导航栏区域
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  // 全屏，可能导致内容覆盖状态栏
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  // 隐藏导航栏
                | View.SYSTEM_UI_FLAG_FULLSCREEN // 全屏，隐藏状态栏
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;  // 沉浸式粘性模式，用户滑动屏幕边缘可临时显示系统 UI
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

}

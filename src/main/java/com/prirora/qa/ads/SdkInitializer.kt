/*
 * Starts the Adjust, AppsFlyer and AIHelp SDKs from the event-tool settings in
 * SessionState.initData, skipping any SDK whose key is missing. Null configs or keys fall back to
 * empty strings.
 */
package com.prirora.qa.ads

import android.content.Context
import android.text.TextUtils

import com.prirora.qa.analytics.AdjustTracker
import com.prirora.qa.analytics.AppsFlyerManager
import com.prirora.qa.analytics.AIHelpSupportWrapper
import com.prirora.qa.floatmenu.SessionState

object SdkInitializer {

    fun initAdjust(context: Context) {
        val evtTool = SessionState.initData.productConfig.evtTool
        val adCfg = evtTool?.adjustConfig
        val adjustToken = adCfg?.appToken ?: ""
        // Only an explicit production value of true counts as release; null or false passes true
        // as the third argument to initSdk.
        val isRl = adCfg?.production == true
        if (!TextUtils.isEmpty(adjustToken)) {
            AdjustTracker.getInstance().initSdk(
                context, adjustToken,
                !isRl, false
            )
        }
    }

    fun initAppsFlyerAndAIHelp(context: Context) {
        val evtTool = SessionState.initData.productConfig.evtTool
        val afDevKey = evtTool?.afConfig?.devKey ?: ""
        val afIsRl = evtTool?.afConfig?.production == true
        if (!TextUtils.isEmpty(afDevKey)) {
            AppsFlyerManager.getInstance().initWithKey(context, afDevKey, !afIsRl)
        }

        val aiHelpKey = evtTool?.aihelpConfig?.appkey ?: ""
        val aiHelpId = evtTool?.aihelpConfig?.appid ?: ""
        val aiHelpDomain = evtTool?.aihelpConfig?.domain ?: ""
        // AIHelp starts whenever the app key is present, even if the domain or id fell back to
        // empty strings.
        if (!TextUtils.isEmpty(aiHelpKey)) {
            AIHelpSupportWrapper
                .init(context, aiHelpKey, aiHelpDomain, aiHelpId)
        }
    }
}

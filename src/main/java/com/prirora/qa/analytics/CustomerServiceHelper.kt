package com.prirora.qa.analytics

import org.json.JSONObject

/**
 * Tells the customer-service SDKs (AIHelp, Helpshift) who the player is; each does nothing unless it was started.
 */
object CustomerServiceHelper {

    fun setRoleInfo(roleId: String?, roleName: String?) {
        AIHelpSupportWrapper.updateUserInfo(roleId ?: "", roleName ?: "", "", "", JSONObject())
        HelpshiftSupport.login(roleId ?: "", roleName ?: "")
    }

    fun logout() {
        AIHelpSupportWrapper.resetUserInfo()
        HelpshiftSupport.logout()
    }
}

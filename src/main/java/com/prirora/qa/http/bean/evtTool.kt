/*
 * Holds the server's keys for three SDK configurations, each a nested data class whose fields all
 * default to null, so a key the answer leaves out stays null.
 */
package com.prirora.qa.http.bean

/**
 * The server's keys for the attribution and customer-service SDKs.
 */
data class evtTool(
    val adjustConfig: AdjustConfig? = null,
    val afConfig: AfConfig? = null,
    val aihelpConfig: AihelpConfig? = null
) {
    data class AdjustConfig(val appToken: String? = null, val production: Boolean? = null)

    data class AfConfig(val devKey: String? = null, val production: Boolean? = null)

    data class AihelpConfig(val appkey: String? = null, val appid: String? = null, val domain: String? = null)
}

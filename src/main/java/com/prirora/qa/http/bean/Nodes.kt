/*
 * Gson model of a response node; its two Boolean fields are parsed by BooleanTypeAdapter rather
 * than Gson's default.
 */
package com.prirora.qa.http.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys keep these values.
 */
data class Nodes (
    @SerializedName("deleteAccount")
    val deleteAccount: Int?=0,
    @SerializedName("serverInfo")
    @JsonAdapter(BooleanTypeAdapter::class)
    val showServerInfo: Boolean?=false,
    @SerializedName("serverInfoData")
    val serverInfoData: List<ServerInfo>?= emptyList(),
    @SerializedName("removeEmail")
    @JsonAdapter(BooleanTypeAdapter::class)
    val removeEmail: Boolean = false
) {
}

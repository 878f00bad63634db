/*
 * Gson model of product configuration flags read from JSON. Each field takes its JSON key from
 * SerializedName. useServiceCenter is read through BooleanType2Adapter and isShowFloat through
 * BooleanType0Adapter, while every other Boolean flag goes through BooleanTypeAdapter. The nested
 * regInvite and evtTool values are parsed as their own types.
 */
package com.prirora.qa.http.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep these values; regInvite falls back to an instance built from false and evtTool
 * falls back to null, so callers must null-check evtTool.
 */
data class ProductConfig (
    @SerializedName("useServiceCenter")
    @JsonAdapter(BooleanType2Adapter::class)
    val useServiceCenter: Boolean = false,

    @SerializedName("isShowFloat")
    @JsonAdapter(BooleanType0Adapter::class)
    val isShowFloat: Boolean = false,
    @SerializedName("regInvite")
    val regInvite: regInvite? = regInvite(
        false,
    ),
    @SerializedName("noticeNode")
    val noticeNode: Int = 0,
    @SerializedName("serviceInfo")
    val serviceInfo: String? = "",
    @SerializedName("showShare")
    @JsonAdapter(BooleanTypeAdapter::class)
    val showShare: Boolean = false,
    @SerializedName("logEvtReport")
    @JsonAdapter(BooleanTypeAdapter::class)
    val logEvtReport: Boolean = false,
    @SerializedName("noFirebaseLog")
    @JsonAdapter(BooleanTypeAdapter::class)
    val noFirebaseLog: Boolean = false,
    @SerializedName("single_play")
    @JsonAdapter(BooleanTypeAdapter::class)
    val isSingleGame: Boolean = false,
    @SerializedName("")
    @JsonAdapter(BooleanTypeAdapter::class)
    val initCZurl: Boolean = false,
    @SerializedName("adZhifuSwt")
    @JsonAdapter(BooleanTypeAdapter::class)
    val adZhifuSwt: Boolean = false,
    @SerializedName("regMailVerify")
    @JsonAdapter(BooleanTypeAdapter::class)
    val regMailVerify: Boolean = false,
    @SerializedName("pycenttype")
    @JsonAdapter(BooleanTypeAdapter::class)
    val pycenttype: Boolean = false,
    @SerializedName("guestShowBind")
    @JsonAdapter(BooleanTypeAdapter::class)
    val guestShowBind: Boolean = false,
    @SerializedName("")
    @JsonAdapter(BooleanTypeAdapter::class)
    val onGoToPUrl: Boolean = false,
    @SerializedName("")
    val onGoToPUrlData: String? = "",
    @SerializedName("evtTool")
    val evtTool: evtTool? = null
) {
}

/*
 * Maps a user-center JSON object through Gson, taking each field from the key in its
 * SerializedName; two flags are read through BooleanTypeAdapter.
 */
package com.prirora.qa.http.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The keys phone, useWallet and amount differ from their property names, so renaming a property
 * keeps parsing intact while editing a SerializedName string changes which key is read.
 */
data class UserCenterData(
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("isBindPhone")
    @JsonAdapter(BooleanTypeAdapter::class)
    val isBindPhone: Boolean,
    @SerializedName("phone")
    val phoneNum: String?,
    @SerializedName("regIp")
    val regIp: String?,
    @SerializedName("useWallet")
    @JsonAdapter(BooleanTypeAdapter::class)
    val showWallet: Boolean,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("amount")
    val amountBalance: String
)

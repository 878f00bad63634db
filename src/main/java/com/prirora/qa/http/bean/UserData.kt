package com.prirora.qa.http.bean

import com.prirora.qa.innerbean.BindInfo
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * 用户信息
 */
data class UserData(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("mobile")
    val mobile: String?, // 手机号
    @SerializedName("displayUid")
    val displayUid: String?, // 用户显示ID
    @SerializedName("openType")
    val openType: String?,
    @SerializedName("isGuest")
    @JsonAdapter(value = BooleanTypeAdapter::class)
    val isGuest: Boolean,
    @SerializedName("isNewUser")
    @JsonAdapter(value = BooleanTypeAdapter::class)
    val isNewUser: Boolean,
    @SerializedName("isTrash")
    @JsonAdapter(value = BooleanTypeAdapter::class)
    val isTrash: Boolean,
    @SerializedName("pushToken")
    val pushToken: String?, // 推送token
    @SerializedName("fbName")
    val fbName: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("bindInfo")
    var bindInfo: BindInfo,
    @SerializedName("prereg")
    @JsonAdapter(value = BooleanTypeAdapter::class)
    val isPreRegister: Boolean
)

/*
 * Gson model of a login response: auth token, user data and optional tips.
 */
package com.prirora.qa.http.bean

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("authToken")
    val authToken: String,
    @SerializedName("userData")
    val userData: UserData,
    @SerializedName("tips")
    val tips: String?
) {

}

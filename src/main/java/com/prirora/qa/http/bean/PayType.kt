/*
 * Immutable holder pairing a showName string with a params string.
 */
package com.prirora.qa.http.bean

data class PayType (
    val showName: String = "",
    val params: String = ""
) {
}

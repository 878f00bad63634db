/*
 * Holds an optional id and title with a flag; only the flag can be reassigned after construction.
 */
package com.prirora.qa.http.bean

data class ServerInfo(
    val id: String?,
    val title: String?,
    var boolean: Boolean
)

package com.prirora.qa.http.bean

/**
 * The game's newest version on the server; a newer versionCode opens the update page.
 */
data class Version(
    val versionCode: Long = 0
)

package com.prirora.qa.http.bean

/**
 * Whether registration asks for an invite (referral) code.
 */
data class regInvite(
    val isOpen: Boolean = false
)

package com.prirora.qa.http.bean

/**
 * One notice of the notice page: a title and its HTML content.
 */
data class NoticeBean(
    val title: String = "",
    val content: String = ""
)

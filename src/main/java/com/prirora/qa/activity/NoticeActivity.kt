/*
 * Shows the notices held in SessionState.notices. Each notice gets one radio tab in ll_type, and
 * the selected notice's HTML content is rendered in a WebView. Each tab's id and tag equal the
 * notice's index, so the check listener maps straight back to the list. The first tab starts
 * checked, and showNotice(0) renders it. On destroy the WebView is blanked, its history is cleared
 * and it is destroyed.
 */
package com.prirora.qa.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import bridge.StringDecoder
import com.prirora.qa.R
import com.prirora.qa.base.BaseActivity
import com.prirora.qa.floatmenu.SessionState

class NoticeActivity : BaseActivity() {
    private var webView: WebView? = null
    private val label = StringDecoder.decode("", "")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qg_activity_notice)
        webView = findViewById(R.id.noticeWebview)
        val flBlack = findViewById<View>(R.id.flBlack)
        flBlack?.setOnClickListener { finish() }
        initWebSettings()

        // With an empty list no tabs are added, and the following showNotice(0) returns early
        // through its bounds check.
        for (i in 0 until SessionState.notices.size) {
            val llType: LinearLayout = findViewById(R.id.ll_type)
            addNoticeTab(llType, i, SessionState.notices.get(i).title)
        }

        showNotice(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This swaps the displayed notice for an empty page before the history is cleared and the
        // view destroyed.
        webView?.loadDataWithBaseURL(null, "", StringDecoder.decode("", ""), StringDecoder.decode("", ""), null)
        webView?.clearHistory()
        webView?.destroy()
    }

    private fun addNoticeTab(llType: LinearLayout, index: Int, title: String) {
        val view = View.inflate(this, R.layout.qg_view_notice_title, null)
        val radButton = view as RadioButton
        // The tab is checked before its listener is attached, so this does not trigger showNotice;
        // onCreate renders index 0 itself.
        if (index == 0) {
            radButton.isChecked = true
        }
        radButton.text = title.trim()
        radButton.id = index
        radButton.tag = index
        radButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The tag holds the list index set above, for example 2 for the third tab, so
                // showNotice(2) loads the third notice's content.
                val id = buttonView.tag as Int
                showNotice(id)
            }
        }

        val params = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 0, 0)
        llType.addView(view, params)
    }

    private fun showNotice(index: Int) {
        // Only the upper bound is checked; indexes come from 0 until size, so they are never
        // negative.
        if (index >= SessionState.notices.size) {
            return
        }

        webView?.loadDataWithBaseURL(
            "",
            SessionState.notices.get(index).content, StringDecoder.decode("", ""), StringDecoder.decode("", ""), null
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        val webSettings = webView?.settings

        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE //关闭webview中缓存
        // JavaScript is enabled so that scripts inside the notice HTML can run.
        webSettings?.javaScriptEnabled = true //支持js
    }
}

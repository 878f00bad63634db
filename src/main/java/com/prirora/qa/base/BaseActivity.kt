/*
 * Gives every screen that extends it shared behaviour: a transparent status bar and EventBus
 * registration set up in onCreate and undone in onDestroy, finish helpers that set a result first,
 * a single reusable loading dialog, and toast helpers. The loading dialog is held through a weak
 * reference, so showLoading builds a new one whenever the previous one has been collected. The
 * dismiss methods do nothing when no dialog is alive.
 */
package com.prirora.qa.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import bridge.StringDecoder
import com.prirora.qa.autologin.LoadingDialogFragment
import com.prirora.qa.device.ScreenUtils
import com.prirora.qa.device.ToastHelper
import com.prirora.qa.text.TextPair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

abstract class BaseActivity : FragmentActivity() {

    private val TAG = StringDecoder.decode("", "")

    /**
     * Once the dialog is collected, get() returns null and showLoading creates a fresh instance.
     */
    private var waitingDialogRef: WeakReference<LoadingDialogFragment>? = null

    /**
     * A custom result code set by both finishWithFail variants; callers can read it through
     * getRESULT_FAILED.
     */
    private val RESULT_FAILED = -100

    /**
     * 收到的事件标记与指定值一致时 finish 当前 Activity。
     */
     @Subscribe(threadMode = ThreadMode.MAIN)
     open fun onMessageEvent(subscriberTag: TextPair) {
        // Delivered on the main thread, and only while this activity is registered, from onCreate
        // until onDestroy; events with any other tag are ignored.
        if (subscriberTag.first == StringDecoder.decode("", "")) {
            finish()
        }
    }

     open fun finishWithOK() {
        setResult(Activity.RESULT_OK)
        finish()
    }

     open fun finishWithOK(intent: Intent?) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

     open fun finishWithCancel() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

     open fun finishWithFail() {
        setResult(RESULT_FAILED)
        finish()
    }

     open fun finishWithFail(msg: String?) {
        val intent = Intent()
        // The message is stored as a string extra under a decoded key; a null msg is stored as a
        // null extra.
        intent.putExtra(StringDecoder.decode("", ""), msg)
        setResult(RESULT_FAILED, intent)
        finish()
    }

    fun getRESULT_FAILED(): Int {
        return RESULT_FAILED
    }

    /**
     * 显示 Loading，参数作为 DialogFragment 的 tag
     */
     fun showLoading(loadingTag: String?) {
        try {
            // Builds a new dialog when none was made yet or the weak reference has been cleared.
            if (waitingDialogRef == null || waitingDialogRef!!.get() == null) {
                waitingDialogRef = WeakReference(LoadingDialogFragment.newInstance())
            }
            // Shows only when the dialog is not already visible, so a call made while it is
            // showing does nothing; loadingTag becomes the fragment's tag.
            if (waitingDialogRef!!.get()?.dialog == null || waitingDialogRef!!.get()?.dialog?.isShowing == false) {
                waitingDialogRef?.get()?.show(supportFragmentManager, loadingTag)
            }
        } catch (t: Throwable) {
            Log.e(TAG, StringDecoder.decode("", "") + t.message)
        }
    }

     fun dismissLoading() {
        try {
            if (waitingDialogRef?.get() != null) {
                // dismissAllowingStateLoss lets the dismiss go through even after the activity
                // state has been saved.
                waitingDialogRef?.get()?.dismissAllowingStateLoss()
            }
        } catch (t: Throwable) {
            Log.e(TAG, StringDecoder.decode("", "") + t.message)
        }
    }

     /**
      * Dismisses at once, following the same steps as dismissLoading.
      */
     fun dismissLoadingDelayed() {
        try {
            if (waitingDialogRef?.get() != null) {
                waitingDialogRef?.get()?.dismissAllowingStateLoss()
            }
        } catch (t: Throwable) {
            Log.e(TAG, StringDecoder.decode("", "") + t.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setTransparentStatusBar(this)
        // Registered here so that onMessageEvent can receive events; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checked first, so unregister runs only for an instance that is still registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * 对 Toast 进行统一管理
     */
    protected open fun showToast(msg: String?) {
        ToastHelper.showToast(this@BaseActivity, msg)
    }

    protected open fun showToast(res: Int) {
        // Resolves the string resource and then calls showToast(String), so an override of that
        // method also applies here.
        showToast(getString(res))
    }

    protected open fun showLongToast(msg: String?) {
        // Bypasses ToastHelper and shows a plain long Toast directly.
        Toast.makeText(this@BaseActivity, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * 返回操作先交给 BackPressHelper 处理，未处理时执行默认的返回
     */
    override fun onBackPressed() {
        if (!BackPressHelper.handled(this)) {
            super.onBackPressed()
        }
    }


}

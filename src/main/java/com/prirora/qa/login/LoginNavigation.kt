/*
 * Handles login-related navigation from a host activity: the user center and account security
 * actions run only when SessionState reports ready, the third-party bind help screen is started
 * for a result, and the floating menu's events are wired to actions. All methods are default
 * implementations, so an implementing object inherits them without overriding. Session readiness,
 * the notify switch and the current user are read from or changed on the SessionState singleton.
 */
package com.prirora.qa.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import com.prirora.qa.DZQManager
import com.prirora.qa.SdkManager
import com.prirora.qa.activity.HWWebViewActivity
import com.prirora.qa.activity.ThirdBindHelpActivity
import com.prirora.qa.email.ui.EmailBindDialog
import com.prirora.qa.floatmenu.BindFailedHolder
import com.prirora.qa.floatmenu.DeviceFlags
import com.prirora.qa.floatmenu.FloatWindowManager
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.floatmenu.ViewEventListener
import com.prirora.qa.user.activity.UserCenterActivity
import org.greenrobot.eventbus.EventBus

/**
 * 登录导航接口，提供登录相关界面跳转功能。
 */
interface LoginNavigation {
    /**
     * Posts a UserCenterActivity.CloseEvent on the default EventBus instead of starting an
     * activity; a null activity or an unready session only logs a warning.
     */
    fun openUserCenter(activity: Activity?) {
        if (activity != null && SessionState.instance.isReady) {
            EventBus.getDefault()
                .post(UserCenterActivity.CloseEvent())

        } else {
            Log.w(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }

    fun openThirdBindHelp(activity: Activity, flag: Boolean, extra: String) {
        // The notify flag is cleared before the help screen starts.
        SessionState.instance.isNotifyEnabled = false
        val intent = Intent(activity, ThirdBindHelpActivity::class.java)
        // The flag chooses which constant key and value pair goes into the intent alongside the
        // caller's extra.
        if (!flag) {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            intent.putExtra(StringDecoder.decode("", ""), extra)
        } else {
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            intent.putExtra(StringDecoder.decode("", ""), extra)
        }
        // The result comes back to the calling activity's onActivityResult with requestCode 507,
        // so any handler there must match this number.
        activity.startActivityForResult(intent, 507)
    }

    fun openAccountSecurity(activity: Activity?) {
        // Uses the same guard as openUserCenter, and the login animation override runs after the
        // screen is started.
        if (activity != null && SessionState.instance.isReady) {
            UserCenterActivity.Launcher.start(activity)
            SdkManager.getInstance().overrideLoginAnim(activity)

        } else {
            Log.w(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }

    fun showServiceMenu(activity: Activity) {
        // The listener is installed only when this device flag is set.
        if (DeviceFlags.getInstance().flagSix) {
            FloatWindowManager.setOnViewEventListener(object : ViewEventListener {
                // Each branch gets the current activity from SdkManager when the event fires; ids
                // 1 to 4 go to the user center, a web page given the SDK version, customer service
                // and logout, and other ids are ignored.
                override fun onViewEvent(view: View, eventId: Short) {
                    if (eventId.toInt() == 1) {
                        DZQManager.getInstance().enterUserCenter(SdkManager.getInstance().activity)
                        return
                    }
                    if (eventId.toInt() == 2) {
                        HWWebViewActivity.startWithData(
                            SdkManager.getInstance().activity,
                            "",
                            SdkManager.sdkVersion
                        )
                    } else if (eventId.toInt() == 3) {
                        BindFailedHolder.instance.serviceListener.onCustomerServiceClicked()
                    } else if (eventId.toInt() == 4) {
                        val sessionState = SessionState.instance
                        // A guest sees the email bind dialog only when the product config allows
                        // it, and confirming it still logs out; otherwise logout happens at once.
                        if (sessionState.userData != null && sessionState.userData!!.isGuest && sessionState.initData.productConfig.guestShowBind) {
                            EmailBindDialog(
                                SdkManager.getInstance().activity,
                                true,
                                object : EmailBindDialog.Listener {
                                    override fun onStart() {}
                                    override fun onConfirm() {
                                        SdkManager.getInstance()
                                            .logout(SdkManager.getInstance().activity)
                                    }

                                    override fun onCancel() {}
                                }).show()
                            return
                        }
                        SdkManager.getInstance().logout(SdkManager.getInstance().activity)
                    }
                }
            })
        }
    }

    companion object {
    }
}

/*
 * Chooses which login fragment to show from the DeviceFlags singleton and keeps the
 * LoginNavigation default navigation unchanged, since each override only calls super.
 */
package com.prirora.qa.login

import android.app.Activity
import android.content.Intent
import com.prirora.qa.base.BaseActivity
import com.prirora.qa.floatmenu.DeviceFlags

/**
 * 创建对应登录界面处理器的入口类。
 */
object LoginNavigator : LoginNavigation {
    fun createLoginHandler(): BaseLoginFragment {
        // Flags are checked in order, so flagSeven wins when both are set; for example, seven
        // false and eight true gives LoginFragment, and neither set falls back to LoginFragment2.
        return when {
            DeviceFlags.getInstance().flagSeven -> {
                KoreaLoginFragment.newInstance()
            }
            DeviceFlags.getInstance().flagEight -> {
                LoginFragment.newInstance()
            }
            else -> {
                createDefaultNavigator()
            }
        }
    }

    /**
     * Returns a new LoginFragment2 on each call; this is the fallback when neither flag is set.
     */
    fun createDefaultNavigator(): BaseLoginFragment {
        return LoginFragment2()
    }

    override fun openUserCenter(activity: Activity?) {
        super.openUserCenter(activity)
    }

    override fun openThirdBindHelp(activity: Activity, flag: Boolean, extra: String) {
        super.openThirdBindHelp(activity, flag, extra)
    }

    override fun openAccountSecurity(activity: Activity?) {
        super.openAccountSecurity(activity)
    }

    override fun showServiceMenu(activity: Activity) {
        super.showServiceMenu(activity)
    }

    fun onActivityCreated(activity: BaseActivity) {
    }

    fun onDataReceived(data: Map<String, Any>) {
    }

    fun onActivityResult(activity: BaseActivity, requestCode: Int, resultCode: Int, data: Intent?) {
    }

}

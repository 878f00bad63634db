/*
 * Runs account deletion as two fragment pages in one activity. Confirming the warning page shows
 * the confirmation page, and cancelling the warning page or finishing the confirmation page closes
 * the activity. The third-party flag arrives as an intent extra and is passed to both pages. A
 * custom FragmentFactory builds both page classes with their listeners, so pages the system
 * recreates after a restore get them as well.
 */
package com.prirora.qa.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import bridge.TextLookup
import com.prirora.qa.R
import com.prirora.qa.account.destroy.AccountDestroyConfirmFragment
import com.prirora.qa.account.destroy.AccountDestroyFragment
import com.prirora.qa.base.BaseActivity

/**
 * Account deletion: the warning page, then the confirmation page that sends the request.
 */
class TrashAccountActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, isThirdParty: Boolean) {
            val intent = Intent(activity, TrashAccountActivity::class.java)
            // The activity reads the extra in onCreate with the same decode call for its key.
            intent.putExtra(TextLookup.decode("", ""), isThirdParty)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val isThirdParty = intent.getBooleanExtra(TextLookup.decode("", ""), false)
        // This must be set before super.onCreate, which restores saved fragments; set any later,
        // the default factory would be used for these pages instead.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                AccountDestroyFragment::class.java.name -> destroyPage(isThirdParty)
                AccountDestroyConfirmFragment::class.java.name -> confirmPage(isThirdParty)
                else -> super.instantiate(classLoader, className)
            }
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qg_activity_main)
        // Only on a fresh start: on a restore, the fragment manager brings back the page that was
        // shown, and showing another here would reset it to the warning page.
        if (savedInstanceState == null) {
            showPage(destroyPage(isThirdParty))
        }
    }

    private fun destroyPage(isThirdParty: Boolean): Fragment =
        AccountDestroyFragment(object : AccountDestroyFragment.Listener {
            override fun onConfirm() {
                showPage(confirmPage(isThirdParty))
            }

            override fun onCancel() {
                finish()
            }
        })

    private fun confirmPage(isThirdParty: Boolean): Fragment =
        AccountDestroyConfirmFragment(isThirdParty, object : AccountDestroyConfirmFragment.FinishListener {
            override fun onFinish() {
                finish()
            }
        })

    private fun showPage(fragment: Fragment) {
        // replace keeps a single page in the container and adds no back-stack entry.
        // commitAllowingStateLoss lets a listener's call arrive after the state is saved without
        // throwing, but such a change is not kept across a restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.qg_main_content, fragment)
            .commitAllowingStateLoss()
    }
}

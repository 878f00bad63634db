package com.prirora.qa.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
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
            intent.putExtra(TextLookup.decode("", ""), isThirdParty)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qg_activity_main)
        val isThirdParty = intent.getBooleanExtra(TextLookup.decode("", ""), false)
        showPage(AccountDestroyFragment(object : AccountDestroyFragment.Listener {
            override fun onConfirm() {
                showPage(AccountDestroyConfirmFragment(isThirdParty, object : AccountDestroyConfirmFragment.FinishListener {
                    override fun onFinish() {
                        finish()
                    }
                }))
            }

            override fun onCancel() {
                finish()
            }
        }))
    }

    private fun showPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.qg_main_content, fragment)
            .commitAllowingStateLoss()
    }
}

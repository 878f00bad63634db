/*
 * Final confirmation screen for account deletion, which runs the delete request and closes itself
 * through FinishListener on every outcome. Typed text decides whether the yes button is enabled. A
 * yes tap shows loading and calls the presenter, and useAltMessage chooses between the third-party
 * and the regular delete call. The presenter answers through the ProfileView callbacks: success
 * shows a toast, logs out and finishes, while an error hides loading and finishes. The no button
 * finishes at once without touching the presenter.
 */
package com.prirora.qa.account.destroy

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.device.ToastHelper
import com.prirora.qa.mvp.MvpFragment
import com.prirora.qa.mvp.account.ProfilePresenter

class AccountDestroyConfirmFragment(private val useAltMessage: Boolean, private val finishListener: FinishListener) : MvpFragment<ProfilePresenter.ProfileView, ProfilePresenter>(),
    ProfilePresenter.ProfileView {

    companion object {
    }

    /**
     * The host's only signal that this screen is done, whether deletion succeeded, failed or was
     * cancelled.
     */
    interface FinishListener{
        fun onFinish()
    }

    override fun initData() {
    }

    /**
     * Success path: hides the loading shown by the yes tap and picks the toast with the same flag
     * that chose the delete call. If the fragment has no activity, the toast and logout are
     * skipped, but onFinish still runs.
     */
    override fun onDeletionRequested() {
        hideLoading()
        activity?.let {
            val toastText = if (useAltMessage) {
                getString(R.string.hw_account_trash_success_content_2)
            } else {
                getString(R.string.hw_account_trash_success_content_1)
            }
            ToastHelper.showToast(it, toastText)
            SdkManager.getInstance().logout(it)

        }
        finishListener.onFinish()
    }


    override fun initViews(view: View) {
        Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""))
        // The yes and no ids are the same ones AccountDestroyFragment uses, because each fragment
        // looks them up in its own layout.
        view.findViewById<Button>(R.id.hw_btn_destroy_account_yes)?.setOnClickListener {
            showLoadingMessage()
            Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""))
            if (useAltMessage) {
                presenter.deleteThirdPartyAccount()
            } else {
                presenter.deleteAccount()
            }
        }

        view.findViewById<Button>(R.id.hw_btn_destroy_account_mo)?.setOnClickListener {
            finishListener.onFinish()
        }

        // The confirm button is enabled only while the input matches the confirmation text
        view.findViewById<EditText>(R.id.et_input)?.addTextChangedListener(object : TextWatcher {
            // Checks the button again after each edit using exact, case-sensitive equality, so an
            // extra trailing space keeps it disabled. A null Editable also disables it.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (s.toString() == this@AccountDestroyConfirmFragment.getString(R.string.hw_account_trash_content_confirm_input)) {
                        view.findViewById<Button>(R.id.hw_btn_destroy_account_yes)?.isEnabled = true
                    } else {
                        view.findViewById<Button>(R.id.hw_btn_destroy_account_yes)?.isEnabled = false
                    }
                    return
                }
                view.findViewById<Button>(R.id.hw_btn_destroy_account_yes)?.isEnabled = false
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * The error text only goes to the log, so the screen closes the same way as a cancel.
     */
    override fun onError(error: String) {
        val errorMessage = L1D3Q.Dd1Qx_2.Dd1Qx("", "") + error
        Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), errorMessage)
        hideLoading()
        finishListener.onFinish()
    }

    override fun createPresenter(): ProfilePresenter {
        return ProfilePresenter(this)
    }



    override fun getLayoutId(): Int {
        return R.layout.qg_fragment_trash_account_confirm
    }
}

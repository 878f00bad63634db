/*
 * Runs a single bind or unbind of a third-party account, chosen by two intent extras read in
 * onCreate, and then finishes. For a bind, onCreate starts one provider flow, and the provider
 * helpers report through the shared BindResultCallback, which either submits the account to
 * ProfileUpdatePresenter.submitInfo or finishes with cancel or failure. Results of flows launched
 * for an activity result reach the helpers through onActivityResult, which also turns two request
 * codes directly into callback calls. For an unbind, a confirmation dialog leads to
 * presenter.updateProfile, and the presenter's view methods dismiss loading, show toasts or an
 * error dialog, and finish the activity.
 */
package com.prirora.qa.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import bridge.TextLookup
import com.prirora.qa.R
import com.prirora.qa.device.ToastHelper
import com.prirora.qa.floatmenu.BindFailedHolder
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.mvp.MvpBaseActivity
import com.prirora.qa.mvp.account.ProfileUpdatePresenter
import com.prirora.qa.thirdlogin.FacebookLoginHelper
import com.prirora.qa.thirdlogin.GoogleLoginHelper
import com.prirora.qa.thirdlogin.GooglePlaySignInManager
import com.prirora.qa.thirdlogin.LineLoginManager
import com.prirora.qa.thirdlogin.NaverLogin
import com.prirora.qa.thirdlogin.NoOpLoginCallback
import com.prirora.qa.thirdlogin.OAuthHelper
import com.prirora.qa.thirdlogin.TapLoginWrapper
import com.prirora.qa.thirdlogin.TwitterLogin
import com.prirora.qa.thirdlogin.VKLoginHelper
import com.sdk.TikTokLoginHelper

/**
 * Acts as the presenter's ProfileView: bind results arrive in showSubmitSuccess or
 * showSubmitError, and unbind results in showUpdateSuccess or showUpdateError.
 */
class ThirdBindHelpActivity : MvpBaseActivity<ProfileUpdatePresenter>(), ProfileUpdatePresenter.ProfileView {

    /**
     * Each helper is created by its start method and kept so onActivityResult and
     * showUpdateSuccess can reach it; a null field means that flow never started in this instance,
     * and the safe calls skip it.
     */
    private var naverLogin: NaverLogin? = null
    private var tapLoginWrapper: TapLoginWrapper? = null
    private var googlePlaySignInManager: GooglePlaySignInManager? = null
    private var googleLoginHelper: GoogleLoginHelper? = null
    private var twitterLogin: TwitterLogin? = null
    private var facebookLoginHelper: FacebookLoginHelper? = null
    private var lineLoginManager: LineLoginManager? = null
    private val tag = TextLookup.decode("", "")

    /**
     * Lazy, so a single BindResultCallback is built on first use and every helper registered in
     * this instance shares it; the callback holds a reference to the activity.
     */
    private val loginCallbackLazy = lazy { BindResultCallback(this) }

    /**
     * Both fields default to empty and are overwritten from intent extras in onCreate; bindType is
     * also passed to updateProfile on unbind.
     */
    private var bindType = ""

    private var bindAction = ""

    // Forwards third-party login results to the bind presenter.
    private class BindResultCallback(private val activity: ThirdBindHelpActivity) : NoOpLoginCallback() {

        /**
         * Shows loading before submitInfo; the presenter later answers through showSubmitSuccess
         * or showSubmitError, which dismiss it. The argument order changes here: extraJson goes
         * third, before ticket and email.
         */
        override fun onSuccess(uid: String, username: String, ticket: String, email: String, extraJson: String) {
            activity.showLoading(activity.getString(R.string.qg_msg_committing))
            activity.presenter.submitInfo(uid, username, extraJson, ticket, email)
        }

        /**
         * A provider cancel finishes with cancel and drops the message.
         */
        override fun onCancelWithMessage(message: String) {
            activity.finishWithCancel()
        }

        /**
         * Reports the failure three ways: a toast with the message appended to the localized
         * prefix, the shared BindFailedHolder listener, then a failed finish.
         */
        override fun onError(errorCode: String, errorMessage: String) {
            ToastHelper.showToast(
                activity,
                "${activity.getString(R.string.sdk_bind_failed)} $errorMessage"
            )
            BindFailedHolder.bindListener.onFailed(errorMessage)
            activity.finishWithFail()
        }

        /**
         * A logout reported during a bind finishes with OK rather than cancel.
         */
        override fun onLogout() {
            activity.finishWithOK()
        }
    }

    private fun startNaverLogin() {
        Log.d(tag, TextLookup.decode("", ""))
        // The start methods create and register their helper only on the first call, so repeated
        // calls reuse one instance already wired to loginCallback, and then start the login.
        if (null == naverLogin) naverLogin = NaverLogin().also { it.initializeWithListener(this@ThirdBindHelpActivity, loginCallback) }
        naverLogin?.login(this@ThirdBindHelpActivity)
    }

    private fun startGoogleLogin() {
        Log.d(tag, TextLookup.decode("", ""))
        if (null == googleLoginHelper) googleLoginHelper = GoogleLoginHelper().also { it.initialize(this@ThirdBindHelpActivity, loginCallback) }
        googleLoginHelper?.signIn(this@ThirdBindHelpActivity)
    }

    private fun startTapLogin() {
        Log.d(tag, TextLookup.decode("", ""))
        // This helper gets the callback on each login call rather than at construction.
        if (null == tapLoginWrapper) tapLoginWrapper = TapLoginWrapper()
        tapLoginWrapper?.login(this@ThirdBindHelpActivity, loginCallback)
    }

    private fun startTikTokLogin() {
        Log.d(tag, TextLookup.decode("", ""))
        // No helper or callback is stored for this flow, so onActivityResult never forwards to it
        // and showUpdateSuccess never logs it out.
        TikTokLoginHelper.startLogin(this@ThirdBindHelpActivity)
    }

    private fun startGooglePlaySignIn() {
        Log.d(tag, TextLookup.decode("", ""))
        if (null == googlePlaySignInManager) googlePlaySignInManager = GooglePlaySignInManager(this@ThirdBindHelpActivity).also { it.initialize(loginCallback) }
        // signInAgain runs on every call, including the first one right after initialize.
        googlePlaySignInManager?.signInAgain()
    }

    private fun startLineLogin() {
        Log.d(tag, TextLookup.decode("", ""))
        if (null == lineLoginManager) lineLoginManager = LineLoginManager().also { it.setUp(this@ThirdBindHelpActivity, loginCallback) }
        lineLoginManager?.login(this@ThirdBindHelpActivity)
    }

    private fun startVkLogin() {
        Log.d(tag, TextLookup.decode("", ""))
        // As with the TikTok start, nothing is stored, so this flow gets no sign-out in
        // showUpdateSuccess.
        VKLoginHelper.launch(this@ThirdBindHelpActivity)
    }

    private fun startOAuthLogin() {
        Log.d(tag, TextLookup.decode("", ""))
        // A fresh OAuthHelper is built on each call and not kept, so no activity result is
        // forwarded to it and no logout reaches it later.
        OAuthHelper().apply {
            setCallback(loginCallback)
            signInWithProvider(this@ThirdBindHelpActivity)
        }
    }

    private fun startTwitterLogin() {
        Log.d(tag, TextLookup.decode("", ""))
        if (null == twitterLogin) twitterLogin = TwitterLogin().also { it.initializeWithListener(this@ThirdBindHelpActivity, loginCallback) }
        twitterLogin?.login(this@ThirdBindHelpActivity)
    }

    private fun startFacebookLogin() {
        if (null == facebookLoginHelper) facebookLoginHelper = FacebookLoginHelper().also { it.initialize(loginCallback) }
        facebookLoginHelper?.login(this@ThirdBindHelpActivity)
    }

    /**
     * Getter so every access returns the one lazily created callback.
     */
    private val loginCallback: NoOpLoginCallback get() = loginCallbackLazy.value

    private fun showErrorDialog(message: String) {
        val dialog = android.app.AlertDialog.Builder(this@ThirdBindHelpActivity)
            .setTitle(R.string.hw_gameTips_title)
            .setMessage(message)
            .setPositiveButton(R.string.hw_network_dialog_ok, null)
            .create()
        // Any dismissal ends the activity as cancelled, including the positive button, whose null
        // listener only closes the dialog; outside touches are ignored.
        dialog.setOnDismissListener { this@ThirdBindHelpActivity.finishWithCancel() }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to every helper created so far, whatever its request code, before the
        // two codes below are handled here.
        super.onActivityResult(requestCode, resultCode, data)
        facebookLoginHelper?.onActivityResult(requestCode, resultCode, data)
        googleLoginHelper?.onActivityResult(requestCode, resultCode, data)
        twitterLogin?.onActivityResult(requestCode, resultCode, data)
        lineLoginManager?.onLoginResult(requestCode, resultCode, data)
        googlePlaySignInManager?.onActivityResult(requestCode, resultCode, data)
        // These two request codes are turned straight into loginCallback calls, so they follow the
        // same submit, cancel and error path as helper results.
        if (requestCode == 20231211 || requestCode == 20240118) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (requestCode == 20240118) {
                        // In this branch the access token becomes the ticket argument of onSuccess
                        // and the token type becomes the email argument.
                        val accessToken = data?.getStringExtra(TextLookup.decode(
                            "",
                            ""
                        ))
                        val tokenType = data?.getStringExtra(TextLookup.decode(
                            "",
                            ""
                        ))
                        Log.d(tag, TextLookup.decode(
                            "",
                            ""
                        ))
                        loginCallback.onSuccess(
                            TextLookup.decode(
                                "",
                                ""
                            ),
                            "",
                            accessToken ?: "",
                            tokenType ?: "",
                            TextLookup.decode(
                                "",
                                ""
                            )
                        )
                    } else {
                        // With data null, uid is null and uid.toString() gives the text null; with
                        // data present but no extra, getLongExtra gives -1, so -1 is submitted.
                        val uid: Long? = data?.getLongExtra(TextLookup.decode(
                            "",
                            ""
                        ), -1L)
                        val authKey = data?.getStringExtra(TextLookup.decode(
                            "",
                            ""
                        ))
                        Log.d(tag, TextLookup.decode(
                            "",
                            ""
                        ) + uid + TextLookup.decode(
                            "",
                            ""
                        ) + authKey)
                        loginCallback.onSuccess(
                            uid.toString(),
                            "",
                            authKey ?: "",
                            "",
                            TextLookup.decode(
                                "",
                                ""
                            )
                        )
                    }
                }

                // A cancelled result finishes as cancelled through the callback.
                Activity.RESULT_CANCELED -> loginCallback.onCancelWithMessage(
                    TextLookup.decode(
                        "",
                        ""
                    )
                )

                else -> {
                    // Any other result code is reported as an error with an empty message when
                    // data or the extra is missing, so the toast shows only the failure prefix.
                    val message = data?.getStringExtra(TextLookup.decode("", "")) ?: ""
                    loginCallback.onError(TextLookup.decode("", ""), message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qg_activity_main)
        // Missing extras default to empty strings.
        intent.also {
            bindAction = it.getStringExtra(TextLookup.decode("", "")) ?: ""
            bindType = it.getStringExtra(TextLookup.decode("", "")) ?: ""
        }
        // bindAction selects one of two paths, and any other value finishes at once as cancelled.
        // For a bind, a bindType that matches no branch starts nothing and leaves the activity
        // open on its layout.
        if (TextLookup.decode("", "") == bindAction) {
            when (bindType) {
                TextLookup.decode("", "") -> startFacebookLogin()
                TextLookup.decode("", "") -> startOAuthLogin()
                TextLookup.decode("", "") -> startGoogleLogin()
                TextLookup.decode("", "") -> startNaverLogin()
                TextLookup.decode("", "") -> startTwitterLogin()
                TextLookup.decode("", "") -> startLineLogin()
                TextLookup.decode("", "") -> startVkLogin()
                TextLookup.decode("", "") -> startGooglePlaySignIn()
                TextLookup.decode("", "") -> startTapLogin()
                TextLookup.decode("", "") -> startTikTokLogin()
            }
        } else if (TextLookup.decode("", "") == bindAction) {
            // A missing userData or guest flag counts as not a guest, so that case goes to the
            // unbind confirmation.
            val isGuest = SessionState.userData?.isGuest?.and(true) ?: false
            if (!isGuest) {
                android.app.AlertDialog.Builder(this@ThirdBindHelpActivity)
                    .setTitle(R.string.hw_dialog_warm)
                    .setMessage(R.string.hw_accountCenter_msg_isUnbind)
                    .setPositiveButton(R.string.hw_dialog_ok) { _, _ ->
                        Log.d(tag, TextLookup.decode("", "") + bindType)
                        showLoading("")
                        if (bindType == TextLookup.decode("", "")) {
                            // For this bindType a fresh helper replaces any earlier one and is
                            // registered, so showUpdateSuccess has an instance to call logout on.
                            facebookLoginHelper = FacebookLoginHelper().also { it.initialize(loginCallback) }
                        }
                        // Sends an empty value together with bindType; the presenter answers
                        // through showUpdateSuccess or showUpdateError.
                        presenter.updateProfile("", bindType)
                    }
                    .setNegativeButton(R.string.hw_dialog_cancel) { _, _ ->
                        finishWithCancel()
                    }
                    .create()
                    .apply {
                        setCanceledOnTouchOutside(false)
                        show()
                    }
            } else {
                // Guests get an information dialog only; dismissing it finishes as cancelled
                // without calling the presenter.
                android.app.AlertDialog.Builder(this@ThirdBindHelpActivity)
                    .setTitle(R.string.hw_dialog_warm)
                    .setMessage(R.string.hw_accountCenter_msg_bindOther)
                    .setPositiveButton(R.string.hw_network_dialog_ok, null)
                    .create()
                    .apply {
                        setOnDismissListener { this@ThirdBindHelpActivity.finishWithCancel() }
                        setCanceledOnTouchOutside(false)
                        show()
                    }
            }
        } else {
            finishWithCancel()
        }
    }

    override fun createPresenter(): ProfileUpdatePresenter {
        return ProfileUpdatePresenter(this@ThirdBindHelpActivity)
    }

    /**
     * finishWithOK sits in finally, so the activity finishes even if setting the flag throws; the
     * success toast is shown after finishing has begun.
     */
    override fun showSubmitSuccess(message: String) {
        dismissLoading()
        try {
            SessionState.isNotifyEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            Log.d(tag, TextLookup.decode("", ""))
            finishWithOK()
        }
        ToastHelper.showToast(this@ThirdBindHelpActivity, getString(R.string.sdk_bind_success))
    }

    /**
     * Unlike onError in the callback, this keeps the activity open until the error dialog is
     * dismissed, which then finishes it as cancelled.
     */
    override fun showSubmitError(message: String) {
        Log.d(tag, TextLookup.decode("", ""))
        BindFailedHolder.bindListener.onFailed(message)
        dismissLoading()
        showErrorDialog(message)
    }

    /**
     * Signs out of each helper created in this instance; an exception from any of them is printed,
     * skips the remaining sign-outs, and still finishes with OK through finally.
     */
    override fun showUpdateSuccess(message: String) {
        dismissLoading()
        try {
            SessionState.isNotifyEnabled = true
            googleLoginHelper?.signOut()
            facebookLoginHelper?.logout()
            twitterLogin?.logout()
            lineLoginManager?.logout()
            naverLogin?.logout(this@ThirdBindHelpActivity)
            googlePlaySignInManager?.signOut()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            Log.d(tag, TextLookup.decode("", ""))
            finishWithOK()
        }
        ToastHelper.showToast(this@ThirdBindHelpActivity, getString(R.string.sdk_unbind_success))
    }

    /**
     * Unbind errors only show the dialog; unlike showSubmitError, BindFailedHolder is not notified
     * here.
     */
    override fun showUpdateError(message: String) {
        dismissLoading()
        showErrorDialog(message)
    }
}

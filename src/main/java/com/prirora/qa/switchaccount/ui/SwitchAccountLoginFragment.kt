/*
 * Builds the account-switch login screen from a layout and shows or hides each login option based
 * on InitData flags, DeviceFlags, the list of login types and the screen orientation. Each click
 * goes to a lazily built provider helper, and all helpers share loginCallback, which passes
 * success data, errors and cancellations to the base class listener. onCreateView must call
 * initViews before setClickListeners and setupAgreement, because both read the view fields that
 * initViews fills. Results that arrive as activity results go to the enabled helpers; for two
 * request codes they are turned into loginCallback calls here. A checked agreement box, saved
 * through PrefsHelper, gates most actions.
 */
package com.prirora.qa.switchaccount.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bridge.StringDecoder
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.analytics2.SwitchAccountEventReporter
import com.prirora.qa.device.ScreenUtils
import com.prirora.qa.email.ui.LoginFormView
import com.prirora.qa.floatmenu.DeviceFlags
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.login.BaseLoginFragment
import com.prirora.qa.login.LoginApi
import com.prirora.qa.switchaccount.login.FacebookLoginHelper
import com.prirora.qa.switchaccount.login.GoogleLoginHelper
import com.prirora.qa.text.TextPair
import com.prirora.qa.thirdlogin.GooglePlaySignInManager
import com.prirora.qa.thirdlogin.LineLoginManager
import com.prirora.qa.thirdlogin.NaverLogin
import com.prirora.qa.thirdlogin.NoOpLoginCallback
import com.prirora.qa.thirdlogin.OAuthHelper
import com.prirora.qa.thirdlogin.QooAppLoginManager
import com.prirora.qa.thirdlogin.TapLoginWrapper
import com.prirora.qa.thirdlogin.TwitterLogin
import com.prirora.qa.thirdlogin.VKLoginHelper
import com.sdk.TikTokLoginHelper

/**
 * Login screen shown when the player switches accounts.
 */
class SwitchAccountLoginFragment : BaseLoginFragment(), View.OnClickListener {

    /**
     * Lazy, so the helper is built and started with loginCallback on first use. That happens
     * either on a click in onClick or in onActivityResult whenever showFBLogin is set, even if no
     * login was started.
     */
    private val switchAccountManager: FacebookLoginHelper by lazy {
        FacebookLoginHelper().apply { start(loginCallback) }
    }
    /**
     * init calls requireActivity, so the first access must happen while the fragment is attached.
     * Only onClick and onActivityResult read this field.
     */
    private val switchAccountHelper: GoogleLoginHelper by lazy {
        GoogleLoginHelper().apply {
            init(requireActivity(), loginCallback)
        }
    }
    /**
     * Built on first use by onPlayGameClick, or by onActivityResult when showPlayGameLogin is set.
     */
    private val playGameHelper: GooglePlaySignInManager by lazy {
        GooglePlaySignInManager(requireActivity()).apply {
            initialize(loginCallback)
        }
    }
    /**
     * Used only by onNaverClick; it is built with the activity and loginCallback on first access.
     */
    private val facebookHelper: NaverLogin by lazy {
        NaverLogin().apply {
            initializeWithListener(requireActivity(), loginCallback)
        }
    }
    /**
     * Read by onTwitterClick and, when showTwitterLogin is set, by onActivityResult, which passes
     * it every result.
     */
    private val twitterHelper: TwitterLogin by lazy {
        TwitterLogin().apply {
            initializeWithListener(requireActivity(), loginCallback)
        }
    }
    /**
     * Read by onLineClick and, when showLineLogin is set, by onActivityResult through
     * onLoginResult.
     */
    private val lineHelper: LineLoginManager by lazy {
        LineLoginManager().apply {
            setUp(requireActivity(), loginCallback)
        }
    }
    /**
     * Built without a callback; onTaptapClick passes loginCallback with each login call instead.
     */
    private val tiktokHelper by lazy { TapLoginWrapper() }

    /**
     * Drives the flow started by onGuestClick, which is the handler wired to appleButton.
     */
    private val guestHelper: OAuthHelper by lazy {
        OAuthHelper().apply {
            setCallback(loginCallback)
        }
    }

    /**
     * Declared after the lazy helpers that capture it, but those delegates only run after
     * construction, so the field is already set when they read it. Only the failure and cancel
     * paths call dismissProgress; onSuccess just forwards the five values.
     */
    private val loginCallback = object : NoOpLoginCallback() {
        override fun onSuccess(
            uid: String,
            email: String,
            accessToken: String,
            openid: String,
            loginType: String
        ) {
            val logText = StringDecoder.decode("", "") + loginType
            Log.d(StringDecoder.decode("", ""), logText)
            // Passes the values through unchanged; the listener decides what to do with the new
            // session.
            this@SwitchAccountLoginFragment.listener.onLoginData(
                uid,
                email,
                accessToken,
                openid,
                loginType
            )
        }

        // Progress is hidden before the listener is told, so a failed attempt does not leave the
        // spinner over the screen.
        override fun onError(loginType: String, errorMsg: String) {
            val logText = StringDecoder.decode("", "") + errorMsg
            Log.d(StringDecoder.decode("", ""), logText)
            this@SwitchAccountLoginFragment.dismissProgress()
            this@SwitchAccountLoginFragment.listener.onError(errorMsg)
        }

        // loginType is not used; every provider's cancel maps to the same onThirdPartyLoginCancel.
        override fun onCancelWithMessage(loginType: String) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            this@SwitchAccountLoginFragment.dismissProgress()
            this@SwitchAccountLoginFragment.listener.onThirdPartyLoginCancel()
        }
    }

    /**
     * View references stay null until initViews runs. Every access uses a safe call, so an ID
     * missing from the layout just skips that step.
     */
    private var logoImage: ImageView? = null
    private var titleText: TextView? = null
    private var naverButton: ImageButton? = null
    private var lineButton: ImageButton? = null
    private var twitterButton: ImageButton? = null
    private var facebookButton: ImageButton? = null
    private var vkButton: ImageButton? = null
    private var appleButton: ImageButton? = null
    private var playGameButton: ImageButton? = null
    private var taptapButton: ImageButton? = null
    private var googleButton: ImageButton? = null
    private var guestButton: ImageButton? = null
    private var qooButton: ImageButton? = null
    private var tiktokButton: ImageButton? = null

    private var googleLoginLayout: LinearLayout? = null
    private var guestLoginLayout: LinearLayout? = null
    private var emailPasswordLayout: LinearLayout? = null
    private var fbLoginLayout: LinearLayout? = null
    private var fbLoginNewLayout: LinearLayout? = null
    private var forgotRegisterLayout: LinearLayout? = null
    private var agreementLayout: LinearLayout? = null
    private var guestAndFbLayout: LinearLayout? = null
    private var loginIbLayout: LinearLayout? = null

    private var forgotText: TextView? = null
    private var loginButton: TextView? = null
    private var intervalText: TextView? = null

    private var agreeCheckBox: CheckBox? = null
    private var clauseText: TextView? = null

    /**
     * Wraps the email and password inputs. onLoginClick reads it, and onStop closes its popup.
     */
    private var accountHelper: LoginFormView? = null

    /**
     * Closes the form's popup before the fragment stops, so it does not outlive the visible
     * screen.
     */
    override fun onStop() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        accountHelper?.dismissPopup()
        super.onStop()
    }

    /**
     * Returns true when the action must be blocked. Example: the box is unchecked, so isChecked ==
     * false, a toast appears and the caller returns early. If agreeCheckBox is null, the
     * comparison is false and the action goes ahead.
     */
    private fun checkAgreement(): Boolean {
        return if (agreeCheckBox?.isChecked == false) {
            com.prirora.qa.device.ToastHelper.showToast(
                activity,
                getString(R.string.sdk_agreement_content3)
            )
            true
        } else {
            false
        }
    }

    private fun initViews(view: View) {
        accountHelper = LoginFormView(requireActivity(), view)

        logoImage = view.findViewById(R.id.iv_login_logo)
        titleText = view.findViewById(R.id.tv_title)
        forgotText = view.findViewById(R.id.tv_forgot)
        loginButton = view.findViewById(R.id.btn_login)

        facebookButton = view.findViewById(R.id.ib_facebook)
        naverButton = view.findViewById(R.id.ib_naver)
        twitterButton = view.findViewById(R.id.ib_twitter)
        lineButton = view.findViewById(R.id.ib_line)
        vkButton = view.findViewById(R.id.ib_vk)
        appleButton = view.findViewById(R.id.ib_apple)
        playGameButton = view.findViewById(R.id.ib_playgame)
        taptapButton = view.findViewById(R.id.ib_taptap)
        qooButton = view.findViewById(R.id.ib_qoo)
        tiktokButton = view.findViewById(R.id.ib_tiktok)

        googleButton = view.findViewById(R.id.ib_google)
        guestButton = view.findViewById(R.id.ib_guest)

        googleLoginLayout = view.findViewById(R.id.ll_google_login)
        fbLoginLayout = view.findViewById(R.id.ll_fb_login)
        guestLoginLayout = view.findViewById(R.id.ll_guest_login_new)
        guestAndFbLayout = view.findViewById(R.id.ll_guest_and_fb)
        fbLoginNewLayout = view.findViewById(R.id.ll_fb_login_new)

        intervalText = view.findViewById(R.id.interval_tv)

        emailPasswordLayout = view.findViewById(R.id.email_password_layout)
        forgotRegisterLayout = view.findViewById(R.id.ll_forgot_regist)
        loginIbLayout = view.findViewById(R.id.layout_login_ib)
        clauseText = view.findViewById(R.id.tv_clause_content)
        agreeCheckBox = view.findViewById(R.id.cb_agree)
        agreementLayout = view.findViewById(R.id.ll_agreement)
        // The exit button goes through onBackPressed, so it reports and cancels exactly like the
        // back key.
        view.findViewById<View>(R.id.ib_exit)?.setOnClickListener { v -> onExitClick(v) }
        val resources = resources
        val packageName = requireActivity().packageName

        // getIdentifier returns 0 when no resource with that name and type exists in the package.
        // The check below then leaves the layout's own background in place.
        val loginBgResId = resources.getIdentifier(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), packageName
        )

        if (loginBgResId != 0) {
            view.findViewById<FrameLayout>(R.id.frame_login)?.setBackgroundResource(loginBgResId)
        }

        // With email login off, the form, the forgot/register row and the login button are hidden.
        // A second background, if found, replaces the one set above.
        if (!com.prirora.qa.http.bean.InitData.showEmailLogin) {
            emailPasswordLayout?.visibility = View.GONE
            forgotRegisterLayout?.visibility = View.GONE
            loginButton?.visibility = View.GONE
            val loginBgResId2 = resources.getIdentifier(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), packageName
            )
            if (loginBgResId2 != 0) {
                view.findViewById<FrameLayout>(R.id.frame_login)
                    ?.setBackgroundResource(loginBgResId2)
            }
        }

        // The logo and the title are mutually exclusive and both depend on hasCapabilityFive.
        logoImage?.visibility =
            if (DeviceFlags.getInstance().hasCapabilityFive) View.VISIBLE else View.GONE
        titleText?.visibility =
            if (DeviceFlags.getInstance().hasCapabilityFive) View.GONE else View.VISIBLE

        // Each provider entry is visible only when its InitData flag is set. Later steps may hide
        // some of these again.
        googleLoginLayout?.visibility =
            if (com.prirora.qa.http.bean.InitData.showGoogleLogin) View.VISIBLE else View.GONE
        guestButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showGuestLogin) View.VISIBLE else View.GONE
        twitterButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showTwitterLogin) View.VISIBLE else View.GONE
        facebookButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showFBLogin) View.VISIBLE else View.GONE
        naverButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showNaverLogin) View.VISIBLE else View.GONE
        lineButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showLineLogin) View.VISIBLE else View.GONE
        vkButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showVKLogin) View.VISIBLE else View.GONE
        appleButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showAppleLogin) View.VISIBLE else View.GONE
        playGameButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showPlayGameLogin) View.VISIBLE else View.GONE
        taptapButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showTapTapLogin) View.VISIBLE else View.GONE
        qooButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showQooLogin) View.VISIBLE else View.GONE
        tiktokButton?.visibility =
            if (com.prirora.qa.http.bean.InitData.showTiktok) View.VISIBLE else View.GONE

        val landscape = ScreenUtils.isLandscape(requireContext())
        // The compact landscape layout applies only when email login is shown and flagSixteen is
        // off. In every other case updateLoginLayout rearranges the guest and large-button rows
        // instead, and that never happens in this branch.
        if (landscape && com.prirora.qa.http.bean.InitData.showEmailLogin && !DeviceFlags.getInstance().flagSixteen) {
            // A null initData gives an empty list, so the size checks below fail and the header
            // stays.
            val loginTypes = SessionState.initData?.loginTypes ?: emptyList()
            val containsEmail = loginTypes.contains(StringDecoder.decode("", ""))
            // With many login types in landscape, the header is hidden and Google becomes a small button
            if (!containsEmail && loginTypes.size > 1 || loginTypes.size > 2) {
                // && binds before ||, so the check reads (email missing and more than one type) or
                // more than two types. Two types without email, or any three, hide the header. Two
                // types that include email keep it.
                logoImage?.visibility = View.GONE
                titleText?.visibility = View.GONE
                // Google moves from its wide row to the small icon button only when Google login
                // is enabled at all.
                if (com.prirora.qa.http.bean.InitData.showGoogleLogin) {
                    googleButton?.visibility = View.VISIBLE
                    googleLoginLayout?.visibility = View.GONE
                }
            }
        } else {
            updateLoginLayout()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setClickListeners() {
        // These seven views share onClick, which picks the provider by view ID. The other buttons
        // get their own handlers below.
        googleLoginLayout?.setOnClickListener(this)
        googleButton?.setOnClickListener(this)
        guestButton?.setOnClickListener(this)
        guestLoginLayout?.setOnClickListener(this)
        facebookButton?.setOnClickListener(this)
        fbLoginLayout?.setOnClickListener(this)
        fbLoginNewLayout?.setOnClickListener(this)
        forgotText?.setOnClickListener { v -> onForgotClick(v) }
        loginButton?.setOnClickListener(com.prirora.qa.base.ClickListenerWrapper(View.OnClickListener { v ->
            onLoginClick(v)
        }))
        playGameButton?.setOnClickListener { v -> onPlayGameClick(v) }

        naverButton?.setOnClickListener { v -> onNaverClick(v) }
        twitterButton?.setOnClickListener { v -> onTwitterClick(v) }
        lineButton?.setOnClickListener { v -> onLineClick(v) }
        vkButton?.setOnClickListener { v -> onVkClick(v) }
        // appleButton starts the guestHelper flow through onGuestClick.
        appleButton?.setOnClickListener { v -> onGuestClick(v) }

        taptapButton?.setOnClickListener { v -> onTaptapClick(v) }
        qooButton?.setOnClickListener { v -> onQooClick(v) }
        tiktokButton?.setOnClickListener { v -> onTiktokClick(v) }
        // The shared touch listener only changes alpha and returns false, so the click listeners
        // still fire. tiktokButton is the one button not given it.
        val buttonTouchListener =
            View.OnTouchListener { v, event -> onButtonTouch(v, event) }
        googleButton?.setOnTouchListener(buttonTouchListener)
        guestButton?.setOnTouchListener(buttonTouchListener)
        facebookButton?.setOnTouchListener(buttonTouchListener)
        naverButton?.setOnTouchListener(buttonTouchListener)
        lineButton?.setOnTouchListener(buttonTouchListener)
        twitterButton?.setOnTouchListener(buttonTouchListener)
        vkButton?.setOnTouchListener(buttonTouchListener)
        appleButton?.setOnTouchListener(buttonTouchListener)
        playGameButton?.setOnTouchListener(buttonTouchListener)
        taptapButton?.setOnTouchListener(buttonTouchListener)
        qooButton?.setOnTouchListener(buttonTouchListener)
    }

    private fun onExitClick(v: View) {
        onBackPressed()
    }

    private fun onForgotClick(v: View) {
        if (checkAgreement()) return
        listener.onRetry()
    }

    /**
     * Nothing happens unless both fields are non-empty. The !! calls cannot see null because
     * TextUtils.isEmpty treats null as empty.
     */
    private fun onLoginClick(v: View) {
        if (checkAgreement()) return
        val accountAccount = accountHelper?.getEmail()
        val accountPassword = accountHelper?.getPassword()
        if (!TextUtils.isEmpty(accountAccount) && !TextUtils.isEmpty(accountPassword)) {
            listener.onLoginResult(accountAccount!!, accountPassword!!)
            // The button stays disabled after submitting until onMessageEvent receives a matching
            // event.
            loginButton?.isClickable = false
        }
    }

    /**
     * Like the handlers below, this one checks the agreement, then touches the lazy helper, which
     * builds it on first click.
     */
    private fun onPlayGameClick(v: View) {
        if (checkAgreement()) return
        playGameHelper.startSignIn()
    }

    private fun onNaverClick(v: View) {
        if (checkAgreement()) return
        facebookHelper.login(activity)
    }

    private fun onTwitterClick(v: View) {
        if (checkAgreement()) return
        twitterHelper.login(activity)
    }

    private fun onLineClick(v: View) {
        if (checkAgreement()) return
        lineHelper.login(activity)
    }

    private fun onVkClick(v: View) {
        if (checkAgreement()) return
        // VKLoginHelper.launch reports back through onActivityResult under request code 20231211.
        VKLoginHelper.launch(requireActivity())
    }

    private fun onGuestClick(v: View) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (checkAgreement()) return
        guestHelper.signInWithProvider(activity)
    }

    /**
     * Unlike the handlers above, this one and the next two do not call checkAgreement.
     */
    private fun onTaptapClick(v: View) {
        tiktokHelper.login(requireActivity(), loginCallback)
    }

    private fun onQooClick(v: View) {
        // The progress shown here is hidden by loginCallback on error or cancel.
        showProgress("")
        QooAppLoginManager.login(requireActivity(), loginCallback)
    }

    private fun onTiktokClick(v: View) {
        // The result returns through onActivityResult under request code 20240118 when showTiktok
        // is set.
        TikTokLoginHelper.startLogin(requireActivity())
    }

    private fun setupAgreement() {
        // The links are requested before the clause text is bound below.
        LoginApi.fetchAgreementLinks()
        if (SdkManager.getInstance().getSdkConfig().showLoginServicesAndPrivacyPolicy()) {
            agreementLayout?.visibility = View.VISIBLE
            ScreenUtils.setAgreementLinks(requireActivity(), clauseText)
            agreeCheckBox?.isChecked =
                com.prirora.qa.device.PrefsHelper.isAgreementChecked(requireContext())
        } else {
            agreementLayout?.visibility = View.GONE
            // With the agreement hidden, the box is forced on, so checkAgreement never blocks.
            agreeCheckBox?.isChecked = true
        }
        // The listener is attached after the initial state is set, so restoring the saved value
        // does not write it back to PrefsHelper.
        agreeCheckBox?.setOnCheckedChangeListener { v, isChecked ->
            onAgreeChanged(
                this, v, isChecked
            )
        }
    }

    private fun updateLoginLayout() {
        // When both flags allow it, the wide Facebook row replaces the small icon.
        if (com.prirora.qa.http.bean.InitData.showFBLogin && SdkManager.getInstance().getSdkConfig()
                .showFacebookLargeBtn()
        ) {
            fbLoginLayout?.visibility = View.VISIBLE
            facebookButton?.visibility = View.GONE
        }
        // The combined guest and Facebook row is considered only when the wide Facebook row is not
        // already showing.
        if (fbLoginLayout?.visibility != View.VISIBLE) {
            val loginTypesSize = SessionState.initData.loginTypes.size
            val fbLogin = com.prirora.qa.http.bean.InitData.showFBLogin
            val guestLogin = com.prirora.qa.http.bean.InitData.showGuestLogin
            val isContainsEmail =
                SessionState.initData.loginTypes.contains(
                    StringDecoder.decode("", "")
                )
            // Example: three login types with Facebook on shows the row. Four types with email,
            // guest and Facebook all on also shows it. Four types without email falls to the else
            // branch and hides the row.
            if ((loginTypesSize <= 3 && (fbLogin || guestLogin)) || (loginTypesSize == 4 && isContainsEmail && guestLogin && fbLogin)) {
                guestAndFbLayout?.visibility = View.VISIBLE
                // Inside the row, guest appears either as the row entry or as the small button,
                // never both. The same applies to Facebook below.
                if (com.prirora.qa.http.bean.InitData.showGuestLogin) {
                    guestButton?.visibility = View.GONE
                } else {
                    guestLoginLayout?.visibility = View.GONE
                }
                if (com.prirora.qa.http.bean.InitData.showFBLogin) {
                    facebookButton?.visibility = View.GONE
                } else {
                    fbLoginNewLayout?.visibility = View.GONE
                }
                // The separator shows only when both row entries are visible.
                if (guestLoginLayout?.visibility == View.VISIBLE && fbLoginNewLayout?.visibility == View.VISIBLE) {
                    intervalText?.visibility = View.VISIBLE
                } else {
                    intervalText?.visibility = View.GONE
                }
                // If only Facebook is left in the row, the row collapses and the full-width
                // Facebook layout shows instead.
                if (guestLoginLayout?.visibility == View.GONE && fbLoginNewLayout?.visibility == View.VISIBLE) {
                    guestAndFbLayout?.visibility = View.GONE
                    fbLoginLayout?.visibility = View.VISIBLE
                }
            } else {
                guestAndFbLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Reports the back click, tells the listener the login was cancelled, and returns true to mark
     * the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        SwitchAccountEventReporter.reportViewBackClick()
        listener?.onLoginCancelled()
        return true
    }

    /**
     * One agreement check covers every shared-listener view. The guest views go to the listener
     * rather than to guestHelper.
     */
    override fun onClick(v: View) {
        if (checkAgreement()) return
        val vId = v.id
        if (vId == R.id.ll_guest_login_new || vId == R.id.ib_guest) {
            listener.onGuestLoginClick()
        } else if (vId == R.id.ll_fb_login_new || vId == R.id.ll_fb_login || vId == R.id.ib_facebook) {
            SwitchAccountEventReporter.reportFacebookLoginStart()
            switchAccountManager.logIn(activity)
        } else if (vId == R.id.ib_google || vId == R.id.ll_google_login) {
            SwitchAccountEventReporter.reportGoogleLoginStart()
            // The progress shown for Google is hidden in onActivityResult after the Google helper
            // runs.
            showProgress("")
            switchAccountHelper.startSignIn(activity)
        }
    }

    /**
     * Each enabled helper is passed every result, whatever the request code. VK and TikTok results
     * are matched by request code here, then Play Games is handled last whether or not an earlier
     * branch ran.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (com.prirora.qa.http.bean.InitData.showGoogleLogin) {
            switchAccountHelper.onActivityResult(requestCode, resultCode, data)
            // Progress is dismissed for any result while Google login is enabled, not only for
            // Google's own request.
            dismissProgress()
        }
        if (com.prirora.qa.http.bean.InitData.showFBLogin) {
            switchAccountManager.onActivityResult(requestCode, resultCode, data)
        }
        if (com.prirora.qa.http.bean.InitData.showTwitterLogin) {
            twitterHelper.onActivityResult(requestCode, resultCode, data)
        }
        if (com.prirora.qa.http.bean.InitData.showLineLogin) {
            lineHelper.onLoginResult(requestCode, resultCode, data)
        }
        // VK and TikTok report their results through these request codes
        if (com.prirora.qa.http.bean.InitData.showVKLogin && requestCode == 20231211) {
            // RESULT_OK becomes a success with the VK ID as the uid, RESULT_CANCELED becomes a
            // cancel, and any other code becomes an error.
            if (resultCode == Activity.RESULT_OK) {
                // getLongExtra falls back to -1 when the extra is absent, so the uid then reads
                // "-1".
                val id = data?.getLongExtra(StringDecoder.decode("", ""), -1L)
                val token = data?.getStringExtra(StringDecoder.decode("", ""))
                val logText = StringDecoder.decode("", "") + id + StringDecoder.decode("", "")
                Log.d(StringDecoder.decode("", ""), logText)
                loginCallback.onSuccess(
                    "${id}", "", token!!, "", StringDecoder.decode("", "")
                )
            } else if (resultCode == Activity.RESULT_CANCELED) {
                loginCallback.onCancelWithMessage(
                    StringDecoder.decode("", "")
                )
            } else {
                var error = data?.getStringExtra(StringDecoder.decode("", ""))
                // A missing error text is passed on as an empty string, since onError takes a
                // non-null message.
                error = if (error == null) "" else error
                loginCallback.onError(
                    StringDecoder.decode("", ""), error
                )
            }
        } else if (com.prirora.qa.http.bean.InitData.showTiktok && requestCode == 20240118) {
            // The same three-way split as the VK branch: OK passes the access token and openid,
            // CANCELED cancels, and anything else reports an error.
            if (resultCode == Activity.RESULT_OK) {
                val accessToken = data?.getStringExtra(StringDecoder.decode("", ""))
                val openid = data?.getStringExtra(StringDecoder.decode("", ""))
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                loginCallback.onSuccess(
                    StringDecoder.decode("", ""),
                    "",
                    accessToken!!,
                    openid!!,
                    StringDecoder.decode("", "")
                )
            } else if (resultCode == Activity.RESULT_CANCELED) {
                loginCallback.onCancelWithMessage(StringDecoder.decode("", ""))
            } else {
                var error = data?.getStringExtra(StringDecoder.decode("", ""))
                error = if (error == null) "" else error
                loginCallback.onError(StringDecoder.decode("", ""), error)
            }
        }
        // Runs after the VK and TikTok branches, whichever of them matched.
        if (com.prirora.qa.http.bean.InitData.showPlayGameLogin) {
            playGameHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reported once for each fragment creation, before any view exists.
        SwitchAccountEventReporter.reportLoginViewShown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // The view is created without attaching it to container; the fragment adds it itself.
        val view = inflater.inflate(R.layout.hw_fragment_login_for_switch, container, false)
        initViews(view)
        setClickListeners()
        setupAgreement()
        return view
    }

    /**
     * Runs on the main thread through EventBus, so it can change the button directly. It
     * re-enables the login button that onLoginClick disabled once the event's first value matches.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMessageEvent(event: TextPair) {
        if (StringDecoder.decode("", "") == event.first) {
            loginButton?.isClickable = true
        }
    }

    companion object {
        private fun onAgreeChanged(
            switchAccountLoginFragment: SwitchAccountLoginFragment,
            compoundButton: CompoundButton,
            isChecked: Boolean
        ) {
            // Saves each change so setupAgreement can restore it next time; compoundButton is not
            // used.
            com.prirora.qa.device.PrefsHelper.setAgreementChecked(
                switchAccountLoginFragment.requireContext(), isChecked
            )
        }

        // Dims a login button while it is pressed
        private fun onButtonTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1.0f
            }
            // Returning false leaves the event unconsumed, so the normal click still runs after
            // the alpha change.
            return false
        }
    }
}

/*
 * Builds the login screen and starts whichever sign-in route the user taps. On creation it
 * inflates the layout and shows or hides each provider button from the InitData flags, screen
 * orientation and login type count. It then wires click handlers and the agreement checkbox. Every
 * handler first passes through checkAgreement, then either calls a provider helper or forwards to
 * the shared listener. Provider outcomes, whether from a helper callback or from onActivityResult,
 * all funnel through loginListener into the inherited listener. The email login button stays
 * disabled after submission until a matching TextPair event re-enables it.
 */
package com.prirora.qa.login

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
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.analytics2.LoginEventLogger
import com.prirora.qa.base.ClickListenerWrapper
import com.prirora.qa.device.PrefsHelper
import com.prirora.qa.device.ScreenUtils
import com.prirora.qa.device.ToastHelper
import com.prirora.qa.email.ui.LoginFormView
import com.prirora.qa.floatmenu.DeviceFlags
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.http.bean.InitData
import com.prirora.qa.text.TextPair
import com.prirora.qa.thirdlogin.FacebookLoginHelper
import com.prirora.qa.thirdlogin.GooglePlaySignInManager
import com.prirora.qa.thirdlogin.GoogleLoginHelper
import com.prirora.qa.thirdlogin.LineLoginManager
import com.prirora.qa.thirdlogin.NaverLogin
import com.prirora.qa.thirdlogin.NoOpLoginCallback
import com.prirora.qa.thirdlogin.OAuthHelper
import com.prirora.qa.thirdlogin.QooAppLoginManager
import com.prirora.qa.thirdlogin.TapLoginWrapper
import com.prirora.qa.thirdlogin.TwitterLogin
import com.prirora.qa.thirdlogin.VKLoginHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.sdk.TikTokLoginHelper

/**
 * Implements View.OnClickListener so one onClick method can serve the guest, Facebook and Google
 * views, which share handling across their small-button and large-layout forms.
 */
class LoginFragment2 : BaseLoginFragment(), View.OnClickListener {

    /**
     * Created in initViews from the inflated view; it supplies the typed email and password, and
     * its popup is closed in onStop so it does not outlive the visible screen.
     */
    private var loginFormHelper: LoginFormView? = null

    // Views
    private var logoImage: ImageView? = null
    private var titleText: TextView? = null
    private var googleLoginLayout: LinearLayout? = null
    private var guestAndFbLayout: LinearLayout? = null
    private var intervalText: TextView? = null
    private var loginButtonsLayout: LinearLayout? = null
    private var agreementLayout: LinearLayout? = null
    private var googleButton: ImageButton? = null
    private var guestButton: ImageButton? = null
    private var guestLoginLayout: LinearLayout? = null
    private var facebookButton: ImageButton? = null
    private var fbLoginLayout: LinearLayout? = null
    private var fbLoginNewLayout: LinearLayout? = null
    private var naverButton: ImageButton? = null
    private var twitterButton: ImageButton? = null
    private var lineButton: ImageButton? = null
    private var vkButton: ImageButton? = null
    private var appleButton: ImageButton? = null
    private var playGameButton: ImageButton? = null
    private var tapTapButton: ImageButton? = null
    private var qooButton: ImageButton? = null
    private var tiktokButton: ImageButton? = null
    private var agreeCheckBox: CheckBox? = null
    private var clauseText: TextView? = null
    private var forgotText: TextView? = null
    private var registerText: TextView? = null
    private var loginButton: TextView? = null
    private var emailPasswordLayout: LinearLayout? = null
    private var forgotRegisterLayout: LinearLayout? = null

    /**
     * Single callback handed to every provider helper, so all providers reach the host listener by
     * one path; it also lets onActivityResult report VK and TikTok results the same way.
     */
    private val loginListener = object : NoOpLoginCallback() {
        // Errors and cancellations both clear the progress indicator before notifying the host, so
        // a spinner started by a Google or Qoo tap is taken down when the attempt fails.
        override fun onError(code: String, reason: String) {
            Log.d(Strings.Decrypter.decrypt("", ""), Strings.Decrypter.decrypt("", "") + reason)
            dismissProgress()
            listener.onError(reason)
        }

        // Success forwards the five values unchanged and, unlike the other two callbacks, does not
        // call dismissProgress here.
        override fun onSuccess(loginResult: String, loginType: String, userName: String, secretId: String, token: String) {
            Log.d(Strings.Decrypter.decrypt("", ""), Strings.Decrypter.decrypt("", ""))
            listener.onLoginData(loginResult, loginType, userName, secretId, token)
        }

        override fun onCancelWithMessage(reason: String) {
            Log.d(Strings.Decrypter.decrypt("", ""), Strings.Decrypter.decrypt("", ""))
            dismissProgress()
            listener.onThirdPartyLoginCancel()
        }
    }


    // Login helpers
    private val facebookLoginHelper: FacebookLoginHelper by lazy {
        // Each helper is built lazily on first access, so only providers that are actually tapped
        // or receive results get initialized; requireActivity inside the initializers throws if
        // first touched while the fragment is detached.
        FacebookLoginHelper().apply {
            initialize(loginListener)
        }
    }

    private val googleLoginHelper: GoogleLoginHelper by lazy {
        GoogleLoginHelper().apply {
            initialize(requireActivity(), loginListener)
        }
    }

    private val playGameLoginHelper: GooglePlaySignInManager by lazy {
        GooglePlaySignInManager(requireActivity()).apply {
            initialize(loginListener)
        }
    }

    private val naverLoginHelper: NaverLogin by lazy {
        NaverLogin().apply {
            initializeWithListener(requireActivity(), loginListener)
        }
    }

    private val twitterLoginHelper: TwitterLogin by lazy {
        TwitterLogin().apply {
            initializeWithListener(requireActivity(), loginListener)
        }
    }

    private val lineLoginHelper: LineLoginManager by lazy {
        LineLoginManager().apply {
            setUp(requireActivity(), loginListener)
        }
    }

    private val tapTapLoginHelper: TapLoginWrapper by lazy {
        // Unlike the other helpers, this one is given loginListener on every login call instead of
        // at construction.
        TapLoginWrapper()
    }

    private val emailLoginHelper: OAuthHelper by lazy {
        OAuthHelper().apply {
            setCallback(loginListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(Strings.Decrypter.decrypt("", ""), Strings.Decrypter.decrypt("", ""))
        // Order matters: views must be looked up before click listeners are attached and before
        // the agreement state is applied to the checkbox.
        val view = inflater.inflate(R.layout.hw_fragment_login, container, false)
        initViews(view)
        setClickListeners()
        initAgreement()
        return view
    }


    /**
     * Finds every view, applies the background, sets provider visibility from InitData flags, then
     * picks a compact landscape arrangement or the large-button arrangement from initLoginLayout.
     */
    private fun initViews(view: View) {
        val context = requireActivity()
        loginFormHelper = LoginFormView(context, view)
        logoImage = view.findViewById(R.id.iv_login_logo)
        titleText = view.findViewById(R.id.tv_title)
        forgotText = view.findViewById(R.id.tv_forgot)
        registerText = view.findViewById(R.id.tv_register)
        loginButton = view.findViewById(R.id.btn_login)
        val exitButton = view.findViewById<View>(R.id.ib_exit)
        facebookButton = view.findViewById(R.id.ib_facebook)

        naverButton = view.findViewById<ImageButton>(R.id.ib_naver)
        twitterButton = view.findViewById<ImageButton>(R.id.ib_twitter)
        lineButton = view.findViewById<ImageButton>(R.id.ib_line)
        vkButton = view.findViewById<ImageButton>(R.id.ib_vk)
        appleButton = view.findViewById<ImageButton>(R.id.ib_apple)

        playGameButton = view.findViewById<ImageButton>(R.id.ib_playgame)
        tapTapButton = view.findViewById<ImageButton>(R.id.ib_taptap)
        qooButton = view.findViewById<ImageButton>(R.id.ib_qoo)
        tiktokButton = view.findViewById<ImageButton>(R.id.ib_tiktok)
        googleButton = view.findViewById<ImageButton>(R.id.ib_google)
        guestButton = view.findViewById(R.id.ib_guest)
        googleLoginLayout = view.findViewById(R.id.ll_google_login)
        fbLoginLayout = view.findViewById(R.id.ll_fb_login)

        guestLoginLayout = view.findViewById(R.id.ll_guest_login_new)
        guestAndFbLayout = view.findViewById(R.id.ll_guest_and_fb)

        fbLoginNewLayout = view.findViewById(R.id.ll_fb_login_new)
        intervalText = view.findViewById(R.id.interval_tv)

        emailPasswordLayout = view.findViewById(R.id.email_password_layout)
        forgotRegisterLayout = view.findViewById(R.id.ll_forgot_regist)
        loginButtonsLayout = view.findViewById(R.id.layout_login_ib)
        clauseText = view.findViewById(R.id.tv_clause_content)
        agreeCheckBox = view.findViewById(R.id.cb_agree)
        agreementLayout = view.findViewById(R.id.ll_agreement)

        // The exit button goes through the same cancel path as the system back action.
        exitButton?.setOnClickListener { onBackPressed() }

        val resources = resources
        val packageName = requireActivity().packageName
        val backgroundResId =
            resources.getIdentifier(Strings.Decrypter.decrypt("", ""), Strings.Decrypter.decrypt("", ""), packageName)
        // getIdentifier returns 0 when no resource with that name exists, so the layout keeps its
        // default background in that case.
        if (backgroundResId != 0) {
            view.findViewById<FrameLayout>(R.id.frame_login)?.setBackgroundResource(backgroundResId)
        }

        // Without email login, the form, the forgot and register links and the submit button are
        // all hidden.
        if (!InitData.showEmailLogin) {
            emailPasswordLayout?.visibility = View.GONE
            forgotRegisterLayout?.visibility = View.GONE
            loginButton?.visibility = View.GONE
            val backgroundResId =
                resources.getIdentifier(Strings.Decrypter.decrypt("", ""), Strings.Decrypter.decrypt("", ""), packageName)
            if (backgroundResId != 0) {
                view.findViewById<FrameLayout>(R.id.frame_login)
                    ?.setBackgroundResource(backgroundResId)
            }
        }

        // Logo and title are mutually exclusive, chosen by the hasCapabilityFive flag.
        logoImage?.visibility = if (DeviceFlags.getInstance().hasCapabilityFive) View.VISIBLE else View.GONE
        titleText?.visibility = if (DeviceFlags.getInstance().hasCapabilityFive) View.GONE else View.VISIBLE
        googleLoginLayout?.visibility = if (InitData.showGoogleLogin) View.VISIBLE else View.GONE
        guestButton?.visibility = if (InitData.showGuestLogin) View.VISIBLE else View.GONE
        twitterButton?.visibility = if (InitData.showTwitterLogin) View.VISIBLE else View.GONE
        facebookButton?.visibility = if (InitData.showFBLogin) View.VISIBLE else View.GONE
        naverButton?.visibility = if (InitData.showNaverLogin) View.VISIBLE else View.GONE
        lineButton?.visibility = if (InitData.showLineLogin) View.VISIBLE else View.GONE
        vkButton?.visibility = if (InitData.showVKLogin) View.VISIBLE else View.GONE
        appleButton?.visibility = if (InitData.showAppleLogin) View.VISIBLE else View.GONE
        playGameButton?.visibility = if (InitData.showPlayGameLogin) View.VISIBLE else View.GONE
        tapTapButton?.visibility = if (InitData.showTapTapLogin) View.VISIBLE else View.GONE
        qooButton?.visibility = if (InitData.showQooLogin) View.VISIBLE else View.GONE
        tiktokButton?.visibility = if (InitData.showTiktok) View.VISIBLE else View.GONE

        // The compact arrangement applies only in landscape with email login on and flagSixteen
        // off; every other case goes to initLoginLayout.
        if (ScreenUtils.isLandscape(requireContext()) && InitData.showEmailLogin && !DeviceFlags.getInstance().flagSixteen) {
            val loginSupports = SessionState.initData?.loginTypes
                ?: emptyList()
            // Example: three login types always hide the title; two types hide it only when the
            // list lacks the decrypted type; one type or a null initData, which gives an empty
            // list, never does.
            val shouldHideTitle =
                (!loginSupports.contains(Strings.Decrypter.decrypt("", "")) && loginSupports.size > 1) ||
                        loginSupports.size > 2

            if (shouldHideTitle) {
                logoImage?.visibility = View.GONE
                titleText?.visibility = View.GONE
                // With the title hidden, Google is shown as a small icon in place of its wide
                // layout.
                if (InitData.showGoogleLogin) {
                    googleButton?.visibility = View.VISIBLE
                    googleLoginLayout?.visibility = View.GONE
                }
            }
        } else {
            initLoginLayout()
        }

    }

    /**
     * Registers click handlers and a press-dimming touch effect; every login handler checks the
     * agreement before doing anything.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setClickListeners() {
        googleLoginLayout?.setOnClickListener(this)
        googleButton?.setOnClickListener(this)
        guestButton?.setOnClickListener(this)
        guestLoginLayout?.setOnClickListener(this)
        facebookButton?.setOnClickListener(this)
        fbLoginLayout?.setOnClickListener(this)
        fbLoginNewLayout?.setOnClickListener(this)
        // The forgot link forwards to listener.onRetry and the register link to listener.onLogout,
        // both after the agreement check.
        forgotText?.setOnClickListener {
            if (checkAgreement()) {
                return@setOnClickListener
            }
            listener.onRetry()
        }

        registerText?.setOnClickListener {
            if (checkAgreement()) {
                return@setOnClickListener
            }
            listener.onLogout()
        }

        // Submission reads the form only when the click passes the agreement check.
        loginButton?.setOnClickListener(ClickListenerWrapper {
            if (checkAgreement()) {
                return@ClickListenerWrapper
            }
            val email = loginFormHelper?.getEmail()
            val password = loginFormHelper?.getPassword()

            // TextUtils.isEmpty treats null as empty, so the !! on the next line is reached only
            // with non-null, non-empty values.
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) return@ClickListenerWrapper
            listener.onLoginResult(email!!, password!!)

            // The button stays unclickable until onMessageEvent receives the matching key, which
            // prevents repeated submissions while a request is pending.
            loginButton?.setClickable(false)
        })

        playGameButton?.setOnClickListener {
            if (checkAgreement()) {
                return@setOnClickListener
            }
            playGameLoginHelper.startSignIn()
        }

        naverButton?.setOnClickListener {
            if (checkAgreement()) {
                return@setOnClickListener
            }
            naverLoginHelper.login(getActivity())
        }

        twitterButton?.setOnClickListener {
            if (checkAgreement()) {
                return@setOnClickListener
            }
            twitterLoginHelper.login(getActivity())
        }

        lineButton?.setOnClickListener {
            if (checkAgreement()) {
                return@setOnClickListener
            }
            lineLoginHelper.login(getActivity())
        }

        vkButton?.setOnClickListener {
            if (checkAgreement()) {
                return@setOnClickListener
            }
            // VK and TikTok report back through onActivityResult under their own request codes
            // instead of through loginListener directly.
            VKLoginHelper.launch(requireActivity())
        }

        appleButton?.setOnClickListener {
            Log.d(Strings.Decrypter.decrypt("", ""), Strings.Decrypter.decrypt("", ""))
            if (checkAgreement()) {
                return@setOnClickListener
            }
            emailLoginHelper.signInWithProvider(getActivity())
        }

        tiktokButton?.setOnClickListener{
            if (checkAgreement()) {
                return@setOnClickListener
            }
            TikTokLoginHelper.startLogin(requireActivity())
        }

        // TapTap
        tapTapButton?.setOnClickListener {
            if (checkAgreement()) {
                return@setOnClickListener
            }
            tapTapLoginHelper.login(requireActivity(), loginListener)
        }

        //Qoo
        qooButton?.setOnClickListener {
            if (checkAgreement()) {
                return@setOnClickListener
            }
            // The progress indicator is cleared by loginListener on error or cancel.
            showProgress("")
            QooAppLoginManager.login(requireActivity(), loginListener)
        }

        // Dims a button to 60% opacity while pressed; it is attached to the listed small buttons
        // but not to tiktokButton.
        val touchEffectListener = View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 按下时半透明
                    view.alpha = 0.6f
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 松开或取消时恢复不透明
                    view.alpha = 1.0f
                }
            }
            false  // 返回 false 不影响点击事件的触发
        }

        googleButton?.setOnTouchListener(touchEffectListener)
        guestButton?.setOnTouchListener(touchEffectListener)
        facebookButton?.setOnTouchListener(touchEffectListener)

        naverButton?.setOnTouchListener(touchEffectListener)
        lineButton?.setOnTouchListener(touchEffectListener)
        twitterButton?.setOnTouchListener(touchEffectListener)
        vkButton?.setOnTouchListener(touchEffectListener)
        appleButton?.setOnTouchListener(touchEffectListener)
        playGameButton?.setOnTouchListener(touchEffectListener)
        tapTapButton?.setOnTouchListener(touchEffectListener)
        qooButton?.setOnTouchListener(touchEffectListener)
    }


    /**
     * Returns true when the action must stop: the checkbox exists and is unchecked, in which case
     * a toast asks the user to agree. A missing checkbox never blocks.
     */
    private fun checkAgreement(): Boolean {
        if (agreeCheckBox != null) {
            if (!agreeCheckBox!!.isChecked) {
                ToastHelper.showToast(getActivity(), getString(R.string.sdk_agreement_content3))
                return true
            }
        }
        return false
    }

    private fun initAgreement() {

        //服务条款和隐私政策需要显示
        LoginApi.fetchAgreementLinks()
        val applicaitonKit = SdkManager.getInstance().sdkConfig
        // When the config shows the terms, the previous choice is restored from PrefsHelper;
        // otherwise the row is hidden and the box is forced on so checkAgreement never blocks.
        if (applicaitonKit.showLoginServicesAndPrivacyPolicy()) {
            agreementLayout?.visibility = View.VISIBLE
            ScreenUtils.setAgreementLinks(requireActivity(), clauseText)
            agreeCheckBox?.isChecked = PrefsHelper.isAgreementChecked(requireContext())
        } else {
            agreementLayout?.visibility = View.GONE
            agreeCheckBox?.isChecked = true
        }
        // The listener is attached after the initial isChecked assignment, so restoring or forcing
        // the value is not written back to preferences; only user changes are saved.
        agreeCheckBox?.setOnCheckedChangeListener { compoundButton, checked ->
            val context = requireContext()
            PrefsHelper.setAgreementChecked(context, checked)
        }
    }

    /**
     * Chooses between a large Facebook button and a combined guest and Facebook row, based on
     * config and how many login types the session reports.
     */
    private fun initLoginLayout() {
        if (InitData.showFBLogin && SdkManager.getInstance().sdkConfig.showFacebookLargeBtn()) {
            //如果支持fb，fb是大按钮
            fbLoginLayout?.visibility = View.VISIBLE
            facebookButton?.visibility = View.GONE
        }
        // This reflects the layout default when the branch above did not run.
        val isFbBigBtnVisible =
            null != fbLoginLayout && (fbLoginLayout!!.visibility == View.VISIBLE)
        if (!isFbBigBtnVisible) {
            // Requires SessionState.initData to be set; the !! throws a NullPointerException
            // otherwise.
            val size = SessionState.initData!!.loginTypes.size
            val containsGuestList = SessionState.initData!!.loginTypes.contains(Strings.Decrypter.decrypt("", ""))
            // Example: three types with guest shown uses the combined row; four types qualify only
            // when the list contains the decrypted type and both guest and Facebook are enabled;
            // five or more never do.
            if (size <= 3 && (InitData.showFBLogin || InitData.showGuestLogin) ||
                (size == 4 && containsGuestList && InitData.showGuestLogin && InitData.showFBLogin)
            ) {
                guestAndFbLayout?.visibility = View.VISIBLE

                // Within the row, an enabled provider uses its wide layout and its small icon is
                // hidden, while a disabled provider has its wide layout removed.
                if (InitData.showGuestLogin) {
                    guestButton?.visibility = View.GONE
                } else {
                    guestLoginLayout?.visibility = View.GONE
                }

                if (InitData.showFBLogin) {
                    facebookButton?.visibility = View.GONE
                } else {
                    fbLoginNewLayout?.visibility = View.GONE
                }

                // The separator text appears only when both wide entries are visible.
                if (null != guestLoginLayout && guestLoginLayout!!.visibility == View.VISIBLE && null != fbLoginNewLayout && fbLoginNewLayout!!.visibility == View.VISIBLE) {
                    intervalText?.visibility = View.VISIBLE
                } else {
                    intervalText?.visibility = View.GONE
                }

                // If only the Facebook wide entry is left, the row is collapsed and the standalone
                // large Facebook layout is shown instead.
                if (null != guestLoginLayout && guestLoginLayout!!.visibility == View.GONE && null != fbLoginNewLayout && fbLoginNewLayout!!.visibility == View.VISIBLE) {
                    guestAndFbLayout?.visibility = View.GONE
                    fbLoginLayout?.visibility = View.VISIBLE
                }
            } else {
                guestAndFbLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Logs the back click, clears the shared session state and tells the host the login was
     * cancelled; returning true marks the back event as handled here.
     */
    override fun onBackPressed(): Boolean {
        LoginEventLogger.reportClickViewBack()
        SessionState.clear()
        listener?.onLoginCancelled()
        return true
    }

    /**
     * Results are offered to each enabled provider helper, so a provider's result is processed
     * only while its InitData flag is on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Google progress indicator is dismissed here, after its result is handed over,
        // pairing with the showProgress call in onClick.
        if (InitData.showGoogleLogin) {
            googleLoginHelper.onActivityResult(requestCode, resultCode, data)
            dismissProgress()
        }
        if (InitData.showFBLogin) {
            facebookLoginHelper.onActivityResult(requestCode, resultCode, data)
        }

        if (InitData.showTwitterLogin) {
            twitterLoginHelper.onActivityResult(requestCode, resultCode, data)
        }

        if (InitData.showLineLogin) {
            lineLoginHelper.onLoginResult(requestCode, resultCode, data)
        }

        // VK and TikTok share one if-else chain, each keyed by its fixed request code; their
        // outcomes are translated into loginListener calls so they follow the same path as other
        // providers.
        if (InitData.showVKLogin && requestCode == 20231211) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A missing extra yields -1; if data itself is null, userID is null and the
                    // first argument passed on is the text null.
                    val userID = data?.getLongExtra(Strings.Decrypter.decrypt("", ""), -1L)

                    val token = data?.getStringExtra(Strings.Decrypter.decrypt("", ""))

                    Log.d(
                        Strings.Decrypter.decrypt("", ""),
                        Strings.Decrypter.decrypt("", "") + userID
                    )
                    loginListener.onSuccess("${userID.toString()}", "", token.orEmpty(), "", Strings.Decrypter.decrypt("", ""))
                }

                // A cancelled activity is reported as a third-party cancel, which also dismisses
                // progress.
                Activity.RESULT_CANCELED -> {
                    loginListener.onCancelWithMessage(Strings.Decrypter.decrypt("", ""))
                }

                else -> {
                    // Any other result code is an error, with the message taken from the intent or
                    // empty if it is absent.
                    val error = data?.getStringExtra(Strings.Decrypter.decrypt("", "")).orEmpty()
                    loginListener.onError(Strings.Decrypter.decrypt("", ""), error)
                }
            }
        } else if (InitData.showTiktok && requestCode == 20240118) {
            // TikTok passes the auth code and avatar in the third and fourth success arguments;
            // missing extras become empty strings.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val authCode = data?.getStringExtra(Strings.Decrypter.decrypt("", ""))
                    val avatar = data?.getStringExtra(Strings.Decrypter.decrypt("", ""))
                    Log.d(Strings.Decrypter.decrypt("", ""), Strings.Decrypter.decrypt("", ""))
                    loginListener.onSuccess(
                        Strings.Decrypter.decrypt("", ""),
                        "",
                        authCode.orEmpty(),
                        avatar.orEmpty(),
                        Strings.Decrypter.decrypt("", "")
                    )
                }

                Activity.RESULT_CANCELED -> {
                    loginListener.onCancelWithMessage(Strings.Decrypter.decrypt("", ""))
                }

                else -> {
                    val error = data?.getStringExtra(Strings.Decrypter.decrypt("", "")).orEmpty()
                    loginListener.onError(Strings.Decrypter.decrypt("", ""), error)
                }
            }
        }

        // Play Games results are forwarded independently of the VK and TikTok chain above.
        if (InitData.showPlayGameLogin) {
            playGameLoginHelper.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Handles the guest, Facebook and Google views in both their small and wide forms by comparing
     * view ids; an unchecked agreement stops all of them.
     */
    override fun onClick(view: View) {
        if (checkAgreement()) {
            return
        }
        val id = view.id
        if (id == R.id.ll_guest_login_new || id == R.id.ib_guest) {
            listener.onGuestLoginClick()
        } else if (id == R.id.ll_fb_login_new || id == R.id.ll_fb_login || id == R.id.ib_facebook) {
            LoginEventLogger.reportFacebookLoginStart()
            facebookLoginHelper.login(getActivity())
        } else if (id == R.id.ib_google || id == R.id.ll_google_login) {
            LoginEventLogger.reportGoogleLoginStart()
            // Progress is shown only for Google; onActivityResult dismisses it.
            showProgress("")
            googleLoginHelper.launchSignInIntent(getActivity())
        }
    }

    /**
     * The show-login event is logged once per fragment creation, not each time the view is
     * rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginEventLogger.reportShowLoginView()
    }

    /**
     * The form popup is dismissed before calling super.onStop.
     */
    override fun onStop() {
        Log.d(Strings.Decrypter.decrypt("", ""), Strings.Decrypter.decrypt("", ""))
        loginFormHelper?.dismissPopup()
        super.onStop()
    }

    /**
     * greenrobot EventBus delivers this on the main thread, as it must be to touch views; a
     * TextPair whose first value matches the decrypted key re-enables the login button that was
     * disabled after submission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(map: TextPair) {
        val key = map.first
        if (Strings.Decrypter.decrypt("", "") == key) {
            loginButton?.isClickable = true
        }
    }

    companion object {


    }
}

/*
 * Shows the signed-in player's account center: a profile header, the wallet balance, one bind row
 * per sign-in platform, and side entries for gift, redeem, share and customer service. onCreate
 * exits at once when SessionState has no user; otherwise it runs bindViews, then setupGameSection,
 * then refreshLoginMethods, and last asks the UserInfoPresenter2 for center data, whose callback
 * onUserCenterLoaded redraws the wallet and nickname. Every view is filled from SessionState,
 * InitData and DeviceFlags at the time of each refresh, so refreshLoginMethods runs again after
 * activity results and on a matching TextPair EventBus event. Clicks are handed off to
 * PlatformBindManager, SwitchAccountActivity, HWWebViewActivity or SdkManager, and
 * BindFailedHolder listeners are told about bind results and about leaving the screen.
 */
package com.prirora.qa.user.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bridge.StringDecoder
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.activity.DMAOptionUserCenterActivity
import com.prirora.qa.activity.HWModifyPwActivity
import com.prirora.qa.activity.HWWebViewActivity
import com.prirora.qa.ads.PlatformBindManager
import com.prirora.qa.analytics2.SwitchAccountEventReporter
import com.prirora.qa.device.DeviceInfo
import com.prirora.qa.email.ui.EmailBindDialog
import com.prirora.qa.floatmenu.BindFailedHolder
import com.prirora.qa.floatmenu.DeviceFlags
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.http.bean.InitData
import com.prirora.qa.innerbean.ThirdInfo
import com.prirora.qa.login.LoginNavigator
import com.prirora.qa.mvp.MvpBaseActivity
import com.prirora.qa.mvp.account.UserInfoPresenter2
import com.prirora.qa.network.HttpJsonClient
import com.prirora.qa.pay.PayManager2
import com.prirora.qa.switchaccount.SwitchAccountActivity
import com.prirora.qa.text.TextPair
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements UserInfoPresenter2.UserInfoView, so the presenter reports back through showCdKey,
 * onUserCenterLoaded and the two error methods below.
 */
class UserCenterActivity : MvpBaseActivity<UserInfoPresenter2>(),
    UserInfoPresenter2.UserInfoView {


    /**
     * View references are nullable and are filled only by bindViews. Every later access goes
     * through ?., so an id that is missing from the layout skips that step instead of throwing.
     */
    private var accountCenterLayout: LinearLayout? = null
    private var logoutView: TextView? = null
    private var cdKeyView: TextView? = null
    private var trashAccountLayout: LinearLayout? = null
    private var headImageView: ImageView? = null
    private var roleIdView: TextView? = null
    private var copyRoleIdView: TextView? = null
    private var roleIdLayout: LinearLayout? = null

    /**
     * One row per sign-in platform. refreshLoginMethods shows or hides each row from its InitData
     * flag.
     */
    private var googleLoginLayout: LinearLayout? = null
    private var tapTapLoginLayout: LinearLayout? = null
    private var facebookLoginLayout: LinearLayout? = null
    private var emailLoginLayout: LinearLayout? = null
    private var cdKeyLoginLayout: LinearLayout? = null
    private var twitterLoginLayout: LinearLayout? = null
    private var lineLoginLayout: LinearLayout? = null
    private var naverLoginLayout: LinearLayout? = null
    private var appleLoginLayout: LinearLayout? = null
    private var vkLoginLayout: LinearLayout? = null
    private var playGameLoginLayout: LinearLayout? = null

    /**
     * Side panel entries. setupGameSection configures them from SessionState.initData.
     */
    private var sideLayout: LinearLayout? = null
    private var userSideLayout: LinearLayout? = null
    private var gameSideLayout: LinearLayout? = null
    private var giftLayout: LinearLayout? = null
    private var fbShareLayout: LinearLayout? = null
    private var customServiceLayout: LinearLayout? = null
    private var redeemLayout: LinearLayout? = null

    /**
     * Header texts. bindViews and refreshLoginMethods fill them, and so does updateUserInfoViews.
     */
    private var bindStatusView: TextView? = null
    private var nickNameView: TextView? = null
    private var walletBalanceView: TextView? = null
    private var userIdView: TextView? = null


    /**
     * Sets the visibility and click handlers of the side entries from SessionState.initData. Each
     * entry is shown only when its flag is exactly true, so a null initData or productConfig hides
     * it.
     */
    private fun setupGameSection() {
        gameSideLayout?.let {
            // Passes the game side container to PayManager2.handleAction, together with this
            // activity as the host.
            PayManager2.getInstance().handleAction(StringDecoder.decode("", ""), this@UserCenterActivity, it, null)
        }

        val initData = SessionState.initData
        redeemLayout?.visibility = if (initData?.showDiscount == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        redeemLayout?.setOnClickListener { onRedeemClick(it) }

        val deviceCode = SdkManager.deviceCode
        val serviceAllowed = SessionState.initData?.productConfig?.initCZurl == true
        // This step can only hide the gift entry, never show it. When a device code exists and
        // initCZurl is true, the entry keeps the visibility set in the layout.
        if (TextUtils.isEmpty(deviceCode) || !serviceAllowed) {
            giftLayout?.visibility = View.GONE
        }

        // The user side panel is hidden on every call, whatever the flags say.
        userSideLayout?.visibility = View.GONE
        giftLayout?.setOnClickListener { openGiftPage(it) }

        val fbShareVisible = SessionState.initData?.showShare == true
        fbShareLayout?.visibility = if (fbShareVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        fbShareLayout?.setOnClickListener { onShareClick(it) }

        val productConfig = SessionState.initData?.productConfig
        customServiceLayout?.visibility = if (productConfig?.useServiceCenter == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        customServiceLayout?.setOnClickListener { onCustomerServiceClick(it) }
    }

    /**
     * Called from refreshLoginMethods and from onUserCenterLoaded, so userCenterData may still be
     * null here. In that case only the nickname fallback runs.
     */
    private fun updateUserInfoViews() {
        SessionState.userCenterData?.let { userCenterData ->
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + userCenterData.showWallet)
            // The wallet text joins the label, currency and amount with no separator. For example,
            // currency USD and amount 12.5 give the label followed by USD12.5. Nothing here hides
            // the view, so once shown it stays visible.
            if (userCenterData.showWallet) {
                walletBalanceView?.text =
                    getString(R.string.hw_accountCenter_account_balance) + userCenterData.currency + userCenterData.amountBalance
                walletBalanceView?.visibility = View.VISIBLE
            }
        }

        // When the view is null, toString on its null text gives "null", which is not blank, so
        // the username fallback is skipped. A nickname that is already set is never overwritten.
        val currentNick = nickNameView?.text.toString()
        if (currentNick.isBlank()) {
            SessionState.userData?.username?.let {
                nickNameView?.text = it
            }
        }
    }

    /**
     * Fills one platform row. A missing or unbound ThirdInfo shows the bind text. A bound one
     * shows the unbind text and, when otherAccountName is not blank, appends that name to the
     * label between two fixed StringDecoder pieces.
     */
    private fun bindThirdPartyRow(label: String, platformName: String, thirdInfo: ThirdInfo?, nameView: TextView?, actionView: TextView?) {
        nameView?.text = label

        if (thirdInfo == null || !thirdInfo.isBind) {
            actionView?.text = getString(R.string.hw_accountCenter_bind)
        } else {
            if (thirdInfo.otherAccountName.isNotBlank()) {
                nameView?.text = "$label${StringDecoder.decode("", "")}${thirdInfo.otherAccountName}${StringDecoder.decode("", "")}"
            }
            actionView?.text = getString(R.string.hw_accountCenter_unbind)
        }

        // The generic bind handler is set first so that the bound-state branches below can replace
        // it. The handler captures thirdInfo as it is now, so a row must be redrawn to pick up a
        // new bind state.
        actionView?.setOnClickListener { onBindClick(thirdInfo, platformName, it) }

        // This branch runs only when isBind is true, so thirdInfo is non-null inside it. If bid
        // matches one fixed StringDecoder value, the action becomes change-password. Otherwise,
        // when showBoundState is on, the row reads already-bound and its click is removed, so it
        // cannot be unbound from here.
        if (thirdInfo?.isBind ?: false) {
            if (thirdInfo?.bid.toString() == StringDecoder.decode("", "")) {
                actionView?.setText(R.string.hw_accountCenter_changePassword)
                actionView?.setOnClickListener { openModifyPassword(it) }
            } else if (DeviceFlags.instance.showBoundState) {
                actionView?.setText(R.string.hw_accountCenter_bind_ed)
                actionView?.setOnClickListener(null)
            }
        }
    }

    /**
     * Redraws the account section from the current session state. Each call assigns visibility,
     * text and listeners again, so repeated calls replace the old handlers instead of adding more.
     */
    private fun refreshLoginMethods() {
        updateUserInfoViews()
        cdKeyView?.setOnClickListener { onCdKeyClick(it) }

        // These flags are read straight from InitData, not from SessionState.initData the way
        // setupGameSection reads its flags.
        emailLoginLayout?.visibility = if (InitData.showEmailLogin) View.VISIBLE else View.GONE
        googleLoginLayout?.visibility = if (InitData.showGoogleLogin) View.VISIBLE else View.GONE
        facebookLoginLayout?.visibility = if (InitData.showFBLogin) View.VISIBLE else View.GONE
        twitterLoginLayout?.visibility = if (InitData.showTwitterLogin) View.VISIBLE else View.GONE
        lineLoginLayout?.visibility = if (InitData.showLineLogin) View.VISIBLE else View.GONE
        appleLoginLayout?.visibility = if (InitData.showAppleLogin) View.VISIBLE else View.GONE
        // The TikTok row is looked up here on each refresh rather than in bindViews, so it has no
        // field.
        val tiktokLayout: View? = findViewById(R.id.accountCenter_tiktok)

        tiktokLayout?.visibility = if (InitData.showTiktok) View.VISIBLE else View.GONE
        naverLoginLayout?.visibility = if (InitData.showNaverLogin) View.VISIBLE else View.GONE
        cdKeyLoginLayout?.visibility = if (InitData.showCDKeyLogin) View.VISIBLE else View.GONE
        vkLoginLayout?.visibility = if (InitData.showVKLogin) View.VISIBLE else View.GONE
        playGameLoginLayout?.visibility = if (InitData.showPlayGameLogin) View.VISIBLE else View.GONE
        tapTapLoginLayout?.visibility = if (InitData.showTapTapLogin) View.VISIBLE else View.GONE


        // Any non-guest user gets the CD-key login row hidden, even when InitData enables it. With
        // no user data, the InitData flag decides alone.
        SessionState.userData?.let { user ->
            if (!user.isGuest) {
                cdKeyLoginLayout?.visibility = View.GONE
            }
        }

        // A null openType becomes the text "null" and falls through to the default head image. The
        // branches compare against StringDecoder values in order, and the first match wins.
        val openType = SessionState.userData?.openType.toString()
        val headResId = when (openType) {
            StringDecoder.decode("", "") -> R.drawable.hw_googleplus
            StringDecoder.decode("", "") -> R.drawable.hw_facebook
            StringDecoder.decode("", "") -> R.drawable.hw_twitter
            StringDecoder.decode("", "") -> R.drawable.hw_line
            StringDecoder.decode("", "") -> R.drawable.hw_naver
            StringDecoder.decode("", "") -> R.drawable.apple_logo
            StringDecoder.decode("", "") -> R.drawable.taptap_btn
            else -> R.drawable.account_center_head_default
        }
        headImageView?.setImageResource(headResId)

        trashAccountLayout?.setOnClickListener { onTrashAccountClick(it) }

        val currentUser = SessionState.userData
        // The isGuest check uses != true, so a null user passes it. The trash-account row then
        // shows only if SdkConfig does not disable it and DeviceFlags does not hide it.
        if (currentUser?.isGuest != true && !SdkManager.getInstance().sdkConfig.disableTrashAccount() && !DeviceFlags.instance.hideTrashAccount) {
            trashAccountLayout?.visibility = View.VISIBLE
        } else {
            trashAccountLayout?.visibility = View.GONE
        }

        // Only non-guests get the binding status text. Guests keep the text set in the layout.
        if (SessionState.userData?.isGuest != true) {
            bindStatusView?.text = getString(R.string.hw_accountCenter_status_isBinding)
        }

        // Each call below wires one platform row. When bindInfo or one of its fields is null, that
        // row shows the bind action.
        val binding = SessionState.userData?.bindInfo
        bindThirdPartyRow(
            getString(R.string.hw_accountCenter_email),
            StringDecoder.decode("", ""),
            binding?.bindEmail,
            findViewById(R.id.tv_email),
            findViewById(R.id.tv_email_bind)
        )
        bindThirdPartyRow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            binding?.bindGoogle,
            findViewById(R.id.tv_googleplus),
            findViewById(R.id.tv_googleplus_bind)
        )
        bindThirdPartyRow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            binding?.bindFB,
            findViewById(R.id.tv_facebook),
            findViewById(R.id.tv_facebook_bind)
        )
        bindThirdPartyRow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            binding?.signApple,
            findViewById(R.id.tv_apple),
            findViewById(R.id.tv_apple_bind)
        )
        bindThirdPartyRow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            binding?.bindNaver,
            findViewById(R.id.tv_naver),
            findViewById(R.id.tv_naver_bind)
        )
        bindThirdPartyRow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            binding?.bindTwitter,
            findViewById(R.id.tv_twitter),
            findViewById(R.id.tv_twitter_bind)
        )
        bindThirdPartyRow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            binding?.bindLine,
            findViewById(R.id.tv_line),
            findViewById(R.id.tv_line_bind)
        )
        bindThirdPartyRow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            binding?.bindVK,
            findViewById(R.id.tv_vk),
            findViewById(R.id.tv_vk_bind)
        )
        bindThirdPartyRow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            binding?.bindPlay,
            findViewById(R.id.tv_play),
            findViewById(R.id.tv_play_bind)
        )
        bindThirdPartyRow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            binding?.bdTapTap,
            findViewById(R.id.tv_taptap),
            findViewById(R.id.tv_taptap_bind)
        )
        bindThirdPartyRow(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            binding?.bdTiktok,
            findViewById(R.id.tv_tiktok),
            findViewById(R.id.tv_tiktok_bind)
        )

        // LoginNavigator is given this activity after the rows are drawn, and again on every
        // refresh.
        LoginNavigator.onActivityCreated(this)
    }

    // Builds the redeem page parameters: Base64 JSON payload plus a digest of the session data.
    private fun buildRedeemParams(): String {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // The JSON holds the session key and uid under two StringDecoder keys. If a put throws,
        // the exception is caught and the object keeps whatever was added before it.
        val root = JSONObject()
        try {
            root.put(StringDecoder.decode("", ""), SessionState.sessionKey)
            root.put(StringDecoder.decode("", ""), SessionState.userData?.uid)
        } catch (e: Exception) {

        }
        // The digest input wraps the same session key and uid in fixed pieces. A null uid is
        // concatenated as the text "null".
        val digest =
            DeviceInfo.getDigestHex(StringDecoder.decode("", "") + SessionState.sessionKey + StringDecoder.decode("", "") + SessionState.userData?.uid + StringDecoder.decode("", "") + StringDecoder.decode("", ""))

        val json = root.toString()
        // NO_WRAP keeps the Base64 text on a single line, so it can sit inside one parameter
        // string.
        val encoded = Base64.encode(json.toByteArray(), Base64.NO_WRAP)
        // The result joins, in this order, the appId, the locale, the Base64 JSON and the digest,
        // with fixed StringDecoder pieces between them.
        return HttpJsonClient.appId + StringDecoder.decode("", "") + StringDecoder.decode("", "") + DeviceInfo.getLocale() + StringDecoder.decode("", "") + String(encoded) + StringDecoder.decode("", "") + digest
    }

    /**
     * start opens this screen from any activity and then applies SdkManager's login transition.
     * finish applies the same transition on the way out.
     */
    companion object Launcher {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    UserCenterActivity::class.java
                )
            )
            SdkManager.getInstance().overrideLoginAnim(activity)
        }
    }


    /**
     * Looks up every view field and applies the device flags that do not depend on bind state. It
     * must run before setupGameSection and refreshLoginMethods, because both read these fields.
     */
    private fun bindViews() {
        headImageView = findViewById(R.id.account_center_user_head)
        accountCenterLayout = findViewById(R.id.account_center)
        logoutView = findViewById(R.id.tv_logoutAccount)
        cdKeyView = findViewById(R.id.tv_getCdKey)
        trashAccountLayout = findViewById(R.id.ll_trash)
        roleIdView = findViewById(R.id.tv_accountCenter_role_id)
        copyRoleIdView = findViewById(R.id.tv_accountCenter_copy)
        roleIdLayout = findViewById(R.id.accountCenter_role_id)
        googleLoginLayout = findViewById(R.id.accountCenter_google)
        tapTapLoginLayout = findViewById(R.id.accountCenter_taptap)
        naverLoginLayout = findViewById(R.id.accountCenter_naver)
        facebookLoginLayout = findViewById(R.id.accountCenter_facebook)
        appleLoginLayout = findViewById(R.id.accountCenter_apple)
        emailLoginLayout = findViewById<LinearLayout>(R.id.accountCenter_email)
        cdKeyLoginLayout = findViewById<LinearLayout>(R.id.accountCenter_cdkey)
        twitterLoginLayout = findViewById<LinearLayout>(R.id.accountCenter_twitter)
        lineLoginLayout = findViewById<LinearLayout>(R.id.accountCenter_line)
        vkLoginLayout = findViewById<LinearLayout>(R.id.accountCenter_vk)
        playGameLoginLayout = findViewById<LinearLayout>(R.id.accountCenter_play)

        sideLayout = findViewById(R.id.ll_account_side)
        userSideLayout = findViewById(R.id.ll_account_side_user)
        gameSideLayout = findViewById(R.id.ll_account_side_game)
        giftLayout = findViewById(R.id.ll_account_side_gift)
        fbShareLayout = findViewById(R.id.ll_account_side_fbshare)
        redeemLayout = findViewById(R.id.ll_account_side_redeem)
        customServiceLayout = findViewById(R.id.ll_custom_service)
        bindStatusView = findViewById(R.id.tv_bindStatus)
        nickNameView = findViewById(R.id.tv_nick_name)
        walletBalanceView = findViewById(R.id.tv_wallet_balance)
        userIdView = findViewById(R.id.tv_userId)

        // The two logout flags are independent: the view can be hidden even when switch-account
        // mode changes its label.
        if (DeviceFlags.instance.hideLogout) {
            logoutView?.visibility = View.GONE
        }

        if(DeviceFlags.instance.useSwitchAccount){
            logoutView?.text = getString(R.string.hw_switch_account)
        }
        findViewById<View>(R.id.fl_finish)?.setOnClickListener { onBackClick(it) }

        // The role row appears only when serverCode is not empty. Otherwise it keeps its layout
        // visibility and gets no copy handler.
        if (!TextUtils.isEmpty(SdkManager.serverCode)) {
            roleIdLayout?.visibility = View.VISIBLE
            roleIdView?.text = SdkManager.serverCode
            copyRoleIdView?.setOnClickListener { onCopyRoleIdClick(it) }
        }

        // With no uid, the text is just the fixed prefix.
        if (DeviceFlags.instance.showUserId) {
            userIdView?.visibility = View.VISIBLE
            val uid = SessionState.userData?.uid ?: ""
            userIdView?.text = StringDecoder.decode("", "") + uid
        }

        // The logout view always goes through onSwitchAccountClick, which picks switch-account or
        // email bind from DeviceFlags.
        logoutView?.setOnClickListener {
            onSwitchAccountClick(it)
        }
        val dmaLayout: ViewGroup? = findViewById(R.id.ll_dma)
        // The DMA row needs both the showDma flag and a country code that DeviceInfo.isInKnownList
        // accepts.
        if (DeviceFlags.instance.showDma && DeviceInfo.isInKnownList(SessionState.initData!!.countryCode)) {
            dmaLayout?.visibility = View.VISIBLE
            dmaLayout?.setOnClickListener {openOptionCenter(it) }
        }else{
            dmaLayout?.visibility = View.GONE
        }

    }

    private fun openOptionCenter(view: View) {
        DMAOptionUserCenterActivity.start(this)
    }

    override fun onCdKeyError(msg: String) {
    }

    /**
     * Supplies the presenter that onCreate and the click handlers use. Passing this lets the
     * presenter call the view methods.
     */
    override fun createPresenter(): UserInfoPresenter2 {
        return UserInfoPresenter2(this)
    }

    override fun onUserCenterError(msg: String) {
    }

    /**
     * optString returns an empty string for a missing key, so an incomplete response still shows a
     * dialog. Touching outside the dialog does not close it, so only a button can.
     */
    override fun showCdKey(cdKeyInfo: JSONObject) {
        try {
            val cdKey = cdKeyInfo.optString(StringDecoder.decode("", ""))
            val userName = cdKeyInfo.optString(StringDecoder.decode("", ""))
            val builder = AlertDialog.Builder(this, R.style.AlertDialog)
            builder.setTitle(R.string.hw_accountCenter_getCdKey)
            builder.setMessage(getString(R.string.hw_accountCenter_cdkey_username_content) + userName + getString(
                R.string.hw_accountCenter_cdkey_content
            ) + cdKey)
            // Copy puts the key on the clipboard. The neutral OK button only writes a log line.
            builder.setPositiveButton(
                R.string.hw_accountCenter_cdkey_btn_copy,
                DialogInterface.OnClickListener { dialog, which ->
                    copyToClipboard(cdKey, dialog, which)
                }
            )
            builder.setNeutralButton(
                R.string.hw_accountCenter_cdkey_btn_ok,
                DialogInterface.OnClickListener { dialog, which ->
                    onDefaultDialogClick(dialog, which)
                }
            )
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Presenter callback after loadUserCenterData. It redraws only the wallet and nickname, not
     * the bind rows.
     */
    override fun onUserCenterLoaded() {
        updateUserInfoViews()
    }

    /**
     * Runs the transition after every finish, including the early exit in onCreate and the
     * CloseEvent path.
     */
    override fun finish() {
        super.finish()
        SdkManager.getInstance()
            .overrideLoginAnim(this)
    }

    /**
     * Request 506 with RESULT_OK and data shows loading and hands the result to LoginNavigator,
     * and this path runs no refresh. Request 507 notifies the bind listener only on success but
     * refreshes either way. Every other request code just refreshes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + requestCode)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            506 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        showLoading("")
                        LoginNavigator.onActivityResult(this, requestCode, resultCode, it)
                    } ?: Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

                }
            }
            507 -> {
                if(resultCode == Activity.RESULT_OK){
                    BindFailedHolder.bindListener.onBindInfoChanged(
                        SessionState.userData?.uid,
                        SessionState.isNotifyEnabled,
                        SessionState.buildBindInfo()
                    )
                }
                refreshLoginMethods()
            }
            else -> refreshLoginMethods()
        }
    }

    /**
     * The exit callback fires after super.onBackPressed. The back arrow reaches this same method
     * through onBackClick.
     */
    override fun onBackPressed() {
        super.onBackPressed()
         BindFailedHolder.bindListener.onexitUserCenter()
    }

    /**
     * A CloseEvent delivered on the main thread finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvent(event: CloseEvent) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hw_activity_accountcenter)
        // With no signed-in user, the return stops bindViews, the refreshes and the presenter call
        // from running.
        if (SessionState.userData == null) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            showToast(R.string.qg_login_first)
            finish()
            return
        }
        bindViews()
        setupGameSection()
        refreshLoginMethods()
        // Data is requested only after every view is bound, so onUserCenterLoaded has views to
        // fill.
        presenter.loadUserCenterData()
    }

    /**
     * The panel is hidden while paused and shown again in onResume. UserCenterCallback also
     * restores it after the email dialog.
     */
    override fun onPause() {
        super.onPause()
        accountCenterLayout?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        accountCenterLayout?.visibility = View.VISIBLE
    }

    /**
     * Marker event with no data. Its type alone triggers onCloseEvent.
     */
    class CloseEvent

    /**
     * event.first picks the action. One StringDecoder value dismisses loading and refreshes the
     * rows, a second dismisses loading and shows event.second in a tips dialog, and any other
     * value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoUpdateEvent(event: TextPair) {
        val phase = event.first
        if (phase == StringDecoder.decode("", "")) {
            dismissLoading()
            refreshLoginMethods()
            return
        }
        if (phase == StringDecoder.decode("", "")) {
            dismissLoading()

            val errorMsg: String? = event.second
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.hw_gameTips_title)
            builder.setMessage(errorMsg)
            builder.setPositiveButton(R.string.hw_network_dialog_ok, null)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(enterAnim, exitAnim)
    }

    /**
     * Callback for the EmailBindDialog that onSwitchAccountClick opens after hiding the panel.
     * Every outcome shows the panel again, and success also logs out through SdkManager's current
     * activity.
     */
    class UserCenterCallback(private val activity: UserCenterActivity) : EmailBindDialog.BindCallback{
        override fun onCancel() {
            activity.accountCenterLayout?.visibility = View.VISIBLE
        }

        override fun onSuccess() {
            activity.accountCenterLayout?.visibility = View.VISIBLE
            SdkManager.getInstance().logout(SdkManager.getInstance().activity)
        }

        override fun onDismiss() {
            activity.accountCenterLayout?.visibility = View.VISIBLE
        }

    }

    /**
     * Opens HWWebViewActivity with an empty string and the device code as its data arguments.
     */
    private fun openGiftPage(view: View) {
        HWWebViewActivity.startWithData(this, "", SdkManager.deviceCode)
    }

    /**
     * Asks the presenter for the key. showCdKey is the view method that displays it.
     */
    private fun onCdKeyClick(view: View) {
        presenter.loadCdKey()
    }

    private fun onCustomerServiceClick(view: View) {
        BindFailedHolder.serviceListener.onCustomerServiceClicked()
    }

    private fun onDefaultDialogClick(dialog: DialogInterface, which: Int) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }

    private fun openModifyPassword(view: View) {
        startActivity(
            Intent(
                this,
                HWModifyPwActivity::class.java
            )
        )
    }

    /**
     * A null thirdInfo counts as unbound. The bound flag and the platform name go to
     * PlatformBindManager, which chooses between bind and unbind.
     */
    private fun onBindClick(thirdInfo: ThirdInfo?, platformName: String, view: View) {
        val isBound = thirdInfo?.isBind ?: false
        PlatformBindManager.bindPlatform(this, isBound, platformName)
    }

    /**
     * The clipboard service name comes from StringDecoder, and the result is cast to
     * ClipboardManager. The positive button closes the dialog as usual after this handler runs.
     */
    private fun copyToClipboard(text: String, dialog: DialogInterface, which: Int) {
        val clipboard =
            getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        val clip = ClipData.newPlainText(StringDecoder.decode("", ""), text)
        clipboard.setPrimaryClip(clip)
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        showToast(StringDecoder.decode("", ""))
    }

    /**
     * Does nothing when no user is signed in. In switch mode it reports the click and opens
     * SwitchAccountActivity. Otherwise it hides the panel and shows an EmailBindDialog, and
     * UserCenterCallback shows the panel again.
     */
    private fun onSwitchAccountClick(view: View) {
        if (SessionState.userData != null) {
            if(DeviceFlags.instance.useSwitchAccount){
                SwitchAccountEventReporter.reportSwitchClick()
                SwitchAccountActivity.start(this)
            }else{
                EmailBindDialog(this, true, UserCenterCallback(this)).apply {
                    this@UserCenterActivity.accountCenterLayout?.visibility = View.GONE
                    show()
                }
            }
        }
    }

    /**
     * Hands trash-account handling to SdkManager, with this activity as the host and false as the
     * second argument.
     */
    private fun onTrashAccountClick(view: View) {
        SdkManager.getInstance().openTrashAccount(this, false)
    }

    /**
     * Goes through onBackPressed so the exit listener also fires for the on-screen back control.
     */
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Opens the redeem page with its localized title and the parameter string built by
     * buildRedeemParams.
     */
    private fun onRedeemClick(view: View) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        HWWebViewActivity.startWithData(
            this,
            getString(R.string.redeem_code),
            buildRedeemParams()
        )
    }

    /**
     * The share text and link hash come from private preferences. Either can be null when nothing
     * is stored, and it is passed to startFacebookShare as it is.
     */
    private fun onShareClick(view: View) {
        val preferences: SharedPreferences =
            getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
        val fbLinkHash: String? = preferences.getString(StringDecoder.decode("", ""), null)
        val shareContent: String? = preferences.getString(StringDecoder.decode("", ""), null)
        SdkManager.getInstance()
            .startFacebookShare(this, shareContent, fbLinkHash)
    }

    /**
     * Copies the current serverCode, which may differ from the text bindViews put in roleIdView if
     * the code has changed since then.
     */
    private fun onCopyRoleIdClick(view: View) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        val clipboard =
            getSystemService(StringDecoder.decode("", "")) as ClipboardManager
        val clip = ClipData.newPlainText(StringDecoder.decode("", ""), SdkManager.serverCode)
        clipboard.setPrimaryClip(clip)
        showToast(getString(R.string.hw_accountCenter_copy_success))
    }

}

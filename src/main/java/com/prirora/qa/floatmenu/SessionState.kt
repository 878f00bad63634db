/*
 * Holds one process-wide login session. login parses a JSON login response into the user record,
 * token and tips, then runs new-user sign-up reporting. parseUserCenter and parseBindInfo later
 * update that state from further JSON responses. buildBindInfo and buildUserData turn the stored
 * user record into DZQ objects, so they only reflect what was parsed before they are called. clear
 * drops the user-level data. The parse methods catch exceptions and log them instead of throwing.
 */
package com.prirora.qa.floatmenu

import android.util.Log

import bridge.StringDecoder
import com.prirora.qa.bean.DZQRoleInfo
import com.prirora.qa.bean.DZQUserBindInfo
import com.prirora.qa.bean.DZQUserData
import com.prirora.qa.http.bean.InitData
import com.prirora.qa.http.bean.LoginData
import com.prirora.qa.http.bean.NoticeBean
import com.prirora.qa.http.bean.UserCenterData
import com.prirora.qa.http.bean.UserData
import com.prirora.qa.innerbean.BindInfo
import com.google.gson.Gson

/**
 * 登录/会话数据状态.
 */
object SessionState {

    /**
     * Gives Java callers a static field, so they can write SessionState.instance instead of
     * SessionState.INSTANCE.
     */
    @JvmField
    val instance: SessionState = this

    /**
     * These four properties have private setters, so only login, parseUserCenter and clear in this
     * object can assign them.
     */
    var userData: UserData? = null
        private set
    var tips: String? = null
        private set
    var authToken: String? = null
        private set
    var userCenterData: UserCenterData? = null
        private set
    var initData: InitData = InitData()
    var isNotifyEnabled = false
    var notices: List<NoticeBean> = emptyList()

    var isReady = false

    /** 角色信息 */
    var roleInfo: DZQRoleInfo? = null

    var platform: String = ""
    var region: String = ""
    var serverUrl: String = ""
    var sessionKey: String = ""
    var agreementService: String = ""
    var agreementPolicy: String = ""

    /**
     * Both the user record and a non-empty token are required. After clear this returns false
     * because userData becomes null, even though authToken is not reset there.
     */
    fun isLoggedIn(): Boolean = userData != null && !authToken.isNullOrEmpty()

    /** 解析登录结果 → UserData + authToken + tips */
    fun login(userStr: String, openType: Int): Boolean {
        return try {
            val data = Gson().fromJson(userStr, LoginData::class.java)
            // Gson returns null for empty input. In that case the previous user, token and tips
            // are kept, and the method still records the login and returns true.
            if (data != null) {
                authToken = data.authToken
                userData = data.userData
                tips = data.tips
            }
            // 记录登录方式 + 判断新用户事件
            com.prirora.qa.model.LoginStateManager.getInstance().recordLogin(openType)
            val u = userData
            // Only a response marking a new user triggers the sign-up event and the optional
            // register callback, which receive uid as guid and username as pid.
            if (u != null && u.isNewUser) {
                val guid = u.uid
                val pid = u.username
                val ot = u.openType
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + guid + " " + ot)
                // If openType is null, Kotlin's toString passes the text "null" to the reporter.
                com.prirora.qa.analytics2.EventReporter.reportSignUp(guid, pid, ot.toString())
                val cb = com.prirora.qa.SdkManager.getInstance().getRegisterCallback()
                if (cb != null) cb.succeed(guid, pid)
            }
            true
        } catch (e: Exception) {
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
            false
        }
    }

    /** 清除会话 */
    fun clear() {
        userData = null
        tips = null
        userCenterData = null
        isNotifyEnabled = false
        roleInfo = null
    }

    /** 构建 DZQUserBindInfo */
    fun buildBindInfo(): DZQUserBindInfo {
        // Each provider is copied only when its entry exists, so absent entries keep the defaults
        // of DZQUserBindInfo. 94Hi carries only the bind flag, with no account name.
        val info = DZQUserBindInfo()
        val bindInfo = userData?.bindInfo
        if (bindInfo != null) {
            bindInfo.getBindFB()?.let {
                info.bindFacebook = it.isBind()
                info.fbAccountName = it.getOtherAccountName()
            }
            bindInfo.getBindGoogle()?.let {
                info.bindGoogle = it.isBind()
                info.googleAccountName = it.getOtherAccountName()
            }
            bindInfo.getBindEmail()?.let {
                info.bindEmail = it.isBind()
                info.emailAccountName = it.getOtherAccountName()
            }
            bindInfo.getBindVK()?.let {
                info.bindVk = it.isBind()
                info.vkAccountName = it.getOtherAccountName()
            }
            bindInfo.getBindPlay()?.let {
                info.bindPlay = it.isBind()
                info.playAccountName = it.getOtherAccountName()
            }
            bindInfo.getBindLine()?.let {
                info.bindLine = it.isBind()
                info.lineAccountName = it.getOtherAccountName()
            }
            bindInfo.getBindTwitter()?.let {
                info.bindTwitter = it.isBind()
                info.twitterAccountName = it.getOtherAccountName()
            }
            bindInfo.getBindNaver()?.let {
                info.bindNaver = it.isBind()
                info.naverAccountName = it.getOtherAccountName()
            }
            bindInfo.getBd94hi()?.let {
                info.bind94Hi = it.isBind()
            }
            bindInfo.getBdTapTap()?.let {
                info.bindTapTap = it.isBind()
                info.tapTapAccountName = it.getOtherAccountName()
            }
            bindInfo.getBdPPID()?.let {
                info.bindPPID = it.isBind()
                info.ppidAccountName = it.getOtherAccountName()
            }
            // signApple 映射到 setBindApple
            bindInfo.getSignApple()?.let {
                info.bindApple = it.isBind()
                info.appleAccountName = it.getOtherAccountName()
            }
            // bdTiktok 映射到 setBindTikTok
            bindInfo.getBdTiktok()?.let {
                info.bindTikTok = it.isBind()
                info.tiktokAccountName = it.getOtherAccountName()
            }
        }
        userData?.let { u ->
            val phone = u.mobile
            // A null mobile leaves the phone fields untouched. An empty one sets bindPhone to
            // false and stores the empty number.
            if (phone != null) {
                if (phone.isNotEmpty()) {
                    info.bindPhone = true
                } else {
                    info.bindPhone = false
                }
                info.phoneNum = phone
            }
        }
        return info
    }

    /** 构建 DZQUserData */
    fun buildUserData(): DZQUserData? {
        // Returns null before any login has set a user and after clear.
        val u = userData ?: return null
        val o = DZQUserData()
        o.uid = u.uid
        o.displayUid = u.displayUid
        o.userName = u.username
        o.token = u.token
        o.guest = u.isGuest
        o.newUser = u.isNewUser
        o.preReg = u.isPreRegister
        val ot = u.openType
        // A non-empty openType that differs from the StringDecoder value is copied as is.
        // Otherwise the result depends on whether the user is a guest.
        o.openType = if (ot != null && ot.isNotEmpty() && ot != StringDecoder.decode("", ""))
            ot.toString() else if (u.isGuest) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        return o
    }

    /** 解析 UserCenterData */
    fun parseUserCenter(userStr: String?): Boolean {
        return try {
            val data = Gson().fromJson(userStr, UserCenterData::class.java)
            // A null result, as for null or empty input, keeps the previous user-center data yet
            // still reports success.
            if (data != null) {
                userCenterData = data
            }
            true
        } catch (e: Exception) {
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
            false
        }
    }

    /** 解析 BindInfo, 更新 userData 中的绑定信息 */
    fun parseBindInfo(userStr: String?) {
        try {
            val binds = Gson().fromJson(userStr, BindInfo::class.java)
            // Bind info parsed before a user exists is discarded, because it is stored inside
            // userData.
            if (binds != null && userData != null) {
                userData!!.bindInfo = binds
            }
        } catch (e: Exception) {
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
        }
    }
}

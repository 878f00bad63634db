/*
 * Shows a draggable floating icon over the current activity through EasyFloat, switching it
 * between three views: the full icon, a half icon tucked against the screen edge, and a left or
 * right menu. The shared `state` field records which view is showing, and `floatX`/`floatY` carry
 * the last position from one view to the next. A main-thread handler message (what = 1), posted
 * 3000 ms after the icon appears, is moved or its activity pauses, swaps the full icon for the
 * half icon. Tapping the half icon, the menu icon or a menu item calls `restartFloat`, which
 * resets `state` to IDLE and rebuilds the full icon through `showFloatingView`. `showFloatingView`
 * does nothing unless `SessionState.userData` is non-null.
 */
package com.prirora.qa.floatmenu

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.device.DeviceInfo
import com.prirora.qa.device.ScreenUtils
import com.prirora.qa.utils.log.AppLogger
import com.qg.easyfloat.EasyFloat
import com.qg.easyfloat.enums.ShowPattern
import com.qg.easyfloat.utils.DisplayUtils
import java.lang.ref.WeakReference

/**
 * 浮窗管理器
 * 管理各种浮窗的显示、隐藏和位置计算
 */
internal object FloatWindowManager {

    /**
     * Activity the full icon was last built on; the handler reads it to place the half icon, and
     * `showFloatingView` compares its `localClassName` with the caller's.
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    /**
     * Left-edge offset in px passed to `setGravity(START, …)`; `dragEnd` updates it,
     * `resetPosition` zeroes it, and any value above 500 counts as the right side.
     */
    private var floatX = 0
    private var floatY = 0

    // 菜单浮窗主视图距离的右距离
    private var sideOffsetDp: Float = 315F
    // 菜单浮窗距离的上边距
    private var menuMarginDp: Float = 0F

    /**
     * Receives the tapped menu layout with its index 1 to 4.
     */
    private var menuListener: ViewEventListener? = null

    private var menuClickListener : View.OnClickListener? = null

    // 浮窗状态
    private var state = FloatState.IDLE

    /**
     * Message 1 is the edge-hide timer; each sender removes any queued copy before posting, so
     * only the latest 3000 ms countdown fires.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                removeMessages(1)
                // If the activity has been collected, no half icon is shown, but the dismiss below
                // still runs.
                currentActivityRef?.get()?.let { activity ->
                    showFloatWindow(activity)
                }
                // Dismisses the float under this tag after the half icon has been requested.
                EasyFloat.dismiss(TextLookup.decode("", ""), true)
            }
        }
    }

    /**
     * 设置图标点击监听
     */
    fun setOnMenuClickListener(listener: View.OnClickListener?) {
        menuClickListener = listener
    }

    /**
     * 设置菜单项事件监听
     */
    fun setOnViewEventListener(listener: ViewEventListener?) {
        menuListener = listener
    }

    /**
     * Activity暂停时处理
     */
    fun onActivityPause(currentActivity: Activity) {
        logDebug(TextLookup.decode("", "") + state)

        when (state) {
            // Only a full icon (FLOATING) gets a new countdown, so it edge-hides 3 s after the
            // pause; hidden or menu views are left as they are.
            FloatState.FLOATING -> {
                handler.removeMessages(1)
                handler.sendEmptyMessageDelayed(1, 3000)
            }

            else -> {}
        }
    }

    /**
     * Activity恢复时处理
     */
    fun onActivityResume(currentActivity: Activity) {
        logDebug(TextLookup.decode("", "") + state)

        // Cancels any pending hide so it cannot fire after the activity comes back; then only an
        // open menu is collapsed back to the full icon.
        handler.removeMessages(1)

        when (state) {
            FloatState.MENU -> restartFloat(currentActivity, TextLookup.decode("", ""))
            else -> {}
        }
    }

    /**
     * 初始化浮窗 Y 坐标
     */
    fun initFloatY(activity: Activity){
        // Defaults to a third of the screen height, e.g. 2400 px gives 800; a positive meta-data
        // value is taken as dp instead, e.g. 100 dp at density 3 gives 300 px, while zero or a
        // negative value keeps the default.
        var y = DisplayUtils.getScreenHeight(activity) / 3
        val floatDefaultPadding = DeviceInfo.getMetaDataIntOrNegative(activity, TextLookup.decode("", ""))
        if(floatDefaultPadding >0){
            y = ScreenUtils.dpToPx(activity, floatDefaultPadding.toFloat())
        }
        floatY = y
    }

    /**
     * 显示悬浮窗
     */
    fun showFloatingView(activity: Activity) {
        logDebug(TextLookup.decode("", "") + floatX + " " + floatY)

        SessionState.userData?.let {
            // Same activity class as last time; then the float is rebuilt only from IDLE, so
            // repeated calls while FLOATING, HIDDEN or MENU just log.
            val isContinue: Boolean = activity.localClassName == currentActivityRef?.get()?.localClassName
            if (!isContinue || state == FloatState.IDLE) {
                // Clears old floats, the hide timer and the state before a fresh build.
                dismissFloats()
                currentActivityRef = WeakReference<Activity>(activity)
                EasyFloat.with(activity)
                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setImmersionStatusBar(true)
                    .setGravity(Gravity.START, floatX, floatY)
                    .setLayout(R.layout.qg_layout_floating_view) { view ->
                        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)

                        ivIcon?.setOnClickListener { onIconClick(activity, it) }

                    }
                    .setTag(TextLookup.decode("", ""))
                    .registerCallback {
                        // 创建成功后进入悬浮状态，3秒后贴边隐藏
                        createResult { isCreated, _, _ ->
                            logDebug(TextLookup.decode("", "") + isCreated)
                            // A successful creation enters FLOATING and starts the 3 s edge-hide
                            // countdown.
                            if (isCreated) {
                                FloatWindowManager.state = FloatState.FLOATING
                                handler.sendEmptyMessageDelayed(1, 3000)
                            }
                        }

                        show { _ ->
                            logDebug(TextLookup.decode("", ""))
                            FloatWindowManager.state = FloatState.FLOATING
                            handler.removeMessages(1)
                            handler.sendEmptyMessageDelayed(1, 3000)
                        }

                        // 按下时取消贴边隐藏
                        touchEvent { _, motionEvent ->
                            when (motionEvent.action) {
                                // A press cancels the countdown; it restarts only on `dragEnd` or
                                // a later show callback.
                                MotionEvent.ACTION_DOWN -> {
                                    logDebug(TextLookup.decode("", ""))
                                    handler.removeMessages(1)
                                }
                            }
                        }

                        // 记录浮窗当前位置
                        dragEnd { view ->
                            logDebug(TextLookup.decode("", ""))

                            // The top-left screen position becomes the shared position, so the
                            // half icon and menu open where the drag ended.
                            val location = IntArray(2)
                            view.getLocationOnScreen(location)

                            floatX = location[0]
                            floatY = location[1]

                            handler.removeMessages(1)
                            handler.sendEmptyMessageDelayed(1, 3000)
                        }
                    }
                    .show()
                // Skips the fallback log that marks a call that showed nothing.
                return
            }
        }
        logDebug(TextLookup.decode("", ""))
    }

    /**
     * 重置悬浮窗位置
     */
    fun resetPosition() {
        logDebug(TextLookup.decode("", ""))

        dismissFloats()

        floatX = 0
        // Throws if `SdkManager` has no activity (`!!`); the new position is used only by the next
        // `showFloatingView`, since nothing is re-shown here.
        floatY = DisplayUtils.getScreenHeight(SdkManager.getInstance().activity!!) / 3
    }

    /**
     * 显示贴边隐藏浮窗
     */
    private fun showFloatWindow(activity: Activity) {
        logDebug(TextLookup.decode("", "") + floatX + " " + floatY)

        logDebug(TextLookup.decode("", "") + activity.localClassName)

        // The side test uses a fixed 500 px, whatever the screen width.
        val atRight = floatX > 500
        val screenWidth = DisplayUtils.getScreenWidth(activity)

        // On the right, x is the screen width minus half of 55 dp in integer px, e.g. 1080 − 165 /
        // 2 = 1080 − 82 = 998 at density 3, so only part of the icon sits on screen.
        EasyFloat.with(activity)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setImmersionStatusBar(true)
            .setGravity(
                Gravity.START,
                if (atRight) screenWidth - ScreenUtils.dpToPx(activity, 55F) / 2 else floatX,
                floatY
            )
            .setLayout(R.layout.qg_layout_hide_float) { v ->
                // 根据所在的一侧显示对应的半边图标
                val ivIcon = v.findViewById<ImageView>(R.id.iv_icon)
                ivIcon?.let {
                    // Clicks are swallowed here; restoring the full icon happens on ACTION_DOWN in
                    // `touchEvent`.
                    it.setOnClickListener { ignoreClick(it) }

                    // The half drawable matches the side, so the visible half faces into the
                    // screen.
                    val iconRes = if (atRight) {
                        R.drawable.qg_float_main_icon_half_rs
                    } else {
                        R.drawable.qg_float_main_icon_half_ls
                    }

                    it.setImageResource(iconRes)
                }
            }
            .setDragEnable(false)
            .setTag(TextLookup.decode("", ""))
            .registerCallback {
                createResult { isCreated, _, _ ->
                    logDebug(TextLookup.decode("", "") + isCreated)
                    // HIDDEN arms no timer, so the half icon stays until it is pressed.
                    if (isCreated) {
                        FloatWindowManager.state = FloatState.HIDDEN
                    }
                }

                show { _ ->
                    logDebug(TextLookup.decode("", ""))
                    FloatWindowManager.state = FloatState.HIDDEN
                }

                // 按下时恢复完整悬浮窗
                touchEvent { _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Any press rebuilds the full icon where the drag left it.
                            restartFloat(activity, TextLookup.decode("", ""))
                        }
                        else -> {}
                    }
                }
            }
            .show()
    }

    /**
     * 显示菜单浮窗
     */
    private fun showMenuFloat(activity: Activity) {
        logDebug(TextLookup.decode("", "") + floatX + " " + floatY)

        val atRight = floatX > 500
        val screenWidth = DisplayUtils.getScreenWidth(activity)

        // 计算位置
        val xPos = if (atRight) {
            // The right-side menu starts `sideOffsetDp` in from the right edge, e.g. 1080 − 945 =
            // 135 px for 315 dp at density 3.
            screenWidth - ScreenUtils.dpToPx(activity, sideOffsetDp)
        } else {
            floatX
        }

        // The menu is raised by `menuMarginDp` only when `floatY` is larger than that margin, so
        // `yPos` never goes below zero.
        val yPos = if (floatY > ScreenUtils.dpToPx(activity, menuMarginDp)) {
            floatY - ScreenUtils.dpToPx(activity, menuMarginDp)
        } else {
            floatY
        }

        // The layout is chosen by side, so the menu opens toward the middle of the screen.
        EasyFloat.with(activity)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setImmersionStatusBar(true)
            .setGravity(Gravity.START, xPos, yPos)
            .setLayout(if (atRight) R.layout.qg_layout_menu_float_right else R.layout.qg_layout_menu_float_left) { view ->
                bindHideLayoutClicks(activity,view)
            }
            .setDragEnable(false)
            .setTag(TextLookup.decode("", ""))
            .registerCallback {
                createResult { isCreated, _, _ ->
                    logDebug(TextLookup.decode("", "") + isCreated)
                    if (isCreated) {
                        // MENU arms no hide timer; the menu stays until its icon or an item is
                        // tapped, or the activity resumes.
                        FloatWindowManager.state = FloatState.MENU
                    }
                }

                show { _ ->
                    logDebug(TextLookup.decode("", ""))
                    FloatWindowManager.state = FloatState.MENU
                }

                // Presses on the menu window do nothing; taps are handled by the view listeners
                // bound in `bindHideLayoutClicks`.
                touchEvent { _, motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {}
                        else -> {}
                    }
                }
            }
            .show()
    }

    /**
     * 绑定菜单布局的点击事件
     */
    private fun bindHideLayoutClicks(activity: Activity,view:View) {

        // 点击图标收起菜单
        val ivIcon = view.findViewById<ImageView>(R.id.icon)
        // Tapping the menu's own icon collapses the menu back to the full icon.
        ivIcon?.let {
            it.setOnClickListener { onRestartClick(activity, it) }
        }

        // Each of the four items collapses the menu and then reports its index 1 to 4.
        val llMenu1 = view.findViewById<LinearLayout>(R.id.ll_menu1)
        llMenu1?.let {
            it.setOnClickListener { clicked -> onMenuItem1Clicked(activity,it, clicked) }
        }

        val llMenu2 = view.findViewById<LinearLayout>(R.id.ll_menu2)
        llMenu2?.let {
            it.setOnClickListener { clicked -> onMenuItem2Clicked(activity,it, clicked) }
        }

        val llMenu3 = view.findViewById<LinearLayout>(R.id.ll_menu3)
        llMenu3?.let {
            it.setOnClickListener { clicked -> onMenuItem3Clicked(activity,it, clicked) }
        }

        val llMenu4 = view.findViewById<LinearLayout>(R.id.ll_menu4)
        llMenu4?.let {
            it.setOnClickListener { clicked -> onMenuItem4Clicked(activity,it, clicked) }
        }
    }

    /**
     * 重新开始浮窗
     */
    private fun restartFloat(activity: Activity, tag: String) {
        // Calls both dismiss overloads for the tag, then resets to IDLE so the IDLE check in
        // `showFloatingView` passes even on the same activity.
        EasyFloat.dismiss(tag)
        EasyFloat.dismiss(tag, true)
        state = FloatState.IDLE

        showFloatingView(activity)
    }

    /**
     * 关闭当前显示的所有浮窗
     */
    fun dismissFloats() {
        logDebug(TextLookup.decode("", ""))

        // The timer is cancelled first so a queued message cannot recreate the half icon after the
        // dismissal.
        handler.removeMessages(1)

        // Dismisses the floats under four tags, one call each.
        EasyFloat.dismiss(TextLookup.decode("", ""))
        EasyFloat.dismiss(TextLookup.decode("", ""), true)
        EasyFloat.dismiss(TextLookup.decode("", ""), true)
        EasyFloat.dismiss(TextLookup.decode("", ""), true)

        state = FloatState.IDLE
    }

    // ==================== 点击事件处理 ====================

    /**
     * 图标点击事件
     */
    private fun onIconClick(activity: Activity, view: View) {
        logDebug(TextLookup.decode("", ""))

        // With `flagSix` set, the tap opens the menu and dismisses a float by tag; otherwise the
        // tap goes to `menuClickListener` and the icon stays.
        if (DeviceFlags.instance.flagSix) {
            showMenuFloat(activity)
            EasyFloat.dismiss(TextLookup.decode("", ""), true)
        } else {
            menuClickListener?.onClick(view)
        }
    }

    private fun onRestartClick(activity: Activity, view: View) {
        restartFloat(activity, TextLookup.decode("", ""))
    }

    /**
     * The float is rebuilt before the listener runs, so the listener sees the full icon already
     * back; it receives the item's layout with index 1.
     */
    private fun onMenuItem1Clicked(activity: Activity,it: LinearLayout, view:View) {
        restartFloat(activity, TextLookup.decode("", ""))
        menuListener?.onViewEvent(it, 1)
    }

    private fun onMenuItem2Clicked(activity: Activity,it: LinearLayout, view:View) {
        restartFloat(activity, TextLookup.decode("", ""))
        menuListener?.onViewEvent(it, 2)
    }

    private fun onMenuItem3Clicked(activity: Activity,it: LinearLayout, view:View) {
        restartFloat(activity, TextLookup.decode("", ""))
        menuListener?.onViewEvent(it, 3)
    }

    private fun onMenuItem4Clicked(activity: Activity,it: LinearLayout, view:View) {
        restartFloat(activity, TextLookup.decode("", ""))
        menuListener?.onViewEvent(it, 4)
    }

    /**
     * An empty handler, so the half icon takes the click without doing anything.
     */
    private fun ignoreClick(view: View) {}

    /**
     * 调试日志（仅在DEBUG模式下输出）
     */
    private fun logDebug(message: String) {
        // Output is written only while `AppLogger.debugMod` is true.
        if (AppLogger.debugMod) {
            Log.d(TextLookup.decode("", ""), message)
        }
    }
}

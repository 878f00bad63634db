// Stand-in for EasyFloat (renamed as com.qg.easyfloat): a float window is the given layout laid over the activity's content (its android.R.id.content frame), one per tag.
package com.qg.easyfloat

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.qg.easyfloat.enums.ShowPattern

class EasyFloat {
    companion object {
        private val windows = HashMap<String?, FloatView>()

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun dismiss(tag: String?) {
            dismiss(tag, false)
        }

        // there is no exit animation here, so both remove the window at once
        @JvmStatic
        fun dismiss(tag: String?, force: Boolean) {
            val window = windows.remove(tag) ?: return
            (window.parent as ViewGroup?)?.removeView(window)
        }
    }

    /**
     * Fewer settings exist here than on EasyFloat's builder, which also has setters for side
     * pattern, animator and match-parent sizing; none of those can be set on this stub.
     */
    class Builder internal constructor(private val activity: Activity) {
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var tag: String? = null
        private var screenOffsets = false
        private var dragEnable = true
        private val callbacks = Callbacks()

        // the one pattern here is the current activity, whose content holds the window
        fun setShowPattern(showPattern: ShowPattern): Builder = this

        // offsets count from the screen's top-left corner, not from the content's
        fun setImmersionStatusBar(enable: Boolean): Builder {
            screenOffsets = enable
            return this
        }

        fun setGravity(gravity: Int, offsetX: Int, offsetY: Int): Builder {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
            return this
        }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView?): Builder {
            this.layoutId = layoutId
            this.invokeView = invokeView
            return this
        }

        fun setTag(tag: String?): Builder {
            this.tag = tag
            return this
        }

        fun setDragEnable(flag: Boolean): Builder {
            dragEnable = flag
            return this
        }

        fun registerCallback(builder: Callbacks.() -> Unit): Builder {
            callbacks.builder()
            return this
        }

        fun show() {
            val content = activity.findViewById<View>(android.R.id.content) as FrameLayout?
            val shown = windows[tag]
            if (shown != null && !(shown.context as Activity).isDestroyed) {
                callbacks.createResult?.invoke(false, "a float window with this tag is showing", null)
                return
            }
            if (content == null) {
                callbacks.createResult?.invoke(false, "the activity has no content to float over", null)
                return
            }
            val window = FloatView(activity, dragEnable, callbacks)
            LayoutInflater.from(activity).inflate(layoutId, window, true)
            invokeView?.invoke(window)
            var x = offsetX
            var y = offsetY
            if (screenOffsets) {
                val origin = IntArray(2)
                content.getLocationOnScreen(origin)
                x -= origin[0]
                y -= origin[1]
            }
            window.translationX = x.toFloat()
            window.translationY = y.toFloat()
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity)
            content.addView(window, params)
            windows[tag] = window
            callbacks.createResult?.invoke(true, null, window)
            callbacks.show?.invoke(window)
        }
    }

    // the callback builder
    class Callbacks {
        /**
         * Only these four callbacks can be set here, unlike EasyFloat, which also has hide,
         * dismiss and drag callbacks; nothing is told when a window is removed by dismiss or while
         * it is being dragged.
         */
        internal var createResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var show: ((View) -> Unit)? = null
        internal var touchEvent: ((View, MotionEvent) -> Unit)? = null
        internal var dragEnd: ((View) -> Unit)? = null

        fun createResult(action: (Boolean, String?, View?) -> Unit) {
            createResult = action
        }

        fun show(action: (View) -> Unit) {
            show = action
        }

        fun touchEvent(action: (View, MotionEvent) -> Unit) {
            touchEvent = action
        }

        fun dragEnd(action: (View) -> Unit) {
            dragEnd = action
        }
    }

    // The window: it takes every touch inside it, reports each one, and moves with a drag when dragging is on.
    private class FloatView(
        activity: Activity,
        private val dragEnable: Boolean,
        private val callbacks: Callbacks
    ) : FrameLayout(activity) {
        private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            callbacks.touchEvent?.invoke(this, event)
            if (dragEnable) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                        dragging = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - lastX
                        val dy = event.rawY - lastY
                        if (!dragging && Math.hypot(dx.toDouble(), dy.toDouble()) > touchSlop) {
                            dragging = true
                            val cancel = MotionEvent.obtain(event)
                            cancel.action = MotionEvent.ACTION_CANCEL
                            super.dispatchTouchEvent(cancel)
                            cancel.recycle()
                        }
                        if (dragging) {
                            translationX += dx
                            translationY += dy
                            lastX = event.rawX
                            lastY = event.rawY
                            return true
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                        dragging = false
                        callbacks.dragEnd?.invoke(this)
                        return true
                    }
                }
            }
            super.dispatchTouchEvent(event)
            return true
        }
    }
}

// hands the inflated window to the caller to bind its views
fun interface OnInvokeView {
    fun invoke(view: View)
}

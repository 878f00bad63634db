/*
 * A dialog that either of two callback interfaces can drive. One constructor takes a Listener, the
 * other a BindCallback, and the unused one stays null. Confirm dismisses, then calls onConfirm or
 * onSuccess. Cancel, and the back key when cancelable, run onCancel. BindCallback's onDismiss
 * follows every close, including after a confirm or a cancel, so it must not repeat their work.
 */
package com.prirora.qa.email.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.prirora.qa.R

/**
 * Warning shown before a logout: a guest account that is not bound is lost.
 * Confirm lets the caller log out.
 */
class EmailBindDialog private constructor(
    activity: Activity,
    cancelable: Boolean,
    private val listener: Listener?,
    private val bindCallback: BindCallback?
) : Dialog(activity) {

    interface Listener {
        fun onStart()
        fun onConfirm()
        fun onCancel()
    }

    interface BindCallback {
        fun onCancel()
        fun onSuccess()
        fun onDismiss()
    }

    constructor(activity: Activity, cancelable: Boolean, listener: Listener) :
            this(activity, cancelable, listener, null)

    constructor(activity: Activity, cancelable: Boolean, callback: BindCallback) :
            this(activity, cancelable, null, callback)

    /**
     * The listeners are set here rather than in onCreate so they are in place before the dialog is
     * first shown.
     */
    init {
        setCancelable(cancelable)
        setOnCancelListener {
            listener?.onCancel()
            bindCallback?.onCancel()
        }
        setOnDismissListener { bindCallback?.onDismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qg_dialog_email_bind)
        findViewById<android.view.View>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            listener?.onConfirm()
            bindCallback?.onSuccess()
        }
        findViewById<android.view.View>(R.id.btn_cancel).setOnClickListener { cancel() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show, not just the first one.
        listener?.onStart()
    }
}

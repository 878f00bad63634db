/*
 * Shows a modal dialog with a title, a message and one button that dismisses it. The layout is
 * inflated without a parent and set as the content of a Dialog styled with hw_activityDialog. The
 * dialog is shown at once, and the caller gets no reference to it.
 */
package com.prirora.qa.device

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.prirora.qa.R

object ConfirmDialog {

    private fun dismissDialog(dialog: Dialog, v: View?){
        dialog.dismiss()
    }

    fun showConfirmDialog(context: Context,title:String,message:String){
        // A null root means the inflated layout's own root parameters apply until setContentView
        // gives it a parent.
        val contentView = LayoutInflater.from(context).inflate(R.layout.qg_dialog_with_confirm,null)
        val dialogTvTitle = contentView.findViewById<TextView>(R.id.dialog_txt_title)
        val dialogTvMessage = contentView.findViewById<TextView>(R.id.dialog_txt_message)
        val dialogTvConfirm = contentView.findViewById<Button>(R.id.dialog_left_btn)
        dialogTvTitle.text = title
        dialogTvMessage.text = message
        val dialog = Dialog(context, R.style.hw_activityDialog).also {
            it.setContentView(contentView)
        }
        // The listener is set after the dialog exists because the button's lambda has to capture
        // it.
        dialogTvConfirm.setOnClickListener { v -> dismissDialog(dialog,v) }
        dialog.show()
    }
}

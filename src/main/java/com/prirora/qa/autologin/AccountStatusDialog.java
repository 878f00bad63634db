/*
 * Shows a message naming the given account in a dialog that cannot be cancelled and closes itself
 * 1.5 seconds after its view is created. create keeps the account in a field that onCreateView
 * formats into the message. A dismiss listener set beforehand runs once, when the dialog closes,
 * and is then dropped.
 */
package com.prirora.qa.autologin;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.prirora.qa.R;

/**
 * Notice shown after a login: the account that is now signed in. Closes itself after a moment.
 */
public class AccountStatusDialog extends DialogFragment {

    private String account;
    private DialogInterface.OnDismissListener onDismissListener;

    public static AccountStatusDialog create(int loginType, String account) {
        AccountStatusDialog dialog = new AccountStatusDialog();
        dialog.account = account;
        return dialog;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.qg_dialog_message, container, false);
        ((TextView) layout.findViewById(R.id.tv_dialog_message))
                .setText(getString(R.string.qg_account_status, account));
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Makes the window background transparent so only the inflated layout is visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and touches outside the dialog cannot close it; only the timer or an
        // explicit dismiss can.
        setCancelable(false);
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // dismissAllowingStateLoss lets the timer close the dialog even after the activity
                // has saved its state, where plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        }, 1500L);
        return layout;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
            // Cleared after the first call so a later dismiss cannot run the listener again.
            onDismissListener = null;
        }
    }
}

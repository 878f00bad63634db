/*
 * Shows a message dialog whose text is the fragment's tag and that the back key cannot close.
 * About 1.5 seconds after its view is built, it dismisses itself and calls the callback's onReady
 * and then onConfirm. The callback is a plain field set through setCallback, so it must be set
 * before the delay runs, and a fragment recreated by the system starts without one.
 */
package com.prirora.qa.autologin;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prirora.qa.R;

/**
 * Short notice that shows its tag as the message, closes itself after a moment
 * and then runs its callback.
 */
public class LoadingDialog extends DialogFragment {

    /**
     * Both methods default to doing nothing, so a caller overrides only what it needs, but both
     * are always called, one after the other.
     */
    public interface DialogCallback {
        default void onReady() {
        }

        default void onConfirm() {
        }
    }

    private DialogCallback callback;

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.qg_dialog_message, container, false);
        ((TextView) layout.findViewById(R.id.tv_dialog_message)).setText(getTag());
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Because the dialog cannot be cancelled, the delayed runnable is how this code closes it.
        setCancelable(false);
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Dismisses allowing state loss because the timer can fire after the host has
                // saved its state, when a plain dismiss() would throw.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onReady();
                    callback.onConfirm();
                }
            }
        }, 1500L);
        return layout;
    }
}

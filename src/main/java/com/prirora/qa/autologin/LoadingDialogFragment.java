/*
 * Shows a loading dialog with an optional message taken from the fragment's tag; a null or empty
 * tag hides the message view entirely. The dialog stays cancelable, so the back key cancels it.
 * onCancel then tells the host activity through onAbort and then onQueryFinished, but only if that
 * activity implements PayTypeListener; otherwise the cancel goes unreported.
 */
package com.prirora.qa.autologin;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prirora.qa.R;

/**
 * Progress dialog; its tag, when not empty, is shown as the message.
 * Cancelling it (back key) tells a host screen that implements {@link PayTypeListener}.
 */
public class LoadingDialogFragment extends DialogFragment {

    /**
     * Both methods default to doing nothing; a host that implements the interface gets both calls
     * on every cancel.
     */
    public interface PayTypeListener {
        default void onAbort() {
        }

        default void onQueryFinished() {
        }
    }

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.qg_dialog_loading, container, false);
        TextView messageView = layout.findViewById(R.id.tv_dialog_message);
        if (TextUtils.isEmpty(getTag())) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(getTag());
        }
        // A transparent window background leaves only the inflated layout visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return layout;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A dismiss() that is not a cancel never reaches onCancel, so the host hears only of user
        // cancels, not of the dialog being closed in code.
        if (getActivity() instanceof PayTypeListener) {
            PayTypeListener listener = (PayTypeListener) getActivity();
            listener.onAbort();
            listener.onQueryFinished();
        }
    }
}

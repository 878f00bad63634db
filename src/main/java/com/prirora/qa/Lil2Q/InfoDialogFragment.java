/*
 * Shows the text given to newInstance in an alert dialog with a single OK button. The text is kept
 * in the fragment's argument Bundle under a decoded key, and onCreateDialog reads it back with the
 * same key, so it survives when the fragment is recreated.
 */
package com.prirora.qa.Lil2Q;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import bridge.TextLookup;

/**
 * The Facebook-share gift screen's info dialog: shows the activity's rules.
 */
public class InfoDialogFragment extends DialogFragment {

    public static InfoDialogFragment newInstance(String actRole) {
        InfoDialogFragment fragment = new InfoDialogFragment();
        Bundle args = new Bundle();
        args.putString(TextLookup.decode("", ""), actRole);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String actRole = requireArguments().getString(TextLookup.decode("", ""));
        return new AlertDialog.Builder(requireContext())
                .setMessage(actRole)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

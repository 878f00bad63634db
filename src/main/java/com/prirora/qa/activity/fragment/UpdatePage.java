/*
 * Shows the version code from the session's init data and closes the host activity when the OK
 * button is pressed.
 */
package com.prirora.qa.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirora.qa.R;
import com.prirora.qa.base.BaseFragment;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.http.bean.Version;

/**
 * Tells the player that the server has a newer version of the game than the one installed.
 */
public class UpdatePage extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qg_fragment_update, container, false);
        // getInitData must not return null here, because getVersion is called on it directly; only
        // the version itself may be null.
        Version version = SessionState.INSTANCE.getInitData().getVersion();
        TextView versionView = view.findViewById(R.id.tv_update_version);
        // A null version shows an empty label instead of failing; otherwise the int code is shown
        // as text, so 42 becomes "42".
        versionView.setText(version != null ? String.valueOf(version.getVersionCode()) : "");
        view.findViewById(R.id.btn_update_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().finish();
            }
        });
        return view;
    }
}

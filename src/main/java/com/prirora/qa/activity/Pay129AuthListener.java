package com.prirora.qa.activity;

import com.gaa.sdk.auth.OnAuthListener;

public final class Pay129AuthListener implements OnAuthListener {

    public final Pay129Activity activity;

    public Pay129AuthListener(Pay129Activity act) {
        activity = act;
    }
}

/*
 * Logs whether AIHelp SDK setup succeeded, at debug level through one shared stateless instance,
 * writing the success flag and the message separated by a space.
 */
package com.prirora.qa.analytics;

import android.util.Log;

import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

public final class AiHelpInitCallback implements OnAIHelpInitializedCallback {

    public static final AiHelpInitCallback INSTANCE = new AiHelpInitCallback();

    private AiHelpInitCallback() {}

    @Override
    public final void onAIHelpInitialized(boolean isSuccess, String message) {
        Log.d(StringDecoder.TextLookup.decode("", ""), isSuccess + " " + message);
    }
}

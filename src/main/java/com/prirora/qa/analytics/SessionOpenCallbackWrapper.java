/*
 * Passes the AIHelp session-opened notification on to a wrapped listener, and ignores it when the
 * wrapped callback is null.
 */
package com.prirora.qa.analytics;

import net.aihelp.ui.listener.OnAIHelpSessionOpenCallback;

public final class SessionOpenCallbackWrapper implements OnAIHelpSessionOpenCallback {

    public final OnAIHelpSessionOpenCallback callback;

    public SessionOpenCallbackWrapper(OnAIHelpSessionOpenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAIHelpSessionOpened() {
        if (this.callback != null) {
            this.callback.onAIHelpSessionOpened();
        }
    }
}

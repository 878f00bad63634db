/*
 * Passes AIHelp unread-message counts on to a wrapped listener. When the wrapped callback is null
 * the notification is dropped, so callers may pass null without their own check.
 */
package com.prirora.qa.analytics;

import net.aihelp.ui.listener.OnMessageCountArrivedCallback;

public final class MessageCountCallbackWrapper implements OnMessageCountArrivedCallback {

    public final OnMessageCountArrivedCallback callback;

    public MessageCountCallbackWrapper(OnMessageCountArrivedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onMessageCountArrived(int unreadCount) {
        if (this.callback != null) {
            this.callback.onMessageCountArrived(unreadCount);
        }
    }
}

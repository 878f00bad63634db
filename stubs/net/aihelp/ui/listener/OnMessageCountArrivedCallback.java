// Stand-in for the AIHelp SDK's unread-message-count callback.
package net.aihelp.ui.listener;

public interface OnMessageCountArrivedCallback {
    default void onMessageCountArrived(int unreadCount) {
    }
}

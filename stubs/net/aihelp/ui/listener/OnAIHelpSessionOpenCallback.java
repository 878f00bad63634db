// Stand-in for the AIHelp SDK's session-open callback.
package net.aihelp.ui.listener;

public interface OnAIHelpSessionOpenCallback {
    default void onAIHelpSessionOpened() {
    }
}

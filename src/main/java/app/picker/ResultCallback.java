package app.picker;

/**
 * The host's listener for the chat page's feedback messages.
 */
public interface ResultCallback {
    void onMessage(String message);
}

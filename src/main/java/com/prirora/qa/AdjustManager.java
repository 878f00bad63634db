package com.prirora.qa;

/**
 * Holds the game's "Adjust is initialised" callback; AdjustTracker calls it once Adjust starts.
 */
public class AdjustManager {

    private static InitCallback initCallback;

    public static InitCallback getInitCallback() {
        return initCallback;
    }

    public static void setInitCallback(InitCallback callback) {
        initCallback = callback;
    }

    public interface InitCallback {
        void onInitFinish();
    }
}

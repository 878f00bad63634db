// Stand-in for the Tapjoy SDK entry point (no offer-wall service here: never connected, every request and currency call fails, nothing is earned).
package com.tapjoy;

import android.app.Activity;

public class Tapjoy {
    static final int NO_SERVICE_CODE = -1;
    static final String NO_SERVICE = "no Tapjoy service in this build";

    private Tapjoy() {
    }

    public static void setActivity(Activity activity) {
    }

    public static boolean isConnected() {
        return false;
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(listener);
    }

    public static void setMaxLevel(int level) {
    }

    public static void awardCurrency(int amount, TJAwardCurrencyListener listener) {
        if (listener != null) {
            listener.onAwardCurrencyResponseFailure(NO_SERVICE);
        }
    }

    public static void spendCurrency(int amount, TJSpendCurrencyListener listener) {
        if (listener != null) {
            listener.onSpendCurrencyResponseFailure(NO_SERVICE);
        }
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        if (listener != null) {
            listener.onGetCurrencyBalanceResponseFailure(NO_SERVICE);
        }
    }

    // Currency is only ever earned through the service, so this listener is never called.
    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
    }

    public static void setUserSegment(TJSegment segment) {
    }

    public static void setUserID(String userId, TJSetUserIDListener listener) {
        if (listener != null) {
            listener.onSetUserIDFailure(NO_SERVICE);
        }
    }
}

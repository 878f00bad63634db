// Stand-in for the Facebook SDK (com.facebook.appevents.AppEventsLogger): no analytics service here, so events go nowhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * This and every call below drops its event, where the Facebook SDK queues events to send.
     */
    public void logEvent(String eventName) {
    }

    public void logEvent(String eventName, Bundle parameters) {
    }

    public void logEvent(String eventName, double valueToSum) {
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    }

    public void flush() {
    }
}

// Stand-in for the Adjust v4 Android SDK's event (no attribution service here to send it to).
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }

    public void setRevenue(double revenue, String currency) {
    }

    public void setOrderId(String orderId) {
    }

    public void addCallbackParameter(String key, String value) {
    }
}

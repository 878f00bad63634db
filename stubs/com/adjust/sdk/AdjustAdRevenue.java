// Stand-in for the Adjust v4 Android SDK's ad-revenue record (no attribution service here to send it to).
package com.adjust.sdk;

public class AdjustAdRevenue {
    public AdjustAdRevenue(String source) {
    }

    public void setRevenue(Double revenue, String currency) {
    }

    public void setAdImpressionsCount(Integer count) {
    }

    public void setAdRevenueNetwork(String network) {
    }

    public void setAdRevenueUnit(String unit) {
    }

    public void setAdRevenuePlacement(String placement) {
    }

    public void addCallbackParameter(String key, String value) {
    }
}

// Stand-in for the TalkingData Game Analytics SDK's item events (no analytics service here: nothing is sent).
package com.tendcloud.tenddata;

public class TDGAItem {
    private TDGAItem() {
    }

    public static void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
    }

    public static void onUse(String item, int itemNumber) {
    }
}

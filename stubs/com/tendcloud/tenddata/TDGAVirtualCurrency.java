// Stand-in for the TalkingData Game Analytics SDK's virtual-currency events (no analytics service here: nothing is sent).
package com.tendcloud.tenddata;

public class TDGAVirtualCurrency {
    private TDGAVirtualCurrency() {
    }

    public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
                                       double virtualCurrencyAmount, String paymentType) {
    }

    public static void onChargeSuccess(String orderId) {
    }

    public static void onReward(double virtualCurrencyAmount, String reason) {
    }
}

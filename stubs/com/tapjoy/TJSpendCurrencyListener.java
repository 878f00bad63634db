// Stand-in for the Tapjoy SDK's spend-currency listener.
package com.tapjoy;

public interface TJSpendCurrencyListener {
    void onSpendCurrencyResponse(String currencyName, int balance);

    void onSpendCurrencyResponseFailure(String error);
}

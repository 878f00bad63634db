// Stand-in for the Tapjoy SDK's earned-currency listener.
package com.tapjoy;

public interface TJEarnedCurrencyListener {
    default void onEarnedCurrency(String currencyName, int amount) {
    }
}

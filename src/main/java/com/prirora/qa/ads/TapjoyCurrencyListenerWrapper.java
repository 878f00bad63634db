/*
 * Adapts Tapjoy's earned-currency callback by passing the delegate, currency name and amount to
 * TapjoyWrapper.dispatchEarnedCurrency instead of calling the delegate directly.
 */
package com.prirora.qa.ads;

import com.tapjoy.TJEarnedCurrencyListener;

public final class TapjoyCurrencyListenerWrapper implements TJEarnedCurrencyListener {
    public final TJEarnedCurrencyListener delegate;

    public TapjoyCurrencyListenerWrapper(TJEarnedCurrencyListener tJEarnedCurrencyListener) {
        this.delegate = tJEarnedCurrencyListener;
    }

    @Override
    public void onEarnedCurrency(String currencyName, int amount) {
        // The delegate is passed as stored, even if null; what happens then is decided by
        // TapjoyWrapper.
        TapjoyWrapper.INSTANCE.dispatchEarnedCurrency(this.delegate, currencyName, amount);
    }
}

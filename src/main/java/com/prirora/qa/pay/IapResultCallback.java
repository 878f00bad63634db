/*
 * Adapts an IapResultListener response into a call to BillingHelper.onUpdateFlowFinished, carrying
 * a stored Function0 continuation along with the result.
 */
package com.prirora.qa.pay;

import com.gaa.sdk.iap.IapResult;
import com.gaa.sdk.iap.IapResultListener;

import kotlin.jvm.functions.Function0;

public final class IapResultCallback implements IapResultListener {
    public final BillingHelper owner;
    public final Function0 onResult;

    public IapResultCallback(BillingHelper billingHelper, Function0 function) {
        super();
        this.owner = billingHelper;
        this.onResult = function;
    }

    @Override
    public void onResponse(IapResult iapResult) {
        owner.onUpdateFlowFinished(iapResult, onResult);
    }
}

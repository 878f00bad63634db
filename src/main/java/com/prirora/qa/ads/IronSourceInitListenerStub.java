/*
 * Provides one shared IronSource InitializationListener through the static instance; the class
 * body declares only its private constructor.
 */
package com.prirora.qa.ads;

import com.ironsource.mediationsdk.sdk.InitializationListener;

public final class IronSourceInitListenerStub implements InitializationListener {
    public static final IronSourceInitListenerStub instance = new IronSourceInitListenerStub();

    private IronSourceInitListenerStub() {
    }
}

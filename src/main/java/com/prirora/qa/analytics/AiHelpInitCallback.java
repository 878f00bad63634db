package com.prirora.qa.analytics;

import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

public final class AiHelpInitCallback implements OnAIHelpInitializedCallback {

    public static final AiHelpInitCallback INSTANCE = new AiHelpInitCallback();

    private AiHelpInitCallback() {}

}

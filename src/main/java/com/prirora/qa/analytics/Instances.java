package com.prirora.qa.analytics;

import org.jetbrains.annotations.NotNull;

public interface Instances {

    @NotNull
    InstanceHolder holder = InstanceHolder.INSTANCE;

    final class InstanceHolder {
        static final InstanceHolder INSTANCE = new InstanceHolder();

        private InstanceHolder() {}
    }
}

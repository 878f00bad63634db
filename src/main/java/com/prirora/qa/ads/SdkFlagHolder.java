/*
 * Keeps one process-wide int flag: 0 until setFlag is first called, then 1 when it was given true
 * and -1 when it was given false.
 */
package com.prirora.qa.ads;

import org.jetbrains.annotations.NotNull;

public final class SdkFlagHolder {
    @NotNull
    public static final SdkFlagHolder instance = new SdkFlagHolder();

    /**
     * Static, so the value is shared across the process no matter which reference reads it.
     */
    private static int flag = 0;

    private SdkFlagHolder() {}

    public final int getFlag() {
        return flag;
    }

    public final void setFlag(boolean isKid) {
        flag = isKid ? 1 : -1;
    }
}

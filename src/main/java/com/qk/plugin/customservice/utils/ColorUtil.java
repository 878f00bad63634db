package com.qk.plugin.customservice.utils;

/**
 * The chat's main colours. DARK_BLUE is the bean's default, and its ordinal (1) is the stored default.
 */
public enum ColorUtil {
    BLUE,
    DARK_BLUE
}

/*
 * decode passes both strings unchanged to bridge.TextLookup.decode and returns its result.
 */
package com.prirora.qa.ads;

public final class TextLookup {
    public static String decode(String encoded, String key) {
        return bridge.TextLookup.decode(encoded, key);
    }
}

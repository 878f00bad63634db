/*
 * decrypt passes both strings unchanged to bridge.TextLookup.decode and returns its result.
 */
package com.prirora.qa.activity;

public final class StringCipher {
    public static String decrypt(String encoded, String key) {
        return bridge.TextLookup.decode(encoded, key);
    }
}

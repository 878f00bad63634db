/*
 * The nested Cipher passes both strings unchanged to bridge.TextLookup.decode.
 */
package com.prirora.qa;

public final class StringCipher {
    public static final class Cipher {
        public static String decode(String encoded, String key) {
            return bridge.TextLookup.decode(encoded, key);
        }
    }
}

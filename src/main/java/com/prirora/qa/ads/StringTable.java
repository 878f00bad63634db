/*
 * The nested Decoder passes both strings unchanged to bridge.TextLookup.decode.
 */
package com.prirora.qa.ads;

public final class StringTable {
    public static final class Decoder {
        public static String decode(String encoded, String key) {
            return bridge.TextLookup.decode(encoded, key);
        }
    }
}

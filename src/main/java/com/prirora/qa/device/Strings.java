/*
 * Forwards decode to bridge.TextLookup.decode with the same two arguments and returns its result.
 */
package com.prirora.qa.device;

public final class Strings {
    public static final class StringDecoder {
        public static String decode(String encoded, String key) {
            return bridge.TextLookup.decode(encoded, key);
        }
    }
}

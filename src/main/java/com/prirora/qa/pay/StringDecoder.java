/*
 * Passes the encoded text and key unchanged to bridge.TextLookup.decode through a nested class.
 */
package com.prirora.qa.pay;

public final class StringDecoder {
    public static final class Decoder {
        public static String decode(String encoded, String key) {
            return bridge.TextLookup.decode(encoded, key);
        }
    }
}

/*
 * Both entry points, the outer decode and the nested TextLookup.decode, forward unchanged to
 * bridge.TextLookup.decode.
 */
package com.prirora.qa.login;

public final class StringDecoder {
    public static String decode(String encoded, String key) {
        return bridge.TextLookup.decode(encoded, key);
    }

    public static final class TextLookup {
        public static String decode(String encoded, String key) {
            return bridge.TextLookup.decode(encoded, key);
        }
    }
}

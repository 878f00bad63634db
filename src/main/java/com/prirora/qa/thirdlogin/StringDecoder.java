/*
 * Passes the encoded text and key unchanged to bridge.TextLookup.decode through the nested
 * TextLookup class.
 */
package com.prirora.qa.thirdlogin;

public final class StringDecoder {
    public static final class TextLookup {
        public static String decode(String encoded, String key) {
            return bridge.TextLookup.decode(encoded, key);
        }
    }
}

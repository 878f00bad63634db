/*
 * Passes the encoded text and key unchanged to bridge.TextLookup.decode.
 */
package com.prirora.qa.pay;

public final class StringBridge {
    public static String decode(String encoded, String key) {
        return bridge.TextLookup.decode(encoded, key);
    }
}

/*
 * Passes the encoded text and key unchanged to bridge.TextLookup.decode through the nested Strings
 * class.
 */
package com.prirora.qa.switchaccount.login;

public final class StringCrypt {
    public static final class Strings {
        public static String decode(String encoded, String key) {
            return bridge.TextLookup.decode(encoded, key);
        }
    }
}

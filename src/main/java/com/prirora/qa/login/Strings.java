/*
 * The nested Decrypter's decode and decrypt both forward unchanged to bridge.TextLookup.decode, so
 * they always return the same result.
 */
package com.prirora.qa.login;

public final class Strings {
    public static final class Decrypter {
        public static String decode(String encoded, String key) {
            return bridge.TextLookup.decode(encoded, key);
        }
        public static String decrypt(String encoded, String key) {
            return bridge.TextLookup.decode(encoded, key);
        }
    }
}

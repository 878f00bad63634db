package com.prirora.qa.thirdlogin;

public final class LogStrings {
    public static final class Lookup {
        public static String decode(String encoded, String key) {
            return bridge.TextLookup.decode(encoded, key);
        }
    }

    // Every caller passes a hidden string with no key
    public static String get(String encoded) {
        return bridge.TextLookup.decode(encoded, "");
    }
}

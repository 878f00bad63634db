/*
 * Turns an encoded text into a readable string by XOR-combining the source text for the encoded
 * argument with the source text for the key, using one decoder shared by every call.
 */
package bridge;

import app.crypto.XorDecoder;

import app.marker.TextSource;

public final class TextLookup {

    private static final XorDecoder decoder = new XorDecoder();

    public static String decode(String encoded, String key) {
        return decoder.xorToString(TextSource.getText(encoded, 0), TextSource.getText(key, 0));
    }

    /**
     * lookup, get and resolve are aliases that return exactly what decode returns.
     */
    public static String lookup(String encoded, String key) {
        return decode(encoded, key);
    }

    public static String get(String encoded, String key) {
        return decode(encoded, key);
    }

    public static String resolve(String encoded, String key) {
        return decode(encoded, key);
    }
}

/*
 * Passes both strings unchanged to bridge.TextLookup.decode and returns its result.
 */
package L1D3Q;

public final class Dd1Qx_2 {
    public static String Dd1Qx(String encoded, String key) {
        return bridge.TextLookup.decode(encoded, key);
    }
}

/*
 * Decodes XOR-encoded bytes into UTF-8 text using a repeating key.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;

public final class XorDecoder {
    
    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] data, byte[] key) {
        final int keyLength = key.length;
        final int dataLength = data.length;
        int keyIndex = 0;
        
        for (int i = 0; i < dataLength; i++) {
            // Restarts the key: with a 3-byte key, data bytes 0–3 use key bytes 0,1,2,0; an empty
            // key throws ArrayIndexOutOfBoundsException on any non-empty data.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }
    
    public String xorToString(byte[] encrypted, byte[] key) {
        // The caller's encrypted array is overwritten with the decoded bytes.
        return new String(xorBytes(encrypted, key), StandardCharsets.UTF_8);
    }
}

package helper;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class IdEncoder {

    /**
     * A media id that is safe in the page's script and in an address: URL-safe Base64 of its UTF-8 bytes, one line, no padding.
     */
    public static String encode(String id) {
        return Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

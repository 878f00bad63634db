package app.marker;

import java.nio.charset.StandardCharsets;

public final class TextSource {

    // The text's own bytes, a fresh array each call: the decoder works on it in place
    public static byte[] getText(String text, int flags) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}

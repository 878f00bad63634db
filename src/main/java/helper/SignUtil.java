package helper;

import okio.ByteString;

public class SignUtil {

    /**
     * Signature of the chat address: the hex MD5 digest of the signed text (the query and the suffix the caller adds).
     */
    public static String sign(String text) {
        return ByteString.encodeUtf8(text).md5().hex();
    }
}

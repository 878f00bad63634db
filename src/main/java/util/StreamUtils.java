/*
 * Small stream helpers: a content-scheme check for Uris that accepts null, and a close that
 * ignores null and swallows IOException.
 */
package util;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {

    public static boolean isContentUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

/*
 * Path and stream helpers. copyFile opens both files and hands them to copyStream, which owns both
 * streams and closes them whatever happens.
 */
package util;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static boolean isContentPath(String path) {
        return ContentResolver.SCHEME_CONTENT.equals(Uri.parse(path).getScheme());
    }

    /**
     * Copies the whole input to the output, then closes both.
     */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            StreamUtils.closeQuietly(in);
            StreamUtils.closeQuietly(out);
        }
    }

    public static void copyFile(String srcPath, String destPath) throws IOException {
        // Copying onto the same path would truncate the source when the output opens, so equal
        // path strings return early.
        if (srcPath.equals(destPath)) {
            return;
        }
        InputStream in = new FileInputStream(srcPath);
        OutputStream out;
        try {
            out = new FileOutputStream(destPath);
        } catch (IOException e) {
            StreamUtils.closeQuietly(in);
            throw e;
        }
        copyStream(in, out);
    }
}

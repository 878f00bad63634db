/*
 * Reads the first text line of an app asset, choosing the charset from the asset's first two
 * bytes. readFirstLine opens the asset once for detectCharset, which consumes and closes that
 * stream, then opens it again and reads one line with the chosen charset. Read failures are logged
 * and leave the result at its starting empty string.
 */
package com.prirora.qa.device;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import bridge.StringDecoder;

public class AssetTextReader {
    // Picks the charset from the first two bytes (byte order mark) and closes the stream.
    private static String detectCharset(InputStream inputStream) {
        String name;
        String key;
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // The first byte becomes the high byte and the second the low byte. read() gives -1 at
            // end of stream, so an empty asset yields (-1 << 8) + -1 = -257 and reaches the last
            // else.
            int mark = (bufferedInputStream.read() << 8) + bufferedInputStream.read();
            if (mark != 61371) {
                if (mark != 65279) {
                    if (mark != 65534) {
                        name = "";
                        key = "";
                    } else {
                        name = "";
                        key = "";
                    }
                } else {
                    name = "";
                    key = "";
                }
            } else {
                name = "";
                key = "";
            }
        } catch (IOException e) {
            Log.e(StringDecoder.decode("", ""), e.getMessage());
            return "";
        }
        String charset = StringDecoder.decode(name, key);
        try {
            inputStream.close();
            return charset;
        } catch (IOException e) {
            Log.e(StringDecoder.decode("", ""), e.getMessage());
            return "";
        }
    }

    public static String readFirstLine(Context context, String path) {
        String firstLine = "";
        AssetManager assets = context.getAssets();
        try {
            // detectCharset has already read two bytes and closed this stream, so the next line
            // opens a fresh stream that starts from byte zero.
            String charset = detectCharset(assets.open(path));
            InputStream stream = assets.open(path);
            // An unsupported charset name makes the InputStreamReader constructor throw
            // UnsupportedEncodingException, an IOException caught below. readLine returns null for
            // an asset with no content, so the method can return null.
            firstLine = new BufferedReader(new InputStreamReader(stream, charset)).readLine();
            stream.close();
        } catch (IOException e) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
        }
        return firstLine;
    }
}

/*
 * Writes an HTTP download body into a folder under external storage and reports progress, success
 * or failure to a ChatActivity.TransferCallback. onResponse first rejects non-2xx replies. It then
 * checks, through canonical paths, that the folder stays under external storage and the file stays
 * inside that folder. Only then does it stream the body in 2048-byte chunks, reporting after each
 * chunk. Both streams are closed in a finally block whatever the outcome.
 */
package com.qk.plugin.customservice.view;

import bridge.StringDecoder;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FileDownloadCallback implements Callback {
    public final ChatActivity activity;
    public final String fileName;
    public final String folderName;
    /**
     * Receives onFailure, onProgress and onSuccess; every outcome of this callback reaches it.
     */
    public final ChatActivity.TransferCallback listener;

    public FileDownloadCallback(ChatActivity chatActivity, ChatActivity.TransferCallback listener, String folderName, String fileName) {
        this.activity = chatActivity;
        this.listener = listener;
        this.folderName = folderName;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.listener.onFailure(e);
    }

    /**
     * Canonical paths resolve "..", "." and symlinks before comparing, so a target that only looks
     * nested is judged by where it really points.
     */
    private static boolean isWithin(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The trailing separator stops sibling names passing as children: with base /sdcard,
        // /sdcard2/x fails while /sdcard/a passes, and /sdcard/a/../../etc resolves to /etc and
        // fails.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            response.close();
            // The failure message is only the HTTP status code, such as "404".
            this.listener.onFailure(new IOException(String.valueOf(response.code())));
            return;
        }
        InputStream inputStream;
        FileOutputStream fileOutputStream = null;
        byte[] buffer = new byte[2048];
        // folderName comes from the caller and is joined to external storage with a decoded
        // separator, so it may hold ".." segments; the next check rejects any that escape.
        File file = new File(Environment.getExternalStorageDirectory() + StringDecoder.decode("", "") + this.folderName);
        try {
            if (!isWithin(Environment.getExternalStorageDirectory(), file)) {
                this.listener.onFailure(new IOException("Invalid folder path"));
                return;
            }
        } catch (IOException e) {
            this.listener.onFailure(e);
            return;
        }
        // mkdirs returns false both on failure and when the folder already exists; only the
        // printed stack trace shows a createNewFile failure.
        if (!file.mkdirs()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String folderPath = file.getAbsolutePath();
        Log.e(this.activity.logTag, StringDecoder.decode("", "") + folderPath);
        inputStream = null;
        try {
            try {
                inputStream = response.body().byteStream();
                long contentLength = response.body().contentLength();
                File targetFile = new File(folderPath, this.fileName);
                // fileName is checked separately, so a name such as "../x" cannot leave the
                // accepted folder.
                if (!isWithin(new File(folderPath), targetFile)) {
                    throw new IOException("Invalid file path");
                }
                fileOutputStream = new FileOutputStream(targetFile);
                long totalRead = 0;
                Log.e(this.activity.logTag, StringDecoder.decode("", "") + folderPath + StringDecoder.decode("", "") + contentLength);
                while (true) {
                    int read = inputStream.read(buffer);
                    // End of stream is the only success path, so onSuccess fires once, after the
                    // last byte is flushed, with an empty string.
                    if (read == -1) {
                        fileOutputStream.flush();
                        this.listener.onSuccess("");
                        return;
                    }
                    long newTotal = read + totalRead;
                    fileOutputStream.write(buffer, 0, read);
                    totalRead = newTotal;
                    // Reports total, bytes left and a done flag: for 4096 bytes read as 2048 and
                    // 2048, it gives (4096, 2048, false) then (4096, 0, true). When the length is
                    // unknown, OkHttp reports -1, and the flag then stays false.
                    this.listener.onProgress(contentLength, contentLength - newTotal, newTotal == contentLength);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                // Path rejections and read or write errors all land here and reach the listener as
                // onFailure.
                this.listener.onFailure(e2);
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } finally {
            // Closing again here is harmless because a second close on these streams does nothing,
            // and this block covers the success return too.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
    }
}

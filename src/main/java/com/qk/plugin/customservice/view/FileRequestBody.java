/*
 * Supplies a file as an OkHttp multipart request body and reports upload progress to a
 * ChatActivity.TransferCallback while OkHttp writes it. contentLength and the progress totals both
 * come from file.length().
 */
package com.qk.plugin.customservice.view;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileRequestBody extends RequestBody {
    public final File file;
    public final ChatActivity.TransferCallback listener;

    public FileRequestBody(ChatActivity chatActivity, File file, ChatActivity.TransferCallback listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MultipartBody.FORM;
    }

    @Override // okhttp3.RequestBody
    public long contentLength() {
        return this.file.length();
    }

    @Override // okhttp3.RequestBody
    public void writeTo(BufferedSink bufferedSink) {
        // The source is closed by try-with-resources whether copying ends or throws.
        try (Source source = Okio.source(this.file)) {
            Buffer buffer = new Buffer();
            Long remaining = Long.valueOf(this.file.length());
            while (true) {
                // Each read moves up to 4096 bytes into the buffer, and write then drains that
                // many into the sink.
                long read = source.read(buffer, 4096);
                if (read != -1) {
                    bufferedSink.write(buffer, read);
                    Long newRemaining = Long.valueOf(remaining.longValue() - read);
                    remaining = newRemaining;
                    // For a 10000-byte file, progress reports remaining 5904, 1808, then 0 with
                    // the done flag true.
                    this.listener.onProgress(this.file.length(), newRemaining.longValue(), newRemaining.longValue() == 0);
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

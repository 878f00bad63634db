/*
 * Reads a whole HTTP response body as text for a ChatActivity.TransferCallback. The text goes to
 * the log and to onSuccess, and network failures go to onFailure.
 */
package com.qk.plugin.customservice.view;

import bridge.StringDecoder;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MessageCallback implements Callback {
    public final ChatActivity activity;
    /**
     * May be null; both callbacks check before using it.
     */
    public final ChatActivity.TransferCallback listener;

    public MessageCallback(ChatActivity chatActivity, ChatActivity.TransferCallback listener) {
        this.activity = chatActivity;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.e(this.activity.logTag, new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString());
        ChatActivity.TransferCallback transferCallback = this.listener;
        if (transferCallback != null) {
            transferCallback.onFailure(e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // bytes() loads the whole body into memory and closes it, so the body cannot be read a
        // second time.
        byte[] bytes = response.body().bytes();
        // The charset name is decoded at runtime, and the same name is used for the log and for
        // the listener.
        Log.e(this.activity.logTag, new String(bytes, StringDecoder.decode("", "")));
        ChatActivity.TransferCallback transferCallback = this.listener;
        if (transferCallback != null) {
            // Success is reported for any status code, because isSuccessful is never checked here.
            transferCallback.onSuccess(new String(bytes, StringDecoder.decode("", "")));
        }
    }
}

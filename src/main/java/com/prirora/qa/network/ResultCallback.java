package com.prirora.qa.network;

/**
 * Answer of a server request: the response's data, or the server's (or the network's) error.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onFailed(ApiException e);
}

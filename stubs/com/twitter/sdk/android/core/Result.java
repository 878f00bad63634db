// Stand-in for Twitter Kit 3's result (never made here: there is no Twitter account).
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    private Result(T data) {
        this.data = data;
    }
}

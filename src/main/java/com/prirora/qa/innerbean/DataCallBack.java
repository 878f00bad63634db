package com.prirora.qa.innerbean;

/**
 * Hands back one value, or the reason there is none.
 */
public interface DataCallBack<T> {
    void onSuccess(T data);

    void onFailure(String msg);
}

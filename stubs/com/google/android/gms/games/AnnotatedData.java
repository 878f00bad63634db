// Stand-in for Google Play Games v1 (com.google.android.gms.games.AnnotatedData): a loaded value; never handed out here.
package com.google.android.gms.games;

public class AnnotatedData<T> {
    private final T data;

    private AnnotatedData(T data) {
        this.data = data;
    }

    public T get() {
        return data;
    }
}

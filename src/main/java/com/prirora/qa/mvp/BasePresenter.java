/*
 * Holds a nullable view that subclasses read through getView and that detachView clears, so late
 * callbacks can skip a detached view.
 */
package com.prirora.qa.mvp;

import org.jetbrains.annotations.Nullable;

public abstract class BasePresenter<V> {

    @Nullable
    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    @Nullable
    protected final V getView() {
        return this.view;
    }

    public final void detachView() {
        this.view = null;
    }

}

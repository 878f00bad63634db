/*
 * Gives a fragment a presenter of type P that the subclass builds in createPresenter each time the
 * view is created, and calls detachView on that presenter once the fragment is destroyed.
 */
package com.prirora.qa.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirora.qa.base.LoadingFragment

abstract class MvpFragment<V, P : BasePresenter<V>> : LoadingFragment() {

    protected lateinit var presenter: P

    protected abstract fun createPresenter(): P

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is assigned before super.onCreateView runs, so the lateinit field is ready
        // while the base fragment builds its view; reading it any earlier throws
        // UninitializedPropertyAccessException.
        presenter = createPresenter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}

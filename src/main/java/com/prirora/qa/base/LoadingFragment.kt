/*
 * Base fragment that inflates a layout supplied by the subclass and overlays a loading view on it.
 * onCreateView inflates getLayoutId, calls initViews, and then looks up loading_view and
 * tv_loading_msg in that layout. initData runs afterwards from onViewCreated. The show and hide
 * methods only toggle visibility, and they do nothing if the layout lacks those views.
 */
package com.prirora.qa.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.prirora.qa.R

abstract class LoadingFragment : BaseFragment() {

    private var loadingView: FrameLayout? = null
    private var loadingMessageView: TextView? = null

    abstract fun getLayoutId(): Int

    abstract fun initViews(rootView: View)

    abstract fun initData()

    fun showLoadingMessage(msg: String? = null) {
        loadingView?.visibility = View.VISIBLE
        // A null or empty message hides the text line while the overlay is still shown; for
        // example, showLoadingMessage("") shows the overlay without any text.
        msg?.let {
            if (it.isNotEmpty()) {
                loadingMessageView?.visibility = View.VISIBLE
                loadingMessageView?.text = it
            } else {
                loadingMessageView?.visibility = View.GONE
            }
        } ?: run {
            loadingMessageView?.visibility = View.GONE
        }
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(getLayoutId(), container, false)
        // initViews runs before the loading views are looked up, so calling showLoadingMessage
        // from inside it has no effect.
        initViews(v)
        loadingView = v.findViewById<FrameLayout>(R.id.loading_view)
        loadingMessageView = v.findViewById<TextView>(R.id.tv_loading_msg)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
    }
}

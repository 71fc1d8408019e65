package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A toast inside the screen's layout: hidden until a [ToastDisplaySignal] comes ([show]), then
 * shown for [SHOW_DURATION_MS]; its content layout (its first child) binds the toast's view model.
 */
class ToastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val hide = Runnable { visibility = View.GONE }

    init {
        visibility = View.GONE
    }

    fun show() {
        removeCallbacks(hide)
        visibility = View.VISIBLE
        postDelayed(hide, SHOW_DURATION_MS)
    }

    private companion object {
        const val SHOW_DURATION_MS = 3000L
    }
}

/** Shows the toast when a signal comes; no signal (null) leaves it as it is. */
fun ToastView.show(signal: ToastDisplaySignal?) {
    if (signal != null) show()
}

/** Binds [viewModel] to the toast's content under [bindingId]. */
fun ToastView.bindViewModel(bindingId: Int, viewModel: Any?) {
    getChildAt(0)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }?.setVariable(bindingId, viewModel)
}

/*
 * Defers inflating a ViewStub until the view model's visible LiveData first turns true, then
 * switches the inflated view between VISIBLE and GONE on later changes.
 */
package com.sybenia.android.neutron.player.commons.ui.inflate

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

abstract class LazyInflater<T : VisibilityPublisher>(protected val lifecycleOwner: LifecycleOwner) {
    private var inflatedView: View? = null

    fun inflateWhenNeeded(stub: ViewStub, viewModel: T) {
        viewModel.visible.observe(lifecycleOwner, Observer { show ->
            if (show) {
                // A ViewStub can be inflated only once, so later shows only restore visibility; if
                // inflate returned null, the next true value tries again.
                if (inflatedView == null) {
                    inflatedView = inflate(stub, viewModel)
                } else {
                    inflatedView?.visibility = View.VISIBLE
                }
            } else {
                // A false value that arrives before the first inflation does nothing.
                inflatedView?.visibility = View.GONE
            }
        })
    }

    protected abstract fun inflate(stub: ViewStub, viewModel: T): View?
}

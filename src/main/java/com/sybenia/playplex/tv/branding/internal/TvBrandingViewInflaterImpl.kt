/*
 * Inflates the main branding layout into a view stub and connects it to the branding view model
 * through data binding. It keeps no state between calls.
 */
package com.sybenia.playplex.tv.branding.internal

import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewInflater
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel
import com.sybenia.playplex.tv.ui.branding.R
import com.sybenia.playplex.tv.ui.branding.databinding.TvBrandingViewBinding
import javax.inject.Inject

internal class TvBrandingViewInflaterImpl @Inject constructor() : TvBrandingViewInflater {

    override fun inflate(
        target: ViewStub,
        lifecycleOwner: LifecycleOwner,
        viewModel: TvBrandingViewModel
    ) {
        target.apply {
            layoutResource = R.layout.tv_branding_view
            // A ViewStub can be inflated only once, because inflating removes it from its parent.
            // If the inflated root has no binding, the result is null and nothing is wired.
            val tvBrandingViewBinding = DataBindingUtil.bind<TvBrandingViewBinding>(inflate())
            tvBrandingViewBinding?.apply {
                // Precondition: the view model must be the concrete implementation, because the
                // binding variable takes that type.
                this.viewModel = viewModel as TvBrandingViewModelImpl
                // With a lifecycle owner set, LiveData in the layout updates while that owner is
                // active.
                this.lifecycleOwner = lifecycleOwner
            }
        }
    }
}

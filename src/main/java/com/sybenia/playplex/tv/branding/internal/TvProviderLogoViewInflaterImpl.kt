/*
 * Inflates the provider logo layout into a view stub and binds it to the branding view model,
 * whose LiveData carries the logo URL and its visibility.
 */
package com.sybenia.playplex.tv.branding.internal

import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel
import com.sybenia.playplex.tv.modulesapi.branding.TvProviderLogoViewInflater
import com.sybenia.playplex.tv.ui.branding.R
import com.sybenia.playplex.tv.ui.branding.databinding.TvProviderLogoViewBinding
import javax.inject.Inject

internal class TvProviderLogoViewInflaterImpl @Inject constructor() : TvProviderLogoViewInflater {

    override fun inflate(
        target: ViewStub,
        lifecycleOwner: LifecycleOwner,
        viewModel: TvBrandingViewModel
    ) {
        target.apply {
            layoutResource = R.layout.tv_provider_logo_view
            // Each stub can be inflated only once. If the root carries no binding, null is
            // returned and nothing below runs.
            val binding =
                DataBindingUtil.bind<TvProviderLogoViewBinding>(inflate())
            binding?.apply {
                // The cast requires the concrete implementation that the layout variable is typed
                // to.
                this.viewModel = viewModel as TvBrandingViewModelImpl
                // The lifecycle owner lets the logo URL and visibility LiveData update the view
                // while that owner is active.
                this.lifecycleOwner = lifecycleOwner
            }
        }
    }
}

/*
 * Inflates the privacy button layout into a view stub and connects it to the branding view model,
 * so the layout can read its visibility and call its click handler.
 */
package com.sybenia.playplex.tv.branding.internal

import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.modulesapi.branding.TvBrandingViewModel
import com.sybenia.playplex.tv.modulesapi.branding.TvPrivacyButtonViewInflater
import com.sybenia.playplex.tv.ui.branding.R
import com.sybenia.playplex.tv.ui.branding.databinding.TvPrivacyButtonViewBinding
import javax.inject.Inject

internal class TvPrivacyButtonViewInflaterImpl @Inject constructor() :
    TvPrivacyButtonViewInflater {

    override fun inflate(
        target: ViewStub,
        lifecycleOwner: LifecycleOwner,
        viewModel: TvBrandingViewModel
    ) {
        target.apply {
            layoutResource = R.layout.tv_privacy_button_view
            // Only one inflate per stub is possible, because the stub leaves its parent when
            // inflated. A null binding leaves the view unwired.
            val binding = DataBindingUtil.bind<TvPrivacyButtonViewBinding>(inflate())
            binding?.apply {
                // The binding variable takes the concrete class, so any other TvBrandingViewModel
                // fails this cast.
                this.viewModel = viewModel as TvBrandingViewModelImpl
                // Without a lifecycle owner, LiveData in the layout would not refresh the view.
                this.lifecycleOwner = lifecycleOwner
            }
        }
    }
}

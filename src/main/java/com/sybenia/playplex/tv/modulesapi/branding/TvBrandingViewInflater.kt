package com.sybenia.playplex.tv.modulesapi.branding

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner

/** Inflates the branding bar (provider logo and privacy button) into [target] and binds it to [viewModel]. */
interface TvBrandingViewInflater {
    fun inflate(target: ViewStub, lifecycleOwner: LifecycleOwner, viewModel: TvBrandingViewModel)
}

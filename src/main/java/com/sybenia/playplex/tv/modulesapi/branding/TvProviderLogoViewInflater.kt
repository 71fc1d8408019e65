package com.sybenia.playplex.tv.modulesapi.branding

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner

/** Inflates the TV provider's logo into [target] and binds it to [viewModel]. */
interface TvProviderLogoViewInflater {
    fun inflate(target: ViewStub, lifecycleOwner: LifecycleOwner, viewModel: TvBrandingViewModel)
}

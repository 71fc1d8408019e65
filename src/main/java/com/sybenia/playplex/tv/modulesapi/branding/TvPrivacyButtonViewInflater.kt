package com.sybenia.playplex.tv.modulesapi.branding

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner

/** Inflates the privacy button into [target] and binds it to [viewModel]. */
interface TvPrivacyButtonViewInflater {
    fun inflate(target: ViewStub, lifecycleOwner: LifecycleOwner, viewModel: TvBrandingViewModel)
}

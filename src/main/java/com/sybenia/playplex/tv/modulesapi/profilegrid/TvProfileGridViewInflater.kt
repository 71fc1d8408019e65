package com.sybenia.playplex.tv.modulesapi.profilegrid

import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner

/** Inflates a profile grid of the given spec into [target] and binds it to [viewModel]. */
interface TvProfileGridViewInflater {
    fun inflate(
        target: ViewStub,
        lifecycleOwner: LifecycleOwner,
        profileGridSpec: TvProfileGridSpec,
        viewModel: TvProfileGridViewModel
    )
}

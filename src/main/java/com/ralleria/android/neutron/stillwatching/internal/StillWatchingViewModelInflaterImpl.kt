/*
 * Inflates the still-watching overlay into a ViewStub on demand. inflate sets the stub's layout
 * and inflates it, then hands the given view model and the lifecycle owner passed to LazyInflater
 * to the generated binding. The lifecycle owner lets LiveData bound in the layout update.
 */
package com.ralleria.android.neutron.stillwatching.internal

import android.view.View
import android.view.ViewStub

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.sybenia.android.neutron.player.commons.ui.inflate.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModel
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModelInflater
import com.ralleria.android.neutron.stillwatching.R
import com.ralleria.android.neutron.stillwatching.databinding.AreYouStillWatchingBinding

import javax.inject.Inject

internal class StillWatchingViewModelInflaterImpl @Inject constructor(
    lifecycleOwner: LifecycleOwner,
) :
    LazyInflater<StillWatchingViewModel>(lifecycleOwner), StillWatchingViewModelInflater {

    override fun inflate(stub: ViewStub, viewModel: StillWatchingViewModel): View? {
        stub.layoutResource = R.layout.are_you_still_watching
        // A null inflation gives null. A null binding still returns the view, only without a view
        // model.
        return stub.inflate()?.let {
            val binding: AreYouStillWatchingBinding? = DataBindingUtil.bind(it)
            binding?.apply {
                this.viewModel = viewModel
                // The qualified this is needed because inside apply, lifecycleOwner means the
                // binding's own property.
                lifecycleOwner = this@StillWatchingViewModelInflaterImpl.lifecycleOwner
            }
            it
        }
    }
}

/*
 * Inflates the profile grid into a ViewStub and connects it to the grid view model. The stub's
 * layout is set before inflate(), the inflated root is bound, and the spec is pushed into the view
 * model. The binding then receives the view model and lifecycle owner, so LiveData changes reach
 * the views.
 */
package com.sybenia.playplex.tv.profile.grid.internal

import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridSpec
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewInflater
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel
import com.sybenia.playplex.tv.profile.grid.BR
import com.sybenia.playplex.tv.profile.grid.R
import com.sybenia.playplex.tv.profile.grid.databinding.ProfileGridBinding
import javax.inject.Inject

class ProfileGridViewInflaterImpl @Inject constructor() : TvProfileGridViewInflater {
    override fun inflate(
        target: ViewStub,
        lifecycleOwner: LifecycleOwner,
        profileGridSpec: TvProfileGridSpec,
        viewModel: TvProfileGridViewModel
    ) {
        target.layoutResource = R.layout.profile_grid
        // bind returns null if the inflated root is not a data-binding layout; in that case
        // nothing below runs, not even the spec assignment.
        val binding = DataBindingUtil.bind<ProfileGridBinding>(target.inflate())
        binding?.apply {
            (viewModel as ProfileGridViewModelImpl).gridSpec.value = profileGridSpec
            setVariable(BR.viewModel, viewModel)
            setLifecycleOwner(lifecycleOwner)
        }
    }
}

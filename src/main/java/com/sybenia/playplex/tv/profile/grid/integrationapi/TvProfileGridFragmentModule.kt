/*
 * Provides a fragment-scoped, deferred supplier of the profile grid view model. The lambda
 * resolves ProfileGridViewModelImpl through the fragment's own viewModels delegate only when
 * invoked, so each fragment gets its own instance, separate from any activity-scoped one.
 */
package com.sybenia.playplex.tv.profile.grid.integrationapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel
import com.sybenia.playplex.tv.profile.grid.internal.ProfileGridViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class TvProfileGridFragmentModule {

    @ViewModelProvider(ViewModelType.FRAGMENT)
    @Provides
    fun providesProfileGridViewModel(fragment: Fragment): ExternalViewModelProvider<TvProfileGridViewModel> {
        return ExternalViewModelProvider {
            // Reading the delegate on the next line triggers the lookup in the fragment's
            // ViewModelStore, creating the instance on first use.
            val viewModel by fragment.viewModels<ProfileGridViewModelImpl>()
            viewModel
        }
    }
}

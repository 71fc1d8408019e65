/*
 * Provides an activity-scoped, deferred supplier of the profile grid view model. The lambda runs
 * only when the provider is invoked; it then resolves ProfileGridViewModelImpl through the
 * activity's viewModels delegate. As a result, all callers within one activity share a single
 * instance kept in that activity's ViewModelStore.
 */
package com.sybenia.playplex.tv.profile.grid.integrationapi

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel
import com.sybenia.playplex.tv.profile.grid.internal.ProfileGridViewModelImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class TvProfileGridActivityModule {

    @ViewModelProvider(ViewModelType.ACTIVITY)
    @Provides
    fun providesProfileGridViewModel(activity: FragmentActivity): ExternalViewModelProvider<TvProfileGridViewModel> {
        return ExternalViewModelProvider {
            // The lazy delegate is read on the next line, which is when the store lookup or
            // creation happens; the Impl is handed out typed as the TvProfileGridViewModel
            // interface.
            val viewModel by activity.viewModels<ProfileGridViewModelImpl>()
            viewModel
        }
    }
}

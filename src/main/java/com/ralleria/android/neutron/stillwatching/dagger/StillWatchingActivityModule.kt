/*
 * Dagger bindings for the still-watching feature at activity level: the inflater interface is
 * bound to its implementation, and the view model is exposed through a provider that resolves it
 * lazily. The provider is marked for activity-scoped view models, and the instance comes from the
 * injected FragmentActivity's ViewModelStore.
 */
package com.ralleria.android.neutron.stillwatching.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity

import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModel
import com.ralleria.android.neutron.modulesapi.player.stillwatching.StillWatchingViewModelInflater
import com.ralleria.android.neutron.stillwatching.internal.StillWatchingViewModelImpl
import com.ralleria.android.neutron.stillwatching.internal.StillWatchingViewModelInflaterImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class StillWatchingActivityModule {

    @Binds
    abstract fun bindStillWatchingViewModel(impl: StillWatchingViewModelInflaterImpl): StillWatchingViewModelInflater

    companion object {

        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        @Provides
        fun provideTvStillWatchingViewModelProvider(
            fragmentActivity: FragmentActivity
        ): ExternalViewModelProvider<StillWatchingViewModel> =
            ExternalViewModelProvider {
                // The viewModels delegate is only read when the provider is invoked, and because
                // the ViewModelStore belongs to the activity, every call returns the same instance
                // for as long as that store lives.
                fragmentActivity.viewModels<StillWatchingViewModelImpl>().value
            }
    }
}

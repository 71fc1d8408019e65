/*
 * Binds the guide inflater to its interface and provides the guide view model through a deferred
 * provider. The provider reads the model from the activity's own view model store, so callers in
 * one activity share a single EpgViewModelImpl even though a new provider is built on each
 * request.
 */
package com.sybenia.android.neutron.player.epg.commons.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import com.sybenia.android.neutron.player.epg.commons.internal.EpgInflaterImpl
import com.sybenia.android.neutron.player.epg.commons.internal.EpgViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The live guide of the player screen: its inflater and its view model, one per activity.
 */
@Module
abstract class EpgCommonsActivityModule {

    /**
     * No scope is set here, so each request for EpgInflater builds a new EpgInflaterImpl.
     */
    @Binds
    abstract fun bindEpgInflater(impl: EpgInflaterImpl): EpgInflater

    companion object {
        /**
         * The lambda runs viewModels() only when the provider is invoked, not when it is injected.
         */
        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        @Provides
        fun provideEpgViewModelProvider(fragmentActivity: FragmentActivity): ExternalViewModelProvider<EpgViewModel> =
            ExternalViewModelProvider { fragmentActivity.viewModels<EpgViewModelImpl>().value }
    }
}

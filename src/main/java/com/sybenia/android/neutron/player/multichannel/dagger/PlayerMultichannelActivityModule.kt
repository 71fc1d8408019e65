/*
 * Binds the channel selector inflater to its interface and provides the selector view model
 * through a deferred provider. The model comes from the activity's view model store, so the
 * inflater and other callers in one activity share one MultiChannelSelectorViewModelImpl. The tray
 * state it writes comes from the retained module, so it is shared across the screen rather than
 * owned by this module.
 */
package com.sybenia.android.neutron.player.multichannel.dagger

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorInflater
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultiChannelSelectorViewModel
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelSelectorInflaterImpl
import com.sybenia.android.neutron.player.multichannel.internal.MultiChannelSelectorViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The channel selector of the live player screen: its inflater and its view model, one per
 * activity.
 */
@Module
abstract class PlayerMultichannelActivityModule {

    /**
     * No scope is set here, so each request builds a new MultiChannelSelectorInflaterImpl.
     */
    @Binds
    abstract fun bindMultiChannelSelectorInflater(impl: MultiChannelSelectorInflaterImpl): MultiChannelSelectorInflater

    /**
     * Placed in the companion object so Dagger can call the provider statically, without an
     * instance of the abstract module.
     */
    companion object {
        /**
         * The view model is looked up only when the provider is invoked, not when it is injected.
         */
        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        @Provides
        fun provideMultiChannelSelectorViewModelProvider(
            fragmentActivity: FragmentActivity
        ): ExternalViewModelProvider<MultiChannelSelectorViewModel> =
            ExternalViewModelProvider { fragmentActivity.viewModels<MultiChannelSelectorViewModelImpl>().value }
    }
}

package com.sybenia.android.neutron.player.multichannel.dagger

import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState
import com.sybenia.android.neutron.player.multichannel.internal.MultichannelSelectorTrayStateImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * Whether the player screen's channel tray is open, one per screen, for the overlays that make
 * room for it.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class PlayerMultichannelActivityRetainedModule {

    @Binds
    @ActivityRetainedScoped
    abstract fun bindMultichannelSelectorTrayState(impl: MultichannelSelectorTrayStateImpl): MultichannelSelectorTrayState
}

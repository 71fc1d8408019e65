package com.sybenia.android.neutron.player.initial.dagger

import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.player.internal.VideoArgumentProviderImpl
import com.sybenia.android.neutron.player.initial.internal.InitialVideoItemProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The player screen's argument (one per screen: the activity sets it, the player reads it) and
 * the first video worked out from it.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class PlayerInitialActivityRetainedModule {

    @Binds
    @ActivityRetainedScoped
    abstract fun bindVideoArgumentProvider(impl: VideoArgumentProviderImpl): VideoArgumentProvider

    @Binds
    @ActivityRetainedScoped
    abstract fun bindInitialVideoItemProvider(impl: InitialVideoItemProviderImpl): InitialVideoItemProvider
}

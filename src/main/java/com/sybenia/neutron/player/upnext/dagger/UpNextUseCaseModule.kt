package com.sybenia.neutron.player.upnext.dagger

import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.sybenia.neutron.player.upnext.internal.UpNextUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * What plays next on the player screen: the series' next episode.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class UpNextUseCaseModule {

    @Binds
    abstract fun bindUpNextUseCase(impl: UpNextUseCaseImpl): UpNextUseCase
}

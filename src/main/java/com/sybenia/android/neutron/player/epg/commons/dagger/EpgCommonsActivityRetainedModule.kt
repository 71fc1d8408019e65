package com.sybenia.android.neutron.player.epg.commons.dagger

import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import com.sybenia.android.neutron.player.epg.commons.internal.EpgVisibilityPublisherImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/**
 * Whether the live guide shows, one per player screen, shared by the guide and the controls.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class EpgCommonsActivityRetainedModule {

    @Binds
    abstract fun bindEpgVisibilityPublisher(impl: EpgVisibilityPublisherImpl): EpgVisibilityPublisher
}

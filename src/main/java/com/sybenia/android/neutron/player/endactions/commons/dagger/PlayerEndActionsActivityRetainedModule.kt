package com.sybenia.android.neutron.player.endactions.commons.dagger

import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.endaction.VideoEndActionOverlaysVisibility
import com.ralleria.android.neutron.modulesapi.player.endactions.EndActionManager
import com.sybenia.android.neutron.player.endactions.commons.internal.ClosingCreditsVisibilityImpl
import com.sybenia.android.neutron.player.endactions.commons.internal.EndActionManagerImpl
import com.sybenia.android.neutron.player.endactions.commons.internal.VideoEndActionOverlaysVisibilityImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * What the player screen's end of video overlays share: whether a blocking overlay shows, and
 * whether the closing credits are reached, and which end action shows (the player reports the
 * progress, the single recommendation follows it). One of each per screen.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class PlayerEndActionsActivityRetainedModule {

    @Binds
    @ActivityRetainedScoped
    abstract fun bindVideoEndActionOverlaysVisibility(
        impl: VideoEndActionOverlaysVisibilityImpl
    ): VideoEndActionOverlaysVisibility

    @Binds
    @ActivityRetainedScoped
    abstract fun bindClosingCreditsVisibility(impl: ClosingCreditsVisibilityImpl): ClosingCreditsVisibility

    @Binds
    @ActivityRetainedScoped
    abstract fun bindEndActionManager(impl: EndActionManagerImpl): EndActionManager
}

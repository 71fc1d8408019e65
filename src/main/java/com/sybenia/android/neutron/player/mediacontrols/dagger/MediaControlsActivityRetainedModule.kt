/*
 * Binds the media controls' presenter factory, their show filter and their visibility listener to
 * the implementations in this package. Only the listener binding is scoped, so one
 * MediaControlsVisibilityHolder keeps the last reported state for the whole scope. The other two
 * bindings build a new object on each request.
 */
package com.sybenia.android.neutron.player.mediacontrols.dagger

import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsVisibilityManager
import com.quadafen.android.player.controls.MediaControlsPresenterFactory
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import com.sybenia.android.neutron.player.mediacontrols.internal.MediaControlsVisibilityHolder
import com.sybenia.android.neutron.player.mediacontrols.internal.MediaControlsVisibilityManagerImpl
import com.sybenia.android.neutron.player.mediacontrols.internal.NeutronMediaControlsPresenterFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.android.scopes.ActivityRetainedScoped

/** The player screen's media controls: their presenter, and when they may show. */
@Module
internal interface MediaControlsActivityRetainedModule {
    /**
     * No scope is set here, so each request gets a new NeutronMediaControlsPresenterFactory.
     */
    @Binds
    fun bindMediaControlsPresenterFactory(impl: NeutronMediaControlsPresenterFactory): MediaControlsPresenterFactory

    @Binds
    fun bindMediaControlsVisibilityManager(impl: MediaControlsVisibilityManagerImpl): MediaControlsVisibilityManager

    /**
     * Scoped so the presenter reports to the same holder that later readers of this binding see.
     */
    @Binds
    @ActivityRetainedScoped
    fun bindMediaControlsVisibilityChangesListener(impl: MediaControlsVisibilityHolder): MediaControlsVisibilityChangesListener
}

/*
 * Provides the up-next view handler for view-model scope and decides at provision time, from the
 * app configuration, whether the overlay exists. When upNextOverlayEnabled is set, it builds
 * UpNextViewHandlerImpl from the property feed, content manager, closing-credits visibility, media
 * controls, countdown provider and reporter. Otherwise it returns UpNextViewHandler.EMPTY and
 * leaves those dependencies unused. The flag is read once per provision, so a handler that has
 * already been provided does not change if the configuration changes later.
 */
package com.sybenia.neutron.upnext.commons.dagger

import com.sybenia.neutron.upnext.commons.internal.UpNextViewHandlerImpl
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemProvider
import com.ralleria.android.neutron.modulesapi.playercommons.upnextcountdown.UpNextCountdownProvider
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewHandler
import com.ralleria.android.neutron.modulesapi.upnext.content.UpNextContentManager
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class UpNextViewHandlerViewModelModule {
    /**
     * The countdown provider arrives wrapped in a Dagger Lazy, so this method never creates it;
     * creation waits until get() is called on the wrapper.
     */
    @Provides
    fun provideUpNextViewHandler(
        appConfiguration: ReferenceHolder<AppConfiguration>,
        propertyFeedVideoItemProvider: PropertyFeedVideoItemProvider,
        upNextContentManager: UpNextContentManager,
        closingCreditsVisibility: ClosingCreditsVisibility,
        controlsClientController: MediaControlsClientController,
        upNextCountdownProvider: Lazy<UpNextCountdownProvider>,
        upNextReporter: UpNextReporter
    ): UpNextViewHandler = if (appConfiguration.get().upNextOverlayEnabled) UpNextViewHandlerImpl(
        propertyFeedVideoItemProvider,
        upNextContentManager,
        closingCreditsVisibility,
        controlsClientController,
        upNextCountdownProvider,
        upNextReporter
    ) else UpNextViewHandler.EMPTY
}

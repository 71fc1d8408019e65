/*
 * Implements PlayerEventsApi by resolving one PlayerEventsViewModel from the given owner's
 * ViewModelStore. It hands out either that view model's event flow or one of its handlers. Every
 * provider goes through providePlayerEventsViewModel, so all results for the same owner come from
 * one view model instance and share its state. The handler getters narrow their return types to
 * the concrete handler classes, which Kotlin allows because each is a subtype of the interface's
 * declared return type.
 */
package com.quadafen.android.player.events

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.events.handler.AdFetchedHandler
import com.quadafen.android.player.events.handler.LifecycleHandler
import com.quadafen.android.player.events.handler.PlaybackHandler
import com.quadafen.android.player.events.handler.PlayerEventsViewModel
import com.quadafen.android.player.events.handler.TrackHandler
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Holds no state of its own, so the injector can create any number of instances without affecting
 * which view model a call resolves.
 */
internal class PlayerEventsApiImpl @Inject constructor() : PlayerEventsApi {

    /**
     * The flow comes from the view model's playerEventsHandler, so collectors using the same owner
     * read from that one handler's events.
     */
    override fun provideEvents(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory?
    ): Flow<Event<ContentData>> = providePlayerEventsViewModel(viewModelStoreOwner, viewModelFactory)
        .playerEventsHandler
        .events

    override fun provideAdFetchedApi(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory?
    ): AdFetchedHandler = providePlayerEventsViewModel(viewModelStoreOwner, viewModelFactory).adFetchedHandler

    override fun providePlaybackApi(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory?
    ): PlaybackHandler = providePlayerEventsViewModel(viewModelStoreOwner, viewModelFactory).playbackHandler

    override fun provideLifecycleApi(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory?
    ): LifecycleHandler = providePlayerEventsViewModel(viewModelStoreOwner, viewModelFactory).lifecycleHandler

    override fun provideTrackApi(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory?
    ): TrackHandler = providePlayerEventsViewModel(viewModelStoreOwner, viewModelFactory).trackHandler

    /**
     * A null factory makes ViewModelProvider fall back to the owner's default factory. A supplied
     * factory is used only when the owner's store has no PlayerEventsViewModel yet, because get
     * returns the stored instance otherwise.
     */
    private fun providePlayerEventsViewModel(viewModelStoreOwner: ViewModelStoreOwner, viewModelFactory: ViewModelProvider.Factory?): PlayerEventsViewModel =
        if (viewModelFactory == null) {
            ViewModelProvider(viewModelStoreOwner).get(
                PlayerEventsViewModel::class.java
            )
        } else {
            ViewModelProvider(
                viewModelStoreOwner,
                viewModelFactory
            ).get(PlayerEventsViewModel::class.java)
        }
}

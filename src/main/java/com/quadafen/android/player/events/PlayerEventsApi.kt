/*
 * Declares how callers get a stream of player events and four handler interfaces. Each one is
 * resolved from a ViewModelStoreOwner, with an optional ViewModelProvider.Factory.
 */
package com.quadafen.android.player.events

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.Event
import kotlinx.coroutines.flow.Flow

interface PlayerEventsApi {
    /**
     * The factory defaults to null, so callers may pass only the owner. In the implementation,
     * repeated calls with the same owner share one view model, so the flow and the handlers they
     * return are tied together.
     */
    fun provideEvents(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory? = null
    ): Flow<Event<ContentData>>

    fun provideAdFetchedApi(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory? = null
    ): AdFetchedApi

    fun providePlaybackApi(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory? = null
    ): PlaybackApi

    fun provideLifecycleApi(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory? = null
    ): LifecycleApi

    fun provideTrackApi(
        viewModelStoreOwner: ViewModelStoreOwner,
        viewModelFactory: ViewModelProvider.Factory? = null
    ): TrackApi
}

package com.quadafen.android.player.events.di

import com.quadafen.android.player.events.InitializePlayer
import com.quadafen.android.player.events.InitializePlayerImpl
import com.quadafen.android.player.events.PlayerEventsApi
import com.quadafen.android.player.events.PlayerEventsApiImpl
import dagger.Binds
import dagger.Module

/**
 * The player of a player screen: how it is made (on the UVP player) and how its features reach
 * its events.
 */
@Module
internal abstract class PlayerEventsActivityRetainedComponentModule {

    @Binds
    abstract fun bindInitializePlayer(impl: InitializePlayerImpl): InitializePlayer

    @Binds
    abstract fun bindPlayerEventsApi(impl: PlayerEventsApiImpl): PlayerEventsApi
}

package com.melvezo.android.player.di

import com.quadafen.android.player.events.InitializePlayer
import com.quadafen.android.player.events.InitializePlayerImpl
import com.quadafen.android.player.events.PlayerEventsApi
import com.quadafen.android.player.events.PlayerEventsApiImpl
import dagger.Binds
import dagger.Module

/**
 * The UVP player of a player screen: how it is made and how its features reach its events.
 */
@Module
internal abstract class PlayerUVPActivityRetainedModule {

    @Binds
    abstract fun bindInitializePlayer(impl: InitializePlayerImpl): InitializePlayer

    @Binds
    abstract fun bindPlayerEventsApi(impl: PlayerEventsApiImpl): PlayerEventsApi
}

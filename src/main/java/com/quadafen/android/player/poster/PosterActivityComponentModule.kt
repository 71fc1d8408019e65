package com.quadafen.android.player.poster

import com.quadafen.android.player.poster.internal.InflatePosterViewUseCaseImpl
import dagger.Binds
import dagger.Module

/** The poster over the player screen until the player shows a picture. */
@Module
internal interface PosterActivityComponentModule {
    @Binds
    fun bindInflatePosterViewUseCase(impl: InflatePosterViewUseCaseImpl): InflatePosterViewUseCase
}

/*
 * Dagger module that binds InflateInnovidViewUseCaseImpl as InflateInnovidViewUseCase.
 */
package com.quadafen.android.player.innovid

import dagger.Binds
import dagger.Module

@Module
internal abstract class InnovidAdActivityComponentModule {

    @Binds
    abstract fun bindInflateInnovidAdView(impl: InflateInnovidViewUseCaseImpl): InflateInnovidViewUseCase
}

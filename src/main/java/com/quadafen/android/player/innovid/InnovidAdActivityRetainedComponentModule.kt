/*
 * Dagger module that supplies InnovidVisibilityUseCaseImpl wherever an InnovidVisibilityUseCase is
 * injected.
 */
package com.quadafen.android.player.innovid

import dagger.Binds
import dagger.Module

@Module
internal abstract class InnovidAdActivityRetainedComponentModule {

    @Binds
    abstract fun bindInnovidVisibilityUseCase(impl: InnovidVisibilityUseCaseImpl): InnovidVisibilityUseCase
}

/*
 * Binds the UiResources used by Compose screens, taken from PaladinResources for one fixed brand
 * key.
 */
package com.ralleria.android.neutron.grownups.tv.di

import com.zalravio.android.neutron.ds20.ui.compose.resources.UiResources
import com.zalravio.android.neutron.ds20.ui.compose.theme.PaladinResources

import dagger.Module
import dagger.Provides

@Module
class ComposeResourcesModule {

    @Provides
    fun provideComposePaladinResources(): UiResources {
        // The brand string is hard-coded, so every injection gets the same brand's resources
        // whatever the runtime configuration.
        return PaladinResources.getPaladinUiResources(brand = "ccUs")
    }
}

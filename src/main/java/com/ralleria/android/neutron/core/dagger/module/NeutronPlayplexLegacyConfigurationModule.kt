package com.ralleria.android.neutron.core.dagger.module

import com.quadafen.playplex.domain.config.AppConfigurationHolder
import com.quadafen.playplex.domain.model.ApplicationName
import dagger.Module
import dagger.Provides

/**
 * What the legacy configuration tells the app about itself: its name, read from the loaded app
 * configuration each time it is asked for.
 */
@Module
class NeutronPlayplexLegacyConfigurationModule {

    @Provides
    fun provideApplicationName(appConfigurationHolder: AppConfigurationHolder): ApplicationName =
        appConfigurationHolder.get()
}

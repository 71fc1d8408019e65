/*
 * Dagger module supplying TV-app bindings: build configuration, display information, user profile
 * configuration and the activity that deep links open.
 */
package com.ralleria.android.neutron.tv.api

import android.app.Application
import com.sybenia.shared.android.device.DisplayInfo
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.configuration.AppBuildConfig
import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkActivityProvider
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig
import com.ralleria.android.neutron.tv.config.NeutronAppBuildConfig
import com.quadafen.playplex.tv.common.profile.UserProfileConfigImpl
import com.quadafen.playplex.tv.ui.splash.TvSplashActivity
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TvModule {
    /**
     * Singleton, so every consumer shares one NeutronAppBuildConfig wrapping the injected local
     * config.
     */
    @Provides
    @Singleton
    fun provideAppBuildConfig(appLocalConfig: AppLocalConfig): AppBuildConfig {
        return NeutronAppBuildConfig(appLocalConfig)
    }

    @Singleton
    @Provides
    fun provideDisplayInfo(application: Application): DisplayInfo {
        return DisplayInfo(application)
    }

    /**
     * Binds the UserProfileConfig interface to UserProfileConfigImpl, which Dagger constructs and
     * injects here.
     */
    @Provides
    fun provideUserProfileConfig(configImpl: UserProfileConfigImpl): UserProfileConfig {
        return configImpl
    }

    /**
     * Deep links are routed to the splash activity class; the lambda implements
     * DeeplinkActivityProvider's single method.
     */
    @Provides
    fun provideDeeplinkActivityProvider(): DeeplinkActivityProvider {
        return DeeplinkActivityProvider {
            TvSplashActivity::class.java
        }
    }
}

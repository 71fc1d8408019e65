/*
 * Exposes ad-related player settings as a PlayerResourceFactoryConfig whose properties are all
 * getters. Each read goes back to the app configuration holder or the GDPR trackers, so no value
 * is fixed when Dagger builds the object.
 */
package com.ralleria.android.neutron.grownups.tv.di

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.quadafen.android.player.events.shared.configuration.AdHolidayPeriodInMillis
import com.quadafen.android.player.events.shared.configuration.DaiNonceEnabled
import com.quadafen.android.player.events.shared.configuration.FreeWheelLAT
import com.quadafen.android.player.events.shared.configuration.PlayerResourceFactoryConfig
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

/**
 * Provides Player dependencies related to PlayerResourceFactory for Grown-Ups application
 */
@Module
class PlayerResourceFactoryModule {

    @Provides
    fun providePlayerResourceFactoryConfig(
        appConfigurationProvider: ReferenceHolder<AppConfiguration>,
        playerGdprTrackers: PlayerGdprTrackers
    ): PlayerResourceFactoryConfig = object : PlayerResourceFactoryConfig {
        // A getter, not a stored field: each access calls the holder's get() again.
        private val appConfiguration: AppConfiguration get() = appConfigurationProvider.get()

        // The configured period is in seconds and converted to milliseconds, e.g. 90 becomes
        // 90000; TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing for huge
        // values.
        override val adHolidayPeriod: AdHolidayPeriodInMillis
            get() = TimeUnit.SECONDS
                .toMillis(appConfiguration.adHolidayPeriodInSeconds)
                .let { AdHolidayPeriodInMillis(it) }

        // Comes from the GDPR trackers rather than the app configuration, and is re-read on each
        // access.
        override val freeWheelLAT: FreeWheelLAT
            get() = FreeWheelLAT(playerGdprTrackers.isFreeWheelPermissionGranted)

        // Wraps the configuration's DAI nonce flag.
        override val daiNonceEnabled: DaiNonceEnabled
            get() = DaiNonceEnabled(appConfiguration.adsDaiNonceEnabled)
    }
}

/*
 * Declares the settings a build flavor must supply, with one configuration object per feature
 * area, on top of the reporting and A/B-testing settings it inherits. The areas range from API
 * selection and account or subscription migration to the splash screen, consent, player,
 * picture-in-picture and root detection.
 */
package com.ralleria.android.neutron.modulesapi.core

import com.ralleria.android.neutron.core.splash.migration.MigrateAccountStrategy
import com.ralleria.android.neutron.core.splash.migration.MigrateSubscriptionStrategy
import com.ralleria.android.neutron.modulesapi.abtesting.AbTestingConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.bala.BalaConfig
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bff.BffConfig
import com.ralleria.android.neutron.modulesapi.core.ContentCardsConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig
import com.ralleria.android.neutron.modulesapi.core.SplashLayoutConfig
import com.ralleria.android.neutron.modulesapi.core.WinbackSubscriptionConfig
import com.ralleria.android.neutron.modulesapi.domain.CountryDetectionConfig
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureConfig
import com.ralleria.android.neutron.modulesapi.related.video.RelatedTrayConfig
import com.ralleria.android.neutron.modulesapi.reporting.ReportingConfig
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.GdprConfig
import com.ralleria.android.neutron.modulesapi.rootdetector.RootDetectorConfig
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig
import com.quadafen.playplex.settings.dev.ApiType

/**
 * No member has a default, so every implementing flavor must provide all of these values as well
 * as those of ReportingConfig and AbTestingConfig.
 */
interface FlavorConfig : ReportingConfig, AbTestingConfig {
    val bentoConfig: BentoConfig

    val uiConfig: FlavorUiConfig

    val defaultApiType: ApiType

    /** The region whose feeds and sign-in environment the flavor uses (a country code). */
    val networkRegion: String

    /**
     * Subscription and account migration take separate strategies, so a flavor can migrate one
     * without the other.
     */
    val subscriptionMigrationType: MigrateSubscriptionStrategy

    val accountsMigrationType: MigrateAccountStrategy

    val settingsConfig: SettingsConfig

    val contentCardsConfig: ContentCardsConfig

    val parentalPinConfig: ParentalPinConfig

    val splashConfig: SplashConfig

    /**
     * Kept apart from splashConfig, so layout can vary independently of splash behaviour.
     */
    val splashLayoutConfig: SplashLayoutConfig

    val fallbackImageAllowed: Boolean

    /**
     * Only the nested LocalConfig part of the related-tray settings comes from the flavor.
     */
    val relatedTrayConfig: RelatedTrayConfig.LocalConfig

    val gdprConfig: GdprConfig

    val rootDetectorConfig: RootDetectorConfig

    val authConfig: AuthConfig

    val winbackSubscriptionConfig: WinbackSubscriptionConfig

    val playerFlavorConfig: PlayerFlavorConfig

    val balaConfig: BalaConfig

    val bffConfig: BffConfig

    val countryDetectionConfig: CountryDetectionConfig

    /** Whether the player may continue in a picture-in-picture window (debug builds may override it). */
    val pictureInPictureConfig: PictureInPictureConfig
}

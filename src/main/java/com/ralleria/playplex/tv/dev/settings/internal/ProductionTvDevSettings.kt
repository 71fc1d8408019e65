/*
 * Release-build counterpart of the debug settings: every TV flag is fixed at false and none is
 * read from storage. The defaultValue arguments are ignored, so isPlayerV2Enabled(true) still
 * returns false. Only resources are passed on to ProductionDevSettings.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import android.content.res.Resources
import com.quadafen.playplex.settings.dev.ProductionDevSettings
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings

class ProductionTvDevSettings(
    resources: Resources
) : ProductionDevSettings(resources),
    TvDevSettings {

    /**
     * These are plain vals with no setters, so these flags cannot be switched on at run time in
     * this build.
     */
    override val isAlexaAppOnlyFeaturesEnabled: Boolean = false
    override val isNewDesignEnabledForTveScreen: Boolean = false
    override val isLiveTvEnabledOnNavigationBar: Boolean = false
    override val userProfilesEnabled: Boolean = false
    override val isCbsiPlayerEnabled: Boolean = false
    override val useInternalWatchlistFeatureFlag: Boolean = false
    override val watchlistInternallyEnabled: Boolean = false
    override val castConnectEnabled: Boolean = false
    override val oneMinuteAreYouStillWatchingTimeoutEnabled: Boolean = false
    override fun areAlexaScreensEnabled(defaultValue: Boolean) = false
    override fun isAlexaEnabled(defaultValue: Boolean) = false
    override fun isPlayerV2Enabled(defaultValue: Boolean) = false
    override fun isPrivacyButtonEnabled(defaultValue: Boolean) = false
}

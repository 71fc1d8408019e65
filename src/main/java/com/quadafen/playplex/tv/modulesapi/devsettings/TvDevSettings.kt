package com.quadafen.playplex.tv.modulesapi.devsettings

import com.ralleria.android.neutron.modulesapi.amazon.AmazonA9DevSettings
import com.ralleria.android.neutron.modulesapi.devsettings.StillWatchingDevSettings

/**
 * The TV app's developer switches. Release builds answer false to all of them; debug builds keep
 * them in preferences. The functions take the value the configuration gives, which a switch may
 * override.
 */
interface TvDevSettings : StillWatchingDevSettings, AmazonA9DevSettings {
    val isAlexaAppOnlyFeaturesEnabled: Boolean
    val isNewDesignEnabledForTveScreen: Boolean
    val isLiveTvEnabledOnNavigationBar: Boolean
    val userProfilesEnabled: Boolean
    val isCbsiPlayerEnabled: Boolean
    val useInternalWatchlistFeatureFlag: Boolean
    val watchlistInternallyEnabled: Boolean
    val castConnectEnabled: Boolean

    /** Device concurrency screens; off unless a debug build turns them on. */
    val isDeviceConcurrencyEnabled: Boolean get() = false

    fun areAlexaScreensEnabled(defaultValue: Boolean = false): Boolean

    fun isAlexaEnabled(defaultValue: Boolean = false): Boolean

    fun isPlayerV2Enabled(defaultValue: Boolean = false): Boolean

    fun isPrivacyButtonEnabled(defaultValue: Boolean = false): Boolean
}

/*
 * Joins the TV, common and picture-in-picture dev-settings contracts into one debug interface. It
 * adds setters for switches that the parent contracts leave unwritten. It also redeclares several
 * inherited flags as var so debug screens can change them.
 */
package com.ralleria.playplex.tv.dev.settings.api

import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureDevSettings
import com.quadafen.playplex.settings.dev.CommonDevSettings
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings

interface DebugTvDevSettings :
    TvDevSettings,
    CommonDevSettings,
    PictureInPictureDevSettings {

    /**
     * Overriding these properties as var makes them writable through this interface.
     */
    override var topazDpCheckEnabled: Boolean

    /**
     * A caller that passes no argument gets false as the default value.
     */
    fun isSearchServiceEnabled(defaultValue: Boolean = false): Boolean

    fun setAlexaEnabled(enabled: Boolean)

    override var castConnectEnabled: Boolean

    fun setPlayerV2Enabled(enabled: Boolean)

    override var userProfilesEnabled: Boolean

    fun setPrivacyButtonEnabled(enabled: Boolean)

    override var oneMinuteAreYouStillWatchingTimeoutEnabled: Boolean

    override var isLiveTvEnabledOnNavigationBar: Boolean

    override var isAlexaAppOnlyFeaturesEnabled: Boolean

    fun setAlexaScreensEnabled(enabled: Boolean)

    fun setSearchServiceEnabled(enabled: Boolean)

    override var isNewDesignEnabledForTveScreen: Boolean

    override var isCbsiPlayerEnabled: Boolean

    override var isDeviceConcurrencyEnabled: Boolean
}

package com.quadafen.playplex.settings.dev

import android.content.res.Resources

/**
 * Store builds' developer settings: nothing can be overridden, so every answer is the build's
 * own value and the feed is always the production one.
 */
open class ProductionDevSettings(protected val resources: Resources) : DevSettings {

    override fun isAppChannelEnabled(defaultValue: Boolean) = defaultValue

    override fun isPlayNextChannelEnabled(defaultValue: Boolean) = defaultValue

    override fun isAccountSettingsEnabled(defaultValue: Boolean) = defaultValue

    override fun isTvAppSearchEnabled(defaultValue: Boolean) = defaultValue

    override fun isVoiceControlsEnabled(defaultValue: Boolean) = defaultValue

    override fun isSearchServiceEnabled(defaultValue: Boolean) = defaultValue

    override fun getFeedType() = ApiType.PRODUCTION

    /** The production feed cannot be changed. */
    override fun setFeedType(apiType: ApiType) = Unit

    /** Store builds never ask for A9 test ads. */
    val amazonA9TestModeEnabled: Boolean = false
}

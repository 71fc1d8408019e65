package com.quadafen.playplex.settings.dev

import android.content.SharedPreferences
import android.content.res.Resources

/**
 * Debug builds' developer settings, kept in [prefs]: a setting the tester never changed answers
 * with the build's own value.
 */
open class DebugDevSettings(
    protected val prefs: SharedPreferences,
    protected val resources: Resources
) : DevSettings {

    override fun isAppChannelEnabled(defaultValue: Boolean) = prefs.getBoolean(KEY_APP_CHANNEL, defaultValue)

    override fun isPlayNextChannelEnabled(defaultValue: Boolean) = prefs.getBoolean(KEY_PLAY_NEXT_CHANNEL, defaultValue)

    override fun isAccountSettingsEnabled(defaultValue: Boolean) = prefs.getBoolean(KEY_ACCOUNT_SETTINGS, defaultValue)

    override fun isTvAppSearchEnabled(defaultValue: Boolean) = prefs.getBoolean(KEY_TV_APP_SEARCH, defaultValue)

    override fun isVoiceControlsEnabled(defaultValue: Boolean) = prefs.getBoolean(KEY_VOICE_CONTROLS, defaultValue)

    override fun isSearchServiceEnabled(defaultValue: Boolean) = prefs.getBoolean(KEY_SEARCH_SERVICE, defaultValue)

    fun setSearchServiceEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_SEARCH_SERVICE, enabled).apply()

    /** A stored name that is no longer an [ApiType] falls back to production. */
    override fun getFeedType(): ApiType =
        ApiType.values().firstOrNull { it.name == prefs.getString(KEY_FEED_TYPE, null) } ?: ApiType.PRODUCTION

    override fun setFeedType(apiType: ApiType) = prefs.edit().putString(KEY_FEED_TYPE, apiType.name).apply()

    /** Whether the stream limit (device concurrency) checks run; off until the tester turns them on. */
    open var isDeviceConcurrencyEnabled: Boolean
        get() = prefs.getBoolean(KEY_DEVICE_CONCURRENCY, false)
        set(value) = prefs.edit().putBoolean(KEY_DEVICE_CONCURRENCY, value).apply()

    /** Whether the Amazon A9 ad requests ask for test ads; off until the tester turns it on. */
    var amazonA9TestModeEnabled: Boolean
        get() = prefs.getBoolean(KEY_AMAZON_A9_TEST_MODE, false)
        set(value) = prefs.edit().putBoolean(KEY_AMAZON_A9_TEST_MODE, value).apply()

    private companion object {
        const val KEY_APP_CHANNEL = "devSettings.appChannelEnabled"
        const val KEY_PLAY_NEXT_CHANNEL = "devSettings.playNextChannelEnabled"
        const val KEY_ACCOUNT_SETTINGS = "devSettings.accountSettingsEnabled"
        const val KEY_TV_APP_SEARCH = "devSettings.tvAppSearchEnabled"
        const val KEY_VOICE_CONTROLS = "devSettings.voiceControlsEnabled"
        const val KEY_SEARCH_SERVICE = "devSettings.searchServiceEnabled"
        const val KEY_FEED_TYPE = "devSettings.feedType"
        const val KEY_DEVICE_CONCURRENCY = "devSettings.deviceConcurrencyEnabled"
        const val KEY_AMAZON_A9_TEST_MODE = "devSettings.amazonA9TestModeEnabled"
    }
}

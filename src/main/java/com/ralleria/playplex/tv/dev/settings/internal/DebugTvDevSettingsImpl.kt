/*
 * Stores debug-build developer switches for the TV app in the default shared preferences and
 * serves them through several settings interfaces at once. Every flag goes through the same two
 * helpers. Reads call preferenceOrDefault, which returns the stored boolean or a fallback. Writes
 * call savePreference, which stores the value and shows a short toast when the flag is turned on.
 * The fallback is false for most properties, the caller's argument for the
 * is...Enabled(defaultValue) functions, and the flavor configuration for picture-in-picture.
 * Because the class is a singleton, all of these interfaces share one instance and one preference
 * store.
 */
package com.ralleria.playplex.tv.dev.settings.internal

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.sybenia.shared.android.ui.Toaster
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.NeutronDevAppVersionOverrideProvider
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazOverrider
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPictureDevSettings
import com.ralleria.playplex.tv.dev.settings.api.DebugTvDevSettings
import com.quadafen.playplex.settings.dev.CommonDevSettings
import com.quadafen.playplex.settings.dev.DebugDevSettings
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings
import com.quadafen.util.SharedPreferencesHolder
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one instance per injection component, so whichever implemented interface a caller asks
 * for, it gets this object; a value written through one interface is read back through another.
 */
@Singleton
class DebugTvDevSettingsImpl @Inject constructor(
    private val toaster: Toaster,
    appContext: Context,
    private val flavorConfig: FlavorConfig
) : DebugDevSettings(
        PreferenceManager.getDefaultSharedPreferences(appContext),
        appContext.resources
    ),
    DebugTvDevSettings,
    TvDevSettings,
    CommonDevSettings,
    SharedPreferencesHolder,
    TopazOverrider,
    PictureInPictureDevSettings,
    NeutronDevAppVersionOverrideProvider {

    /**
     * Set once at construction from the inherited prefs, so code that goes through
     * SharedPreferencesHolder reads and writes the same store as the flags below.
     */
    override val sharedPreferences: SharedPreferences = prefs

    /**
     * The caller's default applies only while the key has never been saved; once a value is stored
     * it wins, so isPlayerV2Enabled(true) returns false after setPlayerV2Enabled(false).
     */
    override fun isPlayerV2Enabled(defaultValue: Boolean): Boolean {
        return preferenceOrDefault(
            key = KEY_PLAYER_V2_ENABLED,
            defaultValue = defaultValue
        )
    }

    override fun isAlexaEnabled(defaultValue: Boolean): Boolean {
        return preferenceOrDefault(
            key = KEY_ALEXA_ENABLED,
            defaultValue = defaultValue
        )
    }

    override fun areAlexaScreensEnabled(defaultValue: Boolean): Boolean {
        return preferenceOrDefault(
            key = KEY_ALEXA_SCREENS_ENABLED,
            defaultValue = defaultValue
        )
    }

    /**
     * Unlike most keys here, this one is a short identifier, so enabling it toasts the text
     * useDevAppVersion rather than a sentence.
     */
    override var useDevAppVersion: Boolean
        get() = preferenceOrDefault(
            key = KEY_USE_DEV_APP_VERSION,
            defaultValue = false
        )
        set(value) {
            savePreference(
                key = KEY_USE_DEV_APP_VERSION,
                enabled = value
            )
        }

    override var isAlexaAppOnlyFeaturesEnabled: Boolean
        get() = preferenceOrDefault(
            key = KEY_ALEXA_APP_ONLY_FEATURES,
            defaultValue = false
        )
        set(value) {
            savePreference(
                key = KEY_ALEXA_APP_ONLY_FEATURES,
                enabled = value
            )
        }

    override var isNewDesignEnabledForTveScreen: Boolean
        get() = preferenceOrDefault(
            key = KEY_DESIGN_TVE_SCREENS,
            defaultValue = false
        )
        set(value) {
            savePreference(KEY_DESIGN_TVE_SCREENS, value)
        }

    override var isLiveTvEnabledOnNavigationBar: Boolean
        get() = preferenceOrDefault(
            key = KEY_LIVE_TV_NAVIGATION_BAR,
            defaultValue = false
        )
        set(value) {
            savePreference(KEY_LIVE_TV_NAVIGATION_BAR, value)
        }

    override var castConnectEnabled: Boolean
        get() = preferenceOrDefault(
            key = KEY_CAST_CONNECT,
            defaultValue = false
        )
        set(value) {
            savePreference(KEY_CAST_CONNECT, value)
        }

    override var userProfilesEnabled: Boolean
        get() = preferenceOrDefault(
            key = KEY_SHOW_USERS_PROFILE,
            defaultValue = false
        )
        set(value) {
            savePreference(KEY_SHOW_USERS_PROFILE, value)
        }

    override var useInternalWatchlistFeatureFlag: Boolean
        get() = preferenceOrDefault(
            key = KEY_USE_WATCHLIST_INTERNAL_FEATURE_FLAG,
            defaultValue = false
        )
        set(value) {
            savePreference(
                key = KEY_USE_WATCHLIST_INTERNAL_FEATURE_FLAG,
                enabled = value
            )
        }

    /**
     * Stored separately from useInternalWatchlistFeatureFlag; this class reads each one on its own
     * and does not combine them, whatever the key text says.
     */
    override var watchlistInternallyEnabled: Boolean
        get() = preferenceOrDefault(
            key = KEY_WATCHLIST_INTERNALLY_ENABLED,
            defaultValue = false
        )
        set(value) {
            savePreference(
                key = KEY_WATCHLIST_INTERNALLY_ENABLED,
                enabled = value
            )
        }

    /**
     * Its key constant is private, so only this property reads or writes it.
     */
    override var oneMinuteAreYouStillWatchingTimeoutEnabled: Boolean
        get() = preferenceOrDefault(
            key = ONE_MINUTE_ARE_YOU_STILL_WATCHING_TIMEOUT,
            defaultValue = false
        )
        set(value) {
            savePreference(
                key = ONE_MINUTE_ARE_YOU_STILL_WATCHING_TIMEOUT,
                enabled = value
            )
        }

    /**
     * Writes the key that isAlexaEnabled reads, so the two round-trip; passing true also shows the
     * key sentence as a toast.
     */
    override fun setAlexaEnabled(enabled: Boolean) {
        savePreference(KEY_ALEXA_ENABLED, enabled)
    }

    override fun isPrivacyButtonEnabled(defaultValue: Boolean): Boolean {
        return preferenceOrDefault(
            key = KEY_PRIVACY_BUTTON_ENABLED,
            defaultValue = defaultValue
        )
    }

    /**
     * Shares its private key with toggleLogsReportingCalls, which is the only writer of it in this
     * class.
     */
    override fun isReportingLogsButtonEnabled(defaultValue: Boolean): Boolean {
        return preferenceOrDefault(
            key = LOGS_REPORTING_PREF_KEY,
            defaultValue = defaultValue
        )
    }

    /**
     * Turning this on toasts the raw key logsReporting rather than a readable sentence.
     */
    override fun toggleLogsReportingCalls(enabled: Boolean) {
        savePreference(
            key = LOGS_REPORTING_PREF_KEY,
            enabled = enabled
        )
    }

    override fun getReportingLogsFilter(): String {
        return ""
    }

    override fun setPlayerV2Enabled(enabled: Boolean) {
        savePreference(
            key = KEY_PLAYER_V2_ENABLED,
            enabled = enabled
        )
    }

    override fun setAlexaScreensEnabled(enabled: Boolean) {
        savePreference(
            key = KEY_ALEXA_SCREENS_ENABLED,
            enabled = enabled
        )
    }

    override fun setPrivacyButtonEnabled(enabled: Boolean) {
        savePreference(
            key = KEY_PRIVACY_BUTTON_ENABLED,
            enabled = enabled
        )
    }

    override var isCbsiPlayerEnabled: Boolean
        get() = preferenceOrDefault(
            key = KEY_USE_CBSI_PLAYER,
            defaultValue = false
        )
        set(value) {
            savePreference(
                key = KEY_USE_CBSI_PLAYER,
                enabled = value
            )
        }

    override var topazDpCheckEnabled: Boolean
        get() = preferenceOrDefault(KEY_TOPAZ_DP_CHECK, false)
        set(value) {
            savePreference(KEY_TOPAZ_DP_CHECK, value)
        }

    override var topazMutualAuthEnabled: Boolean
        get() = preferenceOrDefault(KEY_TOPAZ_FORCE_MUTUAL_AUTH_ENABLED, false)
        set(value) {
            savePreference(KEY_TOPAZ_FORCE_MUTUAL_AUTH_ENABLED, value)
        }

    /**
     * The fallback is read from flavorConfig on every get, so until a value is saved the property
     * follows the flavor's setting; after any save, including false, the stored value wins.
     */
    override var pictureInPictureEnabled: Boolean
        get() = preferenceOrDefault(
            key = PICTURE_IN_PICTURE_ENABLED,
            defaultValue = flavorConfig.pictureInPictureConfig.pictureInPictureEnabled
        )
        set(value) {
            savePreference(key = PICTURE_IN_PICTURE_ENABLED, enabled = value)
        }

    override var topazDebugEnabled: Boolean
        get() = preferenceOrDefault(
            key = KEY_TOPAZ_DEBUG_ENABLED,
            defaultValue = false
        )
        set(value) {
            savePreference(KEY_TOPAZ_DEBUG_ENABLED, value)
        }

    override var leakCanaryEnabled: Boolean
        get() = preferenceOrDefault(key = LEAK_CANARY_ENABLED_KEY, defaultValue = false)
        set(value) {
            savePreference(key = LEAK_CANARY_ENABLED_KEY, enabled = value)
        }

    // The key doubles as the toast message shown when a flag is switched on.
    private fun savePreference(key: String, enabled: Boolean) {
        // apply() updates the in-memory preferences at once, so the next getBoolean sees the new
        // value; the disk write happens in the background and reports no failure.
        prefs.edit()
            .putBoolean(key, enabled)
            .apply()
        // Only switching a flag on produces a toast; switching it off is silent.
        if (enabled) {
            toaster.shortToast(key)
        }
    }

    /**
     * getBoolean returns defaultValue when the key is absent and throws ClassCastException if a
     * value of another type was stored under that key.
     */
    private fun preferenceOrDefault(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    /**
     * Each string is both the preference name and, through savePreference, the toast text; editing
     * a string changes the name, so values saved under the old text are no longer read.
     */
    companion object {
        private const val ONE_MINUTE_ARE_YOU_STILL_WATCHING_TIMEOUT = "oneMinuteAreYouStillWatchingTimeout"

        /**
         * These keys are full sentences, which is exactly what the toast shows when the matching
         * flag is turned on.
         */
        const val KEY_PLAYER_V2_ENABLED = "Player Screen V2 is now enabled."
        const val KEY_ALEXA_ENABLED = "Alexa is now enabled."
        const val KEY_PRIVACY_BUTTON_ENABLED = "Privacy button is now enabled."

        const val KEY_USE_DEV_APP_VERSION = "useDevAppVersion"
        const val KEY_ALEXA_SCREENS_ENABLED = "Alexa screens are now enabled."
        const val KEY_ALEXA_APP_ONLY_FEATURES = "Alexa app-only features are now enabled."
        const val KEY_DESIGN_TVE_SCREENS = "Design TVE Settings Screens"
        const val KEY_LIVE_TV_NAVIGATION_BAR = "Show Live TV on navigation bar"
        const val KEY_CAST_CONNECT = "Cast Connect Enabled"
        const val KEY_SHOW_USERS_PROFILE = "Show Users Profile"
        const val KEY_USE_WATCHLIST_INTERNAL_FEATURE_FLAG = "Using watchlist internal feature flag is on"
        const val KEY_WATCHLIST_INTERNALLY_ENABLED = "Watchlist is enabled internally, flag will work when using this feature flag is enabled"
        const val KEY_USE_CBSI_PLAYER = "Use CBSi player"
        const val KEY_TOPAZ_DP_CHECK = "topazDpCheckEnabled"
        const val KEY_TOPAZ_FORCE_MUTUAL_AUTH_ENABLED = "topazMutualAuthEnabled"
        const val KEY_TOPAZ_DEBUG_ENABLED = "topazDebugCheckEnabled"
        /**
         * Private, like a few others, so only accessors in this class can use it; the public keys
         * can be reached by other code through the companion.
         */
        private const val LOGS_REPORTING_PREF_KEY = "logsReporting"
        const val KEY_DESIGN_ALERT_SCREENS = "Design Alert Screens"
        const val KEY_DESIGN_LEGAL_SCREENS = "Design Legal Screens"
        const val KEY_DESIGN_SETTING_SCREEN = "Design Setting Screen"
        private const val PICTURE_IN_PICTURE_ENABLED = "pictureInPictureEnabled"
        private const val LEAK_CANARY_ENABLED_KEY = "leakCanaryEnabled"
    }
}

/*
 * Turns the timeout constants and two switches into the inactivity and auto-dismiss timeouts. All
 * values are fixed when the object is built, so later flag changes are not picked up.
 */
package com.ralleria.android.neutron.stillwatching.internal

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.devsettings.StillWatchingDevSettings
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

import java.util.concurrent.TimeUnit

import javax.inject.Inject

internal class StillWatchingConfig @Inject constructor(
    devSettings: StillWatchingDevSettings,
    appConfigurationProvider: ReferenceHolder<AppConfiguration>
) {
    private val appConfig = appConfigurationProvider.get()

    /**
     * Either the dev setting or the app configuration flag is enough to force the one-minute
     * timeout.
     */
    private val isForceOneMinuteTimeoutEnabled =
        devSettings.oneMinuteAreYouStillWatchingTimeoutEnabled ||
            appConfig.oneMinuteAreYouStillWatchingTimeoutEnabled

    /**
     * For example, with the flag off this is 4 hours, 240 minutes or 14,400,000 ms; with it on it
     * is 1 minute or 60,000 ms.
     */
    private val timeoutInMinutes = if (isForceOneMinuteTimeoutEnabled) {
        DEV_SETTINGS_TIMEOUT_IN_MINUTES
    } else {
        TimeUnit.HOURS.toMinutes(TIMEOUT_IN_HOURS)
    }

    val timeOfInactivityInMillis = TimeUnit.MINUTES.toMillis(timeoutInMinutes)

    // Uses the one minute timeout as well when the one minute timeout is forced
    val autoDismissAndCloseTimeoutInMinutes = if (isForceOneMinuteTimeoutEnabled) {
        DEV_SETTINGS_TIMEOUT_IN_MINUTES
    } else {
        AUTO_HIDE_TIMEOUT_IN_MINUTES
    }
}

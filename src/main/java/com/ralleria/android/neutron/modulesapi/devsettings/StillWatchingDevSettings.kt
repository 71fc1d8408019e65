package com.ralleria.android.neutron.modulesapi.devsettings

/** Dev switches of the "are you still watching" overlay. */
interface StillWatchingDevSettings {
    val oneMinuteAreYouStillWatchingTimeoutEnabled: Boolean
}

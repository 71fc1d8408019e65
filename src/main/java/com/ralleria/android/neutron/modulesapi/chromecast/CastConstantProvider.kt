package com.ralleria.android.neutron.modulesapi.chromecast

/**
 * Told which page the user is on, so cast reports name the page a cast connection started from.
 */
interface CastConstantProvider {
    fun setPageName(page: Page)

    enum class Page {
        HOME,
        VIDEO_PLAYER
    }
}

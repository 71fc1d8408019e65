package com.ralleria.android.neutron.modulesapi.core

/**
 * Names the platform the app runs on, as reports give it (for example "androidtv").
 */
fun interface PlatformProvider {
    fun getPlatform(): String
}

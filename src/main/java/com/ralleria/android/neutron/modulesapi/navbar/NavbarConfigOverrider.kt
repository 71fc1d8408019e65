package com.ralleria.android.neutron.modulesapi.navbar

/**
 * Supplies the navigation bar setting that replaces the flavor's value in debug builds.
 */
interface NavbarConfigOverrider {
    val navbarEnabled: Boolean
}

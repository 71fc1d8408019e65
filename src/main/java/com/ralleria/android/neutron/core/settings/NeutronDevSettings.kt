package com.ralleria.android.neutron.core.settings

/**
 * The shared (neutron) modules' developer settings: what a debug build's tester sets in place of
 * the flavor's own values.
 */
interface NeutronDevSettings {
    /** Whether the navigation bar shows, in place of the flavor's setting. */
    val navbarEnabled: Boolean
}

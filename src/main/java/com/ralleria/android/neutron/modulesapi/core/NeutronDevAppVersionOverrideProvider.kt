package com.ralleria.android.neutron.modulesapi.core

/** Debug builds' switch to send the development app version in API calls. */
interface NeutronDevAppVersionOverrideProvider {
    var useDevAppVersion: Boolean
}

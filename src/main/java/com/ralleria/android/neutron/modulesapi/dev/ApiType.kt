package com.ralleria.android.neutron.modulesapi.dev

/**
 * The feed API a build talks to; the flavor names its default and dev settings offer them all.
 */
enum class ApiType {
    /** The live feed; every store build uses it. */
    PRODUCTION,

    /** The pre-release feed, offered by debug builds' dev settings. */
    STAGING
}

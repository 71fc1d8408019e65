package com.ralleria.android.neutron.commons.configuration

/**
 * The build the app runs as: its version and build type.
 */
interface AppBuildConfig {
    val appVersionName: String

    /** Whether the player enforces content protection (off for debug and beta builds). */
    val contentProtectionEnabled: Boolean

    fun isDebugBuildType(): Boolean

    fun isBetaBuildType(): Boolean
}

package com.quadafen.playplex.configuration

/**
 * Access point to various BuildConfig constants
 */
interface AppBuildConfig {
    val appVersionName: String
    val isDebugBuildType: Boolean
    /**
     * Independent of isDebugBuildType; the interface doesn't rule out both being true.
     */
    val isBetaBuildType: Boolean
}

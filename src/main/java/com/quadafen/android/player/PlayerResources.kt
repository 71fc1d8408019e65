package com.quadafen.android.player

/**
 * What a player context knows of the app it plays in.
 */
interface PlayerResources {
    /** True in a debug build: reports then go to the development topics. */
    val isDebugBuild: Boolean
}

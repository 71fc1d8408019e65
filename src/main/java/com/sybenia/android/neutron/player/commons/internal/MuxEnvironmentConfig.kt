package com.sybenia.android.neutron.player.commons.internal

/**
 * The Mux environment the player reports to, chosen by the build type.
 */
data class MuxEnvironmentConfig(val envKey: MuxEnvKey)

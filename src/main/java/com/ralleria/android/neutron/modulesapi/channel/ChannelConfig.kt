package com.ralleria.android.neutron.modulesapi.channel

/**
 * Which Android TV home screen channels the flavor publishes.
 */
data class ChannelConfig(
    /** The app's own channel of recommended programs. */
    val appChannelEnabled: Boolean,
    /** The system's Play Next (Watch Next) row. */
    val playNextChannelEnabled: Boolean,
)

package com.quadafen.playplex.channels.internal.receivers

import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Handles BOOT_COMPLETED: the home screen's channels are synchronized again after the TV starts.
 */
@AndroidEntryPoint
class ChannelsBootReceiver : Hilt_ChannelsBootReceiver() {

    @Inject
    lateinit var channelConfig: ChannelConfig

    /** super.onReceive injects the fields read below. */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            scheduleChannelsSync(context, channelConfig)
        }
    }
}

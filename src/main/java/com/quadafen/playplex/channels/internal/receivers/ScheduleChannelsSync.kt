package com.quadafen.playplex.channels.internal.receivers

import android.content.Context
import com.quadafen.playplex.channels.api.SynchronizeChannelsJobService
import com.quadafen.playplex.channels.internal.services.SyncNewWatchNextProgramsService
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig

/**
 * Schedules the app channel's synchronization, which loads the configuration first (the app has not
 * run yet), and the periodic Play Next sync, each when its channel is enabled.
 */
internal fun scheduleChannelsSync(context: Context, channelConfig: ChannelConfig) {
    if (channelConfig.appChannelEnabled) {
        SynchronizeChannelsJobService.schedule(context, firstLaunch = true)
    }
    if (channelConfig.playNextChannelEnabled) {
        SyncNewWatchNextProgramsService.schedule(context)
    }
}

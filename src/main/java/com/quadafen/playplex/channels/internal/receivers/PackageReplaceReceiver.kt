package com.quadafen.playplex.channels.internal.receivers

import android.content.Context
import android.content.Intent
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Handles MY_PACKAGE_REPLACED: after the app is updated its home screen channels are synchronized
 * again, as the update drops the jobs the earlier version scheduled.
 */
@AndroidEntryPoint
class PackageReplaceReceiver : Hilt_PackageReplaceReceiver() {

    @Inject
    lateinit var channelConfig: ChannelConfig

    /** super.onReceive injects the fields read below. */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_MY_PACKAGE_REPLACED) {
            scheduleChannelsSync(context, channelConfig)
        }
    }
}

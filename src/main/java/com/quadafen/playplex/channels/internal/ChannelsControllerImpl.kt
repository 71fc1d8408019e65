package com.quadafen.playplex.channels.internal

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import com.quadafen.playplex.channels.internal.services.SyncWatchNextProgramsService
import com.quadafen.playplex.channels.internal.services.UpdateWatchNextChannelService
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app channel is synchronized by [SynchronizeChannelJobWorker]; the Play Next row is kept up to
 * date in the background by the watch-next services ([SyncWatchNextProgramsService],
 * [UpdateWatchNextChannelService]).
 */
internal class ChannelsControllerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val workManager: WorkManager,
) : ChannelsController {

    override fun syncAppChannels() {
        workManager.enqueue(OneTimeWorkRequestBuilder<SynchronizeChannelJobWorker>().build())
    }

    /** Loads each Play Next program's content again and puts it back with its type and position. */
    override fun syncWatchNextPrograms() {
        SyncWatchNextProgramsService.schedule(context)
    }

    /** Puts the episode [mgid] into the Play Next row to be continued at [position]. */
    override fun updateWatchNextChannelProgram(mgid: String, position: Int, duration: Int) {
        UpdateWatchNextChannelService.schedule(context, mgid, position, duration)
    }
}

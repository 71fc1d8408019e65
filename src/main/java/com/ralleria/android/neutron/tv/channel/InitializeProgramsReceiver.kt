/*
 * Broadcast receiver that, when the app channel is enabled, enqueues a one-time
 * SynchronizeChannelJobWorker through WorkManager, flagged for initialization. Hilt injects the
 * channel config and WorkManager during super.onReceive, so that call has to come before either
 * field is read.
 */
package com.ralleria.android.neutron.tv.channel

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ralleria.android.neutron.modulesapi.channel.ChannelConfig
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Handles the INITIALIZE_PROGRAMS broadcast by scheduling a channel synchronization
 * that populates the app's program(s).
 */
@AndroidEntryPoint
class InitializeProgramsReceiver : Hilt_InitializeProgramsReceiver() {

    private companion object {
        const val LOG_TAG = "InitProgramsReceiver"
    }

    @Inject
    lateinit var channelConfig: ChannelConfig

    @Inject
    lateinit var workManager: WorkManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.i(LOG_TAG, "android.media.tv.action.INITIALIZE_PROGRAMS received")
        // With the app channel disabled the broadcast is only logged.
        if (channelConfig.appChannelEnabled) {
            // The worker gets needs_initialization=true as input data; no uniqueness is set, so
            // each broadcast enqueues a separate request.
            val initializeProgramsRequest = OneTimeWorkRequestBuilder<SynchronizeChannelJobWorker>()
                .setInputData(workDataOf("needs_initialization" to true))
                .build()
            workManager.enqueue(initializeProgramsRequest)
        }
    }
}

package com.quadafen.playplex.channels.api

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.sybenia.shared.android.ktx.jobScheduler
import com.quadafen.playplex.channels.internal.ChannelManager
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SynchronizeChannelsJobService : Hilt_SynchronizeChannelsJobService() {
    @Inject
    internal lateinit var channelManager: Lazy<ChannelManager>

    // Hilt_SynchronizeChannelsJobService injects in onCreate, before any job callback reads
    // channelManager. Lazy delays building ChannelManager until a job actually starts.

    override fun onStartJob(params: JobParameters): Boolean {
        Timber.d("SynchronizeChannelsJobService#start")

        channelManager.get().synchronizeChannels(params.extras.getBoolean(NEEDS_INITIALIZATION)) {
            jobFinished(params)
        }
        // Returning true keeps the job open until the completion callback calls jobFinished, after
        // either success or error.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        Timber.d("SynchronizeChannelsJobService#stop")
        channelManager.get().stopSynchronization()
        // Returning true asks JobScheduler to reschedule the interrupted job.
        return true
    }

    companion object {
        private const val NEEDS_INITIALIZATION = "needs_initialization"

        fun schedule(context: Context, firstLaunch: Boolean = false) {
            val serviceComponent: ComponentName = ComponentName(context, SynchronizeChannelsJobService::class.java)

            /**
             * Job wakes up the app and calls the [ChannelManager] to synchronize the channels in the
             * background. The [NEEDS_INITIALIZATION] flag makes the synchronization load the configuration first.
             */
            val builder: JobInfo.Builder = JobInfo.Builder(501, serviceComponent).apply {
                // Zero latency lets the job run as soon as its constraints allow.
                setMinimumLatency(0)
            }
            builder.setExtras(PersistableBundle().apply {
                putBoolean(NEEDS_INITIALIZATION, firstLaunch)
            })
            // Scheduling again with the same job id replaces any pending job of this service.
            context.jobScheduler.schedule(builder.build())
        }
    }

    private fun jobFinished(jobParameters: JobParameters) {
        Timber.d("SynchronizeChannelsJobService#jobFinished")
        // Passing false means a finished run is not rescheduled, even when synchronization failed.
        jobFinished(jobParameters, false)
    }
}

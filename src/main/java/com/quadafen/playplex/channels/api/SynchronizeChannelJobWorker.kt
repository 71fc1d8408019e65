package com.quadafen.playplex.channels.api

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.quadafen.playplex.channels.internal.ChannelManager
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import javax.inject.Provider

/**
 * Synchronizes the app's home-screen channel in the background through [ChannelManager]. The input
 * flag "needs_initialization" makes it load the configuration first (the app may not have run yet).
 */
class SynchronizeChannelJobWorker(
    context: Context,
    params: WorkerParameters,
    private val channelManager: ChannelManager
) : Worker(context, params) {

    private val finished = CountDownLatch(1)

    override fun doWork(): Result {
        channelManager.synchronizeChannels(inputData.getBoolean(NEEDS_INITIALIZATION, false)) {
            finished.countDown()
        }
        // The manager reports the end of a synchronization, failed or not, through the callback.
        finished.await()
        return Result.success()
    }

    override fun onStopped() {
        // A stopped synchronization never calls back, so the waiting work is released here.
        channelManager.stopSynchronization()
        finished.countDown()
    }

    /** Builds the worker with a new [ChannelManager]; other workers are left to other factories. */
    class Factory @Inject constructor(
        private val channelManager: Provider<ChannelManager>
    ) : WorkerFactory() {

        override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
        ): ListenableWorker? =
            if (workerClassName == SynchronizeChannelJobWorker::class.java.name) {
                SynchronizeChannelJobWorker(appContext, workerParameters, channelManager.get())
            } else {
                null
            }
    }

    private companion object {
        const val NEEDS_INITIALIZATION = "needs_initialization"
    }
}

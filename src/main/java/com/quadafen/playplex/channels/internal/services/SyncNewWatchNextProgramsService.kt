/*
 * Runs a periodic JobScheduler job that subscribes to SyncNewWatchNextProgramsUseCase on the IO
 * scheduler and handles its results on the main thread. schedule registers the job, and the system
 * then calls onStartJob, which keeps the subscription so that onStopJob can dispose it. An error
 * is logged and the job asks to be rescheduled, while completion finishes the job without a
 * reschedule.
 */
package com.quadafen.playplex.channels.internal.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.Context
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.shared.android.ktx.getJobScheduler
import com.sybenia.shared.rx.subscribeBy
import com.quadafen.playplex.channels.internal.usecases.SyncNewWatchNextProgramsUseCase
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SyncNewWatchNextProgramsService : Hilt_SyncNewWatchNextProgramsService() {

    @Inject
    internal lateinit var syncNewWatchNextProgramsUseCase: SyncNewWatchNextProgramsUseCase

    @Inject
    lateinit var exceptionLogger: BaseExceptionHandler

    /**
     * Holds the running sync subscription between onStartJob and onStopJob. It is null until the
     * first start.
     */
    private var syncNewWatchNextDisposable: Disposable? = null

    // Hilt_SyncNewWatchNextProgramsService injects in onCreate, so the use case and logger are set
    // before onStartJob can use them.

    override fun onStartJob(params: JobParameters?): Boolean {
        Timber.d(TAG, "onStartJob")
        // Emitted program ids are only logged. Because of observeOn, jobFinished runs on the main
        // thread once the stream ends.
        syncNewWatchNextDisposable = syncNewWatchNextProgramsUseCase
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    exceptionLogger.handleException(it.message ?: "", it)
                    jobFinished(params, true)
                },
                onComplete = {
                    Timber.d(TAG, "jobFinished")
                    jobFinished(params, false)
                },
                onNext = {
                    Timber.d(TAG, "onNext: programId = $it")
                }
            )

        // Returning true tells the system that the work continues asynchronously, so the job stays
        // active until jobFinished is called.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Timber.d(TAG, "onStopJob")
        syncNewWatchNextDisposable?.dispose()
        // Returning true asks the system to reschedule a job that was stopped before it finished.
        return true
    }

    companion object {

        private const val TAG = "SyncNewWatchNextProgramsService"

        /**
         * 30 × 60 × 1000 = 1,800,000 ms, which is thirty minutes.
         */
        private const val SYNC_FREQUENCY_INTERVAL = 30 * 60 * 1000L

        fun schedule(context: Context) {

            val component = ComponentName(context, SyncNewWatchNextProgramsService::class.java)

            // Scheduling again with the same job id replaces the pending job rather than adding a
            // second one.
            val info = JobInfo.Builder(504, component)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY) // some kind of network is required
                .setPeriodic(SYNC_FREQUENCY_INTERVAL)
                .setPersisted(true)
                .build()

            context.getJobScheduler().schedule(info)
        }
    }
}

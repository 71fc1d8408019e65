package com.quadafen.playplex.channels.internal.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.Context
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.playplex.tv.modulesapi.channelsusecase.UpdateWatchNextProgramsUseCase
import com.sybenia.shared.android.ktx.jobScheduler
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Brings the Play Next row up to date in the background: each of its programs is loaded again and
 * put back with its Watch Next type and playback position.
 */
@AndroidEntryPoint
class SyncWatchNextProgramsService : Hilt_SyncWatchNextProgramsService() {

    @Inject
    lateinit var updateWatchNextProgramsUseCase: UpdateWatchNextProgramsUseCase

    @Inject
    lateinit var exceptionLogger: BaseExceptionHandler

    private val disposables = CompositeDisposable()

    override fun onStartJob(params: JobParameters): Boolean {
        // The row is read and cleared on the scheduler's thread, with the reinsertion.
        Completable.defer { updateWatchNextProgramsUseCase.updateInternalIds { internalId, _ -> internalId } }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { error ->
                    exceptionLogger.handleException(error.message.orEmpty(), error)
                    jobFinished(params, false)
                },
                onComplete = { jobFinished(params, false) },
            )
            .addTo(disposables)
        // The job stays open until the row is updated.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        disposables.clear()
        return true
    }

    companion object {
        private const val JOB_ID = 502

        /** Schedules the update; a pending one is replaced. */
        fun schedule(context: Context) {
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, SyncWatchNextProgramsService::class.java))
                .setMinimumLatency(0)
                .build()
            context.jobScheduler.schedule(job)
        }
    }
}

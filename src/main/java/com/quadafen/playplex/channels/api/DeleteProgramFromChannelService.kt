package com.quadafen.playplex.channels.api

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.sybenia.playplex.tv.modulesapi.channelsusecase.DeletePreviewProgramUseCase
import com.sybenia.shared.android.ktx.jobScheduler
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Removes one program from the app's preview channel in the background, once the user has taken
 * it off the home screen.
 */
@AndroidEntryPoint
class DeleteProgramFromChannelService : Hilt_DeleteProgramFromChannelService() {

    @Inject
    lateinit var deletePreviewProgramUseCase: DeletePreviewProgramUseCase

    private val disposables = CompositeDisposable()

    override fun onStartJob(params: JobParameters): Boolean {
        val programId = params.extras.getLong(PROGRAM_ID)
        Timber.d("DeleteProgramFromChannelService#start $programId")
        deletePreviewProgramUseCase.execute(programId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { error ->
                    Timber.e(error)
                    jobFinished(params, false)
                },
                onComplete = { jobFinished(params, false) },
            )
            .addTo(disposables)
        // The job stays open until the deletion ends.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        disposables.clear()
        // An interrupted deletion is tried again.
        return true
    }

    companion object {
        private const val PROGRAM_ID = "program_id"
        private const val JOB_ID_BASE = 10_000

        /** Schedules the deletion of [programId]; each program has its own job, so none replaces another. */
        fun schedule(context: Context, programId: Long) {
            // Ids stay below UpdateWatchNextChannelService's, from 20,000; one a pending job holds is skipped.
            val pendingIds = context.jobScheduler.allPendingJobs.map { it.id }
            var jobId = JOB_ID_BASE + (programId % JOB_ID_BASE).toInt()
            while (jobId in pendingIds) jobId = JOB_ID_BASE + (jobId + 1) % JOB_ID_BASE
            val job = JobInfo.Builder(jobId, ComponentName(context, DeleteProgramFromChannelService::class.java))
                .setMinimumLatency(0)
                .setExtras(PersistableBundle().apply { putLong(PROGRAM_ID, programId) })
                .build()
            context.jobScheduler.schedule(job)
        }
    }
}

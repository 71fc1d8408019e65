/*
 * Puts one item into the Play Next row from a job. schedule packs the item's id, playback position
 * and duration into the job's extras. onStartJob reads them back, loads the episode and builds its
 * program tagged with the Play Next source. It then inserts that program as a CONTINUE program at
 * the stored position and ends the job without a retry, on success or failure. onStopJob cancels
 * the chain held in disposables.
 */
package com.quadafen.playplex.channels.internal.services

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.sybenia.shared.android.ktx.jobScheduler
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Puts the item just watched into the Play Next row in the background, to be continued at the
 * position where the viewer stopped.
 */
@AndroidEntryPoint
class UpdateWatchNextChannelService : Hilt_UpdateWatchNextChannelService() {

    @Inject
    internal lateinit var getEpisodeUseCase: GetEpisodeUseCase

    @Inject
    internal lateinit var programContentFactory: ProgramContentFactory

    @Inject
    internal lateinit var insertPlayNextProgramUseCase: InsertPlayNextProgramUseCase

    @Inject
    lateinit var exceptionLogger: BaseExceptionHandler

    private val disposables = CompositeDisposable()

    override fun onStartJob(params: JobParameters): Boolean {
        // Missing extras read as defaults: an absent id becomes an empty string passed to
        // getEpisodeUseCase, and absent ints become 0.
        val extras = params.extras
        val duration = extras.getInt(DURATION)
        // The scheduled duration replaces the length create read from the item. The chain runs on
        // an io thread and calls jobFinished there, with false so the scheduler does not run the
        // job again after a failed insert.
        getEpisodeUseCase.execute(extras.getString(MGID).orEmpty())
            .map { episode -> programContentFactory.create(episode, PLAY_NEXT_SOURCE).copy(durationMillis = duration) }
            .flatMap { content -> insertPlayNextProgramUseCase.execute(content, PlayNextProgramType.CONTINUE, extras.getInt(POSITION)) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { error ->
                    exceptionLogger.handleException(error.message.orEmpty(), error)
                    jobFinished(params, false)
                },
                onSuccess = { jobFinished(params, false) },
            )
            .addTo(disposables)
        // The job stays open until the program is in the row.
        return true
    }

    /**
     * After the running chain is cancelled, returning true asks the scheduler to run the stopped
     * job again later.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        disposables.clear()
        return true
    }

    companion object {
        private const val MGID = "mgid"
        private const val POSITION = "position"
        private const val DURATION = "duration"
        private const val JOB_ID_BASE = 20_000
        private const val PLAY_NEXT_SOURCE = "android tv home screen play next channel"

        /**
         * Schedules putting [mgid] into the row at [position] of [duration] (ms); a pending update of
         * the same item is replaced by this one.
         */
        fun schedule(context: Context, mgid: String, position: Int, duration: Int) {
            // The id is JOB_ID_BASE plus the low 16 bits of the id's hash, so it lies in
            // 20_000..85_535, clear of the 502 that SyncWatchNextProgramsService uses; a hash of
            // -1 gives 20_000 + 65_535 = 85_535. The same mgid always gives the same id, which is
            // how a new schedule replaces its pending job.
            val job = JobInfo.Builder(JOB_ID_BASE + (mgid.hashCode() and 0xFFFF), ComponentName(context, UpdateWatchNextChannelService::class.java))
                .setMinimumLatency(0)
                .setExtras(PersistableBundle().apply {
                    putString(MGID, mgid)
                    putInt(POSITION, position)
                    putInt(DURATION, duration)
                })
                .build()
            context.jobScheduler.schedule(job)
        }
    }
}

package com.quadafen.playplex.channels.internal

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.quadafen.playplex.channels.api.SynchronizeChannelJobWorker
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.sybenia.playplex.tv.modulesapi.channelsusecase.UpdateWatchNextProgramsUseCase
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The app channel is synchronized by [SynchronizeChannelJobWorker]; the Play Next row is kept up to
 * date in the background here.
 */
internal class ChannelsControllerImpl @Inject constructor(
    private val workManager: WorkManager,
    private val updateWatchNextProgramsUseCase: UpdateWatchNextProgramsUseCase,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val insertPlayNextProgramUseCase: InsertPlayNextProgramUseCase,
    private val programContentFactory: ProgramContentFactory,
    private val exceptionLogger: BaseExceptionHandler
) : ChannelsController {

    override fun syncAppChannels() {
        workManager.enqueue(OneTimeWorkRequestBuilder<SynchronizeChannelJobWorker>().build())
    }

    /** Loads each Play Next program's content again and puts it back with its type and position. */
    override fun syncWatchNextPrograms() {
        updateWatchNextProgramsUseCase.updateInternalIds { internalId, _ -> internalId }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::logError)
    }

    /** Puts the episode [mgid] into the Play Next row to be continued at [position]. */
    override fun updateWatchNextChannelProgram(mgid: String, position: Int, duration: Int) {
        getEpisodeUseCase.execute(mgid)
            .map { episode -> programContentFactory.create(episode, PLAY_NEXT_SOURCE).copy(durationMillis = duration) }
            .flatMap { content -> insertPlayNextProgramUseCase.execute(content, PlayNextProgramType.CONTINUE, position) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::logError)
    }

    private fun logError(error: Throwable) {
        exceptionLogger.handleException(error.message.orEmpty(), error)
    }

    private companion object {
        const val PLAY_NEXT_SOURCE = "android tv home screen play next channel"
    }
}

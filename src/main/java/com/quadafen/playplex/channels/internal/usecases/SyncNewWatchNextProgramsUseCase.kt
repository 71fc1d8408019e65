package com.quadafen.playplex.channels.internal.usecases

import com.quadafen.playplex.channels.internal.ScheduledNewWatchNextStore
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Puts the episodes of [ScheduledNewWatchNextStore] into the Play Next row as new ones, one at a
 * time in their order, and gives each program's row id. Those put in leave the store once all are
 * in; after a failure they all wait for the next run.
 */
internal class SyncNewWatchNextProgramsUseCase @Inject constructor(
    private val scheduledNewWatchNextStore: ScheduledNewWatchNextStore,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val programContentFactory: ProgramContentFactory,
    private val insertPlayNextProgramUseCase: InsertPlayNextProgramUseCase
) {
    fun execute(): Observable<Long> = Observable.defer {
        val episodeIds = scheduledNewWatchNextStore.getEpisodeIds()
        Observable.fromIterable(episodeIds)
            .concatMapSingle { episodeId ->
                getEpisodeUseCase.execute(episodeId)
                    .flatMap { episode ->
                        insertPlayNextProgramUseCase.execute(programContentFactory.create(episode, PLAY_NEXT_SOURCE), PlayNextProgramType.NEW)
                    }
            }
            .doOnComplete {
                val added = scheduledNewWatchNextStore.getEpisodeIds() - episodeIds.toSet()
                scheduledNewWatchNextStore.clear()
                scheduledNewWatchNextStore.addAll(added)
            }
    }

    private companion object {
        const val PLAY_NEXT_SOURCE = "android tv home screen play next channel"
    }
}

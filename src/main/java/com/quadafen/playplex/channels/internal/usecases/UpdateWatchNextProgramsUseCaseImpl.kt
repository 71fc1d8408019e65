/*
 * Rebuilds the watch-next programs after their internal provider ids change. Stored programs are
 * fetched and remapped by rule, with their preview type passed as a hint. All programs are then
 * deleted, and each remapped program is reinserted from freshly loaded episode data, keeping its
 * watch-next type and last playback position. Lookups and inserts run one at a time in order. A
 * program whose episode lookup or insert fails is skipped, so one failure does not fail the whole
 * Completable.
 */
package com.quadafen.playplex.channels.internal.usecases

import com.sybenia.playplex.tv.modulesapi.channelsusecase.InsertPlayNextProgramUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.PlayNextProgramType
import com.sybenia.playplex.tv.modulesapi.channelsusecase.UpdateWatchNextProgramsUseCase
import com.sybenia.playplex.tv.modulesapi.channelsusecase.WatchNextProgramRepository
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase
import com.quadafen.playplex.channels.internal.programs.ProgramContentFactory
import com.quadafen.playplex.domain.model.EntityType
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

internal class UpdateWatchNextProgramsUseCaseImpl @Inject constructor(
    private val watchNextProgramRepository: WatchNextProgramRepository,
    private val insertPlayNextProgramUseCase: InsertPlayNextProgramUseCase,
    private val programContentFactory: ProgramContentFactory,
    private val getEpisodeUseCase: GetEpisodeUseCase
) : UpdateWatchNextProgramsUseCase {
    /**
     * Fetching and remapping run at call time, not on subscribe. deleteAll and the reinsert
     * wait for subscription, and programs whose rule returns null are removed for good.
     */
    override fun updateInternalIds(rule: (String, EntityType?) -> String?): Completable {
        val programs = watchNextProgramRepository.fetchAll()
            .mapNotNull { program ->
                rule(program.internalProviderId, programTypeToEntityType(program.type))
                    ?.let { program.copy(internalProviderId = it) }
            }

        // andThen subscribes to the reinsert stream only after deleteAll completes, so every old
        // row is gone before the first insert.
        return Completable.fromAction { watchNextProgramRepository.deleteAll() }.andThen(Observable.fromIterable(programs)
            .concatMap { program ->
                getEpisodeUseCase.execute(program.internalProviderId).toObservable().map { it to program }
                    .onErrorResumeNext(Observable.empty())
            }
            .concatMapCompletable { (episode, oldProgram) ->
                insertPlayNextProgramUseCase.execute(
                    programContentFactory.create(episode, "android tv home screen play next channel"),
                    PlayNextProgramType.fromWatchNextType(oldProgram.watchNextType),
                    oldProgram.lastPlaybackPositionMillis
                ).ignoreElement().onErrorComplete()
            })
    }

    /**
     * Only the movie and TV episode types map to an entity type. Any other type yields null, so
     * rule gets no type hint.
     */
    private fun programTypeToEntityType(programType: Int): EntityType? {
        return when (programType) {
            TYPE_MOVIE -> EntityType.MOVIE
            TYPE_TV_EPISODE -> EntityType.EPISODE
            else -> null
        }
    }

    companion object {
        //from TvContractCompat.PreviewProgramColumns
        private const val TYPE_MOVIE = 0
        /**
         * For example, a program of type 3 reaches rule with EntityType.EPISODE, while a program
         * of type 1 reaches it with null.
         */
        private const val TYPE_TV_EPISODE = 3
    }
}

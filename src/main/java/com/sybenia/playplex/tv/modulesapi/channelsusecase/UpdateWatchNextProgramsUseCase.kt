package com.sybenia.playplex.tv.modulesapi.channelsusecase

import com.quadafen.playplex.domain.model.EntityType
import io.reactivex.Completable

/**
 * Moves the Play Next programs to new ids: [rule] maps each program's id and kind to its new id,
 * or to null to drop it.
 */
interface UpdateWatchNextProgramsUseCase {
    fun updateInternalIds(rule: (String, EntityType?) -> String?): Completable
}

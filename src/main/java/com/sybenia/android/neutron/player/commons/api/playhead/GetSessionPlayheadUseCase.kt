package com.sybenia.android.neutron.player.commons.api.playhead

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import io.reactivex.Single

/** The position (ms) the player starts a loaded item at. */
interface GetSessionPlayheadUseCase {
    fun execute(contentResult: PlayerContent.ContentResult): Single<Long>
}

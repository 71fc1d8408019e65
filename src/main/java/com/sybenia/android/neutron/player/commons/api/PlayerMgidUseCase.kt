package com.sybenia.android.neutron.player.commons.api

import com.quadafen.android.player.model.MGID
import io.reactivex.Single

/**
 * Gives the mgid the player plays for an item's mgid.
 */
interface PlayerMgidUseCase {
    fun execute(mgid: String): Single<MGID>
}

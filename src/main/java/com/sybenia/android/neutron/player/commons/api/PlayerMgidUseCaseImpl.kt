package com.sybenia.android.neutron.player.commons.api

import com.quadafen.android.player.model.MGID
import io.reactivex.Single
import javax.inject.Inject

/**
 * The UVP player plays an item by the item's own mgid, unchanged.
 */
class PlayerMgidUseCaseImpl @Inject constructor() : PlayerMgidUseCase {
    override fun execute(mgid: String): Single<MGID> = Single.just(MGID(mgid))
}

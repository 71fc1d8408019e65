package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/**
 * Loads one episode by its mgid.
 */
interface GetEpisodeUseCase {
    fun execute(episodeMgid: String): Single<UniversalItem>
}

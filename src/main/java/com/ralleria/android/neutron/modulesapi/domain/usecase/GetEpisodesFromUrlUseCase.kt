package com.ralleria.android.neutron.modulesapi.domain.usecase

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Single

/**
 * Loads the items of the feed page at a URL (a search, a list of episodes) as they come.
 */
interface GetEpisodesFromUrlUseCase {
    fun execute(url: String): Single<List<UniversalItem>>
}

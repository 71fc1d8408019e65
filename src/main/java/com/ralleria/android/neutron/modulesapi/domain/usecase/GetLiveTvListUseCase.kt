package com.ralleria.android.neutron.modulesapi.domain.usecase

import io.reactivex.Single

/**
 * Loads the live channels, each with the programme on air now.
 */
interface GetLiveTvListUseCase {
    fun execute(): Single<List<LiveTVItem>>
}

package com.quadafen.playplex.tv.modulesapi.domainusecases

import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem
import io.reactivex.Observable

/** Loads the live TV channels with what they are showing. */
interface FetchLiveTvListUseCase {
    fun execute(): Observable<MutableList<LiveTVItem>>
}

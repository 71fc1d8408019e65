/*
 * Supplies a FetchLiveTvListUseCase whose execute returns an Observable that completes at once
 * without emitting any list.
 */
package com.ralleria.android.neutron.tv.live

import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem
import com.quadafen.playplex.tv.modulesapi.domainusecases.FetchLiveTvListUseCase
import io.reactivex.Observable
import javax.inject.Inject

class FetchLiveTvListUseCaseStub @Inject constructor() : FetchLiveTvListUseCase {
    override fun execute(): Observable<MutableList<LiveTVItem>> = Observable.empty()
}

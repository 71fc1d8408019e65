package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Observable
import javax.inject.Inject

/**
 * An item that requires auth shows a lock while the latest auth check is not authorized; starts
 * from the kept result and follows each new check.
 */
class ShouldDisplayLockUseCaseImpl @Inject constructor(
    private val repository: AuthCheckInfoRepository,
    private val publisher: AuthCheckInfoSharedStatePublisher,
) : ShouldDisplayLockUseCase {

    override fun execute(item: UniversalItem): Observable<Boolean> =
        publisher.authCheckInfo
            .startWith(repository.latestAuthCheckInfo)
            .map { info -> item.authRequired == true && info !is AuthCheckInfo.Authorized }
            .distinctUntilChanged()
}

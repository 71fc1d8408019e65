package com.ralleria.android.neutron.auth.usecase.providers

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/** The TV providers the provider picker offers first, from the auth SDK's TV provider operations. */
class GetTopMvpdsDetailsUseCase @Inject constructor(
    private val authSuite: AuthSuite
) {
    fun execute(): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> =
        authSuite.mvpdOperations.getTopMvpds()
}

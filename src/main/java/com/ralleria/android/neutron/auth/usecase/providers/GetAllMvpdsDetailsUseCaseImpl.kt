/*
 * Hands back the SDK's full provider list unchanged. The result already carries the SDK's own
 * success or network error, so this class adds no mapping.
 */
package com.ralleria.android.neutron.auth.usecase.providers

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/** Every TV provider, from the auth SDK's TV provider operations. */
class GetAllMvpdsDetailsUseCaseImpl @Inject constructor(
    private val authSuite: AuthSuite,
) : GetAllMvpdsDetailsUseCase {
    /**
     * Each call asks the SDK again, and nothing is kept between calls.
     */
    override fun execute(): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>> =
        authSuite.mvpdOperations.getAllMvpds()
}

package com.ralleria.android.neutron.modulesapi.auth.usecase.providers

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * The details of every TV provider, for the provider search.
 */
interface GetAllMvpdsDetailsUseCase {
    fun execute(): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>
}

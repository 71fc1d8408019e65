package com.ralleria.android.neutron.modulesapi.auth.usecase.providers

import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity
import com.ralleria.android.auth.api.activationcode.model.ActivationDataEntity
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import io.reactivex.Single

/** Asks for a new activation code, to be entered on another device to sign in with a TV provider. */
interface GetActivationDataUseCase {
    fun execute(): Single<OperationResult<ActivationDataEntity, NetworkErrorModel>>
}

/** Polls the sign-in status of an activation code; the last status is the outcome. */
interface ObserveActivationCodeUseCase {
    fun execute(code: String): Observable<OperationResult<ActivationCodeStatusEntity, NetworkErrorModel>>
}

package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/** Checks whether the user may watch the content now; [forceRefresh] skips any kept result. */
interface AuthCheckUseCase {
    fun execute(forceRefresh: Boolean = false): Single<OperationResult<AuthCheckInfo, NetworkErrorModel>>
}

package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * Signs the user out of every content access (TV provider and account) and answers with the auth
 * state that follows.
 */
interface DropContentAccessUseCase {
    fun execute(): Single<OperationResult<AuthCheckInfo, GenericError>>
}

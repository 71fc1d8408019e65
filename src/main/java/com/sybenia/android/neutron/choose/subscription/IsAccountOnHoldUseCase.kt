/*
 * Maps the auth check's result to a boolean that is true only when the check succeeded and reports
 * an unauthorized user whose expiry state is account hold.
 */
package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import com.quadafen.util.OperationResult
import io.reactivex.Single
import javax.inject.Inject

/** True when the user's subscription is on hold (the store could not charge it). */
class IsAccountOnHoldUseCase @Inject constructor(
    private val authCheckUseCase: AuthCheckUseCase,
) {
    fun execute(): Single<Boolean> = authCheckUseCase.execute().map { result ->
        val info = (result as? OperationResult.Success)?.data
        info is AuthCheckInfo.Unauthorized && info.authExpireState == AuthExpireState.ACCOUNT_HOLD
    }
}

/*
 * Answers a JavaScript callback with whether the current user is authorized, running the shared
 * auth check and delivering its outcome on the main thread.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.sybenia.shared.core.makeExhaustive
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError
import com.quadafen.util.OperationResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

@WebApiScope
class IsAuthorizedAction @Inject constructor(
    private val jsExecutor: JsExecutor,
    private val authCheckUseCase: AuthCheckUseCase) {

    fun execute(callbackName: String): Disposable {
        return authCheckUseCase.execute().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { authCheckResult ->
                when (authCheckResult) {
                    is OperationResult.Success -> {
                        // Only the Authorized variant of AuthCheckInfo gives true; any other
                        // successful check result reports false rather than an error.
                        jsExecutor.executeJsFunction(callbackName, authCheckResult.data is AuthCheckInfo.Authorized)
                    }
                    is OperationResult.Error -> {
                        // Only server-response network errors are passed on; any other error kind
                        // casts to null, and fromNetworkErrorModel receives null. makeExhaustive
                        // makes the when an expression, so adding an OperationResult variant
                        // without a branch fails to compile.
                        jsExecutor.executeJsFunctionWithError(callbackName,
                            JsExecutionError.fromNetworkErrorModel(authCheckResult.errorData as? NetworkErrorModel.ServerResponse))
                    }
                }.makeExhaustive
            })
    }
}

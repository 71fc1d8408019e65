/*
 * Answers a JavaScript callback with the logged-in flag from the shared auth check, delivering the
 * boolean or an error on the main thread; it mirrors IsAuthorizedAction except for the value read
 * from a successful result.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.sybenia.shared.core.makeExhaustive
import com.sybenia.shared.rx.subscribeBy
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError
import com.quadafen.util.OperationResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * One instance per WebApiScope component, shared by all execute calls.
 */
@WebApiScope
class IsLoggedInAction @Inject constructor(
    private val jsExecutor: JsExecutor,
    private val authCheckUseCase: AuthCheckUseCase) {

    /**
     * Each call subscribes anew to the check and returns its Disposable; disposing it early means
     * the callback receives nothing.
     */
    fun execute(callbackName: String): Disposable {
        return authCheckUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = { authCheckResult ->
                when (authCheckResult) {
                    is OperationResult.Success -> {
                        // This reports isLoggedInWithRalleriaAccount, not authorization status.
                        // IsAuthorizedAction answers that separately.
                        jsExecutor.executeJsFunction(callbackName, authCheckResult.data.isLoggedInWithRalleriaAccount)
                    }
                    is OperationResult.Error -> {
                        // As in IsAuthorizedAction, only ServerResponse errors keep their details;
                        // other network error kinds reach fromNetworkErrorModel as null.
                        jsExecutor.executeJsFunctionWithError(callbackName,
                            JsExecutionError.fromNetworkErrorModel(authCheckResult.errorData as? NetworkErrorModel.ServerResponse))
                    }
                }.makeExhaustive
            })
    }
}

package com.ralleria.android.neutron.auth.usecase.activation

import com.ralleria.android.auth.api.AuthSuite
import com.ralleria.android.auth.api.activationcode.model.ActivationCodeStatusEntity.SignInStatus
import com.quadafen.util.OperationResult
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Gets a new account activation code from the auth SDK and follows it: first the pending code,
 * then [ActivationState.Authorized] or [ActivationState.Unauthorized] once the sign-in with it
 * ends. A failure to get the code or to check it ends the stream with its error state.
 */
class ObserveActivationStateUseCase @Inject constructor(
    private val authSuite: AuthSuite
) {

    fun execute(): Observable<ActivationState> =
        authSuite.getAccountActivationData().flatMapObservable { result ->
            when (result) {
                is OperationResult.Error -> Observable.just(ActivationState.CodeRetrievalError(result.errorData))
                is OperationResult.Success -> {
                    val data = result.data
                    val pending: ActivationState = ActivationState.ActivationPending(data.activationCode, data.activationUrl, null)
                    authSuite.observeAccountActivationStatus(data.activationCode)
                        .map<ActivationState> { status ->
                            when (status) {
                                is OperationResult.Error -> ActivationState.CodeVerificationError(status.errorData)
                                is OperationResult.Success -> when (status.data.signInStatus) {
                                    SignInStatus.PENDING -> pending
                                    SignInStatus.SUCCEEDED -> ActivationState.Authorized
                                    SignInStatus.FAILED -> ActivationState.Unauthorized
                                }
                            }
                        }
                        .startWith(pending)
                        .distinctUntilChanged()
                        .takeUntil { it !is ActivationState.ActivationPending }
                }
            }
        }
}

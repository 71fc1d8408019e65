/*
 * Wraps the resend-email use case for the settings screen. resend subscribes the use case's states
 * into resendEmailState, whose callbacks turn a success into navigation to the success screen and
 * an error into the generic error screen tagged RESEND_EMAIL. inProgress mirrors the state for the
 * view model's loading flag. The caller owns the returned Disposable and must dispose it.
 */
package com.ralleria.playplex.tv.account.settings.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeNonNull
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class ResendEmailAction @Inject constructor(
    private val resendEmailUseCase: ResendEmailUseCase
) {
    /**
     * Starts Idle, so no navigation happens until resend produces a success or error.
     */
    private val resendEmailState: NonNullMutableLiveData<OperationState<Unit, GenericError>> =
        mutableLiveData<OperationState<Unit, GenericError>>(OperationState.Idle).observeNonNull(
            onSuccess = {
                setNavEvent(AccountNavDirection.ResendEmailSuccessScreen)
            },
            onError = {
                setNavEvent(AccountNavDirection.GenericErrorScreen(ErrorScreenSource.RESEND_EMAIL))
            }
        )
    val navigationEvent = SingleLiveEvent<AccountNavDirection>()
    val inProgress: LiveData<Boolean> = resendEmailState.map { it.inProgress }

    /**
     * States are moved to the main thread before they reach the LiveData; the view model adds the
     * returned Disposable to its own container.
     */
    fun resend(): Disposable {
        return resendEmailUseCase.execute(null)
            .startWithProgress()
            .observeOnMain()
            .subscribe(resendEmailState)
    }

    private fun setNavEvent(navDirection: AccountNavDirection) {
        navigationEvent.value = navDirection
    }
}

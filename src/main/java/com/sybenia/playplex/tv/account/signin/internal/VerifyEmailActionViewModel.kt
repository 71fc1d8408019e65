/*
 * Resends the verification email and turns the outcome into navigation events for the sign-in
 * screen. verifyEmail subscribes the resend use case into resendEmailState. That state's side
 * effect maps success to ResendEmailSuccess and an error to GenericErrorScreen with the
 * VERIFY_EMAIL source, published on navigationEvent. inProgress is derived from the same state.
 * One subscription is held at a time, and it is disposed when the ViewModel is cleared.
 */
package com.sybenia.playplex.tv.account.signin.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.sybenia.playplex.tv.account.signin.internal.nav.GenericErrorSource
import com.sybenia.playplex.tv.account.signin.internal.nav.SignInNavDirection
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.neutron.auth.usecase.email.ResendEmailUseCase
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.Unit

class VerifyEmailActionViewModel @Inject constructor(
    private val resendEmailUseCase: ResendEmailUseCase,
) : ViewModel() {
    val navigationEvent = SingleLiveEvent<SignInNavDirection>()

    /**
     * Starts Idle. Only success and error states set a navigation event; other states affect only
     * inProgress.
     */
    private val resendEmailState =
        SideEffectLiveData<OperationState<Unit, GenericError>>(
            initialState = OperationState.Idle,
            sideEffect = { newState ->
                newState.doOnSuccess {
                    setNavEvent(SignInNavDirection.ResendEmailSuccess)
                }
                newState.doOnError {
                    setNavEvent(SignInNavDirection.GenericErrorScreen(source = GenericErrorSource.VERIFY_EMAIL))
                }
            },
        )

    val inProgress: LiveData<Boolean> = resendEmailState.map { it.inProgress }

    private var disposable: Disposable? = null

    internal fun setNavEvent(navDirection: SignInNavDirection) {
        navigationEvent.value = navDirection
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    fun verifyEmail(email: String) {
        // Disposes any earlier request first, so after repeated calls only the latest resend
        // updates the state and navigation.
        disposable?.dispose()
        // Results pass through startWithProgress and observeOnMain before being fed into
        // resendEmailState.
        disposable =
            resendEmailUseCase
                .execute(email)
                .startWithProgress()
                .observeOnMain()
                .subscribe(resendEmailState)
    }
}

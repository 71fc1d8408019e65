/*
 * Decides which messages the home screen shows after launch: the BALA screen first when it is
 * required, then, once it is accepted, either a sign-in or a subscribe confirmation. The status
 * lookup starts in the constructor. Its result either raises showBalaEvent or counts as acceptance
 * straight away. A one-shot subject records acceptance, and init hooks the sign-in notification
 * onto it, so the notification waits for acceptance whichever call comes first.
 */
package com.ralleria.android.neutron.main

import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.bala.GetBalaScreenStatusUseCase
import com.ralleria.android.neutron.modulesapi.bala.ScreenStatus
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject

class HomeScreenAppearanceViewModel @Inject constructor(
    private val roadblockConfig: AuthRoadblockConfig,
    getBalaScreenStatusUseCase: GetBalaScreenStatusUseCase
) : ViewModel() {

    //region Outcome events
    val showSuccessfulSignInMessage = SingleLiveEvent<Void>()
    val showSuccessfulSubscribeDialog = SingleLiveEvent<Void>()
    val showBalaEvent = SingleLiveEvent<Void>()

    //endregion

    private val balaAcceptedSubject: SingleSubject<Unit> = SingleSubject.create()
    private val disposable = CompositeDisposable()

    /**
     * Runs the lookup off the main thread and delivers the result on it. The subscription is held
     * in disposable, so onCleared stops it.
     */
    init {
        disposable += getBalaScreenStatusUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBalaResultReceived(it) }
    }

    override fun onCleared() {
        disposable.dispose()
    }

    fun init(successfulSignIn: SuccessfulSignIn?) {
        successfulSignIn?.let {
            waitForBalaAcceptanceBeforeDisplayingSuccessNotification(it)
        }
    }

    /**
     * Called by the UI once the user accepts BALA. A SingleSubject keeps only its first value, so
     * repeated calls have no further effect, and later subscribers still receive that value.
     */
    fun onBalaAccepted() {
        balaAcceptedSubject.onSuccess(Unit)
    }

    private fun onBalaResultReceived(
        result: OperationResult<ScreenStatus, GenericError>
    ) {
        // A failure, or a success with any status other than BalaRequired, is treated as already
        // accepted, so a pending sign-in message is not held back.
        if (result is OperationResult.Success && result.data == ScreenStatus.BalaRequired) {
            showBalaEvent.call()
        } else {
            onBalaAccepted()
        }
    }

    /**
     * No scheduler is set here, so the notification fires on whichever thread signals acceptance.
     */
    private fun waitForBalaAcceptanceBeforeDisplayingSuccessNotification(signIn: SuccessfulSignIn) {
        disposable += balaAcceptedSubject.subscribeBy(
            onSuccess = {
                displaySuccessfulSignInNotification(signIn)
            }
        )
    }

    private fun displaySuccessfulSignInNotification(signIn: SuccessfulSignIn) {
        if (roadblockConfig.accountFlowEnabled && signIn.hasSuccessfullySubscribed) {
            showSuccessfulSubscribeDialog.call()
        } else {
            showSuccessfulSignInMessage.call()
        }
    }
}

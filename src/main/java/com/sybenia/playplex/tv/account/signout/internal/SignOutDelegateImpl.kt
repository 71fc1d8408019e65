/*
 * Handles the choices on the sign-out confirmation. Confirming reports the click and then drops
 * content access through the use case; only when that succeeds does it post SignOutEvent on the
 * account event bus and emit NEXT_SCREEN. Cancelling reports the click and emits PREVIOUS_SCREEN
 * at once.
 */
package com.sybenia.playplex.tv.account.signout.internal

import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutNavDirection
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.quadafen.playplex.tv.modulesapi.account.SignOutEvent
import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

internal class SignOutDelegateImpl
    @Inject
    constructor(
        private val dropContentAccessUseCase: DropContentAccessUseCase,
        private val accountFlowEventBus: TvAccountFlowEventBus,
        private val signOutReporter: SignOutReporter,
    ) : SignOutDelegate {
        override val signOutNavEvent = SingleLiveEvent<SignOutNavDirection>()
        // Holds the pending content-access drop, if any, so a repeat click or onCleared can cancel
        // it.
        private var disposable: Disposable? = null

        override fun onConfirmSignOutClicked() {
            signOutReporter.onSignOutClicked()
            // Cancelling the earlier request first means repeated confirm clicks never leave two
            // drops running.
            disposable?.dispose()
            // The result is moved to the main thread because the LiveData value is set there. An
            // error is ignored, so no event is sent and no navigation follows, and the user stays
            // on the alert.
            disposable = dropContentAccessUseCase.execute()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        accountFlowEventBus.send(SignOutEvent)
                        signOutNavEvent.value = SignOutNavDirection.NEXT_SCREEN
                    },
                    onError = { },
                )
        }

        override fun onCancelClicked() {
            signOutReporter.onCancelClicked()
            signOutNavEvent.value = SignOutNavDirection.PREVIOUS_SCREEN
        }

        override fun onCleared() {
            // Stops a pending drop so its success handler cannot fire after the view model is
            // cleared.
            disposable?.dispose()
        }
    }

/*
 * Turns player errors into UI state for an error slate. didEncounterError reads the call to action
 * from the error code and posts it together with sign-in and retry button visibility. Either
 * button click fires the same one-shot splash-screen event, and video state changes are ignored.
 */
package com.ralleria.android.neutron.grownups.dagger.internal.player

import com.sybenia.shared.core.doNothing
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.state.VideoState
import com.ralleria.android.neutron.tracker.ErrorStateTracker
import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.PlayerException

import javax.inject.Inject

class ErrorSlateViewModelImpl @Inject constructor() : ErrorStateTracker(), ErrorSlateViewModel {

    override val showSplashScreen = SingleLiveEvent<Void>()
    override val signInButtonVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val retryButtonVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    override val errorCallToAction: NonNullMutableLiveData<ErrorCallToAction> = mutableLiveData<ErrorCallToAction>()

    override fun onSignInClicked() {
        showSplashScreen.call()
    }

    override fun onRetryClicked() {
        showSplashScreen.call()
    }

    /**
     * postValue allows this to run off the main thread. For example, an Auth call to action shows
     * sign-in and hides retry, while any action other than Auth or Retry hides both buttons.
     */
    override fun didEncounterError(exception: PlayerException) {
        with(exception.errorCode) {
            errorCallToAction.postValue(callToAction)
            signInButtonVisible.postValue(callToAction == ErrorCallToAction.Auth)
            retryButtonVisible.postValue(callToAction == ErrorCallToAction.Retry)
        }
    }

    override fun onStateChanged(state: VideoState) =
        doNothing
}

/*
 * Backs a success step screen. It exposes fixed title and description texts, screen-reader strings
 * derived from them, a provider logo read from saved state and a loading flag that starts false.
 * At construction it starts a five-second timer on the main thread that fires the one-shot finish
 * event. Clearing the view model disposes that timer, so the event never fires afterwards.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.playplex.tv.auth.mvpd.R
import com.ralleria.playplex.tv.auth.mvpd.internal.StepViewModel
import com.quadafen.playplex.AccessibilityTextUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SuccessStepViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    accessibilityTextUtils: AccessibilityTextUtils
) : ViewModel(), StepViewModel, SuccessStepNavigationEventPublisher {

    private val disposables = CompositeDisposable()

    override val title: LiveData<IText>
    override val titleContentDescription: LiveData<String>
    override val description: LiveData<IText>
    override val messageContentDescription: LiveData<String>
    override val providerLogo: MutableLiveData<String>
    override val loading: MutableLiveData<Boolean>
    override val finishNavigationEvent: SingleLiveEvent<Void>

    init {
        // The timer starts before finishNavigationEvent is assigned, but its callback runs on the
        // main thread only after the delay, by which time init has finished.
        subscribeToTimeOut()
        title = MutableLiveData(Text.of(R.string.tve_provider_success_title))
        // Recomputed from title whenever title changes while the result is observed, and the same
        // holds for the description's announcement below.
        titleContentDescription = title.map {
            accessibilityTextUtils.formatBrandNameForAnnouncement(it)
        }
        description = MutableLiveData(Text.of(R.string.tve_provider_success_description))
        messageContentDescription = description.map {
            accessibilityTextUtils.formatBrandNameForAnnouncement(it)
        }
        // Backed by the SavedStateHandle entry, so the value is null when the key is absent and
        // follows any later write to that key.
        providerLogo = savedStateHandle.getLiveData("AuthStatusProviderLogoKey")
        loading = MutableLiveData(false)
        finishNavigationEvent = SingleLiveEvent()
    }

    override fun onCleared() {
        // Disposing the pending timer here means the finish event cannot be fired for a cleared
        // view model.
        disposables.clear()
    }

    // Emits the finish navigation event once the success screen has been shown for a fixed time
    private fun subscribeToTimeOut() {
        disposables += Completable.timer(
            SECONDS_TO_FINISH_ACTIVITY,
            TimeUnit.SECONDS,
            AndroidSchedulers.mainThread()
        )
            .subscribe {
                finishNavigationEvent.call()
            }
    }

    companion object {
        const val SECONDS_TO_FINISH_ACTIVITY = 5L
    }
}

/*
 * Fetches subscription details for a content access method and exposes them as display-ready
 * LiveData. One state LiveData, starting Idle, receives a progress state and then the result of
 * each fetch. Every display field maps only the Success state through the text provider and shows
 * a not-available placeholder until a success arrives. This class is not a ViewModel, so its owner
 * must call onCleared to dispose the fetches.
 */
package com.ralleria.playplex.tv.account.settings.internal.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.auth.api.AuthSuiteOperations
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.base.model.StoreType
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.playplex.tv.account.settings.internal.AccountSettingsTextProvider
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SubscriptionSection @Inject constructor(
    val textProvider: AccountSettingsTextProvider,
    private val authSuiteOperations: AuthSuiteOperations,
) {

    /**
     * Single source for all the LiveData below; nothing else writes to it.
     */
    private val getSubscriptionDetailsState = MutableLiveData<OperationState<SubscriptionDetailsResponse, NetworkErrorModel>>(OperationState.Idle)

    private val disposables = CompositeDisposable()

    /**
     * True while a fetch is in progress and false in the Idle and finished states.
     */
    val fetchingSubscriptionDetailsInProgress: LiveData<Boolean> = getSubscriptionDetailsState.map { it.inProgress }

    /**
     * Progress and error states produce no new value, so the placeholder or the last successful
     * text stays shown.
     */
    val purchaseType: LiveData<IText> = getSubscriptionDetailsState.mapSuccess {
        textProvider.getPurchaseType(it)
    }.startWith(textProvider.valueNotAvailable)

    val purchaseOn: LiveData<IText> = getSubscriptionDetailsState.mapSuccess {
        textProvider.getPurchaseLocation(it)
    }.startWith(textProvider.valueNotAvailable)

    val purchaseDate: LiveData<IText> = getSubscriptionDetailsState.mapSuccess {
        textProvider.getPurchaseDate(it)
    }.startWith(textProvider.valueNotAvailable)

    val renewalDate: LiveData<IText> = getSubscriptionDetailsState.mapSuccess {
        textProvider.getRenewalDate(it)
    }.startWith(textProvider.valueNotAvailable)

    /**
     * Employee access subscriptions hide the renewal date; it also stays hidden until details
     * load.
     */
    val renewalDateVisible: LiveData<Boolean> = getSubscriptionDetailsState.mapSuccess {
        when (it.data.purchasedFrom) {
            StoreType.EMPLOYEE_ACCESS -> false
            else -> true
        }
    }.startWith(false)

    fun getSubscriptionDetails(contentAccessMethod: ContentAccessMethod) {
        // Each call adds another subscription that feeds the same state, so the latest fetch to
        // emit decides what is shown.
        disposables += authSuiteOperations.getSubscriptionDetails(contentAccessMethod)
            .observeOnMain()
            .startWithProgress()
            .subscribe(getSubscriptionDetailsState)
    }

    fun onCleared() {
        disposables.clear()
    }
}

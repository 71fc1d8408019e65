/*
 * Holds the LiveData state of a subscription section and fills it from one combined request. retry
 * zips an auth check, the product list and the store's bought-subscription details into one
 * Single. That Single runs through subscribeOnIoObserveOnMain, and all fields are written in its
 * success callback. A failed request hides the spinner and raises hasErrors. The remaining methods
 * only push UI events, and onCleared disposes pending requests and destroys the purchase
 * operations.
 */
package com.sybenia.android.neutron.account.settings.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.subscription.utils.CancellationStateDataProvider
import com.sybenia.android.neutron.subscription.utils.UpcomingPlanDataProvider
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.rx.subscription.subscribeOnIoObserveOnMain
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The account pane's subscription section when the app sells several plans: the plan the user
 * bought in the store (its title, a cancellation or a plan change waiting for the renewal, and
 * the way to manage it), or the TV provider the access comes through (its name and logo).
 * [retry] loads it again.
 */
class SubscriptionViewModel @Inject constructor(
    private val authCheckUseCase: AuthCheckUseCase,
    private val inAppPurchaseOperations: @JvmSuppressWildcards InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
    private val cancellationStateDataProvider: CancellationStateDataProvider,
    private val upcomingPlanDataProvider: UpcomingPlanDataProvider,
) : ViewModel() {

    /**
     * Built around the same purchase-operations instance that retry queries directly and onCleared
     * destroys.
     */
    private val getSubscriptionsDetailsUseCase = getSubscriptionsDetailsUseCaseFactory.create(inAppPurchaseOperations)
    private val disposables = CompositeDisposable()

    val manageSubscriptionEvent = SingleLiveEvent<Unit>()
    val loadingForSubscriptionVisible = mutableLiveData(false)
    val hasErrors = mutableLiveData(false)

    val subscriptionVisible = mutableLiveData(false)
    val subscriptionTitle = MutableLiveData<IText>(Text.empty())
    /**
     * Points at the same object as subscriptionVisible, so the manage action shows exactly when
     * the store plan section shows.
     */
    val manageSubscriptionActionVisible: LiveData<Boolean> = subscriptionVisible
    /**
     * A fixed text; nothing in this class changes it, as with subscriptionHeaderVisible.
     */
    val cancelSubscriptionInfo: LiveData<IText> = MutableLiveData(Text.of(R.string.tv_settings_to_cancel_subscription))
    val cancelledPlanMessage = MutableLiveData<IText>(Text.empty())
    /**
     * Visibility comes from comparing the message with Text.empty(), so it depends on IText
     * equality; an empty message hides the row.
     */
    val cancelledPlanMessageVisible: LiveData<Boolean> = cancelledPlanMessage.map { it != Text.empty() }
    val upcomingPlanMessage = MutableLiveData<IText>(Text.empty())
    val upcomingPlanMessageVisible: LiveData<Boolean> = upcomingPlanMessage.map { it != Text.empty() }

    val partnerSubscriptionVisible: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    val partnerLabel = MutableLiveData<IText>(Text.empty())
    val partnerSubscriptionTierTitle = MutableLiveData<IText>(Text.empty())
    val partnerSubscriptionManagedByWithPartnerName = MutableLiveData<IText>(Text.empty())
    val partnerSubscriptionLogoUrl = MutableLiveData<String>()
    val logoLoadedError: NonNullMutableLiveData<Boolean> = mutableLiveData(false)

    val subscriptionHeaderVisible: LiveData<Boolean> = MutableLiveData(true)

    fun retry() {
        // Both the success and error callbacks set this back to false.
        loadingForSubscriptionVisible.value = true
        // zip emits only when all three sources succeed; any single error skips the success
        // callback entirely, so the fields keep their previous values.
        disposables += Single.zip(
            authCheckUseCase.execute(),
            getSubscriptionsDetailsUseCase.execute(),
            inAppPurchaseOperations.getBoughtSubscriptionsDetails(),
        ) { authCheck, products, bought -> Triple(authCheck, products, bought) }
            .subscribeOnIoObserveOnMain()
            .subscribe({ (authCheck, products, bought) ->
                loadingForSubscriptionVisible.value = false
                val authCheckInfo = authCheck.successData
                // Missing auth success data counts as an error even though the stream succeeded;
                // the later assignments still run and reset the fields from the resulting nulls.
                hasErrors.value = authCheckInfo == null
                val accessMethod = authCheckInfo?.contentAccessMethod
                val current = authCheckInfo?.subscriptionDetails
                subscriptionVisible.value = accessMethod is ContentAccessMethod.InAppPurchase
                // A title appears only when some product's id equals the current subscription's
                // productId; otherwise the title is reset to empty.
                val plan = products.successData?.firstOrNull { it.id == current?.productId }
                subscriptionTitle.value = plan?.let { Text.of(it.title) } ?: Text.empty()
                // The cancellation message appears only when the provider returns data for the
                // current subscription, and its date fills the "date" placeholder.
                cancelledPlanMessage.value = current?.let { cancellationStateDataProvider.getCancellationStateData(it, bought) }
                    ?.let { Text.of(R.string.tv_settings_cancelled_plan_message, "date" to it.date) } ?: Text.empty()
                // The upcoming plan is looked up by the current productId, and its title fills the
                // "planName" placeholder.
                upcomingPlanMessage.value = current?.let { upcomingPlanDataProvider.getUpcomingPlanData(it.productId) }
                    ?.let { Text.of(R.string.tv_settings_upcoming_plan_message, "planName" to it.upcomingPlan.title) } ?: Text.empty()
                val cobranding = (accessMethod as? ContentAccessMethod.Mvpd)?.cobranding
                // For an Mvpd access with cobranding, its name is used, and without cobranding the
                // providerCode. For any other access method the name is an empty string. The
                // label, tier title and managed-by text all reuse this one name.
                val partnerName = cobranding?.name ?: (accessMethod as? ContentAccessMethod.Mvpd)?.providerCode.orEmpty()
                partnerSubscriptionVisible.value = accessMethod is ContentAccessMethod.Mvpd
                partnerLabel.value = Text.of(partnerName)
                partnerSubscriptionTierTitle.value = Text.of(partnerName)
                partnerSubscriptionManagedByWithPartnerName.value =
                    Text.of(R.string.tv_settings_subscription_managed_by, "partnerName" to partnerName)
                // Becomes null when there is no cobranding, which clears any earlier logo URL.
                partnerSubscriptionLogoUrl.value = cobranding?.logoUrl
            }, {
                loadingForSubscriptionVisible.value = false
                hasErrors.value = true
            })
    }

    fun onManageSubscription() {
        manageSubscriptionEvent.value = Unit
    }

    /** A partner logo that does not load shows the partner's name instead. */
    fun onPartnerLogoLoaded(loaded: Boolean) {
        logoLoadedError.value = !loaded
    }

    override fun onCleared() {
        // Disposing first stops a running request from writing to the LiveData after the ViewModel
        // is cleared.
        disposables.clear()
        inAppPurchaseOperations.destroy()
    }
}

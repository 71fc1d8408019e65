/*
 * Drives the TV subscription screen. On creation it loads the subscription products and turns them
 * into cards, header, legal and tier item texts, and it listens for purchases that complete in the
 * store. Async results land in OperationState live data, and the SideEffectLiveData holders run
 * navigation and reporting when their state changes; loading is true while any of the four
 * operations is in progress. User actions either change the selected product or mark a purchase
 * launch in progress and emit the product id on startPurchaseFlowEvent. Disposables and the
 * purchase operations are released in onCleared.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import org.threeten.bp.Period
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.android.neutron.subscription.utils.SubscriptionMetadataFactory
import com.sybenia.android.neutron.tv.reporting.commons.ui.CommonPageViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.android.neutron.tv.reporting.commons.ui.TypePageInfoConfig
import com.sybenia.playplex.databinding.recycler.integrationapi.LinearLayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModel
import com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModelFactory
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.neutron.auth.usecase.purchase.GetAndRegisterNewPurchasesWithInfoUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory
import com.ralleria.android.neutron.auth.usecase.purchase.RestoreSubscriptionsUseCase
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder
import com.ralleria.android.neutron.commons.utils.LegalTextStyle
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasFreeTrialOffer
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasIntroOffer
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.ralleria.playplex.tv.ui.subscription.R
import com.ralleria.playplex.tv.ui.subscription.internal.navigation.SubscriptionNavDirection
import com.ralleria.playplex.tv.ui.subscription.internal.reporter.SubscriptionReporter
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.tv.account.TvAccountFlowEventBusImpl
import com.quadafen.playplex.tv.modulesapi.account.SubscriptionSuccessEvent
import com.quadafen.playplex.tv.modulesapi.legal.LegalLinksViewModel
import com.quadafen.playplex.tv.reporting.reporter.ErrorAccountReporter
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import com.quadafen.util.mapSuccess
import com.quadafen.util.toOperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

/**
 * Seven days, taken from a one-week period. It is used as the free trial length when no product
 * declares one.
 */
val DEFAULT_TRIAL_PERIOD = Period.ofWeeks(1).days

// Falls back to the first item when no default subscription is present.
internal fun NeutronSubscriptionDetails.defaultItemIndex() =
    this.indexOfFirst { it == defaultSubscription }.coerceAtLeast(0)

/**
 * Implements SignOutDelegate by forwarding to the injected delegate, which is also told to clean
 * up in onCleared.
 */
internal class SubscriptionViewModel @Inject constructor(
    getAndRegisterNewPurchasesWithInfoUseCase: GetAndRegisterNewPurchasesWithInfoUseCase,
    getSubscriptionsDetailsUseCaseFactory: GetSubscriptionsDetailsUseCaseFactory,
    pageViewViewModelProvider: PageViewViewModelProvider,
    inAppPurchaseOperationsFactory: InAppPurchaseOperationsFactory,
    private val resources: Resources,
    private val errorReporter: ErrorAccountReporter,
    private val subscriptionReporter: SubscriptionReporter,
    private val restoreSubscriptionsUseCase: RestoreSubscriptionsUseCase,
    private val subscriptionCardViewModelFactory: SubscriptionCardViewModelFactory,
    private val accountFlowEventBus: TvAccountFlowEventBusImpl,
    private val subscriptionCopyProvider: SubscriptionCopyProvider,
    private val periodFormatter: PeriodFormatter,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val signOutDelegate: SignOutDelegate,
    private val tvFeaturesConfig: TvFeaturesConfig,
    private val subscriptionMetadataFactory: SubscriptionMetadataFactory,
    private val priceFormatter: MonetaryAmountFormatter,
    private val tvSubscriptionTextProvider: TvSubscriptionTextProvider,
    private val avodTiersItemsMapper: AvodTiersItemsMapper,
    private val legalTextBuilder: LegalTextBuilder
) : CommonPageViewModel(pageViewViewModelProvider), ItemEventListener, LegalLinksViewModel, SignOutDelegate by signOutDelegate {
    // A single instance is shared by the details use case, the new-purchase listener and restore,
    // and it is destroyed in onCleared.
    val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> = inAppPurchaseOperationsFactory.create()

    // Emitted by requestPurchase with the product id to purchase, right after
    // launchingPurchaseState is set to InProgress.
    val startPurchaseFlowEvent = SingleLiveEvent<String>()
    val navigationEvent = SingleLiveEvent<SubscriptionNavDirection>()

    // This is the single source of the loaded product list. Cards, header, sub-header, legal text,
    // tier items and the allSubscriptions lookup all derive from its success data.
    private val subscriptionDetailsState = mutableLiveData<OperationState<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>>()

    private val _cards = mutableLiveData<List<SubscriptionCardViewModel>>(emptyList())

    // When there is no success data, for example while idle, loading or after an error, this maps
    // to an empty list and the tier binding adapter binds nothing. Each tier button is wired to
    // subscriptionButtonClicked, which purchases by product id.
    val avodTierItems: LiveData<List<SubscriptionItemData>> = subscriptionDetailsState.map {
        it.successData
    }.map {
        it?.let {
            avodTiersItemsMapper.map(
                it,
                ::subscriptionButtonClicked
            )
        }.orEmpty()
    }

    private val avodTierHeaders = avodTierItems.map {
        it.filterIsInstance<SubscriptionHeaderData>()
    }

    // True only when the mapper produced at least two header items, for example one header for
    // each of two tiers.
    val secondTierVisible: LiveData<Boolean> = avodTierHeaders.map {
        it.size > 1
    }

    // Set by card focus changes and by the default selection in toAdapterItem. The title, margin,
    // subtitle and single-subscription texts all derive from it.
    private val selectedSubscriptionProduct = mutableLiveData<SubscriptionCardViewModel>()

    private val getSubscriptionsDetailsUseCase: GetSubscriptionsDetailsUseCase = getSubscriptionsDetailsUseCaseFactory.create(inAppPurchaseOperations)

    // A launch failure opens the generic error screen and reports the error. A successful launch
    // only reports that the purchase screen was entered.
    private val launchingPurchaseState: SideEffectLiveData<OperationState<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>> =
        SideEffectLiveData(OperationState.Idle) { newLaunchingPurchaseState ->
            newLaunchingPurchaseState.doOnError {
                navigationEvent.value = SubscriptionNavDirection.GenericErrorScreen
                errorReporter.reportError(
                    "Subscription Purchase Screen",
                    "Subscription Purchase Screen",
                    "subscription-purchase-error",
                    "Subscription Purchase Screen:Subscription Type Card"
                )
            }
            newLaunchingPurchaseState.doOnSuccess {
                subscriptionReporter.reportSubscriptionPurchaseScreenEntered()
            }
        }

    // Fed by the new-purchase stream started in init. On success, the intro offer flag comes from
    // the loaded product whose id matches the purchased product id, and it is false when details
    // are not loaded or no product matches. Errors that carry a store error code cause no
    // navigation; only errors without one open the generic error screen.
    private val purchaseState: SideEffectLiveData<OperationState<com.ralleria.android.neutron.auth.usecase.purchase.PurchaseInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> =
        SideEffectLiveData(OperationState.Idle) { newPurchaseAuthState ->
            newPurchaseAuthState.doOnSuccess {
                onAuthCheckInfoReceived(
                    it.data.authCheckInfo,
                    isNewPurchase = true,
                    // The intro offer flag comes from the product matching the purchased subscription
                    hasIntroOffer = allSubscriptions?.firstOrNull { sub -> sub.id == it.data.authCheckInfo.subscriptionDetails?.productId }?.hasIntroOffer() ?: false
                )
            }
            newPurchaseAuthState.doOnError {
                if (it.errorData.storeErrorCode == null) {
                    navigationEvent.value = SubscriptionNavDirection.GenericErrorScreen
                }
            }
        }

    // Uses the same store error rule as purchaseState, but failures open the restore error screen.
    // A successful restore is passed on as neither a new purchase nor an intro offer.
    private val restorePurchaseState: SideEffectLiveData<OperationState<com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> =
        SideEffectLiveData(OperationState.Idle) { newRestorePurchaseState ->
            newRestorePurchaseState.doOnSuccess {
                onAuthCheckInfoReceived(it.data, false, false)
            }
            newRestorePurchaseState.doOnError {
                if (it.errorData.storeErrorCode == null) {
                    openRestoreErrorScreen()
                }
            }
        }

    // Collects every Rx subscription made here so that onCleared can dispose them together.
    private var disposables = CompositeDisposable()

    val cards: NonNullMutableLiveData<List<SubscriptionCardViewModel>> = _cards
    // When the TV config enables a single subscription product, the headline also gets the
    // matching details entity, which is null if no loaded product matches. Otherwise the headline
    // is built from the card's trial period and price.
    val title: LiveData<CharSequence> = selectedSubscriptionProduct.map { product ->
        if (tvFeaturesConfig.singleSubscriptionProductEnabled) {
            subscriptionCopyProvider.provideHeadlineSingleSubProduct(product.toSubscriptionDetailsEntity(), product.price)
        } else {
            subscriptionCopyProvider.provideHeadline(product.trialPeriod, product.price)
        }
    }
    // A card with a positive trial period gets the trial margin. A card without a trial gets the
    // no-trial margin.
    val subscriptionContentMarginTop: LiveData<Int> = selectedSubscriptionProduct.map {
        val marginTopId =
            when (it.hasFreeTrial) {
                true -> R.dimen.account_subscription_types_margin_top
                else -> R.dimen.account_subscription_types_margin_top_no_trial
            }
        resources.getDimensionPixelSize(marginTopId)
    }
    // Recomputed whenever either the selected product or the card list changes. With no cards the
    // subtitle is an empty string.
    val subtitle: LiveData<CharSequence> = selectedSubscriptionProduct.switchMap { selectedProduct ->
        cards.map { cards ->
            return@map if (cards.isNotEmpty()) {
                subscriptionCopyProvider.provideSubHeadline(
                    selectedProduct.hasFreeTrial, selectedProduct.trialPeriod, cards.size, selectedProduct.price
                )
            } else {
                ""
            }
        }
    }
    // These three stay null until details load successfully, and they return to null on any
    // non-success state.
    val legalInfo: LiveData<IText?> = subscriptionDetailsState.map {
        it.successData?.getLegal()
    }
    val header: LiveData<IText?> = subscriptionDetailsState.map {
        it.successData?.getHeader()
    }
    val subHeader: LiveData<IText?> = subscriptionDetailsState.map {
        it.successData?.getSubheader()
    }

    val singleSubscriptionButtonText: LiveData<IText?> = selectedSubscriptionProduct.map {
        it.toSubscriptionDetailsEntity()
            ?.let { subscriptionCopyProvider.provideSingleSubscriptionButtonText(it) }
    }
    // Starts visible. toAdapterItem then shows it only when cards exist, and a failed details load
    // hides it.
    val singleSubscriptionButtonVisible = mutableLiveData(true)
    val layoutManagerProvider: LinearLayoutManagerProvider = LinearLayoutManagerProvider(0)

    val loading: LiveData<Boolean> = anyTrue(
        launchingPurchaseState.map { it.inProgress },
        purchaseState.map { it.inProgress },
        restorePurchaseState.map { it.inProgress },
        subscriptionDetailsState.map { it.inProgress }
    )

    val singleSubscriptionFeatureDescription = listOf(
        Text.of(R.string.single_subscription_features_description_1),
        Text.of(R.string.single_subscription_features_description_2),
        Text.of(R.string.single_subscription_features_description_3),
    )

    val singleSubscriptionLegalMessage: LiveData<CharSequence?> = selectedSubscriptionProduct.map {
        it.toSubscriptionDetailsEntity()
            ?.let { subscriptionCopyProvider.provideLegalMessage(it) }
    }

    // A null sub-header, before details load, also counts as visible, because null is not equal to
    // Text.empty().
    val subHeaderVisibility = subHeader.map { subHeaderText ->
        subHeaderText != Text.empty()
    }

    // Null unless the latest details state is a success. Purchases by id are logged and skipped
    // while it is null.
    private val allSubscriptions: NeutronSubscriptionDetails?
        get() {
            return subscriptionDetailsState.value.successData
        }

    init {
        // Registered before loading starts, so every details state rebuilds the cards, and any
        // non-success state clears them to an empty list.
        subscriptionDetailsState.observeForever { state ->
            _cards.value =
                state.successData?.let { filteredSubscriptions ->
                    toAdapterItem(filteredSubscriptions)
                } ?: emptyList()
        }

        getSubscriptionDetails()

        // Listens for store purchases completing and routes them, on the main thread, into
        // purchaseState for its side effects.
        val observable = getAndRegisterNewPurchasesWithInfoUseCase.execute(inAppPurchaseOperations)
            .observeOn(AndroidSchedulers.mainThread())

        disposables += observable.subscribe(purchaseState)

        subscriptionReporter.reportAuthSubscriptionStart()
    }

    override fun getTypePageInfoConfig(): TypePageInfoConfig {
        return TypePageInfoConfig(
            typePageInfo,
            PageViewReport("registration", "plan", "list")
        )
    }

    // Read each time getTypePageInfoConfig runs, so the page type follows the MULTIPLE_SKU flag
    // value at that moment.
    private val typePageInfo: TypePageInfo
        get() {
            return if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)) {
                TypePageInfo.ACCOUNT_SUBSCRIPTION_MULTIPLE_SKU
            } else {
                TypePageInfo.ACCOUNT_SUBSCRIPTION
            }
        }

    fun onRestorePurchaseClicked() {
        subscriptionReporter.reportOnRestorePurchaseClicked()
        // Restore results land in restorePurchaseState, whose side effects handle success and
        // error navigation.
        val single = restoreSubscriptionsUseCase.execute(inAppPurchaseOperations)
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()

        disposables += single.subscribe(restorePurchaseState)
    }

    fun onMaybeLaterClicked() {
        navigationEvent.value = SubscriptionNavDirection.MaybeLaterSuccess
    }

    // Purchases the currently selected card. Unlike a card click, this path skips the payment
    // option report and reports only the selected product.
    fun onSingleSubscriptionButtonClicked() {
        val productId = selectedSubscriptionProduct.value.productId
        requestPurchase(productId)
        subscriptionReporter.reportSubscriptionSelected(productId)
    }

    fun onTryAgainAfterRestoreFailureClicked() {
        subscriptionReporter.reportRestoreFailedTryAgainClicked()
        navigationEvent.value = SubscriptionNavDirection.Finish
    }

    fun onLaunchPurchaseResultReceived(result: OperationResult<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>) {
        // The store launch outcome becomes launchingPurchaseState, which reports success or opens
        // the error screen.
        launchingPurchaseState.value = result.toOperationState()
    }

    fun onBackPressed() {
        // Back is honoured only while purchaseState is Idle; once a purchase state has arrived,
        // back presses here are ignored.
        if (purchaseState.value is OperationState.Idle) {
            navigationEvent.value = SubscriptionNavDirection.Back
        }
    }

    override fun onItemFocusChange(position: Int, item: ItemViewModel, hasFocus: Boolean) {
        // Only gaining focus changes the selection, so losing focus keeps the last focused card
        // selected.
        if (item is SubscriptionCardViewModel && hasFocus) {
            selectedSubscriptionProduct.value = item
        }
    }

    override fun onItemClick(position: Int, item: ItemViewModel) {
        if (item is SubscriptionCardViewModel) {
            purchaseById(item.productId)
        }
    }

    // Passed to the tier items mapper as the click callback for tier buttons.
    private fun subscriptionButtonClicked(itemId: String) {
        purchaseById(itemId)
    }

    private fun purchaseById(itemId: String) {
        // An unknown id, or any id while details are not loaded, is logged and otherwise ignored.
        val newSelectedProduct = allSubscriptions?.firstOrNull { it.id == itemId }
        if (newSelectedProduct != null) {
            startPurchaseFor(newSelectedProduct)
        } else {
            Timber.e("Selected product with id $itemId does not exist!")
        }
    }

    private fun startPurchaseFor(selectedProduct: NeutronSubscriptionDetailsEntity) {
        subscriptionReporter.reportSubscriptionPaymentOptionClicked(subscriptionMetadataFactory.create(selectedProduct))
        subscriptionReporter.reportSubscriptionSelected(selectedProduct.id)
        requestPurchase(selectedProduct.id)
    }

    override fun onTermsClicked() {
        navigationEvent.value = SubscriptionNavDirection.PolicyScreen(PolicyType.TERMS_CONDITIONS)
    }

    override fun onPrivacyClicked() {
        navigationEvent.value = SubscriptionNavDirection.PolicyScreen(PolicyType.PRIVACY_POLICY)
    }

    override fun onCleared() {
        super.onCleared()

        signOutDelegate.onCleared()
        // The Rx subscriptions are disposed before the shared purchase operations are destroyed.
        disposables.dispose()
        inAppPurchaseOperations.destroy()
    }

    private fun List<NeutronSubscriptionDetailsEntity>.getHeader(): IText {
        // Fills placeholders in the provider's header text. daysCount and period come from the
        // first product with a free trial, duration and price come from the first product, and br
        // is a line break. With no trial on any product, both trial values use
        // DEFAULT_TRIAL_PERIOD, for example daysCount 7.
        val text = tvSubscriptionTextProvider.provideHeaderText(this)
        return Text.of(
            text,
            mapOf(
                "daysCount" to Text.of(getFreeTrialDays().toString()),
                "duration" to Text.of(getFirstProductPeriod()),
                "price" to Text.of(getFirstProductPrice()),
                "period" to Text.of(periodFormatter.formatToText(Period.ofDays(getFreeTrialDays()))),
                "br" to Text.of("\n")
            )
        )
    }

    private fun List<NeutronSubscriptionDetailsEntity>.getFreeTrialDays(): Int {
        // The first product with a non-null free trial period is used, and the formatter converts
        // that period to days.
        return firstOrNull { it.freeTrialPeriod != null }?.freeTrialPeriod?.let { periodFormatter.formatToDays(it) }
            ?: DEFAULT_TRIAL_PERIOD
    }

    private fun List<NeutronSubscriptionDetailsEntity>.getLegal(): IText {
        // Link clicks route to onTermsClicked and onPrivacyClicked, which emit policy screen
        // events. hasFreeTrial is passed as true for every product list.
        val legal = tvSubscriptionTextProvider.provideLegalText(this)
        return Text.of(
            legalTextBuilder.buildLegalText(
                legalText = legal,
                termsOfUseText = Text.of(""),
                freeTrialEndTextResource = Text.of(R.string.tv_subscription_multi_sku_legal_terms_of_use_text),
                privacyPolicyText = Text.of(""),
                onTermsClicked = ::onTermsClicked,
                onPrivacyPolicyClicked = ::onPrivacyClicked,
                hasFreeTrial = true,
                style = LegalTextStyle(
                    linksTextColor = com.ralleria.android.neutron.commons.R.color.p4Text01,
                    linksTextSize = R.dimen.multi_subscription_legal_link_size,
                    linksTextFont = com.ralleria.android.neutron.commons.R.font.eina01_bold
                )
            )
        )
    }

    private fun List<NeutronSubscriptionDetailsEntity>.getFirstProductPeriod(): String =
        firstOrNull()?.subscriptionPeriod?.let { periodFormatter.formatToString(it) } ?: ""

    // Uses the regular price of the first product, not its introductory offer price.
    private fun List<NeutronSubscriptionDetailsEntity>.getFirstProductPrice(): String =
        firstOrNull()?.let { priceFormatter.formatMonetaryAmount(it.price) } ?: ""

    private fun List<NeutronSubscriptionDetailsEntity>.getSubheader(): IText {
        val text = tvSubscriptionTextProvider.provideSubHeaderText(this)
        // When the provider returns Text.empty(), the result is Text.empty() as well, which
        // subHeaderVisibility treats as hidden.
        return if (text != Text.empty()) {
            Text.of(
                text = text,
                additionalArgs = calculateAdditionalParameters(this)
            )
        } else {
            Text.empty()
        }
    }

    private fun calculateAdditionalParameters(neutronSubscriptionDetailsEntities: List<NeutronSubscriptionDetailsEntity>): Map<String, IText> {
        // Both placeholders start as empty text, so the template always has values. They are
        // filled only from the first product with a free trial offer, and only if that product has
        // a subscription period. daysCount becomes 0 if that product has no free trial period.
        val parameters = mutableMapOf(
            "duration" to Text.of(""),
            "daysCount" to Text.of("")
        )
        neutronSubscriptionDetailsEntities.firstOrNull { it.hasFreeTrialOffer() }?.let { offerDetails ->
            offerDetails.subscriptionPeriod?.let { periodFormatter.formatToString(it) }?.let { duration ->
                parameters.putAll(
                    mapOf(
                        "duration" to Text.of(duration),
                        "daysCount" to Text.of(periodFormatter.formatToDays(offerDetails.freeTrialPeriod ?: Period.ZERO).toString())
                    )
                )
            }
        }
        return parameters
    }

    private fun onAuthCheckInfoReceived(authCheckInfo: com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo, isNewPurchase: Boolean, hasIntroOffer: Boolean) {
        // Authorized opens the success screen, reports it and sends the success event.
        // Unauthorized opens the generic error screen after a new purchase and the restore error
        // screen after a restore.
        when (authCheckInfo) {
            is com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo.Authorized -> {
                navigationEvent.value = SubscriptionNavDirection.SubscriptionSuccess
                subscriptionReporter.reportSubscriptionSuccessScreenEntered(authCheckInfo, hasIntroOffer)
                accountFlowEventBus.send(SubscriptionSuccessEvent)
            }
            is com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo.Unauthorized -> {
                if (isNewPurchase) {
                    navigationEvent.value = SubscriptionNavDirection.GenericErrorScreen
                } else {
                    openRestoreErrorScreen()
                }
            }
        }
    }

    private fun openRestoreErrorScreen() {
        navigationEvent.value = SubscriptionNavDirection.RestoreErrorScreen
        subscriptionReporter.reportRestorePurchaseErrorDisplayed()
    }

    private fun getSubscriptionDetails() {
        // Each result is passed through operationResult before it reaches
        // subscriptionDetailsState.
        val single = getSubscriptionsDetailsUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .map { operationResult(it) }
            .startWithProgress()

        disposables += single.subscribe(subscriptionDetailsState)
    }

    private fun operationResult(
        result: OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>
    ): OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>> =
        result.mapSuccess { operationResultMapper(it) }
            .doOnError {
                singleSubscriptionButtonVisible.value = false
                navigationEvent.value = SubscriptionNavDirection.Back

                navigationEvent.value = when (it.storeErrorCode) {
                    StoreErrorCode.FEATURE_NOT_SUPPORTED -> SubscriptionNavDirection.ServicesUpdateErrorScreen

                    else -> SubscriptionNavDirection.GenericErrorScreen
                }
            }

    private fun toAdapterItem(details: NeutronSubscriptionDetails): List<SubscriptionCardViewModel> {
        // Selects the card at the default product's index in the details, which is index 0 when
        // there is no default, and shows the single-subscription button only if there are cards.
        val value = subscriptionCardViewModelFactory.create(details)

        if (value.isNotEmpty()) {
            selectedSubscriptionProduct.value = value[details.defaultItemIndex()]
        }

        singleSubscriptionButtonVisible.value = value.isNotEmpty()

        return value
    }

    private fun requestPurchase(productId: String) {
        // The launch is marked in progress before the product id is emitted, so loading stays on
        // until onLaunchPurchaseResultReceived supplies a result.
        launchingPurchaseState.value = OperationState.InProgress
        startPurchaseFlowEvent.value = productId
    }

    // A null card, or a card whose trial period is zero, counts as having no free trial.
    private val SubscriptionCardViewModel?.hasFreeTrial: Boolean
        get() = this != null && trialPeriod > 0

    // Null when details are not loaded or when no loaded product has this card's id.
    private fun SubscriptionCardViewModel.toSubscriptionDetailsEntity(): NeutronSubscriptionDetailsEntity? {
        return allSubscriptions?.firstOrNull { it.id == productId }
    }
}

/*
 * Drives the plan-picking screen through three delegates: one loads the plans, one follows a
 * purchase from launch to its auth check, and one restores purchases. Their LiveData states are
 * mapped into the plan list, legal text, loading flag and error dialogs, and init watches the
 * purchase and restore states. Each dialog shows when its configuration is set and hides when the
 * configuration is set back to emptyConfiguration. Plans are grouped by tier in tier order, with
 * untiered plans last. A purchase or restore that ends Authorized is passed to the subclass's
 * onPurchaseSuccess.
 */
package com.sybenia.android.neutron.choose.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfiguration
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogConfigurationProvider
import com.sybenia.android.neutron.choose.subscription.dialog.SubscriptionDialogViewModelFactory
import com.sybenia.android.neutron.choose.subscription.dialog.emptyConfiguration
import com.sybenia.android.neutron.choose.subscription.purchase.PurchaseStateViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.reporter.ChooseSubscriptionReporter
import com.sybenia.android.neutron.choose.subscription.restore.RestorePurchaseViewModelDelegate
import com.sybenia.android.neutron.choose.subscription.subscriptions.LoadSubscriptionsViewModelDelegate
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.quadafen.util.OperationResult
import com.quadafen.util.OperationState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

/**
 * The enhanced plan screen: loads the plans the store sells, grouped by tier, buys the one the
 * user picks through the store, restores earlier purchases, and shows a dialog for each outcome.
 * Access is only granted when the auth check after a purchase says so.
 */
abstract class ChooseSubscriptionViewModel(
    val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
    private val chooseSubscriptionTextProvider: ChooseSubscriptionTextProvider,
    private val tierHeaderTextProvider: TierHeaderProvider,
    private val chooseSubscriptionReporter: ChooseSubscriptionReporter,
    subscriptionDialogViewModelFactory: SubscriptionDialogViewModelFactory,
    private val subscriptionDialogConfigProvider: SubscriptionDialogConfigurationProvider,
    isAccountOnHoldUseCase: IsAccountOnHoldUseCase,
    private val dropContentAccessUseCase: DropContentAccessUseCase,
    private val restorePurchaseViewModelDelegate: RestorePurchaseViewModelDelegate,
    private val loadSubscriptionsViewModelDelegate: LoadSubscriptionsViewModelDelegate,
    private val purchaseStateDelegate: PurchaseStateViewModelDelegate,
) : ViewModel() {

    /**
     * Holds the account-on-hold and sign-out subscriptions until onCleared disposes them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set by the load error dialog's exit button, the on-hold exit, the legal links and sign-out.
     */
    val navEvents = SingleLiveEvent<ChooseSubscriptionNavDirection>()

    /** The product id whose store purchase the screen should open. */
    val purchaseFlowEvent = SingleLiveEvent<String>()

    /** The loaded plans, one entry a tier in the tiers' order; empty until they load. */
    val tiers: LiveData<List<SubscriptionTierItems>> = loadSubscriptionsViewModelDelegate.state.map { state ->
        state.successData.orEmpty()
            .groupBy { it.tier }
            .toList()
            .sortedBy { (tier, _) -> tier?.ordinal ?: Int.MAX_VALUE }
            .map { (tier, skus) -> SubscriptionTierItems(tierHeaderTextProvider.provide(tier), skus) }
    }

    /**
     * Before the plans load, the list is empty, so the plain legal text shows; a single plan with
     * a free trial switches to the trial text.
     */
    val legal: LiveData<IText> = loadSubscriptionsViewModelDelegate.state.map {
        chooseSubscriptionTextProvider.provideLegalText(it.successData.orEmpty())
    }

    val loading: LiveData<Boolean> = loadSubscriptionsViewModelDelegate.state.map { it.inProgress }

    /**
     * Filled only by onBackClicked; either dialog button empties it again.
     */
    private val _signOutDialogConfiguration = MutableLiveData(emptyConfiguration)
    val signOutDialogConfiguration: LiveData<SubscriptionDialogConfiguration> = _signOutDialogConfiguration

    /**
     * Fixed at construction; whether the dialog shows is tracked separately below.
     */
    val accountOnHoldConfiguration: SubscriptionDialogConfiguration = subscriptionDialogConfigProvider.provideAccountOnHoldConfiguration()
    /**
     * Set by the on-hold check in init; if that check fails, the dialog stays hidden.
     */
    private val _isAccountOnHoldDialogVisible = MutableLiveData(false)
    val isAccountOnHoldDialogVisible: LiveData<Boolean> = _isAccountOnHoldDialogVisible

    val loadSubscriptionsErrorDialogConfiguration: LiveData<SubscriptionDialogConfiguration> =
        loadSubscriptionsViewModelDelegate.state.map {
            // Derived rather than set, so the dialog empties as soon as the load state leaves
            // Error.
            if (it is OperationState.Error) subscriptionDialogConfigProvider.provideLoadErrorConfiguration() else emptyConfiguration
        }

    /**
     * Filled by onLaunchState and onPurchaseState; emptied by dismissPurchaseError.
     */
    private val _purchaseErrorDialogConfiguration = MutableLiveData(emptyConfiguration)
    val purchaseErrorDialogConfiguration: LiveData<SubscriptionDialogConfiguration> = _purchaseErrorDialogConfiguration

    /**
     * Filled by onRestoreState; emptied by dismissRestoreError.
     */
    private val _restorePurchaseSubscriptionDialogConfiguration = MutableLiveData(emptyConfiguration)
    val restorePurchaseSubscriptionDialogConfiguration: LiveData<SubscriptionDialogConfiguration> =
        _restorePurchaseSubscriptionDialogConfiguration

    /** Signing out drops the content access and starts again from the welcome screen. */
    val signOutDialogViewModel: SimpleDialogViewModel = subscriptionDialogViewModelFactory.createDialogViewModel(
        onPositive = ::signOut,
        onNegative = { _signOutDialogConfiguration.value = emptyConfiguration },
    )

    /** Trying again reloads the plans; the other button leaves the app. */
    val loadSubscriptionErrorDialogViewModel: SimpleDialogViewModel = subscriptionDialogViewModelFactory.createDialogViewModel(
        onPositive = ::loadSubscriptions,
        onNegative = { navEvents.value = ChooseSubscriptionNavDirection.ExitTheApp },
    )

    init {
        disposables += isAccountOnHoldUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _isAccountOnHoldDialogVisible.value = it }, { _isAccountOnHoldDialogVisible.value = false })
        // observeForever needs no lifecycle owner, so these handlers get every state while the
        // view model lives.
        purchaseStateDelegate.purchaseState.observeForever(::onPurchaseState)
        purchaseStateDelegate.launchState.observeForever(::onLaunchState)
        restorePurchaseViewModelDelegate.state.observeForever(::onRestoreState)
        // Purchase watching and the first load start only after the handlers are attached.
        purchaseStateDelegate.observePurchases(inAppPurchaseOperations)
        loadSubscriptions()
    }

    /**
     * Reached from onPurchaseState or onRestoreState when the auth check is Authorized; the
     * subclass decides where the screen goes.
     */
    abstract fun onPurchaseSuccess()

    /**
     * Also the retry action of the load error dialog; each call passes the same purchase
     * operations to the delegate.
     */
    fun loadSubscriptions() = loadSubscriptionsViewModelDelegate.load(inAppPurchaseOperations)

    /** Asks the screen to open the store's purchase of [sku]. */
    protected fun makePurchase(sku: NeutronSubscriptionDetailsEntity) {
        // The launch is marked as started in the delegate before the product id goes out; the
        // screen opens the store and returns the outcome through onLaunchPurchaseResultReceived.
        purchaseStateDelegate.onLaunchStarted()
        purchaseFlowEvent.value = sku.id
    }

    /**
     * The delegate turns this result into launchState, which onLaunchState watches.
     */
    fun onLaunchPurchaseResultReceived(result: OperationResult<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>) =
        purchaseStateDelegate.onLaunchResult(result)

    fun onRestorePurchaseClicked() {
        // The click is reported before the restore starts; its outcome arrives in onRestoreState.
        chooseSubscriptionReporter.reportRestorePurchaseClicked()
        restorePurchaseViewModelDelegate.restore(inAppPurchaseOperations)
    }

    fun onBackClicked() {
        // Back does not leave the screen; it asks whether to sign out.
        _signOutDialogConfiguration.value = subscriptionDialogConfigProvider.provideSignOutConfiguration()
    }

    fun onAccountOnHoldExitClicked() {
        navEvents.value = ChooseSubscriptionNavDirection.ExitTheApp
    }

    fun dismissPurchaseError() {
        _purchaseErrorDialogConfiguration.value = emptyConfiguration
    }

    fun dismissRestoreError() {
        _restorePurchaseSubscriptionDialogConfiguration.value = emptyConfiguration
    }

    fun handleLegalLinkClicked() {
        navEvents.value = ChooseSubscriptionNavDirection.PrivacyPolicy
    }

    fun handleTermsOfUseClicked() {
        navEvents.value = ChooseSubscriptionNavDirection.TermsOfUse
    }

    private fun onLaunchState(state: OperationState<Unit, InAppPurchaseErrorModel<NetworkErrorModel>>) {
        // Only a failed launch shows a dialog here; a launch that went through waits for
        // purchaseState.
        if (state is OperationState.Error) {
            _purchaseErrorDialogConfiguration.value = subscriptionDialogConfigProvider.providePurchaseErrorConfiguration()
        }
    }

    /** Only an authorized check after the purchase counts as success. */
    private fun onPurchaseState(state: OperationState<com.ralleria.android.neutron.auth.usecase.purchase.PurchaseInfo, InAppPurchaseErrorModel<NetworkErrorModel>>) {
        // Success with an Authorized check calls onPurchaseSuccess; Success with other auth info,
        // or Error, shows the purchase error; any other state, such as one in progress, changes
        // nothing. The Authorized branch must come first, or the plain Success branch would catch
        // it.
        when {
            state is OperationState.Success && state.data.authCheckInfo is AuthCheckInfo.Authorized -> onPurchaseSuccess()
            state is OperationState.Success || state is OperationState.Error ->
                _purchaseErrorDialogConfiguration.value = subscriptionDialogConfigProvider.providePurchaseErrorConfiguration()
        }
    }

    private fun onRestoreState(state: OperationState<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>) {
        // Same cases as onPurchaseState, but the restore's data is the AuthCheckInfo itself and
        // failures show the restore error dialog.
        when {
            state is OperationState.Success && state.data is AuthCheckInfo.Authorized -> onPurchaseSuccess()
            state is OperationState.Success || state is OperationState.Error ->
                _restorePurchaseSubscriptionDialogConfiguration.value = subscriptionDialogConfigProvider.provideRestoreErrorConfiguration()
        }
    }

    private fun signOut() {
        // The dialog hides before access is dropped.
        _signOutDialogConfiguration.value = emptyConfiguration
        // Success and error both go to onboarding, so signing out leaves the screen even when
        // dropping access fails.
        disposables += dropContentAccessUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ navEvents.value = ChooseSubscriptionNavDirection.OnBoardingScreen }, { navEvents.value = ChooseSubscriptionNavDirection.OnBoardingScreen })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the subscriptions and clears each delegate, then releases the purchase operations
        // the delegates were given.
        disposables.dispose()
        restorePurchaseViewModelDelegate.onCleared()
        loadSubscriptionsViewModelDelegate.onCleared()
        purchaseStateDelegate.onCleared()
        inAppPurchaseOperations.destroy()
    }
}

/*
 * Drives the TV activation-code screen. A trigger subject seeded with one value is switch-mapped
 * onto the activation-state use case, and the result is mapped to UI state and replayed to two
 * subscribers: a welcome toast for Authorized states and the writer of the activationState
 * LiveData. The derived LiveData fields expose slices of that one state to the view. Navigation
 * goes out through a single-shot event. Add the toast controller before onCreate starts
 * observation, because the controller is read only at subscription time.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.android.neutron.account.premium.tv.R
import com.sybenia.android.neutron.account.premium.tv.internal.navigation.activation.TvPremiumActivationNavDirection
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.auth.usecase.activation.ObserveActivationStateUseCase
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastController
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider
import com.ralleria.android.neutron.commons.ui.toast.subscribeByToast
import com.ralleria.android.neutron.modulesapi.dialog.DialogStyle
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class TvPremiumActivationCodeViewModel @Inject constructor(
    private val observeActivationStateUseCase: ObserveActivationStateUseCase,
    private val toastDataProvider: ToastDataProvider,
    errorDialogUiConfigFactory: ErrorDialogUiConfigFactory
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Null until addToastController runs; observeActivationState passes whatever value it holds at
     * that moment.
     */
    private var paladinToastController: PaladinToastController? = null
    private val disposables = CompositeDisposable()
    /**
     * Seeded with Unit, so subscribing emits at once and the first fetch starts without a click;
     * each onGetNewCodeClick emits again.
     */
    private val triggerFetchActivationStateSubject: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    /**
     * Starts as InProgress so the view shows loading before the use case emits anything.
     */
    @VisibleForTesting
    internal val activationState = MutableLiveData<ActivationUiState>(ActivationUiState.InProgress())

    private val generalErrorDialogUiConfig = errorDialogUiConfigFactory.createGenericErrorConfig()
    private val networkErrorDialogUiConfig = errorDialogUiConfigFactory.createNetworkErrorConfig()
    private val refreshCodeErrorDialogConfig = DialogUiConfig(
        dialogStyle = DialogStyle.PaladinInformation,
        message = Text.of(R.string.account_premium_tv_activation_code_error_description),
        isCancelable = true
    )

    val navigationEvent = SingleLiveEvent<TvPremiumActivationNavDirection>()

    val inProgress = activationState.map { it.inProgress }
    val activationUrlInProgress = activationState.map { it.urlInProgress }
    val firstStepLinkMapping: LiveData<Map<String, IText>> = activationState.map { it.firstStepLinkMapping }
    val code = activationState.map { it.code }
    val qrCodeUrl = activationState.map { it.qrCodeUrl }
    val errorDialogVisible = activationState.map { it.errorDialogVisible }
    /**
     * Chooses one of three configs built once at construction, keyed by the state's
     * errorDialogType.
     */
    val errorDialogConfig = activationState.map { activationState ->
        when (activationState.errorDialogType) {
            ErrorDialogType.GENERIC -> generalErrorDialogUiConfig
            ErrorDialogType.NETWORK -> networkErrorDialogUiConfig
            ErrorDialogType.REFRESH_THE_CODE -> refreshCodeErrorDialogConfig
        }
    }

    /**
     * The subheader template is filled with the brand-name resource under BRAND_KEY.
     */
    val subheaderText = Text.of(
        R.string.account_premium_tv_subheader,
        mapOf(
            BRAND_KEY to Text.of(R.string.account_premium_tv_brand_name_template)
        )
    )

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // onCreate can run again for a new owner while this ViewModel lives on; a non-empty
        // disposables set means observation is already running, which avoids a second
        // subscription.
        if (disposables.size() == 0) {
            observeActivationState()
        }
    }

    internal fun observeActivationState() {
        // Each trigger emission first publishes InProgress, then switchMap drops the previous
        // use-case stream and starts a new one, so only states from the latest code request reach
        // the UI; autoConnect(1) connects on the first subscriber and stores the connection in
        // disposables.
        val fetchActivationStateTrigger = observeFetchActivationStateTrigger()
        // Cached so the welcome toast and the state subscriber share one upstream subscription
        val sharedSource = fetchActivationStateTrigger
            .switchMap { observeActivationStateUseCase.execute() }
            .map { activationState -> activationState.toActivationUiState() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .replay()
            .autoConnect(1) { disposables += it }

        // Only Authorized states produce the welcome toast; replay() holds every emitted state for
        // later subscribers.
        val showWelcomeToastObservable = sharedSource.filter { it is ActivationUiState.Authorized }
        showWelcomeToastObservable.subscribeByToast(paladinToastController, false, toastDataProvider.getToastData())
        // Stored so onCleared also ends the state subscription.
        disposables += sharedSource.subscribe { onActivationStateChange(it) }
    }

    private fun observeFetchActivationStateTrigger(): Observable<Unit> =
        triggerFetchActivationStateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Keeps the current first-step links while a new code loads; with no state yet the
                // fallback is a map of ADDRESS_KEY to empty text.
                val currentLinkMapping = activationState.value?.firstStepLinkMapping.orEmpty()
                onActivationStateChange(ActivationUiState.InProgress(currentLinkMapping))
            }

    @VisibleForTesting()
    fun onActivationStateChange(newState: ActivationUiState) {
        // The Authorized state is set before the one-shot navigation fires, so observers see the
        // final state first.
        if (newState is ActivationUiState.Authorized) {
            activationState.value = newState
            navigationEvent.value = TvPremiumActivationNavDirection.Authorized
        } else {
            activationState.value = newState
        }
    }

    /**
     * Re-emits the trigger, resetting the UI to InProgress and restarting the fetch.
     */
    fun onGetNewCodeClick() {
        triggerFetchActivationStateSubject.onNext(Unit)
    }

    fun onRegisterClick() {
        navigationEvent.value = TvPremiumActivationNavDirection.SignUpScreen
    }

    fun onSignInClick() {
        navigationEvent.value = TvPremiumActivationNavDirection.SignInScreen
    }

    /**
     * Disposes the shared connection and the state subscription together.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    fun addToastController(paladinToastController: PaladinToastController) {
        this.paladinToastController = paladinToastController
    }

    private fun Map<String, IText>?.orEmpty(): Map<String, IText> {
        // For example, null becomes mapOf("Address" to Text.empty()).
        return this ?: mapOf(ADDRESS_KEY to Text.empty())
    }

    private fun Map<String, IText>.isNotEmpty(): Boolean {
        // A map without ADDRESS_KEY yields null here, which differs from Text.empty(), so it
        // counts as not empty.
        return this[ADDRESS_KEY] != Text.empty()
    }

    companion object {
        /**
         * Placeholder keys: ADDRESS_KEY for the link mapping, BRAND_KEY for the subheader
         * template.
         */
        const val ADDRESS_KEY = "Address"
        const val BRAND_KEY = "Brand"
    }
}

/*
 * Drives the account settings screen through a chain of requests. onViewVisible loads the current
 * user details, a successful result triggers the auth check, and an Authorized result with in-app
 * purchase access asks the subscription section for details, while Unauthorized navigates to the
 * error screen. The email, sign-in, verification and subscription LiveData values are derived from
 * those request states. Every in-progress flag feeds one loading value, and the first time it
 * turns false the settings become visible. Local navigation events are merged with those of the
 * resend-email action, and the Rx subscriptions are held until onCleared.
 */
package com.ralleria.playplex.tv.account.settings.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.sybenia.android.neutron.tv.reporting.commons.ui.CommonPageViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.android.neutron.tv.reporting.commons.ui.TypePageInfoConfig
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate
import com.sybenia.shared.livedata.SideEffectLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.anyTrue
import com.sybenia.shared.livedata.mapSuccess
import com.sybenia.shared.livedata.merge
import com.sybenia.shared.livedata.startWith
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.livedata.withSideEffect
import com.ralleria.android.auth.account.ralleria.api.model.RalleriaAccountDetailsEntity
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyInitiatedScreen
import com.ralleria.playplex.tv.account.settings.internal.subscription.SubscriptionSection
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AccountSettingsViewModel @Inject constructor(
    private val resendEmailAction: ResendEmailAction,
    private val authCheckUseCase: AuthCheckUseCase,
    pageViewViewModelProvider: PageViewViewModelProvider,
    private val currentUserDetailsUseCase: CurrentUserDetailsUseCase,
    val textProvider: AccountSettingsTextProvider,
    val subscriptionSection: SubscriptionSection,
    devSettings: TvDevSettings,
    private val accountSettingsReporter: AccountSettingsReporter,
    private val signOutDelegate: SignOutDelegate,
    tvFeaturesConfig: TvFeaturesConfig,
    authConfig: AuthConfig,
    deviceConcurrencyConfigProvider: DeviceConcurrencyConfigProvider
) : CommonPageViewModel(pageViewViewModelProvider), SignOutDelegate by signOutDelegate {

    /**
     * Holds the subscriptions from getUserDetails, checkAuthInfo and resend; cleared in onCleared.
     */
    private val disposables = CompositeDisposable()

    val shouldShowAgeGate = authConfig.roadblockConfig.ageGateEnabled

    val isDeviceConcurrencyEnabled = devSettings.isDeviceConcurrencyEnabled

    /**
     * A successful user-details state starts the auth check, so the auth check only runs after
     * user details have loaded.
     */
    private val getCurrentUserDetailsState =
        SideEffectLiveData<OperationState<RalleriaAccountDetailsEntity, GenericError>> {
            it.doOnSuccess {
                checkAuthInfo()
            }
        }

    /**
     * Each successful auth check result is passed to onAuthCheckInfoReceived.
     */
    private val authCheckInfoState =
        SideEffectLiveData<OperationState<AuthCheckInfo, NetworkErrorModel>> {
            it.doOnSuccess { value -> onAuthCheckInfoReceived(value.data) }
        }

    /**
     * Restore results follow the same success path as the auth check, so either source can make
     * isSubscribed true.
     */
    private val restorePurchaseState =
        SideEffectLiveData<OperationState<AuthCheckInfo, InAppPurchaseErrorModel<NetworkErrorModel>>> {
            it.doOnSuccess { value -> onAuthCheckInfoReceived(value.data) }
            it.doOnError { data ->
                if (data.errorData.storeErrorCode == null) {
                    // Only when there is no storeErrorCode, navigate to the generic error screen.
                    setErrorNavEvent(ErrorScreenSource.RESTORE_PURCHASE)
                }
            }
        }

    private val localNavigationEvent = SingleLiveEvent<AccountNavDirection>()
    /**
     * Observers of navigationEvent receive both the directions set here and the resend action's
     * success or error directions.
     */
    val navigationEvent = merge(
        resendEmailAction.navigationEvent,
        localNavigationEvent
    )

    /**
     * Maps every state, so loading and error states also produce text (empty or unavailable).
     */
    val emailId = getCurrentUserDetailsState.map { textProvider.getUserEmailId(it) }
    /**
     * True only after a success with a non-empty email; it starts as false so the view has a value
     * before the first success.
     */
    val isUserSignedIn = mapSuccess(getCurrentUserDetailsState) { it.data.email.isNotEmpty() }
        .startWith(false)
    /**
     * Has no initial value, which is why emailErrorVisible adds its own starting false; an
     * unverified email makes the error visible.
     */
    private val emailVerified = mapSuccess(getCurrentUserDetailsState) { it.data.verified }

    val emailErrorVisible = emailVerified
        .map { !it }
        .startWith(false)

    /**
     * Subscribed when the latest success from either the restore flow or the auth check is
     * Authorized with in-app purchase access.
     */
    val isSubscribed = anyTrue(
        mapSuccess(restorePurchaseState) { isSubscribed(it.data) },
        mapSuccess(authCheckInfoState) { isSubscribed(it.data) }
    )

    /**
     * Shown only to users who are not subscribed, and only when the feature flag is on.
     */
    val subscriptionSubtitleVisible = isSubscribed
        .map { tvFeaturesConfig.subscriptionSubtitleVisible && !it }
        .startWith(false)

    /**
     * Shown only to subscribed users, and only when the feature flag is on.
     */
    val accountDetailsMessageVisible = isSubscribed
        .map { it && tvFeaturesConfig.accountDetailsMessageVisible }
        .startWith(false)

    val manageDeviceVisible = deviceConcurrencyConfigProvider.deviceConcurrencyEnabled

    /**
     * Starts true, so loading stays true until the view calls onMultiSkuFetchInProgress(false).
     */
    private val multiSkuLoading = MutableLiveData(true)
    private val _settingsVisible = MutableLiveData(false)

    /**
     * distinctUntilChanged makes the side effect run on each change of value. The first false sets
     * _settingsVisible to true, and nothing sets it back to false, so later reloads keep the
     * settings shown.
     */
    val loading = anyTrue(
        getCurrentUserDetailsState.map { it.inProgress },
        authCheckInfoState.map { it.inProgress },
        subscriptionSection.fetchingSubscriptionDetailsInProgress,
        resendEmailAction.inProgress,
        restorePurchaseState.map { it.inProgress },
        multiSkuLoading
    )
        .distinctUntilChanged()
        .withSideEffect { inProgress ->
            if (!inProgress) _settingsVisible.value = true
        }
    val settingsVisible: LiveData<Boolean> = _settingsVisible.distinctUntilChanged()

    override fun getTypePageInfoConfig(): TypePageInfoConfig {
        return TypePageInfoConfig(TypePageInfo.ACCOUNT_SETTINGS, PageViewReport("settings", "subscription-account-details"))
    }

    /**
     * The result arrives through resendEmailAction's navigation event, which navigationEvent
     * already merges.
     */
    fun onResendVerificationEmailClicked() {
        accountSettingsReporter.reportResendEmailClicked()
        disposables += resendEmailAction.resend()
    }

    fun onEditEmailClicked() {
        setNavEvent(AccountNavDirection.ChangeEmailScreen)
    }

    fun onEditPasswordClicked() {
        setNavEvent(AccountNavDirection.ChangePasswordScreen)
    }

    fun onSignOutClicked() {
        setNavEvent(AccountNavDirection.SignOutScreen)
    }

    fun onSubscribeClicked() {
        setNavEvent(AccountNavDirection.SubscriptionScreen)
    }

    fun onManageDevicesClicked() {
        setNavEvent(AccountNavDirection.DeviceConcurrency(DeviceConcurrencyInitiatedScreen.SettingsScreen))
    }

    fun onMultiSkuFetchInProgress(inProgress: Boolean) {
        multiSkuLoading.value = inProgress
    }

    /**
     * Each call starts a new user-details load, which chains into a new auth check.
     */
    fun onViewVisible() {
        getUserDetails()
    }

    fun onBackPressed() {
        accountSettingsReporter.onBackPressed()
    }

    fun setErrorNavEvent(source: ErrorScreenSource) {
        setNavEvent(AccountNavDirection.GenericErrorScreen(source))
    }

    private fun setNavEvent(navDirection: AccountNavDirection) {
        localNavigationEvent.value = navDirection
    }

    private fun getUserDetails() {
        // Results are observed on the main thread because the LiveData values are set from them.
        // distinctUntilChanged drops repeated equal states, so an identical result does not
        // trigger another auth check.
        disposables += currentUserDetailsUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread()).startWithProgress()
            .distinctUntilChanged().subscribe(getCurrentUserDetailsState)
    }

    /* internal */
    fun checkAuthInfo() {
        // Unlike the user-details load, equal states are not filtered here, so each result reaches
        // onAuthCheckInfoReceived.
        disposables += authCheckUseCase.execute(true)
            .observeOn(AndroidSchedulers.mainThread())
            .startWithProgress()
            .subscribe(authCheckInfoState)
    }

    /* internal */
    fun onAuthCheckInfoReceived(authCheckInfo: AuthCheckInfo) {
        // Only Authorized with in-app purchase access fetches subscription details; other access
        // methods and other states do nothing here.
        when (authCheckInfo) {
            is AuthCheckInfo.Authorized -> {
                val accessMethod = authCheckInfo.contentAccessMethod
                // if user is subscribed, show appropriate subscription details
                if (isSubscribed(accessMethod))
                    subscriptionSection.getSubscriptionDetails(accessMethod)
            }
            is AuthCheckInfo.Unauthorized -> setErrorNavEvent(ErrorScreenSource.UNAUTHORIZED)
            else -> { /*Do nothing for other cases*/
            }
        }
    }

    /**
     * In-app purchase is the only access method that counts as subscribed.
     */
    private fun isSubscribed(contentAccessMethod: ContentAccessMethod): Boolean {
        return contentAccessMethod is ContentAccessMethod.InAppPurchase
    }

    private fun isSubscribed(authCheckInfo: AuthCheckInfo): Boolean {
        return authCheckInfo is AuthCheckInfo.Authorized && isSubscribed(authCheckInfo.contentAccessMethod)
    }

    /**
     * Disposing the subscriptions also stops further side effects from reaching the section and
     * delegate, which are cleaned up after.
     */
    public override fun onCleared() {
        super.onCleared()
        disposables.clear()
        subscriptionSection.onCleared()
        signOutDelegate.onCleared()
    }
}

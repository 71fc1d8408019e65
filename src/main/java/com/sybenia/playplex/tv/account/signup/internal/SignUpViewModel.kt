/*
 * Runs a TV sign-up screen: it exposes static and accessibility texts, reflects input state from
 * SignUpInputViewModelController, and on submit runs UserSignUpUseCase with the current marketing
 * opt status. Results go into userSignUpState, whose observer routes success to onSignUpSuccess
 * and errors to onSignUpError. Those handlers pick a SignUpNavDirection and report to
 * TvAccountSignUpReporter. Every navigation this class emits passes through setNavigationEvent,
 * which marks the title and message important for accessibility before firing a single-shot event.
 * All Rx subscriptions share one CompositeDisposable, which is cleared in onCleared.
 */
package com.sybenia.playplex.tv.account.signup.internal

import android.view.View
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.sybenia.playplex.tv.account.signup.internal.nav.SignUpNavDirection
import com.sybenia.playplex.tv.account.signup.internal.nav.SignUpNavDirection.AccountExistsErrorScreen
import com.sybenia.playplex.tv.account.signup.internal.nav.SignUpNavDirection.AuthSuccessScreen
import com.sybenia.playplex.tv.account.signup.internal.nav.SignUpNavDirection.GenericErrorScreen
import com.sybenia.playplex.tv.account.signup.internal.nav.SignUpNavDirection.PrivacyPolicyScreen
import com.sybenia.playplex.tv.account.signup.internal.nav.SignUpNavDirection.SignInScreen
import com.sybenia.playplex.tv.account.signup.internal.nav.SignUpNavDirection.SubscriptionScreen
import com.sybenia.playplex.tv.account.signup.internal.nav.SignUpNavDirection.TermsAndConditionsScreen
import com.sybenia.playplex.tv.account.signup.internal.reporting.TvAccountSignUpReporter
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeNonNull
import com.sybenia.shared.livedata.subscribe
import com.sybenia.shared.rx.subscription.observeOnMain
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.base.api.util.MarketingOptStatusResolver
import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.tv.modulesapi.account.SignInWithValidSubscriptionEvent
import com.quadafen.playplex.tv.modulesapi.account.TvAccountFlowEventBus
import com.quadafen.playplex.tv.modulesapi.legal.LegalLinksViewModel
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class SignUpViewModel @Inject constructor(
    val inputViewModelController: SignUpInputViewModelController,
    private val userSignUpUseCase: UserSignUpUseCase,
    private val signUpReporter: TvAccountSignUpReporter,
    private val accountFlowEventBus: TvAccountFlowEventBus,
    private val profileInputFactory: ProfileInputFactory,
    featureFlagValueProvider: FeatureFlagValueProvider,
    tvFeaturesConfig: TvFeaturesConfig,
    textProvider: SignUpStaticTextProvider,
    accessibilityTextUtils: AccessibilityTextUtils,
    ) : ViewModel(), LegalLinksViewModel {

    val headerMessageText = textProvider.headerMessageText
    val agreeTermsText = textProvider.agreeTermsText
    val marketingOptInText = textProvider.marketingOptInText
    val alreadyHaveAccountText = textProvider.alreadyHaveAccountText
    /**
     * The announcement variants are the static texts passed through
     * formatBrandNameForAnnouncement, so they can differ from the visible texts above.
     */
    val headerMessageAnnouncement = accessibilityTextUtils.formatBrandNameForAnnouncement(textProvider.headerMessage)
    val headerMessageAnnouncementForAndroid = accessibilityTextUtils.formatBrandNameForAnnouncement(textProvider.headerMessageForAndroid)
    val byContinueAnnouncement = accessibilityTextUtils.formatBrandNameForAnnouncement(textProvider.byContinueText)
    val agreeAndContinueAnnouncement = accessibilityTextUtils.formatBrandNameForAnnouncement(textProvider.agreeAndContinue)
    /**
     * Read once at construction, so a later change to the config does not affect this screen.
     */
    val headerMessageVisibility = if (tvFeaturesConfig.headerMessageVisible) View.VISIBLE else View.GONE

    /**
     * Besides mapping to isEnabled, a pair with shouldFocusOnSubmitButton true schedules a delayed
     * focus request as a side effect. Because androidx map only runs for active observers, this
     * runs only after construction, once the view observes it.
     */
    val submitEnabled = inputViewModelController.submitButtonState.map { (isEnabled, shouldFocusOnSubmitButton) ->
        if (shouldFocusOnSubmitButton) {
            focusSubmitButtonWithDelay()
        }
        isEnabled
    }

    val titleAndMessageIFA = inputViewModelController.titleAndMessageIFA

    /**
     * Starts false and is only ever set to true, by focusSubmitButtonWithDelay; nothing here
     * resets it.
     */
    val submitFocused = mutableLiveData(false)

    /**
     * Only the checkbox state is initialised here; marketingOptStatus keeps its own starting value
     * until onMarketingOptInCheckedChanged is first called.
     */
    val isChecked = mutableLiveData(true)

    val navigationEvent = SingleLiveEvent<SignUpNavDirection>()
    val userSignUpState = userSignUpState()

    /**
     * Starts Idle. onSuccess gets the state's data, and onError gets its errorData, which can be
     * null and then falls to the generic branch.
     */
    private fun userSignUpState() =
        mutableLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle).observeNonNull(
            onSuccess = { onSignUpSuccess(it.data) },
            onError = { onSignUpError(it.errorData) }
        )

    /**
     * Evaluated once when the view model is created.
     */
    val marketingOptInCheckboxVisible: Boolean = featureFlagValueProvider.isEnabled(FeatureFlag.MARKETING_OPT_IN_ENABLED)

    private val disposables = CompositeDisposable()
    /**
     * Read only when onSubmit builds the sign-up request, so the last checkbox change before
     * submit decides what is sent.
     */
    private var marketingOptStatus = MarketingOptStatus.UNSPECIFIED

    /**
     * Each field error emission is reported as a single InvalidFormatError for that field; the
     * emitted value itself is ignored.
     */
    init {
        disposables += inputViewModelController.emailInputViewModel.errorUpdates
            .subscribe {
                signUpReporter.onInvalidFields(listOf(FieldType.EMAIL to InvalidFormatError()))
            }
        disposables += inputViewModelController.passwordInputViewModel.errorUpdates
            .subscribe {
                signUpReporter.onInvalidFields(listOf(FieldType.PASSWORD to InvalidFormatError()))
            }
    }

    /**
     * Field values are read at the moment of the call, and the profile input is built from the
     * grown-up name. The result is observed on the main thread and pushed into userSignUpState, so
     * its observer runs the success or error handling.
     */
    fun onSubmit() {
        signUpReporter.onSignUpButtonClicked()
        disposables += userSignUpUseCase
            .execute(
                email = inputViewModelController.emailText,
                password = inputViewModelController.passwordText,
                profileInput = profileInputFactory.create(inputViewModelController.grownupNameText),
                optStatus = marketingOptStatus
            )
            .startWithProgress()
            .observeOnMain()
            .subscribe(userSignUpState)
    }

    fun onSignInClicked() {
        signUpReporter.onSignInButtonClicked()
        setNavigationEvent(SignInScreen)
    }

    /**
     * Updates both the visible checkbox state and the status that the next onSubmit will send.
     */
    fun onMarketingOptInCheckedChanged(checked: Boolean) {
        isChecked.value = checked
        marketingOptStatus = MarketingOptStatusResolver.resolve(checked)
    }

    fun onBackPressed() {
        signUpReporter.onBackPressed()
    }

    /**
     * Navigation is emitted before the click is reported, and onTermsClicked uses the same order.
     */
    override fun onPrivacyClicked() {
        setNavigationEvent(PrivacyPolicyScreen)
        signUpReporter.onPrivacyPolicyClicked()
    }

    override fun onTermsClicked() {
        setNavigationEvent(TermsAndConditionsScreen)
        signUpReporter.onTermsOfUseClicked()
    }

    /**
     * The delay runs on RxJava's default computation scheduler, so the result is moved back to the
     * main thread before setting LiveData. For example, a focus request fires 100 ms after the
     * mapped emission.
     */
    private fun focusSubmitButtonWithDelay() {
        disposables += Completable.complete()
            .delay(SUBMIT_BUTTON_FOCUS_REQUEST_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onComplete = { submitFocused.value = true })
    }

    /**
     * The profileId is reported for every success. Only an Authorized result goes to
     * AuthSuccessScreen and broadcasts SignInWithValidSubscriptionEvent; any other AuthCheckInfo
     * leads to SubscriptionScreen.
     */
    private fun onSignUpSuccess(authInfo: AuthCheckInfo) {
        signUpReporter.onSignUpSuccess(authInfo.profileId)
        if (authInfo is AuthCheckInfo.Authorized) {
            setNavigationEvent(AuthSuccessScreen)
            accountFlowEventBus.send(SignInWithValidSubscriptionEvent)
        } else {
            setNavigationEvent(SubscriptionScreen)
        }
    }

    /**
     * The checks run in order. A null errorData or any unlisted type, such as a server error that
     * is not a SignUpError, ends in handleGenericError.
     */
    private fun onSignUpError(errorData: GenericError?) {
        when (errorData) {
            is SignUpError.AccountAlreadyExistsError -> {
                handleAccountExistsError()
            }
            is SignUpError.InvalidEmailError -> {
                handleInvalidEmailError()
            }
            is MissingConnection -> {
                handleMissingConnectionError()
            }
            else -> {
                handleGenericError()
            }
        }
    }

    /**
     * Unlike the other errors, this one stays on the screen and only marks the email field.
     */
    private fun handleInvalidEmailError() {
        inputViewModelController.showEmailInputError(ErrorCode.INVALID_EMAIL_ERROR)
        signUpReporter.onAccountEmailInvalidError()
    }

    /**
     * Both navigates away and marks the email field, so the error is still shown if the user comes
     * back.
     */
    private fun handleAccountExistsError() {
        setNavigationEvent(AccountExistsErrorScreen)
        inputViewModelController.showEmailInputError(ErrorCode.ACCOUNT_ALREADY_EXISTS)
        signUpReporter.onAccountAlreadyExistsError()
    }

    private fun handleMissingConnectionError() {
        setNavigationEvent(GenericErrorScreen)
        signUpReporter.onConnectionError()
    }

    private fun handleGenericError() {
        setNavigationEvent(GenericErrorScreen)
        signUpReporter.onGenericError()
    }

    /**
     * The accessibility flag is updated before the event fires, so observers reacting to
     * navigation see the title and message already marked important.
     */
    private fun setNavigationEvent(navDirection: SignUpNavDirection) {
        inputViewModelController.updateTitleAndMessageIFA(importantForAccessibility = true)
        navigationEvent.value = navDirection
    }

    /**
     * clear disposes pending sign-up and focus subscriptions, which stops late callbacks from
     * writing to LiveData after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    companion object {
        /**
         * In milliseconds, used by focusSubmitButtonWithDelay.
         */
        const val SUBMIT_BUTTON_FOCUS_REQUEST_DELAY = 100L
        const val EXTRA_GROWNUP_NAME = "EXTRA_GROWNUP_NAME"
    }
}

/*
 * Runs a TV sign-in screen. Two injected input field view models, one for email and one for
 * password, decide whether the submit button is enabled and focused. onSubmit runs the sign-in use
 * case with progress and delivers the result on the main thread into a LiveData, whose observer
 * sends success and error outcomes to their handlers. Every outcome ends in a one-shot navigation
 * event through setNavigationEvent, which also sets titleAndMessageIFA back to 1, while key
 * actions in the fields set it to 2. The subscriptions made in init and onSubmit share one
 * CompositeDisposable, which onCleared disposes.
 */
package com.sybenia.playplex.tv.account.signin.internal

import android.content.res.Resources
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.playplex.tv.account.signin.R
import com.sybenia.playplex.tv.account.signin.internal.alert.spec.SignInFailedSpecFactory
import com.sybenia.playplex.tv.account.signin.internal.nav.SignInNavDirection
import com.sybenia.playplex.tv.modulesapi.input.InputActionListener
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.input.NavigationKeysHelper
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.ktx.requestAccessibilityFocus
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.core.boolean_.allTrue
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeNonNull
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.common.AuthExpireState
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.tv.account.TvAccountFlowEventBusImpl
import com.quadafen.playplex.tv.modulesapi.account.SignInWithValidSubscriptionEvent
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import javax.inject.Named

/**
 * The NavigationKeysHelper members are delegated to the injected helper instead of being
 * implemented here.
 */
internal class SignInViewModel @Inject constructor(
    private val errorCodeMessageMapper: ErrorCodeMessageMapper,
    private val userSignInUseCase: UserSignInUseCase,
    private val accountFlowEventBus: TvAccountFlowEventBusImpl,
    private val signInReporter: TvAccountSignInReporter,
    private val signInFailedSpecFactory: SignInFailedSpecFactory,
    appLocalConfig: AppLocalConfig,
    @param:Named("signin_email") val emailInputViewModel: InputFieldViewModel,
    @param:Named("signin_password") val passwordInputViewModel: InputFieldViewModel,
    resources: Resources,
    navigationKeysHelper: NavigationKeysHelper,
    accessibilityTextUtils: AccessibilityTextUtils,
) : ViewModel(), NavigationKeysHelper by navigationKeysHelper {
    val navigationEvent = SingleLiveEvent<SignInNavDirection>()

    /**
     * The app name is resolved once, at construction, from the resource id held in the local
     * config, and it fills the Brand placeholder in newToBrand.
     */
    private val appName: String = resources.getString(appLocalConfig.appNameRes)

    /**
     * Starts as Idle, and onSubmit pushes the use case states here. The first callback handles the
     * success data and the second handles the error data.
     */
    private val userSignInState = mutableLiveData<OperationState<AuthCheckInfo, GenericError>>(OperationState.Idle).observeNonNull(
        { onAuthInfoReceived(it.data) },
        { onUserSignInError(it.errorData) },
    )

    /**
     * Ignores its arguments and recomputes submit state from both fields, asking for focus on
     * submit if both are valid.
     */
    private val onNextActionListener = object : InputActionListener {
        override fun onAction(inputText: String, hasPassedValidation: Boolean) {
            updateSubmitState(true)
        }
    }

    /**
     * Does the same as the email next-action listener, but it is attached to the password field's
     * done action and is public.
     */
    val onDoneActionListener = object : InputActionListener {
        override fun onAction(inputText: String, hasPassedValidation: Boolean) {
            updateSubmitState(true)
        }
    }

    /**
     * Moves accessibility focus to a view as soon as it gains input focus. It is attached only on
     * devices that are not Amazon devices.
     */
    private val onFocusChangedListener: (View, Boolean) -> Unit = { view: View, hasFocus: Boolean ->
        if (hasFocus) {
            view.requestAccessibilityFocus()
        }
    }

    /**
     * The string resource with its Brand placeholder replaced by appName.
     */
    val newToBrand = Text.of(
        Text.of(R.string.tv_account_signin_new_to_brand),
        mapOf("Brand" to Text.of(appName)),
    )
    val newToBrandContentDescription = accessibilityTextUtils.formatBrandNameForAnnouncement(newToBrand)

    /**
     * The initial state is disabled.
     */
    val submitEnabled = mutableLiveData(false)

    /**
     * True only when updateSubmitState asked for focus and both fields are valid.
     */
    val submitFocused = mutableLiveData(false)

    /**
     * Follows the inProgress flag of the sign-in state, so it becomes true once startWithProgress
     * emits its progress state.
     */
    val loading = userSignInState.map { it.inProgress }

    /**
     * Set to 1 on every navigation event and to 2 after a key action in one of the input fields.
     */
    val titleAndMessageIFA = mutableLiveData(1)

    /**
     * Read at the time of the error, so VerifyEmailScreen gets the email as the field currently
     * holds it.
     */
    private val emailInput: String
        get() = emailInputViewModel.inputText.value

    private val emailValid: Boolean
        get() = emailInputViewModel.hasPassedValidation

    /**
     * An empty password counts as invalid even if the field's validation has passed.
     */
    private val passwordValid: Boolean
        get() = !passwordInputViewModel.isEmpty && passwordInputViewModel.hasPassedValidation

    private val disposables = CompositeDisposable()

    init {
        emailInputViewModel.onNextAction = onNextActionListener
        emailInputViewModel.onKeyAction = ::onKeyAction
        passwordInputViewModel.onDoneAction = onDoneActionListener
        passwordInputViewModel.onFocusChangeListener = if (AmazonDeviceDetector.isAmazonDevice()) null else onFocusChangedListener
        // Links the password field to the email field.
        passwordInputViewModel.linkedInput = emailInputViewModel
        passwordInputViewModel.onKeyAction = ::onKeyAction
        // Each error update from a field is reported as an invalid-format error for that field's
        // type.
        disposables += passwordInputViewModel.errorUpdates.subscribe {
            signInReporter.onInvalidFields(listOf(FieldType.PASSWORD to InvalidFormatError()))
        }

        disposables += emailInputViewModel.errorUpdates.subscribe {
            signInReporter.onInvalidFields(listOf(FieldType.EMAIL to InvalidFormatError()))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the error-update subscriptions and every sign-in request started by onSubmit.
        disposables.dispose()
    }

    /**
     * Reports the click and clears any earlier password error, then sends the current text of both
     * fields to the use case. Each call adds another subscription to the shared disposables.
     */
    fun onSubmit() {
        signInReporter.reportSubmitButtonClicked()
        passwordInputViewModel.clearError()
        disposables += userSignInUseCase
            .execute(emailInputViewModel.inputText.value, passwordInputViewModel.inputText.value)
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(userSignInState)
    }

    fun forgotPassword() {
        setNavigationEvent(SignInNavDirection.ResetPasswordScreen)
    }

    fun onCreateAccountClicked() {
        setNavigationEvent(SignInNavDirection.SignUpScreen())
    }

    fun onBackPressed() {
        signInReporter.onBackPressed()
    }

    /**
     * Example: IncorrectCredentialsError opens SignInFailedScreen and puts the factory's full
     * error on the password field. EmailNotVerifiedError and DeviceLimitReached only navigate. Any
     * error type not listed falls to ErrorCode.GENERIC.
     */
    private fun onUserSignInError(error: GenericError) {
        when (error) {
            is SignInError.EmailNotVerifiedError -> setNavigationEvent(SignInNavDirection.VerifyEmailScreen(emailInput))
            is SignInError.IncorrectCredentialsError -> {
                setNavigationEvent(SignInNavDirection.SignInFailedScreen)
                passwordInputViewModel.showError(signInFailedSpecFactory.getFullError())
            }

            is SignInError.AccountDoesNotExistsError -> handleError(ErrorCode.ACCOUNT_NOT_EXIST)
            is SignInError.AccountLockedError -> handleError(ErrorCode.ACCOUNT_LOCKED)
            is SignInError.DeviceLimitReached -> setNavigationEvent(SignInNavDirection.DeviceLimitScreen)
            else -> handleError(ErrorCode.GENERIC)
        }
        // Runs after the when block for every error type, including those handled only by
        // navigation.
        signInReporter.reportSignInError(error)
    }

    /**
     * Authorized goes to AuthSuccessScreen and posts SignInWithValidSubscriptionEvent on the
     * account flow bus. Unauthorized goes to SubscriptionOnHoldScreen when the expire state is
     * ACCOUNT_HOLD, and otherwise to SignInSuccessScreen.
     */
    private fun onAuthInfoReceived(authInfo: AuthCheckInfo) {
        when (authInfo) {
            is AuthCheckInfo.Authorized -> {
                setNavigationEvent(SignInNavDirection.AuthSuccessScreen)
                accountFlowEventBus.send(SignInWithValidSubscriptionEvent)
            }

            is AuthCheckInfo.Unauthorized -> {
                if (authInfo.authExpireState == AuthExpireState.ACCOUNT_HOLD) {
                    setNavigationEvent(SignInNavDirection.SubscriptionOnHoldScreen)
                } else {
                    // Sign-in success is reported only on this branch, not for Authorized or
                    // on-hold results.
                    signInReporter.reportSignInSuccess()
                    setNavigationEvent(SignInNavDirection.SignInSuccessScreen)
                }
            }
        }
    }

    private fun setNavigationEvent(navDirection: SignInNavDirection) {
        // Set before the navigation value, so titleAndMessageIFA is already 1 when navigation
        // observers are notified.
        titleAndMessageIFA.value = 1
        navigationEvent.value = navDirection
    }

    private fun updateSubmitState(shouldBeFocusedIfValid: Boolean) {
        // Example: a valid email with an empty password makes passwordValid false, so both
        // submitEnabled and submitFocused become false even when focus was requested.
        val allTrue = allTrue(emailValid, passwordValid)
        submitEnabled.value = allTrue
        submitFocused.value = shouldBeFocusedIfValid && allTrue
    }

    /**
     * ACCOUNT_LOCKED and ACCOUNT_NOT_EXIST have their own screens, and every other code, GENERIC
     * included, opens GenericErrorScreen.
     */
    private fun handleError(code: ErrorCode) {
        when (code) {
            ErrorCode.ACCOUNT_LOCKED -> setNavigationEvent(SignInNavDirection.AccountLockedErrorScreen)
            ErrorCode.ACCOUNT_NOT_EXIST -> setNavigationEvent(SignInNavDirection.NonexistentAccountErrorScreen)
            else -> setNavigationEvent(SignInNavDirection.GenericErrorScreen())
        }
        // In every case the password field shows the mapper's message for the given code.
        passwordInputViewModel.showError(errorCodeMessageMapper.fullError(code))
    }

    @VisibleForTesting
    internal fun onKeyAction(keyCode: Int) {
        // Navigation keys recompute whether submit is enabled but never move focus to it.
        if (keyCode.isNavKey()) {
            updateSubmitState(false)
        }
        // Set for every key code, whether or not it is a navigation key.
        titleAndMessageIFA.value = 2
    }
}

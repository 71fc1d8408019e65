/*
 * Runs a TV change-password form made of three chained input fields. It enables the update button,
 * moves focus to it, and turns the change-password use case result into one-shot navigation events
 * and reports. The init block points each field's key, next, done and focus callbacks back into
 * this class. It also lets the new and confirm fields take focus only while the field before them
 * has text. Navigation keys and next/done actions recompute the button state. onUpdateClicked
 * sends the three texts to the use case and subscribes changePasswordState, whose callbacks
 * navigate and report. All Rx subscriptions live in one CompositeDisposable that is disposed in
 * onCleared.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.account.changepassword.reporting.ChangePasswordReporter
import com.sybenia.playplex.tv.account.edit.R
import com.sybenia.playplex.tv.modulesapi.input.InputActionListener
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.input.NavigationKeysHelper
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.core.boolean_.allTrue
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.observeNonNull
import com.sybenia.shared.livedata.subscribe
import com.ralleria.android.neutron.account.commons.error.InvalidFormatError
import com.sybenia.android.neutron.account.changepassword.error.NewPasswordDoesNotMatchConfirmationError
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.auth.usecase.password.ChangePasswordError
import com.ralleria.android.neutron.auth.usecase.password.ChangePasswordUseCase
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.quadafen.playplex.tv.reporting.reporter.ErrorAccountReporter
import com.quadafen.util.OperationState
import com.quadafen.util.startWithProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * NavigationKeysHelper is delegated to the injected helper, which is where isNavKey in onKeyAction
 * resolves. The three field view models are picked by the qualifier names declared in
 * ChangePasswordViewModelKt.
 */
class ChangePasswordViewModel @Inject constructor(
    resources: Resources,
    private val errorReporter: ErrorAccountReporter,
    private val changePasswordReporter: ChangePasswordReporter,
    private val changePasswordUseCase: ChangePasswordUseCase,
    appLocalConfig: AppLocalConfig,
    navigationKeysHelper: NavigationKeysHelper,
    @Named(CHANGE_PASSWORD_INPUT) val currentPasswordInputViewModel: InputFieldViewModel,
    @Named(NEW_PASSWORD_INPUT) val newPasswordInputViewModel: InputFieldViewModel,
    @Named(CONFIRM_PASSWORD_INPUT) val confirmPasswordInputViewModel: InputFieldViewModel,
) : ViewModel(), NavigationKeysHelper by navigationKeysHelper {

    /**
     * Holds the two error-report subscriptions from init and one subscription per onUpdateClicked
     * call.
     */
    private val disposable = CompositeDisposable()

    /**
     * Two header paragraphs built as IText, with a "Brand" argument taken from the app name
     * resource and passed alongside both strings.
     */
    val headerMessageText: List<IText> =
        Text.of(
            arrayOf<IText>(
                Text.of(R.string.tv_account_edit_change_password_message),
                Text.of(R.string.tv_account_edit_fill_fields_below),
            ),
            mapOf("Brand" to Text.of(appLocalConfig.appNameRes)),
        ).toList()

    /**
     * Spoken form of the header: title, brand-filled message and fill-fields text are resolved
     * once at construction and joined with ". ".
     */
    val headerMessageAnnouncement: String =
        listOf(
            Text.of(R.string.tv_account_edit_change_password_title).get(resources),
            Text.of(
                Text.of(R.string.tv_account_edit_change_password_message),
                mapOf("Brand" to Text.of(appLocalConfig.appNameRes)),
            ).get(resources),
            Text.of(R.string.tv_account_edit_fill_fields_below).get(resources),
        ).joinToString(separator = ". ")

    /**
     * Starts false and is written only by updateSubmitEnabled.
     */
    val updateButtonEnabled: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    /**
     * Only ever set to true, after a delay, by focusUpdateButtonWithDelay; nothing in this class
     * sets it back.
     */
    val updateButtonFocused: NonNullMutableLiveData<Boolean> = mutableLiveData(false)
    val navigationEvent = SingleLiveEvent<ChangePasswordNavDirection>()
    /**
     * Starts at 1, is set to 1 again before each navigation event, and is set to 2 on any key
     * action in a field.
     */
    val titleAndMessageIFA = mutableLiveData(1)

    /**
     * Starts Idle and is fed by the use case stream in onUpdateClicked; success navigates to the
     * success screen and an error passes its errorData to handleError.
     */
    private val changePasswordState = mutableLiveData<OperationState<Unit, GenericError>>(OperationState.Idle)
        .observeNonNull(
            onSuccess = {
                setNavigationEvent(ChangePasswordNavDirection.SuccessScreen)
            },
            onError = {
                handleError(it.errorData)
            },
        )

    /**
     * Ignores its arguments and rechecks all three fields directly, asking for button focus if the
     * button ends up enabled.
     */
    private val onNextActionListener: InputActionListener = object : InputActionListener {
        override fun onAction(inputText: String, hasPassedValidation: Boolean) {
            updateSubmitEnabled(true)
        }
    }
    /**
     * Same behaviour as the next listener; used only as the confirm field's done action.
     */
    private val onDoneActionListener: InputActionListener = object : InputActionListener {
        override fun onAction(inputText: String, hasPassedValidation: Boolean) {
            updateSubmitEnabled(true)
        }
    }
    /**
     * Clicks a field as soon as it gains focus; installed on the new and confirm fields except on
     * Amazon devices, where the listener is null.
     */
    private val onFocusChangedListener: (View, Boolean) -> Unit = { view, hasFocus ->
        if (hasFocus) view.performClick()
    }

    init {
        // The current field gets no linkedInput, focus listener or focusability gate here.
        currentPasswordInputViewModel.apply {
            onKeyAction = this@ChangePasswordViewModel::onKeyAction
            onNextAction = onNextActionListener
        }

        newPasswordInputViewModel.apply {
            linkedInput = currentPasswordInputViewModel
            onNextAction = onNextActionListener
            onFocusChangeListener =
                if (AmazonDeviceDetector.isAmazonDevice()) null else onFocusChangedListener

            // The new field is focusable only while the current field's text is non-empty, e.g. ""
            // maps to false.
            canBeFocusable =
                currentPasswordInputViewModel.inputText.map { it.isNotEmpty() }

            onKeyAction = this@ChangePasswordViewModel::onKeyAction
        }

        confirmPasswordInputViewModel.apply {
            linkedInput = newPasswordInputViewModel
            onDoneAction = onDoneActionListener
            onFocusChangeListener =
                if (AmazonDeviceDetector.isAmazonDevice()) null else onFocusChangedListener

            // Same gate one step later: confirm becomes focusable once the new password text is
            // non-empty.
            canBeFocusable = newPasswordInputViewModel.inputText.map { it.isNotEmpty() }
            // Confirm has both next and done listeners, so either action rechecks the button.
            onNextAction = onNextActionListener
            onKeyAction = this@ChangePasswordViewModel::onKeyAction
        }

        // Each error emission from the new field is reported as an invalid format on the IO
        // scheduler; the emitted value is not read.
        disposable += newPasswordInputViewModel.errorUpdates
            .observeOn(Schedulers.io())
            .subscribe {
                changePasswordReporter.onInvalidFields(
                    listOf(FieldType.NEW_PASSWORD to InvalidFormatError()),
                )
            }

        // Errors from the confirm field are reported as a mismatch with the new password.
        disposable += confirmPasswordInputViewModel.errorUpdates
            .observeOn(Schedulers.io())
            .subscribe {
                changePasswordReporter.onInvalidFields(
                    listOf(FieldType.CONFIRM_PASSWORD to NewPasswordDoesNotMatchConfirmationError()),
                )
            }
    }

    /**
     * Reads the three current texts at tap time; each tap adds a fresh subscription to disposable.
     */
    fun onUpdateClicked() {
        changePasswordReporter.onUpdatePressed()

        disposable += changePasswordUseCase.execute(
            currentPassword = currentPasswordInputViewModel.inputText.value,
            newPassword = newPasswordInputViewModel.inputText.value,
            confirmPassword = confirmPasswordInputViewModel.inputText.value,
        )
            .startWithProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(changePasswordState)
    }

    fun onBackPressed() {
        changePasswordReporter.onBackPressed(true)
    }

    /**
     * A current-password mismatch routes to its own screen, and a missing connection goes to the
     * generic screen without an errorReporter call. Every other error goes to the generic screen
     * with a report.
     */
    private fun handleError(gError: GenericError) {
        when {
            gError == ChangePasswordError.CurrentPasswordDoesNotMatchError -> {
                setNavigationEvent(ChangePasswordNavDirection.IncorrectCurrentPasswordScreen)
                reportError("Error - Current password doesn’t match")
                changePasswordReporter.onCurrentPasswordDoesNotMatch()
            }
            gError == MissingConnection -> {
                setNavigationEvent(ChangePasswordNavDirection.GenericErrorScreen)
                changePasswordReporter.onConnectionError()
            }
            else -> {
                setNavigationEvent(ChangePasswordNavDirection.GenericErrorScreen)
                reportError("Error - Something went wrong")
                changePasswordReporter.onUnknownError()
            }
        }
    }

    /**
     * Resets titleAndMessageIFA to 1 before emitting the one-shot navigation event.
     */
    private fun setNavigationEvent(navDirection: ChangePasswordNavDirection) {
        titleAndMessageIFA.value = 1
        navigationEvent.value = navDirection
    }

    /**
     * Page name, template and nav id are fixed; only the displayed error text varies between
     * calls.
     */
    private fun reportError(errorType: String) {
        errorReporter.reportError(
            displayedError = errorType,
            pageName = "Account Change Password Screen",
            templateDetails = "change-password-error-screen",
            navId = "Account Change Password Screen:Update Button",
        )
    }

    /**
     * The button is enabled only when the current, new and confirm password fields are all non-empty
     * and have passed validation. When shouldBeFocusedIfValid is set and the button is enabled,
     * focus moves to it after a short delay.
     */
    private fun updateSubmitEnabled(shouldBeFocusedIfValid: Boolean) {
        // Example: current "abc" and new "abcd1234" both valid but confirm empty gives false.
        updateButtonEnabled.value =
            allTrue(
                !currentPasswordInputViewModel.isEmpty && currentPasswordInputViewModel.hasPassedValidation,
                !newPasswordInputViewModel.isEmpty && newPasswordInputViewModel.hasPassedValidation,
                !confirmPasswordInputViewModel.isEmpty && confirmPasswordInputViewModel.hasPassedValidation,
            )
        // Navigation keys pass false, so arrow movement rechecks the button without pulling focus
        // to it.
        if (shouldBeFocusedIfValid && updateButtonEnabled.value == true) {
            focusUpdateButtonWithDelay()
        }
    }

    /**
     * Wired as onKeyAction on all three fields in init.
     */
    internal fun onKeyAction(keyCode: Int) {
        if (keyCode.isNavKey()) {
            updateSubmitEnabled(false)
        }
        // Header is no longer important for accessibility once the user interacts with the fields
        titleAndMessageIFA.value = 2
    }

    private fun focusUpdateButtonWithDelay() {
        // Running in viewModelScope means a pending focus request is cancelled if the view model
        // is cleared.
        viewModelScope.launch {
            delay(UPDATE_BUTTON_FOCUS_REQUEST_DELAY)
            updateButtonFocused.value = true
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Ends Rx subscriptions; viewModelScope coroutines are cancelled by the ViewModel itself.
        disposable.dispose()
    }

    companion object {
        /**
         * Milliseconds, passed to delay before focusing the update button.
         */
        const val UPDATE_BUTTON_FOCUS_REQUEST_DELAY = 100L
    }
}

/*
 * Connects the three injected sign-up fields (grownup name, email, password) to shared listeners
 * and derives two observable states from them: the submit button state and the accessibility
 * importance of the title and message. Next and done actions recompute the submit state and allow
 * it to take focus. Navigation keys recompute it without focus, and every key press marks the
 * title and message as not important for accessibility. All listeners are installed in init, so
 * the fields are wired as soon as this object is built. The navigation-key check comes from the
 * delegated NavigationKeysHelper.
 */
package com.sybenia.playplex.tv.account.signup.internal

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.playplex.tv.modulesapi.input.InputActionListener
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel
import com.sybenia.playplex.tv.modulesapi.input.InputValidator
import com.sybenia.playplex.tv.modulesapi.input.NavigationKeysHelper
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper
import com.sybenia.playplex.tv.modulesapi.input.validation.PasswordValidator
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.core.boolean_.allTrue
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import javax.inject.Inject
import javax.inject.Named

internal class SignUpInputViewModelController @Inject constructor(
    @param:Named("signup_grownupName") val grownupNameInputViewModel: InputFieldViewModel,
    @param:Named("signup_email") val emailInputViewModel: InputFieldViewModel,
    @param:Named("signup_password") val passwordInputViewModel: InputFieldViewModel,
    private val tvFeaturesConfig: TvFeaturesConfig,
    private val errorCodeMessageMapper: ErrorCodeMessageMapper,
    private val inputValidatorErrorMessageMapper: InputValidatorErrorMessageMapper,
    navigationKeysHelper: NavigationKeysHelper
) : NavigationKeysHelper by navigationKeysHelper {
    /**
     * Starts disabled and unfocused until the first recompute.
     */
    val submitButtonState: NonNullMutableLiveData<SubmitButtonState> =
        mutableLiveData(SubmitButtonState(enabled = false, shouldBeFocused = false))
    val titleAndMessageIFA: NonNullMutableLiveData<Int> = mutableLiveData(View.IMPORTANT_FOR_ACCESSIBILITY_YES)

    /**
     * Emits true once the email has at least one character. The password field's focusability
     * follows it.
     */
    private val emailInputNotEmpty: LiveData<Boolean> = emailInputViewModel.inputText.map { it!!.isNotEmpty() }

    private val onNextActionListener = object : InputActionListener {
        override fun onAction(inputText: String, hasPassedValidation: Boolean) {
            updateSubmitState(true)
        }
    }
    private val onDoneActionListener = object : InputActionListener {
        override fun onAction(inputText: String, hasPassedValidation: Boolean) {
            updateSubmitState(true)
        }
    }
    /**
     * Only PasswordValidator failures reach the password field; errors from any other validator
     * are ignored here.
     */
    private val onErrorActionListener = { inputValidator: InputValidator ->
        if (inputValidator is PasswordValidator) {
            passwordInputViewModel.showError(inputValidatorErrorMessageMapper.map(inputValidator))
        }
    }
    /**
     * On gaining focus, asks for the soft keyboard implicitly. It does nothing if the service
     * lookup returns null.
     */
    private val onFocusChangedListener =
        { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                view.context.getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }

    init {
        grownupNameInputViewModel.onNextAction = onNextActionListener
        grownupNameInputViewModel.setOnKeyAction { keyCode: Int -> onKeyAction(keyCode) }
        emailInputViewModel.onNextAction = onNextActionListener
        // Email gets keyboard-on-focus only when a grownup name is required and the device is not
        // Amazon; otherwise the listener is null.
        emailInputViewModel.onFocusChangeListener = if (tvFeaturesConfig.grownupNameRequired && !AmazonDeviceDetector.isAmazonDevice()) onFocusChangedListener else null
        emailInputViewModel.setOnKeyAction { keyCode: Int -> onKeyAction(keyCode) }
        passwordInputViewModel.onDoneAction = onDoneActionListener
        passwordInputViewModel.canBeFocusable = emailInputNotEmpty
        passwordInputViewModel.onErrorAction = onErrorActionListener
        // Password gets keyboard-on-focus on every non-Amazon device, whatever the grownup name
        // setting.
        passwordInputViewModel.onFocusChangeListener = if (AmazonDeviceDetector.isAmazonDevice()) null else onFocusChangedListener
        passwordInputViewModel.setOnKeyAction { keyCode: Int -> onKeyAction(keyCode) }
    }

    val grownupNameText: String?
        get() = grownupNameInputViewModel.inputText.value

    val emailText: String?
        get() = emailInputViewModel.inputText.value

    val passwordText: String?
        get() = passwordInputViewModel.inputText.value

    /**
     * The && binds tighter than ||. If the name is not required, this is true; otherwise the name
     * must be non-empty and must have passed validation.
     */
    private val grownupNameValid: Boolean
        get() = !tvFeaturesConfig.grownupNameRequired ||
            !grownupNameInputViewModel.isEmpty() &&
            grownupNameInputViewModel.hasPassedValidation

    /**
     * No emptiness check here, unlike password: validation alone decides.
     */
    private val emailValid: Boolean
        get() = emailInputViewModel.hasPassedValidation

    private val passwordValid: Boolean
        get() = !passwordInputViewModel.isEmpty() && passwordInputViewModel.hasPassedValidation

    fun showEmailInputError(errorCode: ErrorCode) {
        emailInputViewModel.showError(errorCodeMessageMapper.errorTitle(errorCode))
    }

    /**
     * Maps true to IMPORTANT_FOR_ACCESSIBILITY_YES and false to IMPORTANT_FOR_ACCESSIBILITY_NO.
     */
    fun updateTitleAndMessageIFA(importantForAccessibility: Boolean) {
        titleAndMessageIFA.value =
            if (importantForAccessibility) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * @param shouldBeFocusedIfValid -  whether to allow moving focus to submit button, when inputs are valid
     */
    private fun updateSubmitState(shouldBeFocusedIfValid: Boolean) {
        // Example: name not required, email passed, password empty gives false, false, so the
        // button is disabled and unfocused.
        val enabled = allTrue(grownupNameValid, emailValid, passwordValid)
        submitButtonState.value = SubmitButtonState(
            enabled = enabled,
            shouldBeFocused = shouldBeFocusedIfValid && enabled
        )
    }

    /**
     * A navigation key refreshes enablement but never grabs focus. Any key, navigation or not,
     * hides the title and message from accessibility.
     */
    internal fun onKeyAction(keyCode: Int) {
        if (keyCode.isNavKey()) {
            updateSubmitState(shouldBeFocusedIfValid = false)
        }
        updateTitleAndMessageIFA(importantForAccessibility = false)
    }

    data class SubmitButtonState(
        val enabled: Boolean,
        val shouldBeFocused: Boolean
    )
}

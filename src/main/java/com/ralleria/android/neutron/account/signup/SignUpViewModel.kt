package com.ralleria.android.neutron.account.signup

import androidx.lifecycle.ViewModel
import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.neutron.account.signup.factories.Gender
import com.ralleria.android.neutron.account.signup.reporting.SignUpReporter
import com.ralleria.android.neutron.account.signup.validation.ValidateAgeUseCase
import com.ralleria.android.neutron.account.signup.validation.ValidateSignUpFieldsUseCase
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase
import com.ralleria.android.neutron.auth.usecase.signup.error.SignUpError
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.signup.SignUpConfig
import com.sybenia.android.neutron.ds20.ui.model.textInput.DatePickerData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The enhanced design's sign-up form: e-mail, password and, while the gender and birth date fields
 * are on, a birth date (the user must be old enough) and a gender. Agreeing checks the fields,
 * then creates the account through [UserSignUpUseCase]; a made account goes on to the post sign-up
 * screen. Each direction stays in [navState] until the screen calls [onNavigated].
 */
open class SignUpViewModel(
    configBuilder: SignUpUiConfigBuilder,
    private val validateSignUpFieldsUseCase: ValidateSignUpFieldsUseCase,
    private val validateAgeUseCase: ValidateAgeUseCase,
    private val userSignUpUseCase: UserSignUpUseCase,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val reporter: SignUpReporter,
    val signUpConfig: SignUpConfig,
    appLocalConfig: AppLocalConfig,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    genericErrorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
) : ViewModel() {

    val uiConfig: SignUpUiConfigData = configBuilder.createSignUpUiConfigData(
        onPrivacyPolicyPressed = ::onPrivacyPolicyPressed,
        onTermsOfUsePressed = ::onTermsOfUsePressed,
        onGenderSelected = ::onGenderSelected,
    )

    /** Whether the form asks for a birth date and a gender. */
    val birthDateAndGenderVisible: Boolean = featureFlagValueProvider.isEnabled(FeatureFlag.GENDER_AND_DOB_FIELDS_ENABLED)

    val email = MutableStateFlow("")
    val password = MutableStateFlow("")
    val dateOfBirth = MutableStateFlow<LocalDate?>(null)
    val gender = MutableStateFlow<Gender?>(null)

    private val _errorText = MutableStateFlow<IText?>(null)

    /** The message of the form's last failure, or null. */
    val errorText: StateFlow<IText?> = _errorText.asStateFlow()

    private val _inProgress = MutableStateFlow(false)
    val inProgress: StateFlow<Boolean> = _inProgress.asStateFlow()

    private val _navState = MutableStateFlow<SignUpNavDirection?>(null)
    val navState: StateFlow<SignUpNavDirection?> = _navState.asStateFlow()

    private val disposables = CompositeDisposable()

    /** Checks the fields, then creates the account; ignored while a sign-up is running. */
    fun onSubmit() {
        if (_inProgress.value) return
        reporter.onSignUpClicked()
        if (validateSignUpFieldsUseCase.execute(email.value, password.value) != null) {
            showError("invalidFields", R.string.account_signup_error_invalid_fields)
            return
        }
        if (birthDateAndGenderVisible && !validateAgeUseCase.execute(dateOfBirth.value)) {
            showError("ageNotAllowed", R.string.account_signup_error_age)
            return
        }
        _errorText.value = null
        _inProgress.value = true
        disposables += userSignUpUseCase.execute(email.value, password.value, null, MarketingOptStatus.UNSPECIFIED)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                _inProgress.value = false
                when (result) {
                    is OperationResult.Success ->
                        _navState.value = SignUpNavDirection.PostSignUpScreen(result.data.contentAccessMethod != null)
                    is OperationResult.Error -> when (result.errorData) {
                        SignUpError.AccountAlreadyExistsError -> showError("accountExists", R.string.account_signup_error_account_exists)
                        SignUpError.InvalidEmailError -> showError("invalidEmail", R.string.account_signup_error_invalid_fields)
                        else -> showError("internalError", R.string.account_signup_error_generic)
                    }
                }
            }
    }

    fun onSignInPressed() {
        _navState.value = SignUpNavDirection.SignInScreen
    }

    fun onPrivacyPolicyPressed() {
        _navState.value = SignUpNavDirection.LegalDocumentScreen(PolicyType.PRIVACY_POLICY)
    }

    fun onTermsOfUsePressed() {
        _navState.value = SignUpNavDirection.LegalDocumentScreen(PolicyType.TERMS_CONDITIONS)
    }

    fun onGenderSelected(selected: Gender) {
        gender.value = selected
    }

    /** Back was pressed: the screen goes back where it was opened from. */
    fun afterBackPressed() {
        _navState.value = SignUpNavDirection.PreviousScreen
    }

    /** The screen acted on the current direction. */
    fun onNavigated() {
        _navState.value = null
    }

    /** What the birth date picker shows when it opens. */
    open fun initialDatePickerData(): DatePickerData =
        DatePickerData(header = Text.of(R.string.account_signup_date_picker_header))

    private fun showError(errorType: String, messageRes: Int) {
        reporter.onSignUpError(errorType)
        _errorText.value = Text.of(messageRes)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}

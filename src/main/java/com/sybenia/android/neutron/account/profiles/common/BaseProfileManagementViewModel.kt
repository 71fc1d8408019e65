/*
 * Drives a profile create or edit form. Typed names go into profileNameState and are validated
 * after a 200 ms pause. The results are merged with the submission state and the kids-profile
 * flags into one ProfileManagementUiState. Subclasses supply the initial name, the submission
 * logic, the button text and the kids-mode data, and they push progress into submitProfileState.
 * The error dialog resets that state to Idle and, on its first action, resubmits the last stored
 * profileInput.
 */
package com.sybenia.android.neutron.account.profiles.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sybenia.android.neutron.account.profiles.R
import com.sybenia.android.neutron.account.profiles.common.ProfileNameValidator.ValidationResult
import com.sybenia.android.neutron.account.profiles.common.reporting.BaseProfileManagementReporter
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.quadafen.playplex.domain.model.error.runCatchingDataSourceException
import com.quadafen.util.OperationState
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class BaseProfileManagementViewModel(
    private val profileNameValidator: ProfileNameValidator,
    private val reporter: BaseProfileManagementReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    featureFlagValueProvider: FeatureFlagValueProvider,
) : ViewModel() {

    /**
     * Holds the last input given for submission; the error dialog's first action resubmits it, and
     * nothing is resubmitted while it is null.
     */
    protected var profileInput: ProfileInput? = null

    /**
     * Starts Idle; Error shows the error and InProgress shows the progress indicator, and every
     * dialog callback returns it to Idle.
     */
    protected val submitProfileState =
        MutableStateFlow<OperationState<String, NetworkErrorModel>>(OperationState.Idle)
    /**
     * This is lazy because initialName is abstract: a subclass property is not yet initialized
     * while this base constructor runs, so reading it eagerly could see no value.
     */
    protected val profileNameState: MutableStateFlow<String> by lazy {
        MutableStateFlow(
            initialName,
        )
    }

    val isKidsProfileSectionEnabled = MutableStateFlow(false)
    val isKidsProfileChecked = MutableStateFlow(false)

    init {
        // The kids profile section follows the feature flag; a data source error hides it.
        viewModelScope.launch {
            runCatchingDataSourceException(
                { isKidsProfileSectionEnabled.value = false },
                {
                    isKidsProfileSectionEnabled.value =
                        featureFlagValueProvider.isEnabledKt(FeatureFlag.KIDS_PROFILES_ENABLED)
                },
            )
        }
    }

    @OptIn(FlowPreview::class)
    private val validationResultState: StateFlow<ValidationResult> by lazy {
        profileNameState
            .debounce(200)
            .map { profileNameValidator.validate(it) }
            .distinctUntilChanged()
            .onEach { result ->
                val reason = when (result) {
                    is ValidationResult.TooManyCharacters -> Text.of(R.string.account_profiles_validation_error_max_number_of_characters)
                    is ValidationResult.ForbiddenCharacter -> Text.of(R.string.account_profiles_validation_error_forbidden_character)
                    else -> return@onEach
                }
                reporter.onValidationError(reason, result.profileName)
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                ValidationResult.Success(initialName),
            )
    }

    val profileManagementState: StateFlow<ProfileManagementUiState> by lazy {
        // Rebuilds the whole UI state whenever any of the four flows changes; collectors see the
        // default ProfileManagementUiState until the first combined value arrives.
        combine(
            validationResultState,
            submitProfileState,
            isKidsProfileChecked,
            isKidsProfileSectionEnabled,
            ::createUiState,
        ).stateIn(viewModelScope, SharingStarted.Lazily, ProfileManagementUiState())
    }
    /**
     * Disposed in onCleared, so anything added here is released with the ViewModel.
     */
    protected val disposables = CompositeDisposable()

    abstract val initialName: String

    /**
     * The retry action clears the error before calling submitProfile with the stored input; the
     * other three actions only clear it, which hides the error because errorVisible follows the
     * Error state.
     */
    val errorDialogViewModel: SimpleDialogViewModel = errorDialogViewModelFactory.create(
        edenPageData = reporter.getEdenPageData(),
        onFirstActionClick = {
            submitProfileState.value = OperationState.Idle
            profileInput?.let { submitProfile(it) }
        },
        onSecondActionClick = { submitProfileState.value = OperationState.Idle },
        onDismissClick = { submitProfileState.value = OperationState.Idle },
        onCancelClick = { submitProfileState.value = OperationState.Idle },
        edenReportingAction = { reporter.onErrorDialogShown() },
    )

    protected abstract fun submitProfile(profileInput: ProfileInput)

    override fun onCleared() {
        disposables.dispose()
    }

    fun onProfileNameUpdate(profileNameValue: String) {
        // Only feeds the debounced pipeline; validation and UI state catch up after the pause.
        profileNameState.value = profileNameValue
    }

    abstract fun onSubmitProfile()

    abstract fun onCancel()

    /**
     * For example, Success("Ann") with InProgress, the box unchecked and the section enabled gives
     * no error message, an enabled button, a visible progress indicator and kids-mode data for the
     * unchecked box; with the section disabled, kidsModeData is null.
     */
    private fun createUiState(
        validationResult: ValidationResult,
        state: OperationState<String, NetworkErrorModel>,
        isKidsProfileChecked: Boolean,
        isKidsProfileSectionEnabled: Boolean,
    ) = ProfileManagementUiState(
        profileName = Text.of(validationResult.profileName),
        inputErrorMessage = getValidationResultMessage(validationResult),
        submitButtonText = getSubmitButtonText(isKidsProfileChecked),
        submitButtonEnabled = isSubmitButtonEnabled(validationResult),
        errorVisible = state is OperationState.Error,
        progressIndicatorVisible = state is OperationState.InProgress,
        kidsModeData = if (isKidsProfileSectionEnabled) createKidsModeData(isKidsProfileChecked) else null,
    )

    abstract fun createKidsModeData(isKidsProfileChecked: Boolean): KidsModeData

    /**
     * An empty name keeps the button disabled even when validation reports Success.
     */
    private fun isSubmitButtonEnabled(
        validationResult: ValidationResult,
    ) = validationResult.profileName.isNotEmpty() && validationResult is ValidationResult.Success

    private fun getValidationResultMessage(result: ValidationResult): IText =
        when (result) {
            is ValidationResult.TooManyCharacters ->
                Text.of(R.string.account_profiles_validation_error_max_number_of_characters)

            is ValidationResult.ForbiddenCharacter ->
                Text.of(R.string.account_profiles_validation_error_forbidden_character)

            is ValidationResult.Success -> Text.empty()
        }

    abstract fun getSubmitButtonText(isKidsProfileChecked: Boolean = false): IText
}

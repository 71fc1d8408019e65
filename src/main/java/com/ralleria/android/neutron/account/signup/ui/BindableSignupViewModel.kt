/*
 * Adapts the shared SignUpViewModel to the TV signup screen. All injected collaborators are
 * forwarded to the parent constructor. The LegalLinksViewModel click callbacks are routed to the
 * parent's privacy and terms handlers. The date picker's initial data gains a TV-specific sub
 * header.
 */
package com.ralleria.android.neutron.account.signup.ui

import com.sybenia.android.neutron.ds20.ui.model.textInput.DatePickerData
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.account.signup.SignUpViewModel
import com.ralleria.android.neutron.account.signup.reporting.SignUpReporter
import com.ralleria.android.neutron.account.signup.validation.ValidateAgeUseCase
import com.ralleria.android.neutron.account.signup.validation.ValidateSignUpFieldsUseCase
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.signup.SignUpConfig
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.tv.modulesapi.legal.LegalLinksViewModel

import javax.inject.Inject

/**
 * The super call passes appLocalConfig before getAppConfigurationUseCase, following the parent's
 * parameter order rather than this constructor's, so reordering either list must keep the types
 * aligned.
 */
class BindableSignupViewModel @Inject constructor(
    configBuilder: TvSignUpUiConfigBuilder,
    validateSignUpFieldsUseCase: ValidateSignUpFieldsUseCase,
    validateAgeUseCase: ValidateAgeUseCase,
    userSignUpUseCase: UserSignUpUseCase,
    featureFlagValueProvider: FeatureFlagValueProvider,
    reporter: SignUpReporter,
    signUpConfig: SignUpConfig,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    appLocalConfig : AppLocalConfig,
    genericErrorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
) : SignUpViewModel(
    configBuilder,
    validateSignUpFieldsUseCase,
    validateAgeUseCase,
    userSignUpUseCase,
    featureFlagValueProvider,
    reporter,
    signUpConfig,
    appLocalConfig,
    getAppConfigurationUseCase,
    genericErrorDialogViewModelFactory,
), LegalLinksViewModel {

    /**
     * Bridges the legal-links click to the parent's privacy handler, so both entry points run the
     * same code.
     */
    override fun onPrivacyClicked() {
        onPrivacyPolicyPressed()
    }

    override fun onTermsClicked() {
        onTermsOfUsePressed()
    }

    /**
     * Starts from the parent's date picker data and replaces only subHeader via copy, keeping
     * every other field the parent set.
     */
    override fun initialDatePickerData(): DatePickerData {
        return super.initialDatePickerData().copy(
            subHeader = Text.of(R.string.account_signup_ui_date_picker_sub_header),
        )
    }
}

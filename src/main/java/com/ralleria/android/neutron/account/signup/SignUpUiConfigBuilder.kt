/*
 * Assembles the sign-up form's presentation in one call. The texts are filled with the app's name,
 * and [LegalTextBuilder] builds a legal text whose terms and privacy links run the caller's
 * callbacks. The gender list depends on a feature flag. The class and its method are open, so a
 * subclass can replace the whole result.
 */
package com.ralleria.android.neutron.account.signup

import com.ralleria.android.neutron.account.signup.factories.Gender
import com.ralleria.android.neutron.account.signup.factories.GenderDropdownItemsFactory
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder
import com.ralleria.android.neutron.commons.utils.LegalTextStyle
import com.sybenia.shared.android.util.text.Text

/**
 * Builds the sign-up form's [SignUpUiConfigData]: the app's texts, the legal text whose links run
 * the given callbacks, and the gender choices while the gender and birth date fields are on.
 */
open class SignUpUiConfigBuilder(
    private val appLocalConfig: AppLocalConfig,
    private val legalTextBuilder: LegalTextBuilder,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val genderDropdownItemsFactory: GenderDropdownItemsFactory,
) {
    /**
     * The two link callbacks are passed straight into the legal text, so the caller alone decides
     * what tapping terms or privacy does.
     */
    open fun createSignUpUiConfigData(
        onPrivacyPolicyPressed: () -> Unit,
        onTermsOfUsePressed: () -> Unit,
        onGenderSelected: (Gender) -> Unit,
    ): SignUpUiConfigData {
        // Fills the "Brand" placeholder with the app's name resource, just as the header fills its
        // "appName" placeholder below.
        val alreadyHaveAccountText = Text.of(R.string.account_signup_ui_already_have_account, "Brand" to appLocalConfig.appNameRes)
        // The legal text is built without a free trial and with the default style, so only the
        // terms and privacy links are wired.
        return SignUpUiConfigData(
            headerText = Text.of(R.string.account_signup_ui_header_message, "appName" to appLocalConfig.appNameRes),
            alreadyHaveAccountText = alreadyHaveAccountText,
            alreadyHaveAccountAccessibilityText = { "" },
            legalText = legalTextBuilder.buildLegalText(
                legalText = Text.of(R.string.account_signup_legal),
                termsOfUseText = Text.of(R.string.account_signup_terms_of_use),
                freeTrialEndTextResource = Text.of(""),
                privacyPolicyText = Text.of(R.string.account_signup_privacy_policy),
                onTermsClicked = onTermsOfUsePressed,
                onPrivacyPolicyClicked = onPrivacyPolicyPressed,
                hasFreeTrial = false,
                style = LegalTextStyle(),
            ),
            genders = if (featureFlagValueProvider.isEnabled(FeatureFlag.GENDER_AND_DOB_FIELDS_ENABLED)) {
                // Flag on: the factory's gender choices.
                genderDropdownItemsFactory.create()
            } else {
                // Flag off: no choices, matching the form hiding its gender and birth date fields.
                emptyList()
            },
        )
    }
}

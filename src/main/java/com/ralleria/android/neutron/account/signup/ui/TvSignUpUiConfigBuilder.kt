/*
 * Builds the TV signup screen configuration by taking the shared builder's result and replacing
 * its header and already-have-account texts. Both texts are templates whose placeholders,
 * "appName" and "Brand", are bound to the app name resource from AppLocalConfig. The accessibility
 * text is supplied as a lambda that formats the already-have-account text for announcement, so
 * that formatting runs only when the lambda is invoked.
 */
package com.ralleria.android.neutron.account.signup.ui

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.account.signup.SignUpUiConfigBuilder
import com.ralleria.android.neutron.account.signup.SignUpUiConfigData
import com.ralleria.android.neutron.account.signup.factories.Gender
import com.ralleria.android.neutron.account.signup.factories.GenderDropdownItemsFactory
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.LegalTextBuilder
import com.quadafen.playplex.AccessibilityTextUtils

import javax.inject.Inject

open class TvSignUpUiConfigBuilder @Inject constructor(
    private val appLocalConfig: AppLocalConfig,
    legalTextBuilder: LegalTextBuilder,
    featureFlagValueProvider: FeatureFlagValueProvider,
    genderDropdownItemsFactory: GenderDropdownItemsFactory,
    private val accessibilityTextUtils: AccessibilityTextUtils,
) : SignUpUiConfigBuilder(
    appLocalConfig,
    legalTextBuilder,
    featureFlagValueProvider,
    genderDropdownItemsFactory,
) {
    override fun createSignUpUiConfigData(
        onPrivacyPolicyPressed: () -> Unit,
        onTermsOfUsePressed: () -> Unit,
        onGenderSelected: (Gender) -> Unit
    ): SignUpUiConfigData {
        // Text.of with a name-to-resource pair binds the named placeholder in the header message
        // to appNameRes.
        val headerText = Text.of(
            Text.of(R.string.account_signup_ui_header_message),
            "appName" to appLocalConfig.appNameRes
        )

        val alreadyHaveAccountText = Text.of(
            Text.of(R.string.account_signup_ui_already_have_account),
            "Brand" to appLocalConfig.appNameRes
        )

        // The copy keeps every other field of the parent's config and overrides three. The
        // alreadyHaveAccountText field is built anew from the same inputs as the local val. That
        // local val is used only inside the accessibility lambda.
        return super.createSignUpUiConfigData(
            onPrivacyPolicyPressed,
            onTermsOfUsePressed,
            onGenderSelected
        ).copy(
            headerText = headerText,
            alreadyHaveAccountText = Text.of(
                Text.of(R.string.account_signup_ui_already_have_account),
                "Brand" to appLocalConfig.appNameRes
            ),
            alreadyHaveAccountAccessibilityText = {
                accessibilityTextUtils.formatBrandNameForAnnouncement(alreadyHaveAccountText)
            }
        )
    }
}

/*
 * Turns a PolicyType into the nav id that LegalPolicyListReporter passes to NavIdParamUpdater, or
 * null when the type has none.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject

class PolicyTypeToNavIdMapper @Inject constructor(private val appLocalConfig: AppLocalConfig) {
    /**
     * CALIFORNIA_NOTICE and COOKIE_PRIVACY_POLICY fall to else and return null, so no nav id is
     * set for them.
     */
    fun map(policyType: PolicyType): String? = when (policyType) {
        PolicyType.AD_CHOICES_DISCLOSURE -> "Settings:Your Privacy Choices"
        PolicyType.COPYRIGHT_NOTICE -> if (appLocalConfig.isKidsApp()) "Settings:Copyright Policy" else "Settings:Copyright Compliance"
        PolicyType.CLOSED_CAPTIONS -> "Settings:Closed Captioning"
        PolicyType.PRIVACY_POLICY -> "Settings:Privacy Policy"
        PolicyType.PRIVACY_POLICY_CHANGES -> "Settings:Legal Updates Summary"
        PolicyType.PRIVACY_POLICY_FAQ -> "Settings:Arbitration FAQs"
        PolicyType.TERMS_CONDITIONS -> "Settings:Terms of Use"
        PolicyType.REFUND_FAQ -> "Settings:Refund FAQs"
        PolicyType.TV_RATINGS -> "Settings:TV Ratings"
        else -> null
    }
}

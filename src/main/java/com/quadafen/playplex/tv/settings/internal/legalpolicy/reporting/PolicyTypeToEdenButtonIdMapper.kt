/*
 * Turns a PolicyType into the button id that LegalPolicyListReporter sends with its
 * navigation-click report.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting

import com.quadafen.playplex.domain.model.PolicyType
import javax.inject.Inject

class PolicyTypeToEdenButtonIdMapper @Inject constructor() {
    /**
     * Any type without a branch, such as REFUND_FAQ, returns null, and then the reporter fires no
     * click report for it.
     */
    fun map(policyType: PolicyType): String? = when (policyType) {
        PolicyType.AD_CHOICES_DISCLOSURE -> "your-privacy-choices"
        PolicyType.CALIFORNIA_NOTICE -> "california-notice"
        PolicyType.CLOSED_CAPTIONS -> "closed-captioning"
        PolicyType.COOKIE_PRIVACY_POLICY -> "cookie-policy"
        PolicyType.COPYRIGHT_NOTICE -> "copyright-compliance"
        PolicyType.PRIVACY_POLICY -> "privacy-policy"
        PolicyType.PRIVACY_POLICY_CHANGES -> "legal-updates-overview"
        PolicyType.PRIVACY_POLICY_FAQ -> "arbitration-faqs"
        PolicyType.TERMS_CONDITIONS -> "terms-of-use"
        PolicyType.TV_RATINGS -> "tv-ratings"
        else -> null
    }
}

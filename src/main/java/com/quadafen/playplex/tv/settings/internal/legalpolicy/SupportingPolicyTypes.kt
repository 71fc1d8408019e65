/*
 * Lists the policy types the settings screen requests from the use case, in the order they are
 * passed to it.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy

import com.quadafen.playplex.domain.model.PolicyType

fun supportedPolicyTypes() = listOf(
    PolicyType.TERMS_CONDITIONS,
    PolicyType.PRIVACY_POLICY,
    PolicyType.COOKIE_PRIVACY_POLICY,
    PolicyType.PRIVACY_POLICY_CHANGES,
    PolicyType.PRIVACY_POLICY_FAQ,
    PolicyType.COPYRIGHT_NOTICE,
    PolicyType.CLOSED_CAPTIONS,
    PolicyType.AD_CHOICES_DISCLOSURE,
    PolicyType.TV_RATINGS,
    PolicyType.REFUND_FAQ,
    PolicyType.CALIFORNIA_NOTICE,
)

package com.sybenia.android.neutron.legal.repository

import com.quadafen.playplex.domain.model.PolicyInfo
import com.quadafen.playplex.domain.model.PolicyType

/**
 * Picks the address of one legal text from the configuration's [PolicyInfo]. Types the
 * configuration has no address for (third-party software, the California notice, unknown) give "".
 */
internal object PolicyInfoToUrlMapper {
    fun map(policyInfo: PolicyInfo, policyType: PolicyType): String = when (policyType) {
        PolicyType.PRIVACY_POLICY -> policyInfo.policyUrl
        PolicyType.PRIVACY_POLICY_CHANGES -> policyInfo.accountDeletionInformationUrl
        PolicyType.PRIVACY_POLICY_FAQ -> policyInfo.accountDeletionFAQUrl
        PolicyType.COOKIE_PRIVACY_POLICY -> policyInfo.cookiesUrl
        PolicyType.TERMS_CONDITIONS -> policyInfo.termsOfUseUrl
        PolicyType.COPYRIGHT_NOTICE -> policyInfo.copyrightText
        PolicyType.CLOSED_CAPTIONS -> policyInfo.closedCaptionsUrl
        PolicyType.AD_CHOICES_DISCLOSURE -> policyInfo.adsUrl
        PolicyType.TV_RATINGS -> policyInfo.tvRatingsUrl
        PolicyType.REFUND_FAQ -> policyInfo.refundsUrl
        PolicyType.CALIFORNIA_NOTICE, PolicyType.THIRD_PARTY_SOFTWARE, PolicyType.UNKNOWN -> ""
    }
}

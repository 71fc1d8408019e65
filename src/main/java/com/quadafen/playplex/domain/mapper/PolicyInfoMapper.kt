/*
 * Flattens the app configuration's module URLs and terms timestamp into a PolicyInfo, so a null
 * configuration or a missing module block gives empty URLs and a zero timestamp.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.AppConfigurationAPI
import com.quadafen.playplex.domain.model.PolicyInfo

object PolicyInfoMapper {

    fun map(apiItem: AppConfigurationAPI?): PolicyInfo {
        // The account-deletion fields take the privacy-policy changes and FAQ URLs. The timestamp
        // is read from the configuration itself, not moduleUrls, so it survives a missing module
        // block.
        return PolicyInfo(
            accountDeletionInformationUrl = apiItem?.moduleUrls?.privacyPolicyChangesUrl ?: "",
            accountDeletionFAQUrl = apiItem?.moduleUrls?.privacyPolicyFaqsUrl ?: "",
            termsLastModified = apiItem?.balaLatestUpdatedTimeStamp ?: 0,
            copyrightText = apiItem?.moduleUrls?.copyrightNoticeUrl ?: "",
            policyUrl = apiItem?.moduleUrls?.privacyPolicyUrl ?: "",
            cookiesUrl = apiItem?.moduleUrls?.cookiePrivacyPolicyUrl ?: "",
            termsOfUseUrl = apiItem?.moduleUrls?.termsOfServiceUrl ?: "",
            closedCaptionsUrl = apiItem?.moduleUrls?.closedCaptionSupportUrl ?: "",
            adsUrl = apiItem?.moduleUrls?.adChoicesDisclosureUrl ?: "",
            tvRatingsUrl = apiItem?.moduleUrls?.tvRatingsUrl ?: "",
            refundsUrl = apiItem?.moduleUrls?.refundFaqUrl ?: "",
        )
    }
}

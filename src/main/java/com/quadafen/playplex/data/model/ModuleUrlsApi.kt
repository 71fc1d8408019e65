package com.quadafen.playplex.data.model

/**
 * Every URL is nullable and defaults to null, so callers must handle any link being absent.
 */
data class ModuleUrlsApi(
    val refundFaqUrl: String? = null,
    val closedCaptionSupportUrl: String? = null,
    val adChoicesDisclosureUrl: String? = null,
    val tvRatingsUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val cookiePrivacyPolicyUrl: String? = null,
    val privacyPolicyChangesUrl: String? = null,
    val privacyPolicyFaqsUrl: String? = null,
    val termsOfServiceUrl: String? = null,
    val copyrightNoticeUrl: String? = null,
    val eulaUrl: String? = null
)

/*
 * Holds one on/off flag per legal menu entry, plus one for whether the legal menu language follows
 * the device language.
 */
package com.ralleria.android.neutron.modulesapi.settings

interface LegalConfig {
    val termsOfUseEnabled: Boolean
    val legalUpdatesOverviewEnabled: Boolean
    val privacyConsentControlsEnabled: Boolean
    val privacyPolicyEnabled: Boolean
    val cookiePrivacyPolicyEnabled: Boolean
    val copyrightNoticeEnabled: Boolean
    val arbitrationFaqsEnabled: Boolean
    val closedCaptioningEnabled: Boolean
    val adChoicesEnabled: Boolean
    val tvRatingsEnabled: Boolean
    val legalMenuLanguageSetByDeviceLanguage: Boolean
}

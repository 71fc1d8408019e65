/*
 * A plain LegalConfig holder in which every flag defaults to false, so a caller turns on only the
 * entries it names, for example LegalConfigImpl(privacyPolicyEnabled = true).
 */
package com.ralleria.android.neutron.modulesapi.settings

/**
 * All properties are val, so a config cannot change after construction.
 */
class LegalConfigImpl(
    override val termsOfUseEnabled: Boolean = false,
    override val legalUpdatesOverviewEnabled: Boolean = false,
    override val privacyConsentControlsEnabled: Boolean = false,
    override val privacyPolicyEnabled: Boolean = false,
    override val cookiePrivacyPolicyEnabled: Boolean = false,
    override val copyrightNoticeEnabled: Boolean = false,
    override val arbitrationFaqsEnabled: Boolean = false,
    override val closedCaptioningEnabled: Boolean = false,
    override val adChoicesEnabled: Boolean = false,
    override val tvRatingsEnabled: Boolean = false,
    override val legalMenuLanguageSetByDeviceLanguage: Boolean = false
) : LegalConfig

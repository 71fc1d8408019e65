/*
 * Immutable pair of privacy booleans, carried inside TvConfig as legalConfig.
 */
package com.ralleria.android.neutron.tv.config

data class TvLegalConfig(
    val isPrivacySectionEnabled: Boolean,
    val privacyButtonEnabled: Boolean,
)

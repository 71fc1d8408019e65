/*
 * Immutable bundle of eleven UI booleans, nested in TvConfig as uiConfig, with data-class equality
 * and copy.
 */
package com.ralleria.android.neutron.tv.config

/**
 * No field has a default, so every construction must pass all eleven flags.
 */
data class TvUiConfig(
    val homeDetailForceHideDescription: Boolean,
    val homeDetailForceShowMeta: Boolean,
    val posterCardMetaVisible: Boolean,
    val grownupNameRequired: Boolean,
    val contentGridShortTitle: Boolean,
    val detailsCardSubtitleVisible: Boolean,
    val airDataVisible: Boolean,
    val tveNewDesignEnabled: Boolean,
    val tvDevSettingsEnabled: Boolean,
    val tvGrabAnAdultEnabled: Boolean,
    val liveTvEnabledOnNavigationBar: Boolean,
)

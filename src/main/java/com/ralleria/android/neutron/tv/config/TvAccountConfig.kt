/*
 * Immutable set of TV account-screen flags that covers settings access, subscription display,
 * branding and message visibility, and email and password editing.
 */
package com.ralleria.android.neutron.tv.config

data class TvAccountConfig(
    val isAccountSettingsEnabled: Boolean,
    val subscriptionPriceAlwaysVisible: Boolean,
    val subscriptionSingleProductEnabled: Boolean,
    val subscriptionSubtitleVisible: Boolean,
    val brandLogoVisible: Boolean,
    val detailsMessageVisible: Boolean,
    val headerMessageVisible: Boolean,
    val editEmailEnabled: Boolean,
    val editPasswordEnabled: Boolean,
)

/*
 * Immutable trio of search booleans, carried inside TvConfig as searchConfig.
 */
package com.ralleria.android.neutron.tv.config

data class TvSearchConfig(
    val isSearchServiceEnabled: Boolean,
    val deviceSearchEnabled: Boolean,
    val eventSearchEnabled: Boolean,
)

package com.ralleria.android.neutron.commons.dagger

/**
 * The two current designs of the app's screens; a feature flag picks one.
 */
enum class DesignType {
    REGULAR,
    ENHANCED
}

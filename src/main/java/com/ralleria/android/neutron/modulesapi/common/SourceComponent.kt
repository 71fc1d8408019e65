package com.ralleria.android.neutron.modulesapi.common

/**
 * The part of the app a flow (age gate, subscription, paywall) was started from; it decides where
 * the flow returns when it is left.
 */
enum class SourceComponent {
    Onboarding,
    Grownups,
    CONTENT,
}

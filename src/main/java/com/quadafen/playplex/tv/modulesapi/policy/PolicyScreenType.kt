package com.quadafen.playplex.tv.modulesapi.policy

/** Where a policy screen is opened from, which sets what it shows first. */
enum class PolicyScreenType {
    /** Opened on its own, e.g. from sign-up. */
    DEFAULT,

    /** Opened from the settings. */
    SETTINGS,

    /** Opened at its privacy section. */
    PRIVACY_SECTION
}

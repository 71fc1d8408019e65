package com.ralleria.android.neutron.modulesapi.common

/**
 * A screen a deep link can name directly, instead of a content item.
 */
enum class DeeplinkScreen {
    Home,
    Settings,
}

package com.ralleria.android.neutron.modulesapi.common

/**
 * An activity whose look the app flavor configures; a null colour keeps the theme's status bar.
 */
interface FlavorUiConfigurable {
    val statusBarColorId: Int?
        get() = null
}

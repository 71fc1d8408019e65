package com.ralleria.android.neutron.modulesapi.context.accessibility

import kotlinx.coroutines.flow.StateFlow

/**
 * The device's accessibility settings the screens adapt to.
 */
interface AccessibilityData {
    /** True while a screen reader explores the screen by touch. */
    val touchExplorationEnabled: StateFlow<Boolean>
}

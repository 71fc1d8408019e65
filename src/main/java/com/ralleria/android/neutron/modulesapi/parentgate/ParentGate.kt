package com.ralleria.android.neutron.modulesapi.parentgate

import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent

/** Whether a grown-up must pass the parent gate before a sign-in starts. */
interface ParentGateConfig {
    val isEnabled: Boolean
}

/** Shows the parent gate (a question only a grown-up answers). */
interface ParentGateNavigator {
    /** [onPassed] runs once the gate is passed; a closed gate runs nothing. */
    fun showParentGate(onPassed: () -> Unit)
}

/** Creates the [ParentGateNavigator] of a screen. */
interface ParentGateNavigatorFactory {
    fun create(uiComponent: AndroidUiComponent): ParentGateNavigator
}

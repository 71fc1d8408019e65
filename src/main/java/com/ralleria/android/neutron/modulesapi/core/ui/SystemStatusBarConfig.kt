package com.ralleria.android.neutron.modulesapi.core.ui

/**
 * How a flavor shows the system status bar; [visible] is false where the flavor hides it.
 */
data class SystemStatusBarConfig(val visible: Boolean)

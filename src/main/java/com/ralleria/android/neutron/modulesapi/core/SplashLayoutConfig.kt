package com.ralleria.android.neutron.modulesapi.core

/**
 * The splash layout config under its module API name; one type with the splash module's.
 */
typealias SplashLayoutConfig = com.sybenia.android.neutron.splash.ui.integration.SplashLayoutConfig

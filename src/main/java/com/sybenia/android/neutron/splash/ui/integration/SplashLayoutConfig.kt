package com.sybenia.android.neutron.splash.ui.integration

/**
 * The flavor's splash screen layout, injected into the splash activity. The flavor config
 * exposes it as `modulesapi.core.SplashLayoutConfig`, the same type.
 */
interface SplashLayoutConfig

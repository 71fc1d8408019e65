/*
 * Exposes one flag choosing native onboarding; the companion's DISABLED instance always reports
 * false.
 */
package com.ralleria.android.neutron.modulesapi.onboarding

interface UseNativeOnboardingStrategy {
    val useNativeOnboarding: Boolean

    companion object {
        val DISABLED = object : UseNativeOnboardingStrategy {
            override val useNativeOnboarding: Boolean = false
        }
    }
}

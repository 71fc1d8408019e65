package com.ralleria.android.neutron.modulesapi.onboarding

/**
 * Overrides the use of the native onboarding. No screen of the app asks it anything yet; the
 * production configuration (`ProdConfigProviderModule`) provides [DISABLED].
 */
interface NativeOnboardingOverrider {

    companion object {
        /** Shared instance for configurations that override nothing. */
        val DISABLED = object : NativeOnboardingOverrider {}
    }
}

package com.ralleria.android.neutron.core.splash

/**
 * A hook for the parameters the app is launched with. The production configuration
 * (`ProdConfigProviderModule`) provides one that overrides nothing; no screen of the app asks it
 * anything yet.
 */
interface LaunchParametersHandler

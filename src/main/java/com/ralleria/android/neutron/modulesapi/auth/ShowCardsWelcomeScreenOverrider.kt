package com.ralleria.android.neutron.modulesapi.auth

/**
 * Overrides whether the welcome screen shows its cards. The production configuration
 * (`ProdConfigProviderModule`) provides one that overrides nothing; no screen of the app asks it
 * anything yet.
 */
interface ShowCardsWelcomeScreenOverrider

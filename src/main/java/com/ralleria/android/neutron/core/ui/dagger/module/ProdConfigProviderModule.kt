/*
 * Supplies the production settings for launch handling, account connect, welcome cards, onboarding
 * and grownups screens, each as a preset constant or an empty object. No method takes dependencies
 * or carries a scope, so each request builds or returns its value directly.
 */
package com.ralleria.android.neutron.core.ui.dagger.module

import com.ralleria.android.neutron.core.splash.LaunchParametersHandler
import com.ralleria.android.neutron.modulesapi.account.ShouldShowAccountConnectStrategy
import com.ralleria.android.neutron.modulesapi.auth.ShowCardsWelcomeScreenOverrider
import com.ralleria.android.neutron.modulesapi.grownups.NativeGrownupsOverrider
import com.ralleria.android.neutron.modulesapi.onboarding.NativeOnboardingOverrider

import dagger.Module
import dagger.Provides

@Module
class ProdConfigProviderModule {
    @Provides
    fun provideLaunchParamsHandler(): LaunchParametersHandler {
        // An anonymous object with no overrides compiles only if every interface member has a
        // default body, so this handler behaves exactly as those defaults.
        return object : LaunchParametersHandler {}
    }

    @Provides
    fun provideShouldShowAccountConnectStrategy(): ShouldShowAccountConnectStrategy {
        return ShouldShowAccountConnectStrategy.EMPTY
    }

    @Provides
    fun provideShowCardsWelcomeScreenOverrider(): ShowCardsWelcomeScreenOverrider {
        return object : ShowCardsWelcomeScreenOverrider {}
    }

    @Provides
    fun provideNativeOnboardingOverrider(): NativeOnboardingOverrider {
        return NativeOnboardingOverrider.DISABLED
    }

    @Provides
    fun provideNativeGrownupsOverrider(): NativeGrownupsOverrider {
        return NativeGrownupsOverrider.DISABLED
    }
}

/*
 * Builds the auth-flow navigation chain: the onboarding policy provider feeds a factory, and the
 * factory creates the controller from the roadblock config and SharedPreferences. No provider here
 * is scoped, so every injection rebuilds its part of the chain.
 */
package com.ralleria.android.neutron.tv.dagger.module

import android.content.SharedPreferences

import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationControllerFactory
import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationControllerFactoryImpl
import com.ralleria.android.neutron.core.splash.authflow.NoRoadblockAuthFlowNavigationController
import com.ralleria.android.neutron.modulesapi.account.ShouldShowAccountConnectStrategy
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockVisibilityPolicyProvider
import com.quadafen.playplex.tv.ui.splash.onboarding.OnboardingPolicyProviderImpl

import dagger.Module
import dagger.Provides

@Module
class TvInternalModule {

    @Provides
    fun provideRoadblockVisibilityPolicyProvider(provider: OnboardingPolicyProviderImpl): RoadblockVisibilityPolicyProvider {
        return provider
    }

    @Provides
    fun provideAuthFlowNavigationControllerFactory(
        roadblockVisibilityPolicyProvider: RoadblockVisibilityPolicyProvider,
        noRoadblockAuthFlowNavigationController: NoRoadblockAuthFlowNavigationController
    ): AuthFlowNavigationControllerFactory {
        // The policy is read from roadblockVisibilityPolicyProvider once per factory built, and
        // ShouldShowAccountConnectStrategy.EMPTY is always passed as the account-connect strategy.
        return AuthFlowNavigationControllerFactoryImpl(
            roadblockVisibilityPolicyProvider.policy,
            noRoadblockAuthFlowNavigationController,
            ShouldShowAccountConnectStrategy.EMPTY
        )
    }

    /**
     * The binding's type is inferred from what the factory's create returns; it receives
     * accountFlowEnabled from AuthRoadblockConfig plus the injected SharedPreferences.
     */
    @Provides
    fun provideAuthFlowNavigationController(
        authFlowNavigationControllerFactory: AuthFlowNavigationControllerFactory,
        roadblockConfig: AuthRoadblockConfig,
        sharedPreferences: SharedPreferences
    ) = authFlowNavigationControllerFactory.create(roadblockConfig.accountFlowEnabled, sharedPreferences)
}

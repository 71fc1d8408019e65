/*
 * Dagger module that splits the injected FlavorConfig into the parts screens ask for. The auth,
 * parental PIN and player configs are read straight off FlavorConfig, while the roadblock config
 * is read off the AuthConfig binding, so building it first resolves AuthConfig. The last two
 * bindings return small wrapper objects around the roadblock config and the dev settings instead
 * of plain values.
 */
package com.ralleria.android.neutron.core.dagger.module

import com.ralleria.android.neutron.core.settings.NeutronDevSettings
import com.ralleria.android.neutron.modulesapi.auth.AuthRoadblockConfigValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig
import com.ralleria.android.neutron.modulesapi.navbar.NavbarConfigOverrider
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import dagger.Module
import dagger.Provides

/** Hands out the pieces of the flavor's config that screens ask for one by one. */
@Module
class FlavorConfigModule {

    /**
     * Its factory passes the result through checkNotNullFromProvides, so a null authConfig fails
     * at provision rather than later in a screen.
     */
    @Provides
    fun provideAuthConfig(flavorConfig: FlavorConfig): AuthConfig = flavorConfig.authConfig

    @Provides
    fun provideAuthRoadblockConfig(authConfig: AuthConfig): AuthRoadblockConfig = authConfig.roadblockConfig

    /** Reads the roadblock config at each call. */
    @Provides
    fun provideAuthRoadblockConfigValueProvider(config: AuthRoadblockConfig): AuthRoadblockConfigValueProvider =
        AuthRoadblockConfigValueProvider { config.accountFlowEnabled }

    @Provides
    fun provideParentalPinConfig(flavorConfig: FlavorConfig): ParentalPinConfig = flavorConfig.parentalPinConfig

    @Provides
    fun providePlayerFlavorConfig(flavorConfig: FlavorConfig): PlayerFlavorConfig = flavorConfig.playerFlavorConfig

    /** The dev settings' navigation bar switch, read at each call. */
    @Provides
    fun provideNavbarConfigOverrider(neutronDevSettings: NeutronDevSettings): NavbarConfigOverrider =
        object : NavbarConfigOverrider {
            override val navbarEnabled: Boolean
                get() = neutronDevSettings.navbarEnabled
        }
}

package com.ralleria.android.neutron.settings.premium.ui.integrationapi

import com.ralleria.android.neutron.modulesapi.settings.premium.PremiumSettingsNavigator
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.TvPremiumSettingsNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The premium settings' bindings for the screens that lead to them (the side bar, premium sign-up). */
@Module
@InstallIn(FragmentComponent::class)
interface SettingsPremiumFragmentModule {
    @Binds
    fun bindPremiumSettingsNavigator(impl: TvPremiumSettingsNavigator): PremiumSettingsNavigator
}

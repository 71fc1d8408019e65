/*
 * Carries settings-screen arguments as a Parcelable, pairing a provider section config with a
 * navigation configuration.
 */
package com.ralleria.android.neutron.modulesapi.navigation.arguments.settings

import android.os.Parcel
import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.navigation.arguments.NavigationConfiguration
import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfig
import com.ralleria.android.neutron.modulesapi.navigation.arguments.ProviderSectionConfigHolder
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code, so both properties must be types it can write;
 * providerSectionConfig defaults to ProviderSectionConfig(false, false), but
 * navigationConfiguration must always be given.
 */
@Parcelize
data class SettingsFragmentArgument(
    override val providerSectionConfig: ProviderSectionConfig = ProviderSectionConfig(false, false),
    val navigationConfiguration: NavigationConfiguration
) : ProviderSectionConfigHolder, Parcelable

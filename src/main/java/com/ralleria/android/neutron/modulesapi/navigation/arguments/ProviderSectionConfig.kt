package com.ralleria.android.neutron.modulesapi.navigation.arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether the settings screen shows the TV provider section ([visible]) and opens it at once
 * ([expanded]).
 */
@Parcelize
data class ProviderSectionConfig(
    val visible: Boolean,
    val expanded: Boolean,
) : Parcelable

/** Arguments of a screen that holds a TV provider section. */
interface ProviderSectionConfigHolder {
    val providerSectionConfig: ProviderSectionConfig
}

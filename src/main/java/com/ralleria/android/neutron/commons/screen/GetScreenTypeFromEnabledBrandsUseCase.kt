/*
 * Derives a ScreenType from the first enabled brand in the held app configuration, falling back to
 * HOME.
 */
package com.ralleria.android.neutron.commons.screen

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import javax.inject.Inject

class GetScreenTypeFromEnabledBrandsUseCase @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {

    operator fun invoke() = getScreenTypeFromEnabledBrands()

    private fun getScreenTypeFromEnabledBrands(): ScreenType {
        // The holder is read on every invocation rather than cached. An empty enabledBrands list
        // gives null here, and that null leads to HOME.
        val contentBrand = appConfigurationHolder.get().enabledBrands.firstOrNull()
        return brandTypeToScreenType(contentBrand?.brandType)
    }

    /**
     * Matches the screen type's name exactly. A null or unmatched brand type falls back to HOME.
     */
    private fun brandTypeToScreenType(brandType: String?) =
        brandType?.let {
            // If several screen types share a typeName, the first in declaration order wins. For
            // example, a brand type of "foo" with no matching typeName yields HOME.
            ScreenType.values().find { it.typeName == brandType }
        } ?: ScreenType.HOME
}
